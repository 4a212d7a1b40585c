package com.dalrovex.smartconnect.print.listener;

import com.dalrovex.smartconnect.print.model.Receipt;

import java.io.OutputStream;

/**
 * A screen that writes a receipt to the printer's output stream.
 */
public interface IOutputStream {

    void printReceipt(Receipt receipt, OutputStream outputStream);
}
