/*
 * Integer resource identifiers for the two colors applied to dialog button text.
 */
package com.dalrovex.utilities;

public final class R$color {
    public static final int black = 2131099692;
    public static final int white = 2131100217;
}
