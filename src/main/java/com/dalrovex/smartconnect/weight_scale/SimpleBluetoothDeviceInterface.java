/*
 * Subscribes once, at construction, to the device's line stream. Reading runs on an io thread, and
 * each line or error is passed to the Android main thread, where the listener set at that moment
 * receives it. Lines that arrive before setListeners is called find null listeners and are
 * dropped. close() disposes the subscription, which the read loop sees at its next cancellation
 * check.
 */
package com.dalrovex.smartconnect.weight_scale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Hands each line a serial device sends to the message listener, on the main thread; a broken
 * connection goes to the error listener.
 */
public class SimpleBluetoothDeviceInterface {

    private final BluetoothSerialDevice device;
    private final Disposable messages;
    private OnMessageReceivedListener messageReceivedListener;
    private OnMessageSentListener messageSentListener;
    private OnErrorListener errorListener;

    SimpleBluetoothDeviceInterface(BluetoothSerialDevice device) {
        this.device = device;
        // subscribeOn keeps the blocking read loop off the calling thread; observeOn makes both
        // callbacks run on the main thread.
        messages = device.openMessageStream()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                    // The listener fields are read at delivery time, so setListeners can replace
                    // them while the stream runs.
                    if (messageReceivedListener != null) {
                        messageReceivedListener.onMessageReceived(message);
                    }
                }, error -> {
                    if (errorListener != null) {
                        errorListener.onError(error);
                    }
                });
    }

    public void setListeners(OnMessageReceivedListener messageReceivedListener, OnMessageSentListener messageSentListener, OnErrorListener errorListener) {
        this.messageReceivedListener = messageReceivedListener;
        this.messageSentListener = messageSentListener;
        this.errorListener = errorListener;
    }

    BluetoothSerialDevice getDevice() {
        return device;
    }

    void close() {
        // Called from BluetoothSerialDevice.close(); after this, no further lines or errors reach
        // the listeners.
        messages.dispose();
    }

    public interface OnMessageReceivedListener {
        void onMessageReceived(String message);
    }

    public interface OnMessageSentListener {
        void onMessageSent(String message);
    }

    public interface OnErrorListener {
        void onError(Throwable error);
    }
}
