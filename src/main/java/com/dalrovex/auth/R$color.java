/*
 * Color resource ids for red and white, used by the login error snackbar.
 */
package com.dalrovex.auth;

public final class R$color {
    public static final int colorRed = 2131099720;
    public static final int white = 2131100217;
}
