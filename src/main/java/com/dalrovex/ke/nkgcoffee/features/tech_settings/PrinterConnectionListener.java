package com.dalrovex.ke.nkgcoffee.features.tech_settings;

import com.dalrovex.smartconnect.print.listener.OnConnectionListener;

/**
 * Takes a PrinterSettingsFragment but keeps no reference to it, and declares no members of its
 * own.
 */
public final class PrinterConnectionListener implements OnConnectionListener {
    public PrinterConnectionListener(PrinterSettingsFragment printerSettingsFragment) {
    }
}
