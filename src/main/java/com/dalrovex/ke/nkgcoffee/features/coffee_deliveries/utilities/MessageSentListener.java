/*
 * Sent-message listener that BluetoothCommunicatorViewModel.onConnected registers; it ignores the
 * model it is given and does nothing when a message is sent.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.utilities;

import com.dalrovex.smartconnect.weight_scale.SimpleBluetoothDeviceInterface;

public final class MessageSentListener implements SimpleBluetoothDeviceInterface.OnMessageSentListener {

    public MessageSentListener(BluetoothCommunicatorViewModel model) {
    }

    @Override
    public void onMessageSent(String message) {
    }
}
