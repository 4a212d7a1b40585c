package com.dalrovex.ke.nkgcoffee.features.formBuilder;

/**
 * Decides whether a scanned QR code may be taken as the value of a scan element.
 */
public interface QRCodeValidationListener {
    boolean isValidate(String scannedText);
}
