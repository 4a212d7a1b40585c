/*
 * Holds integer identifiers for four slide animations, going in and out on either side.
 */
package com.dalrovex.widgets;

public final class R$anim {
    public static final int slide_in_left = 2130772011;
    public static final int slide_in_right = 2130772012;
    public static final int slide_out_left = 2130772013;
    public static final int slide_out_right = 2130772014;
}
