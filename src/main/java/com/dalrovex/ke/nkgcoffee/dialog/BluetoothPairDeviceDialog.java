/*
 * Lists the device's paired Bluetooth devices from the shared BluetoothManager and reports a
 * tapped device to the listener, then closes. The list loads when the view is built and again on
 * each swipe-down; each load waits 200 ms on a Handler, then replaces the adapter's list or shows
 * the no-devices message. The dialog closes only through its dismiss button or by picking a
 * device, and destroying its view closes the manager.
 */
package com.dalrovex.ke.nkgcoffee.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.smartconnect.weight_scale.BluetoothManager;

import java.util.ArrayList;
import java.util.List;

public class BluetoothPairDeviceDialog extends DialogFragment {
    Button btnWhite, btnGreen;
    TextView tvNoDeviceFound;
    private BluetoothManager bluetoothManager;
    private DeviceAdapter adapter;
    private ConnectClickListener listener;
    private List<BluetoothDevice> pairedDeviceList;

    private View createView() {
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.bluetooth_device_pair_dialog, null);
        TextView tvTitle = mView.findViewById(R.id.tvTitle);
        btnWhite = mView.findViewById(R.id.btnCancel);
        // Only one button is used: cancel is hidden and the OK button becomes a dismiss button.
        btnWhite.setVisibility(View.GONE);
        btnGreen = mView.findViewById(R.id.btnOk);
        btnGreen.setText(getString(R.string.dismiss));

        tvNoDeviceFound = mView.findViewById(R.id.tvErrorMsg);
        tvNoDeviceFound.setText(R.string.no_devices_found);
        // The message stays hidden until a load finds no devices.
        tvNoDeviceFound.setVisibility(View.GONE);

        RecyclerView recyclerView = mView.findViewById(R.id.rvDeviceList);
        SwipeRefreshLayout swipeRefresh = mView.findViewById(R.id.swipe_refresh_up_down);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DeviceAdapter();
        recyclerView.setAdapter(adapter);

        // The refresh spinner stops at once, before the delayed load runs, so it does not reflect
        // when loading ends.
        swipeRefresh.setOnRefreshListener(() -> {
            refreshPairedDevices();
            swipeRefresh.setRefreshing(false);
        });

        refreshPairedDevices();

        return mView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The manager is fetched before createView schedules the first load that reads it.
        bluetoothManager = BluetoothManager.getInstance();
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setView(createView());
        // Blocks closing by the back button as well as by outside touches.
        setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        btnGreen.setOnClickListener(view -> dismiss());
        return alertDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the manager whenever this dialog's view goes away, whether or not a device was
        // picked.
        if (bluetoothManager != null)
            bluetoothManager.close();
    }

    /**
     * The Handler posts to the calling thread's looper; a null or empty list clears the adapter so
     * no stale devices remain, and a missing manager just shows the message.
     */
    public void refreshPairedDevices() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (bluetoothManager != null) {
                    pairedDeviceList = bluetoothManager.getPairedDevicesList();
                    if (adapter != null && pairedDeviceList != null && pairedDeviceList.size() > 0) {
                        adapter.updateList(pairedDeviceList);
                        tvNoDeviceFound.setVisibility(View.GONE);
                    } else {
                        if (adapter != null)
                            adapter.updateList(new ArrayList<>());
                        tvNoDeviceFound.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvNoDeviceFound.setVisibility(View.VISIBLE);
                }
            }
        }, 200);

    }

    public void setListener(ConnectClickListener listener) {
        this.listener = listener;
    }

    public interface ConnectClickListener {
        void onConnectClick(BluetoothDevice device);
    }

    /**
     * Holds the list passed to updateList directly, and each update redraws every row.
     */
    private class DeviceAdapter extends RecyclerView.Adapter<DeviceViewHolder> {
        private List<BluetoothDevice> deviceList;

        DeviceAdapter() {
            this.deviceList = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return deviceList.size();
        }

        @Override
        public void onBindViewHolder(DeviceViewHolder holder, int position) {
            holder.setupView(deviceList.get(position));
        }

        @Override
        public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bluetooth_original_device_list_item, parent, false));
        }

        void updateList(List<BluetoothDevice> deviceList) {
            this.deviceList = deviceList;
            notifyDataSetChanged();
        }
    }

    private class DeviceViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layout;
        private TextView text1;
        private TextView text2;
        private ImageView ivConnect;

        DeviceViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout_name_id_list_item);
            text1 = itemView.findViewById(R.id.text1);
            text2 = itemView.findViewById(R.id.text2);
            ivConnect = itemView.findViewById(R.id.ivConnect);
        }

        /**
         * Shows the device name and address; tapping the row calls the listener if one is set,
         * then dismisses the dialog either way.
         */
        void setupView(final BluetoothDevice device) {
            text1.setText(device.getName());
            text2.setText(device.getAddress());
            layout.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onConnectClick(device);
                }
                BluetoothPairDeviceDialog.this.dismiss();
            });
        }
    }
}
