/*
 * Manages one Bluetooth serial connection for a screen and publishes its state, readings and
 * output stream through LiveData. setupViewModel must run first: it takes the shared
 * BluetoothManager and stores the address. connect then opens the device on an io thread; on
 * success it posts the output stream and passes the device interface to onConnected, which
 * registers the listeners. Each received line goes through onMessageReceived into the messages
 * LiveData. connectionAttemptedOrMade stops overlapping attempts, and disconnect or onCleared tear
 * the connection down.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.utilities;

import android.app.Application;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalrovex.buzzdroid.utility.HandleException;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.smartconnect.weight_scale.BluetoothManager;
import com.dalrovex.smartconnect.weight_scale.BluetoothSerialDevice;
import com.dalrovex.smartconnect.weight_scale.SimpleBluetoothDeviceInterface;
import com.dalrovex.syncmanager.utility.Validator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.OutputStream;

public class BluetoothCommunicatorViewModel extends AndroidViewModel {

    private BluetoothManager bluetoothManager;

    private SimpleBluetoothDeviceInterface deviceInterface;

    private String deviceName;

    private String macAddress;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private MutableLiveData<OutputStream> outputStream = new MutableLiveData<>();

    private MutableLiveData<String> messagesData = new MutableLiveData<>();

    private MutableLiveData<ConnectionStatus> connectionStatusData = new MutableLiveData<>();

    private MutableLiveData<String> deviceNameData = new MutableLiveData<>();

    private MutableLiveData<String> messageData = new MutableLiveData<>();

    private StringBuilder messages = new StringBuilder();

    /**
     * Blocks a second openSerialDevice call while an attempt is pending or open. Only the error
     * callback, a null device interface in onConnected and disconnect clear it.
     */
    private boolean connectionAttemptedOrMade = false;

    /**
     * Makes setupViewModel run its body once; later calls skip it and return true, keeping the
     * first manager and address.
     */
    private boolean viewModelSetup = false;

    public BluetoothCommunicatorViewModel(Application application) {
        super(application);
    }

    /**
     * Called from connect's success path. A non-null interface sets CONNECTED, wires the receive,
     * sent and error listeners, and resets the message buffer so earlier readings are not shown. A
     * null interface sets DISCONNECTED and clears the flag so connect can run again.
     */
    private void onConnected(SimpleBluetoothDeviceInterface deviceInterface) {
        try {
            this.deviceInterface = deviceInterface;
            if (this.deviceInterface != null) {
                connectionStatusData
                        .postValue(ConnectionStatus.CONNECTED);
                // Incoming lines go to onMessageReceived; send failures only raise a toast.
                this.deviceInterface.setListeners(BluetoothCommunicatorViewModel.this::onMessageReceived, new MessageSentListener(this), message -> {
                    toast(R.string.error_couldnt_send_message);
                });
                toast(R.string.connected);
                messages = new StringBuilder();
                messagesData.postValue(messages.toString());
            } else {
                toast(R.string.no_device);
                connectionAttemptedOrMade = false;
                connectionStatusData.postValue(ConnectionStatus.DISCONNECTED);
            }
        } catch (Exception e) {
            HandleException.reportCrashLytics(e);
        }
    }

    /**
     * A line without a comma splits into one field and is dropped.
     */
    private void onMessageReceived(String message) {
        try {
            // Only comma-separated lines whose first field is "ST" are posted, stripped to the numeric characters
            String[] stringHolder = message.trim().split(",");
            if (stringHolder.length > 1) {
                if ("ST".equalsIgnoreCase(stringHolder[0])) {
                    // For example "ST,GS,+0012.50kg" has "ST" as its first field, and stripping
                    // everything except digits, '-', '.' and '?' posts "0012.50".
                    messagesData.postValue(message.replaceAll("[^-.?0-9]+", ""));
                }
            }

        } catch (Exception e) {
            HandleException.reportCrashLytics(e);
        }

    }

    private void toast(int message) {
        Toast.makeText(getApplication(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Disposes the pending connect subscriptions and closes the manager. After dispose, RxJava
     * disposes anything later added to the CompositeDisposable straight away, so a later connect
     * in this view model never delivers a device.
     */
    public void closeObserver() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        if (bluetoothManager != null) {
            bluetoothManager.close();
        }
    }

    /**
     * Does nothing until setupViewModel has stored a valid address, or while an attempt is pending
     * or open. The flag and CONNECTING are set after subscribing, so a repeated call is rejected
     * until the error callback, a null interface or disconnect clears the flag.
     */
    public void connect() {
        try {
            if (Validator.isStringValid(macAddress) && !connectionAttemptedOrMade) {
                compositeDisposable.add(bluetoothManager.openSerialDevice(macAddress)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<BluetoothSerialDevice>() {
                            @Override
                            public void accept(BluetoothSerialDevice bluetoothSerialDevice) {
                                // The stream is posted before onConnected so observers can write
                                // to the device as soon as it opens.
                                outputStream.postValue(bluetoothSerialDevice.getOutputStream());
                                onConnected(bluetoothSerialDevice.toSimpleDeviceInterface());
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                toast(R.string.connection_error);
                                // Clearing the flag lets the user retry; ERROR tells observers the
                                // attempt failed.
                                connectionAttemptedOrMade = false;
                                connectionStatusData.postValue(ConnectionStatus.ERROR);
                            }
                        }));
                connectionAttemptedOrMade = true;
                connectionStatusData.postValue(ConnectionStatus.CONNECTING);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only once onConnected has stored an interface. An attempt still pending is not closed
     * here and leaves the flag set.
     */
    public void disconnect() {
        try {
            if (connectionAttemptedOrMade && deviceInterface != null) {
                connectionAttemptedOrMade = false;
                bluetoothManager.closeDevice(deviceInterface);
                deviceInterface = null;
                connectionStatusData.postValue(ConnectionStatus.DISCONNECTED);
            }
        } catch (Exception e) {
            HandleException.reportCrashLytics(e);
        }

    }

    public LiveData<ConnectionStatus> getConnectionStatus() {
        return connectionStatusData;
    }

    public LiveData<String> getMessage() {
        return messageData;
    }

    public LiveData<String> getMessages() {
        return messagesData;
    }

    public LiveData<OutputStream> getOutPutStreem() {
        return outputStream;
    }

    /**
     * Runs when the owning scope ends and releases the subscriptions and the manager.
     */
    @Override
    protected void onCleared() {
        closeObserver();
    }

    /**
     * Returns false only when the first call finds no BluetoothManager instance. The name is
     * posted only if Validator accepts it, and the status always starts as DISCONNECTED.
     */
    public boolean setupViewModel(String deviceName, String deviceAddress) {
        if (!viewModelSetup) {
            viewModelSetup = true;
            bluetoothManager = BluetoothManager.getInstance();
            if (bluetoothManager == null) {
                toast(R.string.no_device);
                return false;
            } else {
                this.deviceName = deviceName;
                macAddress = deviceAddress;
                if (Validator.isStringValid(deviceName))
                    deviceNameData.postValue(deviceName);
                if (connectionStatusData != null)
                    connectionStatusData.postValue(ConnectionStatus.DISCONNECTED);
            }
        }
        return true;
    }

    /**
     * ERROR follows a failed open; DISCONNECTED follows setup, a null interface or disconnect;
     * CONNECTING follows connect; CONNECTED follows onConnected with a device.
     */
    public enum ConnectionStatus {
        ERROR,
        DISCONNECTED,
        CONNECTING,
        CONNECTED
    }
}
