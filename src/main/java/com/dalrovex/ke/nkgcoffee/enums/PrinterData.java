/*
 * Gives each print job kind a lowercase key string, so TEST_PRINT maps to test_print through
 * getPrinterData.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum PrinterData {
    COFFEE_DELIVERY("coffee_delivery"),
    INPUT_REQUEST("input_request"),
    TEST_PRINT("test_print");

    private String printerData;

    PrinterData(String printerData) {
        this.printerData = printerData;
    }

    public String getPrinterData() {
        return printerData;
    }
}
