/*
 * Wraps one connected Bluetooth socket. Writes go straight to the socket's output stream, and
 * reads become a Flowable of text lines. The single SimpleBluetoothDeviceInterface, created on
 * demand, subscribes to that Flowable. Because the interface is cached, repeated
 * toSimpleDeviceInterface calls share one subscription. close() disposes that subscription before
 * it closes the socket.
 */
package com.dalrovex.smartconnect.weight_scale;

import android.bluetooth.BluetoothSocket;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * One open serial connection. Bytes for the device go to getOutputStream; what the device sends
 * is read line by line through its SimpleBluetoothDeviceInterface.
 */
public class BluetoothSerialDevice {

    private final String mac;
    private final BluetoothSocket socket;
    private final OutputStream outputStream;
    private SimpleBluetoothDeviceInterface deviceInterface;

    BluetoothSerialDevice(String mac, BluetoothSocket socket) throws IOException {
        this.mac = mac;
        this.socket = socket;
        // Fetched once in the constructor, so an IOException here fails construction and every
        // later caller gets the same stream.
        this.outputStream = socket.getOutputStream();
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }

    public SimpleBluetoothDeviceInterface toSimpleDeviceInterface() {
        // Created lazily and kept, because the interface's constructor subscribes to the socket
        // input; a second instance would start a second read loop on the same stream.
        if (deviceInterface == null) {
            deviceInterface = new SimpleBluetoothDeviceInterface(this);
        }
        return deviceInterface;
    }

    String getMac() {
        return mac;
    }

    /**
     * The lines the device sends, read until the connection ends.
     */
    Flowable<String> openMessageStream() {
        return Flowable.create(emitter -> {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                String line;
                // Cancellation is checked before each blocking readLine; a null line means the
                // stream has ended, and the loop then completes the Flowable.
                while (!emitter.isCancelled() && (line = reader.readLine()) != null) {
                    emitter.onNext(line);
                }
                emitter.onComplete();
            } catch (IOException e) {
                // tryOnError drops the error when the subscriber has already cancelled, for
                // instance when close() disposed the subscription and then closed the socket under
                // the read.
                emitter.tryOnError(e);
            }
        }, BackpressureStrategy.BUFFER);
    }

    void close() {
        // Null when toSimpleDeviceInterface was never called, so there is then no subscription to
        // dispose.
        if (deviceInterface != null) {
            deviceInterface.close();
        }
        try {
            socket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
