package com.dalrovex.syncmanager.network;

/**
 * Network state notices for the sync job.
 */
public class ConnectionStateMonitor {

    public interface NetworkChangeListener {
    }
}
