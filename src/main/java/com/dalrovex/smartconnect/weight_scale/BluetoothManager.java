package com.dalrovex.smartconnect.weight_scale;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Opens serial (RFCOMM, serial port profile) connections to paired Bluetooth devices such as the
 * weight scale and the receipt printer. Each instance keeps and closes only the devices it opened.
 */
public class BluetoothManager {

    private static final UUID SERIAL_PORT_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final BluetoothAdapter adapter;
    private final Map<String, BluetoothSerialDevice> devices = new HashMap<>();

    private BluetoothManager(BluetoothAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Returns null when the phone has no Bluetooth adapter.
     */
    public static BluetoothManager getInstance() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null ? new BluetoothManager(adapter) : null;
    }

    public List<BluetoothDevice> getPairedDevicesList() {
        return new ArrayList<>(adapter.getBondedDevices());
    }

    /**
     * Connects when subscribed to; the connect call blocks, so subscribe on a background thread. A
     * device this manager already has open is handed out again.
     */
    public Single<BluetoothSerialDevice> openSerialDevice(String mac) {
        return Single.fromCallable(() -> {
            synchronized (devices) {
                BluetoothSerialDevice serialDevice = devices.get(mac);
                if (serialDevice == null) {
                    BluetoothDevice device = adapter.getRemoteDevice(mac);
                    BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT_UUID);
                    try {
                        adapter.cancelDiscovery();
                        socket.connect();
                        serialDevice = new BluetoothSerialDevice(mac, socket);
                    } catch (Exception e) {
                        try {
                            socket.close();
                        } catch (IOException ignored) {
                            // the connect error below is the one reported
                        }
                        throw e;
                    }
                    devices.put(mac, serialDevice);
                }
                return serialDevice;
            }
        });
    }

    public void closeDevice(SimpleBluetoothDeviceInterface deviceInterface) {
        BluetoothSerialDevice device = deviceInterface.getDevice();
        synchronized (devices) {
            devices.remove(device.getMac());
        }
        device.close();
    }

    public void close() {
        synchronized (devices) {
            for (BluetoothSerialDevice device : devices.values()) {
                device.close();
            }
            devices.clear();
        }
    }
}
