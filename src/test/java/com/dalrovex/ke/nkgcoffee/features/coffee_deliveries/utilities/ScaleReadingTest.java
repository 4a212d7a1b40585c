/*
 * Checks which scale lines the Bluetooth view model turns into a weight: it connects through
 * Robolectric's shadow socket, feeds raw lines into it and reads the messages LiveData.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.utilities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.util.UUID;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ScaleReadingTest {

    @Test
    public void onlyStableScaleLinesBecomeTheWeight() throws Exception {
        BluetoothCommunicatorViewModel viewModel = new BluetoothCommunicatorViewModel(RuntimeEnvironment.getApplication());
        viewModel.setupViewModel("Scale", "00:11:22:33:44:55");
        viewModel.getMessages().observeForever(s -> { });
        viewModel.connect();
        waitFor(() -> viewModel.getConnectionStatus().getValue() == BluetoothCommunicatorViewModel.ConnectionStatus.CONNECTED);

        OutputStream scale = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
                .createRfcommSocketToServiceRecord(UUID.randomUUID())).getInputStreamFeeder();
        // Three lines are sent: a stable gross line, an unstable line and a bare ST. The expected
        // value is the stable line's number without its plus sign, so +0012.50 becomes 0012.50,
        // while the minus of a stable net line is kept.
        scale.write("ST,GS,+0012.50,kg\r\nUS,GS,+0013.00,kg\r\nST\r\n".getBytes());
        scale.flush();
        waitFor(() -> "0012.50".equals(viewModel.getMessages().getValue()));
        scale.write("ST,NT,-0000.40,kg\r\n".getBytes());
        scale.flush();
        waitFor(() -> "-0000.40".equals(viewModel.getMessages().getValue()));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The loop runs at most 500 rounds of 10 ms, about five seconds, and idles the main looper
        // each round so posted LiveData values arrive. The assert after the loop fails if the
        // condition never became true.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(true, condition.getAsBoolean());
    }
}
