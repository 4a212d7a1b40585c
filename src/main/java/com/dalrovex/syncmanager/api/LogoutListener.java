/*
 * Single-method callback that implementers supply to react when the token is invalidated.
 */
package com.dalrovex.syncmanager.api;

public interface LogoutListener {
    void onTokenInvalidate();
}
