/*
 * Finds the first attached USB device that has a printer-class interface with a bulk OUT endpoint.
 * If the app does not already have permission to use it, the dialog asks for it when it is
 * created. The green button prints and then hands the stored tsync id to the listener; the white
 * button only closes the dialog and reports. Printing looks up the interface and endpoint again on
 * the device found at creation and opens a connection; a worker thread then claims the interface,
 * writes the payload and a cut command in chunks, releases the interface and closes. findPrinter,
 * getPrinterInterface and getBulkOut apply one rule: an interface counts only if it has a bulk OUT
 * endpoint.
 */
package com.dalrovex.ke.nkgcoffee.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.features.print.PrinterUtility;
import com.dalrovex.smartconnect.print.model.Receipt;

import java.util.Arrays;

/**
 * Prints a receipt, or a ready text, on a printer attached by USB (USB host). The title argument
 * carries the caller's record tsync id, which the green button hands back to the listener, printed
 * or not, as the Bluetooth printer dialog does.
 */
public class USBPrinterDialog extends DialogFragment {
    /**
     * Set by the caller after construction; both buttons check it for null, so the dialog also
     * works without one.
     */
    private Listener dialogListener;
    /**
     * Set in onCreateDialog and read again by print when the green button is tapped.
     */
    private UsbManager usbManager;
    /**
     * Stays null when no matching device is attached, which print treats as nothing to send.
     */
    private UsbDevice printer;

    /**
     * print looks for the receipt argument first and uses the text only when no receipt is stored.
     */
    public static USBPrinterDialog newInstance(String tSyncId, Receipt receipt) {
        USBPrinterDialog fragment = new USBPrinterDialog();
        Bundle args = new Bundle();
        args.putString("dalrovex-dialog-title", tSyncId);
        args.putSerializable("receipt", receipt);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores no receipt, so print sends this string as bytes in the platform default charset.
     */
    public static USBPrinterDialog newInstance(String tSyncId, String printText) {
        USBPrinterDialog fragment = new USBPrinterDialog();
        Bundle args = new Bundle();
        args.putString("dalrovex-dialog-title", tSyncId);
        args.putString("print_text", printText);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDialogListener(Listener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_usb_printer, null);
        TextView tvAlertMessage = view.findViewById(R.id.tvAlertMessage);
        Button btnWhite = view.findViewById(R.id.btnWhite);
        Button btnGreen = view.findViewById(R.id.btnGreen);

        // Asks for access at once, so that the user has answered before tapping Print.
        usbManager = (UsbManager) getActivity().getSystemService(Context.USB_SERVICE);
        // Searched once per dialog creation; a printer plugged in later is not seen until the
        // dialog is created again.
        printer = findPrinter();
        if (printer == null) {
            tvAlertMessage.setText(R.string.usb_printer_not_found);
        } else {
            tvAlertMessage.setText(getString(R.string.usb_printer_found, printer.getProductName()));
            if (!usbManager.hasPermission(printer)) {
                // print checks hasPermission again at tap time, so a refused or still unanswered
                // request means nothing is sent.
                usbManager.requestPermission(printer, PendingIntent.getBroadcast(getActivity(), 0, new Intent("com.dalrovex.ke.nkgcoffee.USB_PERMISSION"), 0));
            }
        }

        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setView(view);
        // Only the two buttons are meant to close it; a tap outside does not.
        dialog.setCanceledOnTouchOutside(false);
        btnWhite.setOnClickListener(v -> {
            dismiss();
            if (dialogListener != null) {
                dialogListener.onClickWhite();
            }
        });
        btnGreen.setOnClickListener(v -> {
            // print returns once the transfer thread has started, so the dialog closes and the
            // listener is told while data may still be going out; the id is reported even when
            // nothing was printed.
            print();
            dismiss();
            if (dialogListener != null) {
                dialogListener.onClickGreen(getArguments().getString("dalrovex-dialog-title"));
            }
        });
        return dialog;
    }

    /**
     * The first attached device with a printer-class interface, or null.
     */
    private UsbDevice findPrinter() {
        // With two printers attached, whichever the device map yields first is used.
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            if (getPrinterInterface(device) != null) {
                return device;
            }
        }
        return null;
    }

    private UsbInterface getPrinterInterface(UsbDevice device) {
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface usbInterface = device.getInterface(i);
            // Both tests are needed, because a printer-class interface without a bulk OUT endpoint
            // cannot be written to; such an interface is skipped and the next is tried.
            if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER && getBulkOut(usbInterface) != null) {
                return usbInterface;
            }
        }
        return null;
    }

    private UsbEndpoint getBulkOut(UsbInterface usbInterface) {
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint endpoint = usbInterface.getEndpoint(i);
            // Only the first bulk OUT endpoint is taken; IN, interrupt and control endpoints are
            // passed over.
            if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                return endpoint;
            }
        }
        return null;
    }

    /**
     * Sends the receipt's printer bytes (or the text), then the paper cut, in bulk transfers on a
     * worker thread, so that a slow printer does not hold the screen. Without a printer or the
     * user's permission nothing is sent.
     */
    private void print() {
        if (printer == null || !usbManager.hasPermission(printer)) {
            return;
        }
        Receipt receipt = (Receipt) getArguments().getSerializable("receipt");
        // The bytes are built on the UI thread before the worker starts; missing text becomes an
        // empty array, for which send loops zero times and only the cut goes out.
        byte[] bytes = receipt != null ? PrinterUtility.getStringFromReceipt(getActivity(), receipt)
                : getArguments().getString("print_text", "").getBytes();
        UsbInterface usbInterface = getPrinterInterface(printer);
        UsbEndpoint endpoint = getBulkOut(usbInterface);
        // A null connection means the device could not be opened; then no thread is started.
        UsbDeviceConnection connection = usbManager.openDevice(printer);
        if (connection == null) {
            return;
        }
        new Thread(() -> {
            try {
                // Passing true lets the platform detach a kernel driver bound to the interface, so
                // the writes can reach the printer.
                connection.claimInterface(usbInterface, true);
                send(connection, endpoint, bytes);
                // Sent after the payload on the same endpoint, so the cut falls below the printed
                // content.
                send(connection, endpoint, new byte[]{0x1D, 0x56, 0x41, 0x10}); // Full cut paper
                connection.releaseInterface(usbInterface);
            } finally {
                // In finally so the connection is closed even if a transfer throws.
                connection.close();
            }
        }).start();
    }

    private void send(UsbDeviceConnection connection, UsbEndpoint endpoint, byte[] bytes) {
        // Splits the payload into pieces of at most 16384 bytes; for example, 40000 bytes go out
        // as 16384, 16384 and 7232.
        for (int start = 0; start < bytes.length; start += 16384) {
            byte[] chunk = Arrays.copyOfRange(bytes, start, Math.min(bytes.length, start + 16384));
            // Each call waits up to 5000 ms; a short or failed transfer does not stop the later
            // chunks.
            connection.bulkTransfer(endpoint, chunk, chunk.length, 5000);
        }
    }

    /**
     * onClickGreen receives the tsync id that was passed to newInstance.
     */
    public interface Listener {
        void onClickGreen(String tSyncId);

        void onClickWhite();
    }
}
