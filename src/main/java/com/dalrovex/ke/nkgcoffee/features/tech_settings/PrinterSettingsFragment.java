/*
 * Lets a technician pick a receipt paper size and connect to a Bluetooth printer, then print a
 * test receipt through it or show test text in a USB printer dialog. Connection state comes from
 * BluetoothCommunicatorViewModel into onConnectionStatus, which sets the isConnected flag and the
 * status text in printerLayout. The last paired printer's name and address are kept in default
 * shared preferences, so opening the screen or a connection error reconnects to it. A Bluetooth
 * print waits for the view model's output stream, then writes the receipt twice on background
 * threads, with isPrintDone recording whether the second copy has begun.
 */
package com.dalrovex.ke.nkgcoffee.features.tech_settings;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.BluetoothPairDeviceDialog;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.dialog.PrinterSelectionDialog;
import com.dalrovex.ke.nkgcoffee.dialog.USBPrinterDialog;
import com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.utilities.BluetoothCommunicatorViewModel;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.adapters.NameIdListAdapter;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;
import com.dalrovex.ke.nkgcoffee.features.print.PrinterUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.smartconnect.print.PrinterLayout;
import com.dalrovex.smartconnect.print.listener.IOutputStream;
import com.dalrovex.smartconnect.print.listener.OnConnectionListener;
import com.dalrovex.smartconnect.print.model.Product;
import com.dalrovex.smartconnect.print.model.Receipt;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.data_utility.PreferenceDB;
import com.dalrovex.widgets.fragment_manager.FragmentNested;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;

import java.io.OutputStream;
import java.util.ArrayList;

public class PrinterSettingsFragment extends FragmentNested implements IOutputStream {
    private Spinner spPrinterPaperSize;
    private Button btnSettings;
    private Button btnBack;
    private Button btnNext;
    private PrinterLayout printerLayout;
    private Receipt receipt;
    /**
     * Set to false when a Bluetooth print is requested; printReceipt sets it to true before
     * starting the repeat copy, so each request prints two copies.
     */
    private boolean isPrintDone = false;
    private Realm realm;
    private BluetoothCommunicatorViewModel viewModel;
    private DialogManager alertDialog;
    /**
     * Follows the connection status: true only after CONNECTED, false after DISCONNECTED or ERROR.
     * It decides whether a print starts or the connect dialog opens, and whether onResume connects
     * or onPause disconnects.
     */
    private boolean isConnected = false;
    private ImageView ivBluetooth;
    /**
     * Paper size entries in spinner order, ending with the placeholder entry added in
     * setUpSpinner.
     */
    private ArrayList<NameIdModel> printerPaperSizeType = new ArrayList<>();


    /**
     * Reads the name and address that the pair dialog listener saved, and reconnects only when
     * Validator accepts both.
     */
    private void autoConnectingWithPreviouslyConnectedDevice() {
        String printerName = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("printer_name", "");
        String printerAddress = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("printer_address", "");
        if (Validator.isStringValid(printerName) && Validator.isStringValid(printerAddress)) {
            connectWithPrinter(printerName, printerAddress);
        }
    }

    /**
     * Runs when a device is chosen in the pair dialog. It saves the name and address under the
     * keys autoConnectingWithPreviouslyConnectedDevice reads, then connects, so later visits and
     * error recovery reuse this printer. A null device is ignored.
     */
    private BluetoothPairDeviceDialog.ConnectClickListener listener = new BluetoothPairDeviceDialog.ConnectClickListener() {
        @Override
        public void onConnectClick(BluetoothDevice device) {
            if (device != null) {
                PreferenceManager.getDefaultSharedPreferences(getActivity())
                        .edit()
                        .putString("printer_name", device.getName())
                        .putString("printer_address", device.getAddress()).apply();
                connectWithPrinter(device.getName(), device.getAddress());
            }
        }
    };

    /**
     * The target goes to the view model before connect, and the result comes back through
     * onConnectionStatus. Does nothing until initViewModel has run in onActivityCreated.
     */
    private void connectWithPrinter(String printerName, String printerAddress) {
        if (viewModel != null) {
            viewModel.setupViewModel(printerName, printerAddress);
            viewModel.connect();
        }
    }

    private OnConnectionListener listenerNextButton = new OnConnectionListener() {
        @Override
        public void OnConnection() {


        }
    };

    /**
     * Opens a Realm only when none is held or the held one is closed, so repeated calls open no
     * extra instances; onDestroy closes it.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
    }

    /**
     * Must run before setUpSpinner and onClickListener, which use these views. printerLayout gets
     * this fragment as its output stream interface.
     */
    private void initView(View view) {
        btnSettings = (Button) view.findViewById(R.id.btnSettings);
        btnNext = (Button) view.findViewById(R.id.btnNext);
        btnNext.setText(R.string.print);
        printerLayout = (PrinterLayout) view.findViewById(R.id.printerLayout);
        btnBack = (Button) view.findViewById(R.id.btnBack);
        ivBluetooth = (ImageView) view.findViewById(R.id.ivBluetooth);
        spPrinterPaperSize = view.findViewById(R.id.spPrinterPaperSize);
        printerLayout.setListener(listenerNextButton);
        printerLayout.setOutputStreamInterface(this);
    }

    /**
     * The view model is scoped to this fragment, and the statuses it posts reach
     * onConnectionStatus while the fragment's lifecycle is active.
     */
    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(BluetoothCommunicatorViewModel.class);
        viewModel.getConnectionStatus().observe(this, connectionStatus -> onConnectionStatus(connectionStatus));
    }

    public static PrinterSettingsFragment newInstance() {
        return new PrinterSettingsFragment();
    }


    private void onClickListener() {
        btnSettings.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
            startActivity(intent);
        });
        btnBack.setOnClickListener(view -> {
            goBack();
        });
        // The print button opens a chooser. Bluetooth prints the test receipt built in
        // onCreateView, or asks to connect when no printer is connected; USB shows test text in
        // the USB dialog.
        btnNext.setOnClickListener(view -> {
            alertDialog.showPrinterSelectionDialog(new PrinterSelectionDialog.PrinterSelectionListener() {
                @Override
                public void onClickBluetooth() {
                    // Resetting isPrintDone lets printReceipt print the repeat copy again for this
                    // request.
                    if (isConnected) {
                        isPrintDone = false;
                        if (receipt != null) {
                            print(receipt);
                        }
                    } else {
                        printerConnectionDialog();
                    }
                }

                @Override
                public void onClickUSB() {
                    String printContent = PrinterUtility.generateTestPrintString(getActivity());
                    showUSBDialog(printContent);
                }

                @Override
                public void onClickCancel() {

                }
            });

        });
        // When connected, the Bluetooth icon only reports it; otherwise it opens the pair dialog,
        // whose choice goes to listener.
        ivBluetooth.setOnClickListener(view -> {
            if (isConnected) {
                Toast.makeText(getActivity(), getString(R.string.bluetooth_connected), Toast.LENGTH_SHORT).show();
            } else {
                if (alertDialog != null) {
                    alertDialog.showPairDevices(listener);
                }
                Toast.makeText(getActivity(), getString(R.string.tap_printer_settings), Toast.LENGTH_LONG).show();
            }
        });
        // Stores the chosen entry's name, which setUpSpinner matches to restore the selection.
        spPrinterPaperSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                NameIdModel selectItem = (NameIdModel) parent.getSelectedItem();
                if (selectItem != null) {
                    PreferenceDB.getInstance(getContext()).putPrinterPaperSizeType("printer_paper_size", selectItem.getName());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    private void onConnectionStatus(BluetoothCommunicatorViewModel.ConnectionStatus connectionStatus) {
        switch (connectionStatus) {
            case CONNECTED: {
                isConnected = true;
                printerLayout.setPrinterStatus("Connected");
                break;
            }
            case CONNECTING: {
                printerLayout.setPrinterStatus("Connecting");
                if (viewModel != null) {
                    viewModel.connect();
                }
                break;
            }
            case DISCONNECTED: {
                isConnected = false;
                printerLayout.setPrinterStatus("Not Connected");
                break;
            }
            case ERROR: {
                isConnected = false;
                printerLayout.setPrinterStatus("Not Connected");
                // After an error, the saved name and address are read again and a new connection
                // is started.
                autoConnectingWithPreviouslyConnectedDevice();
                break;
            }
            default:
                break;
        }
    }


    /**
     * Printing waits for the view model's output stream. The observer runs printReceipt when a
     * stream is posted, and at once if the LiveData already holds one, since a newly active
     * observer receives the current value.
     */
    private void print(Receipt receiptObject) {
        if (viewModel != null) {
            // Each call replaces the earlier observer bound to this fragment's lifecycle, so a
            // stream value is printed for the latest call only.
            viewModel.getOutPutStreem().removeObservers(this);
            viewModel.getOutPutStreem().observe(this, outputStream -> {
                printReceipt(receiptObject, outputStream);
            });
        }

    }

    /**
     * Offers to connect when a Bluetooth print is chosen without a connection. The connect button
     * opens the same pair dialog as the Bluetooth icon, and cancel does nothing.
     */
    private void printerConnectionDialog() {
        alertDialog.showCommonDialog(getString(R.string.title_bluetooth_printer_not_connected),
                getString(R.string.message_bluetooth_printer_not_connected),
                getString(R.string.connect),
                getString(R.string.cancel),
                new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onClickGreen() {
                        if (alertDialog != null) {
                            alertDialog.showPairDevices(listener);
                        }
                        Toast.makeText(getActivity(), getString(R.string.tap_printer_settings), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onClickWhite() {

                    }
                });
    }

    /**
     * Adds one entry per string in the paper size array, with ids 0, 1, 2 and so on, then appends
     * the placeholder with id -1 last. For a two-entry array the ids are 0, 1, -1, and with no
     * saved size the selection falls on position 2, the placeholder.
     */
    private void setUpSpinner() {
        printerPaperSizeType = new ArrayList<>();
        int index = 0;
        String[] printerPaperSizeTypes = getResources().getStringArray(R.array.printer_paper_tyoes);
        for (String paperSizeType : printerPaperSizeTypes) {
            printerPaperSizeType.add(new NameIdModel(index, paperSizeType));
            index++;
        }
        printerPaperSizeType.add(new NameIdModel(-1, getString(R.string.select)));
        NameIdListAdapter adapter = new NameIdListAdapter(getActivity(), R.layout.list_item_name_id_style_1, R.id.tv_list_item_name, printerPaperSizeType);
        spPrinterPaperSize.setAdapter(adapter);
        if (!PreferenceDB.getInstance(getContext()).getPrinterPaperSizeType("printer_paper_size").isEmpty()) {
            // Select the saved paper size
            for (NameIdModel nameIdModel : adapter.getItems()) {
                if (nameIdModel.getName().equals(PreferenceDB.getInstance(getContext()).getPrinterPaperSizeType("printer_paper_size"))) {
                    // The position is taken from the list, since the placeholder id is not a
                    // position.
                    spPrinterPaperSize.setSelection(printerPaperSizeType.indexOf(nameIdModel));
                    break;
                }
            }
        } else {
            spPrinterPaperSize.setSelection(adapter.getCount() - 1);
        }
    }

    /**
     * Order matters: the dialog manager and test receipt must exist before the click listeners use
     * them, and the views must exist before the spinner and listeners are set up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_printer_settings, container, false);
        alertDialog = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        receipt = PrinterUtility.generateTestPrintReceipt(getActivity());
        initRealm();
        initView(view);
        setUpSpinner();
        onClickListener();
        return view;
    }

    /**
     * The view model is set up here, after the views exist, because its status callback writes to
     * printerLayout. The saved printer is then reconnected.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewModel();
        autoConnectingWithPreviouslyConnectedDevice();
    }

    /**
     * Reconnects on return to the screen, pairing with onPause, which drops a live connection
     * while paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null && !isConnected) {
            viewModel.connect();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewModel != null && isConnected) {
            viewModel.disconnect();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void reload() {

    }

    @Override
    public void awake() {
        setTitle(getString(R.string.printer_settings));
    }

    @Override
    public void hide() {

    }

    /**
     * Stops the view model's observer and releases the Realm opened in initRealm.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) viewModel.closeObserver();
        if (realm != null) realm.close();
    }

    /**
     * Writes one copy of the receipt on a new thread, section by section: headers, date,
     * sub-headers, the product table with totals, footers, then three blank lines. Sections whose
     * lists are null or empty are skipped. When the copy ends with isPrintDone false, it sets the
     * flag and calls itself once for the second copy.
     */
    public void printReceipt(Receipt i_Receipt, OutputStream outputStream) {
        try {
            Thread t = new Thread() {
                public void run() {
                    try {
                        // Nothing is written for a null receipt or a missing layout, yet the
                        // repeat step below still runs.
                        if (i_Receipt != null && printerLayout != null) {
                            // Header lines that Validator rejects are skipped, but the divider
                            // follows whenever the header list exists, even when it is empty.
                            if (i_Receipt.getHeaders() != null) {
                                for (String header : i_Receipt.getHeaders()) {
                                    if (Validator.isStringValid(header)) {
                                        printerLayout.print(header, PrinterLayout.Alignment.CENTER, outputStream);
                                    }
                                }
                                printerLayout.printDivider(outputStream, "-");
                                printerLayout.printNextLine(outputStream);
                            }

                            // The date is parsed as a long and formatted as day/month/year with
                            // 12-hour time. A non-numeric date prints no date line, but the
                            // divider still follows.
                            if (Validator.isStringValid(i_Receipt.getDate())) {
                                try {
                                    String date = DataFormatter.getTimeInString(
                                            "dd/MM/yyyy hh:mm a", Long.parseLong(i_Receipt.getDate()));
                                    printerLayout.print(date, PrinterLayout.Alignment.CENTER, outputStream);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                printerLayout.printDivider(outputStream, "-");
                                printerLayout.printNextLine(outputStream);
                            }

                            if (i_Receipt.getSubHeaders() != null && i_Receipt.getSubHeaders().size() > 0) {
                                for (String subHeader : i_Receipt.getSubHeaders()) {
                                    printerLayout.print(subHeader, PrinterLayout.Alignment.CENTER, outputStream);
                                    printerLayout.printNextLine(outputStream);
                                }
                            }

                            // The product table uses the receipt's own column titles when present,
                            // else the layout's default header, and ends with the totals.
                            if (i_Receipt.getProductInfo() != null && i_Receipt.getProductInfo().size() > 0) {
                                if (i_Receipt.getBodyRowTitles() != null) {
                                    printerLayout.printProductHeader(i_Receipt.getBodyRowTitles(), outputStream);
                                } else {
                                    printerLayout.printProductHeader(outputStream);
                                }
                                for (Product product : i_Receipt.getProductInfo()) {
                                    printerLayout.printProduct(product, outputStream);
                                }
                                printerLayout.printTotalSummary(i_Receipt, outputStream);
                            }

                            if (i_Receipt.getFooters() != null && i_Receipt.getFooters().size() > 0) {
                                printerLayout.printNextLine(outputStream);
                                for (String footer : i_Receipt.getFooters()) {
                                    printerLayout.print(footer, PrinterLayout.Alignment.CENTER, outputStream);
                                    printerLayout.printNextLine(outputStream);
                                }
                            }

                            printerLayout.printNextLine(outputStream);
                            printerLayout.printNextLine(outputStream);
                            printerLayout.printNextLine(outputStream);

                        }
                    } catch (Exception e) {
                        // A write failure ends this copy and is sent to Crashlytics. The repeat
                        // check sits outside this try, so a second copy is still attempted.
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    // The repeat copy starts only after the whole receipt has been written. This
                    // keeps it from interleaving with the first.
                    if (!isPrintDone) {
                        isPrintDone = true;
                        printReceipt(i_Receipt, outputStream);
                    }
                }
            };

            t.start();

        } catch (Exception e) {
            // Only failures in creating or starting the thread reach this catch; write errors are
            // handled inside run.
            e.printStackTrace();

        }
    }


    /**
     * Shows the given text in the USB printer dialog; both of its buttons do nothing here.
     */
    private void showUSBDialog(String printText) {
        alertDialog.showUSBPrinterDialog("", printText, new USBPrinterDialog.Listener() {
            @Override
            public void onClickGreen(String printText) {
            }

            @Override
            public void onClickWhite() {

            }
        });
    }
}
