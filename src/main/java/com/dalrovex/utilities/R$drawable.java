/*
 * Integer resource identifiers for the two background drawables applied to dialog buttons.
 */
package com.dalrovex.utilities;

public final class R$drawable {
    public static final int bg_rectangle_solid_button = 2131230830;
    public static final int bg_rectangle_solid_button_white_dotted_bordered = 2131230834;
}
