/*
 * Shows a dialog that connects to a Bluetooth receipt printer and prints a coffee-delivery or
 * input-request receipt for one record. newInstance packs the record id, texts and menu key into
 * arguments, and onCreateDialog builds the view, loads the receipt from Realm and wires the
 * buttons. onActivityCreated creates the BluetoothCommunicatorViewModel and tries the printer
 * saved in default SharedPreferences. Status events set isConnected and the icon colour, and the
 * green button prints only while connected, by waiting for the view model's output stream. The
 * view model disconnects on pause and reconnects on resume while unconnected, and the Realm is
 * closed on destroy.
 */
package com.dalrovex.ke.nkgcoffee.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.enums.PrinterData;
import com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.utilities.BluetoothCommunicatorViewModel;
import com.dalrovex.ke.nkgcoffee.features.print.PrinterUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.smartconnect.print.PrinterLayout;
import com.dalrovex.smartconnect.print.listener.IOutputStream;
import com.dalrovex.smartconnect.print.model.Receipt;
import com.dalrovex.syncmanager.utility.Validator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;

import java.io.OutputStream;

public class BTPrinterDialog extends DialogFragment implements IOutputStream {
    private TextView tvTitle;
    private PrinterLayout mPrinterLayout;
    private Button btnWhite;
    private Button btnGreen;
    private ImageView ivConnected;
    private String tSyncId;
    private String title;
    private ProgressBar pbLoading;
    private String alertMessage;
    private Receipt receipt;
    private String selectedMenu;
    private PrinterDialogListener dialogListener;
    private BluetoothCommunicatorViewModel viewModel;
    private Realm realm;
    /**
     * Guards the second pass in printReceipt: false means the current print has not yet made its
     * repeat write.
     */
    private boolean isPrintDone = false;
    /**
     * Changed only by CONNECTED and DISCONNECTED events; it gates printing in the green button
     * handler and reconnecting in onResume.
     */
    private boolean isConnected = false;

    /**
     * Both the saved name and the saved address must pass Validator.isStringValid; if either is
     * missing, no connection is attempted.
     */
    private void autoConnectingWithPreviouslyConnectedDevice() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String printerName = preferences.getString("printer_name", "");
        String printerMacAddress = preferences.getString("printer_address", "");
        if (Validator.isStringValid(printerName) && Validator.isStringValid(printerMacAddress)) {
            connectWithPrinter(printerName, printerMacAddress);
        }
    }

    /**
     * Overwrites the title field as well as the text, and leaves the progress bar spinning only
     * while no printer is connected.
     */
    private void checkPrinter(boolean isConnected) {
        if (isConnected) {
            title = getString(R.string.title_printer_is_connected);
            ivConnected.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.green));
            pbLoading.setIndeterminate(false);
        } else {
            title = getString(R.string.title_printer_is_not_found);
            ivConnected.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.red));
            pbLoading.setIndeterminate(true);
        }
        tvTitle.setText(title);
    }

    private void connectWithPrinter(String printerName, String printerMacAddress) {
        if (viewModel != null) {
            viewModel.setupViewModel(printerName, printerMacAddress);
            viewModel.connect();
        }
    }

    /**
     * Also assigns the button and view fields, so onCreateDialog must call it before attaching
     * listeners.
     */
    private View createView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_printer, null);
        receipt = new Receipt();
        tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvAlertMessage = view.findViewById(R.id.tvAlertMessage);
        btnWhite = view.findViewById(R.id.btnWhite);
        btnGreen = view.findViewById(R.id.btnGreen);
        mPrinterLayout = view.findViewById(R.id.layoutPrinter);
        ivConnected = view.findViewById(R.id.ivConnected);
        pbLoading = view.findViewById(R.id.pbLoading);
        pbLoading.setVisibility(View.VISIBLE);
        String btnWhiteString = null, btnGreenString = null;

        if (getArguments() != null) {
            title = getArguments().getString("dalrovex-dialog-title", "");
            alertMessage = getArguments().getString("dalrovex-dialog-message", "");
            btnWhiteString = getArguments().getString("dalrovex-dialog-button-white", "");
            btnGreenString = getArguments().getString("dalrovex-dialog-button-green", "");
            selectedMenu = getArguments().getString("selected_menu", "");
            tSyncId = getArguments().getString("tsync_id", "");
        }
        // The argument title shows only until checkPrinter below replaces it with the connected or
        // not-found text.
        tvTitle.setText(title);
        if (Validator.isStringValid(btnWhiteString)) {
            btnWhite.setText(btnWhiteString);
        } else {
            btnWhite.setText(R.string.close);
        }
        tvAlertMessage.setText(alertMessage);
        if (Validator.isStringValid(btnGreenString)) {
            btnGreen.setText(btnGreenString);
        } else {
            btnGreen.setText(R.string.print);
        }

        // The Realm must be open before PrinterUtility reads the record by tSyncId.
        initRealm();
        // Any selectedMenu other than the coffee-delivery key, including a missing one, produces
        // an input-request receipt.
        if (PrinterData.COFFEE_DELIVERY.getPrinterData().equals(selectedMenu)) {
            receipt = PrinterUtility.generateCoffeeDeliveryReceipt(getActivity(), realm, tSyncId);
        } else {
            receipt = PrinterUtility.generateInputRequestReceipt(getActivity(), realm, tSyncId);
        }

        mPrinterLayout.setOutputStreamInterface(this);
        // At creation isConnected is normally still false, so the dialog starts with the red icon,
        // the not-found title and an indeterminate progress bar.
        try {
            checkPrinter(isConnected);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private void initRealm() {
        // A new instance is opened only when none exists or the previous one was closed, so
        // repeated calls reuse one Realm, which onDestroy closes.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
    }

    private void initViewModel() {
        // With this fragment as lifecycle owner, LiveData delivers status changes only while the
        // fragment is at least started.
        viewModel = ViewModelProviders.of(this).get(BluetoothCommunicatorViewModel.class);
        viewModel.getConnectionStatus().observe(this, this::onConnectionStatus);
    }

    private void onConnectionStatus(BluetoothCommunicatorViewModel.ConnectionStatus connectionStatus) {
        switch (connectionStatus) {
            // CONNECTING turns the icon orange and asks the view model to connect again, while
            // ERROR falls back to the printer saved in preferences.
            case CONNECTING:
                ivConnected.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.orange));
                if (viewModel != null) {
                    viewModel.connect();
                }

                break;
            case CONNECTED:
                isConnected = true;
                tvTitle.setText(getString(R.string.title_printer_is_connected));
                ivConnected.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.green));
                break;
            case DISCONNECTED:
                isConnected = false;
                ivConnected.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.gray));
                break;
            case ERROR:
                autoConnectingWithPreviouslyConnectedDevice();
                break;
        }
    }

    /**
     * Nothing is written at call time; printReceipt runs each time the view model emits an output
     * stream to this observer.
     */
    private void print(Receipt receipt) {
        if (viewModel != null) {
            viewModel.getOutPutStreem().observe(this, outputStream -> {
                printReceipt(receipt, outputStream);
            });
        }
    }

    /**
     * An empty button text later falls back to the close or print string in createView.
     */
    public static BTPrinterDialog newInstance(String tSyncId, String title, String message, String btnWhite, String
            btnGreen, String selectedMenu) {
        BTPrinterDialog fragment = new BTPrinterDialog();
        Bundle args = new Bundle();
        args.putString("tsync_id", tSyncId);
        args.putString("dalrovex-dialog-message", message);
        args.putString("dalrovex-dialog-title", title);
        args.putString("dalrovex-dialog-button-white", btnWhite);
        args.putString("dalrovex-dialog-button-green", btnGreen);
        args.putString("selected_menu", selectedMenu);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewModel();
        autoConnectingWithPreviouslyConnectedDevice();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setView(createView());
        dialog.setCanceledOnTouchOutside(false);
        // Both handlers dismiss and then call dialogListener without a null check, so
        // setDialogListener must be called before the user can click.
        btnWhite.setOnClickListener(view -> {
            dismiss();
            dialogListener.onClickWhite();
        });
        btnGreen.setOnClickListener(view -> {
            // When not connected, the green button still dismisses and reports onClickGreen, just
            // without printing.
            if (isConnected) {
                isPrintDone = false;
                if (receipt != null) {
                    print(receipt);
                }
            }
            dismiss();
            dialogListener.onClickGreen(tSyncId);
        });
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view model's observer and connection and closes the Realm that initRealm
        // opened for the receipt.
        if (viewModel != null) {
            viewModel.closeObserver();
            viewModel.disconnect();
        }
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewModel != null) {
            viewModel.disconnect();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reconnects after the disconnect done in onPause, unless a CONNECTED event has left
        // isConnected true.
        if (viewModel != null && !isConnected) {
            viewModel.connect();
        }
    }

    /**
     * The receipt bytes come from PrinterUtility and are written on a new thread, and join makes
     * the caller wait until that write ends. On the first call isPrintDone is false, so once the
     * thread has terminated the flag is set and the method calls itself; in that nested call the
     * flag is true, so it disconnects instead. A write failure is logged and recorded in
     * Crashlytics, but the thread still terminates, so the second pass still runs.
     */
    public void printReceipt(final Receipt receipt, final OutputStream outputStream) {
        try {
            Thread startThread = new Thread() {
                public void run() {
                    try {
                        if (receipt != null && mPrinterLayout != null) {
                            byte[] bytes = PrinterUtility.getStringFromReceipt(getActivity(), receipt);
                            outputStream.write(bytes);
                            outputStream.write(new byte[]{0x1D, 0x56, 0x41, 0x10}); // Full cut paper
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            };
            startThread.start();
            startThread.join();
            // Writes the receipt a second time once the first write has finished
            if (Thread.State.TERMINATED == startThread.getState() && !isPrintDone) {
                isPrintDone = true;
                printReceipt(receipt, outputStream);
            } else {
                if (viewModel != null) {
                    viewModel.disconnect();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs in both the outer and the nested call, so one print can disconnect the view
            // model several times.
            if (viewModel != null) {
                viewModel.disconnect();
            }
        }
    }

    public void setDialogListener(PrinterDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * onClickWhite follows the close button; onClickGreen follows the print button and gets the
     * record's tsync id whether or not anything was printed.
     */
    public interface PrinterDialogListener {
        void onClickWhite();

        void onClickGreen(String tSyncId);
    }
}
