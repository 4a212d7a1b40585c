/*
 * Layout resource id for the login screen, inflated in onCreate.
 */
package com.dalrovex.auth;

public final class R$layout {
    public static final int activity_login = 2131558429;
}
