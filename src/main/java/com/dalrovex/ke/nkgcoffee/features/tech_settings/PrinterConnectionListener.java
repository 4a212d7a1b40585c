package com.dalrovex.ke.nkgcoffee.features.tech_settings;

import com.dalrovex.smartconnect.print.listener.OnConnectionListener;

/**
 * Takes a PrinterSettingsFragment but keeps no reference to it; the connection needs no action.
 */
public final class PrinterConnectionListener implements OnConnectionListener {
    public PrinterConnectionListener(PrinterSettingsFragment printerSettingsFragment) {
    }

    @Override
    public void OnConnection() {
    }
}
