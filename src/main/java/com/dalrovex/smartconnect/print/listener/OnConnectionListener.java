package com.dalrovex.smartconnect.print.listener;

/**
 * Told when the printer connection is made.
 */
public interface OnConnectionListener {

    void OnConnection();
}
