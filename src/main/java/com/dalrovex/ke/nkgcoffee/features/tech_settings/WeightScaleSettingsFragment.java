/*
 * Runs the weight-scale screen: it connects to a Bluetooth scale and shows each incoming reading,
 * formatted to two decimals, in a text field. onCreateView builds the views and click handlers.
 * onActivityCreated then gets the BluetoothCommunicatorViewModel and connects to the scale whose
 * name and MAC address are saved in default SharedPreferences, if any. Picking a device in the
 * pair dialog writes those two keys and connects, so later visits reconnect by themselves. The
 * isConnected flag follows the view model's status updates and decides whether resume connects,
 * pause disconnects and the pair dialog may open.
 */
package com.dalrovex.ke.nkgcoffee.features.tech_settings;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.BluetoothPairDeviceDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.utilities.BluetoothCommunicatorViewModel;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

public class WeightScaleSettingsFragment extends FragmentNested {

    private DialogManager alertDialog;
    private EditText etWeight;
    private Button btnSettings, btnPairDevice, btnBack;
    private ImageView ivConnect;
    private BluetoothCommunicatorViewModel viewModel;
    /**
     * Only onConnectionStatus changes this: CONNECTED sets it to true and DISCONNECTED to false,
     * while CONNECTING and ERROR leave it as it was.
     */
    private boolean isConnected = false;

    public static WeightScaleSettingsFragment newInstance() {
        return new WeightScaleSettingsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weight_scale_settings, container, false);

        alertDialog = DialogManager.createAlert(getFragmentManager());

        initView(view);
        onClickListener();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewModel();
        autoConnectingWithPreviouslyConnectedDevice();
    }


    /**
     * Drops the link when the screen leaves the foreground, and onResume opens it again, so the
     * scale is held only while this screen is showing.
     */
    public void onPause() {
        super.onPause();
        if (viewModel != null && isConnected) {
            viewModel.disconnect();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // connect() is called here without setupViewModel, so it uses whichever device the view
        // model was last set up with.
        if (viewModel != null && !isConnected) {
            viewModel.connect();
        }

    }

    /**
     * The pair-devices dialog calls this with the chosen device, and a null device is ignored. The
     * device is saved before connecting, so the ERROR branch of onConnectionStatus and the next
     * onActivityCreated can reconnect to it from preferences.
     */
    private BluetoothPairDeviceDialog.ConnectClickListener listener = device -> {
        if (device != null) {
            // Remember the picked scale, then connect to it
            PreferenceManager.getDefaultSharedPreferences(getActivity())
                    .edit()
                    .putString("weight_scale_name",
                            device.getName())
                    .putString("weight_scale_mac_address", device.getAddress())
                    .apply();

            connectWithWeightScale(device.getName(), device.getAddress());
        }
    };


    private void initView(View view) {
        setTitle();
        btnSettings = view.findViewById(R.id.btnSettings);
        btnPairDevice = view.findViewById(R.id.btnPairDevice);
        btnBack = view.findViewById(R.id.btnBack);
        ivConnect = view.findViewById(R.id.ivConnect);
        etWeight = view.findViewById(R.id.etWeight);
        // Hides the exit button, so the screen is left through btnBack.
        view.findViewById(R.id.btnExit).setVisibility(View.GONE);
    }

    private void initViewModel() {

        // ViewModelProviders.of(this) scopes the view model to this fragment. The observers below
        // are bound to the fragment's lifecycle, so they get no updates once it is destroyed.
        viewModel = ViewModelProviders.of(this).get(BluetoothCommunicatorViewModel.class);
        viewModel.getConnectionStatus().observe(this, status -> {
            onConnectionStatus(status);
        });
        // getMessages and getMessage both feed etWeight in the same way; a null or empty message
        // is passed to the formatter as "".
        viewModel.getMessages().observe(this, message -> {
            String weightValue = "";
            if (!TextUtils.isEmpty(message)) weightValue = message;
            etWeight.setText(DataFormatter.formatTwoDecimalPoint(weightValue));
        });

        viewModel.getMessage().observe(this, message -> {
            String weightValue = "";
            if (!TextUtils.isEmpty(message)) weightValue = message;
            etWeight.setText(DataFormatter.formatTwoDecimalPoint(weightValue));
        });
    }

    /**
     * Connects only when both stored values pass Validator.isStringValid. Until a device has been
     * paired, the empty-string defaults are what gets checked.
     */
    private void autoConnectingWithPreviouslyConnectedDevice() {
        String weightScaleName = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("weight_scale_name", "");
        String weightScaleAddress = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("weight_scale_mac_address", "");
        if (Validator.isStringValid(weightScaleName) && Validator.isStringValid(weightScaleAddress)) {
            connectWithWeightScale(weightScaleName, weightScaleAddress);
        }

    }

    /**
     * setupViewModel must run before connect so the view model aims at this device. While
     * viewModel is still null, nothing happens and the device is kept only in preferences.
     */
    private void connectWithWeightScale(String weightScaleName, String weightScaleAddress) {
        if (viewModel != null) {
            viewModel.setupViewModel(weightScaleName, weightScaleAddress);
            viewModel.connect();
        }
    }

    private void onClickListener() {
        btnSettings.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
            startActivity(intent);
        });

        btnPairDevice.setOnClickListener(v -> {
            // The dialog opens only while no CONNECTED status is in force; otherwise the user gets
            // the "already connected" toast.
            if (!isConnected) {
                if (alertDialog != null) {
                    alertDialog.showPairDevices(listener);
                }
            } else {
                Toast.makeText(getActivity(), getString(R.string.msg_already_connected), Toast.LENGTH_LONG).show();
            }
        });

        btnBack.setOnClickListener(v -> {
            goBack();
        });
    }

    private void onConnectionStatus(BluetoothCommunicatorViewModel.ConnectionStatus status) {

        // The icon tint shows the state: accent for connected, searching colour for connecting,
        // red for disconnected. CONNECTING calls connect() again. ERROR leaves the icon and flag
        // unchanged and reconnects to the saved device through setupViewModel, so each ERROR
        // update starts a new attempt.
        switch (status) {
            case CONNECTED:
                isConnected = true;
                ivConnect.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(),
                        R.color.colorAccent));
                break;
            case CONNECTING:
                ivConnect.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(),
                        R.color.colorSearching));
                if (viewModel != null) {
                    viewModel.connect();
                }
                break;
            case DISCONNECTED:
                isConnected = false;
                ivConnect.setBackgroundTintList(
                        ContextCompat.getColorStateList(getActivity(), R.color.colorRed));
                break;
            case ERROR:
                autoConnectingWithPreviouslyConnectedDevice();
                break;
        }

    }

    /**
     * Called from initView and again from awake, so the title is set both when the view is built
     * and when this nested fragment wakes.
     */
    private void setTitle() {
        setTitle(getString(R.string.menu_title_weight_scale_settings));
    }

    @Override
    public void reload() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void awake() {
        setTitle();
    }

    @Override
    public void hide() {

    }

}
