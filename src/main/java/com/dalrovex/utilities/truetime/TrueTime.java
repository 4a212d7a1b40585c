/*
 * Every caller shares one instance and one static cache. The builder methods configure that
 * instance and return it, initialize() fills the cache from a single SNTP exchange, and now() and
 * isInitialized() read only the cache. withSharedPreferencesCache must be called before
 * initialize(). Without a cache the exchange still runs but nothing is kept, so now() throws.
 * After the device restarts, the next isInitialized() check empties the cache, which forces a new
 * exchange.
 */
package com.dalrovex.utilities.truetime;

import android.content.Context;
import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;

/**
 * Network time: initialize() asks an NTP server once (SNTP over UDP port 123) and caches the
 * server time with the device uptime at that moment; now() adds the uptime passed since. The
 * system property "ntp.host" (e.g. 127.0.0.1) wins over the host the app names.
 */
public class TrueTime {

    private static final String TAG = TrueTime.class.getSimpleName();
    private static final TrueTime INSTANCE = new TrueTime();

    private static final String KEY_CACHED_BOOT_TIME = "com.instacart.library.truetime.cached_boot_time";
    private static final String KEY_CACHED_DEVICE_UPTIME = "com.instacart.library.truetime.cached_device_uptime";
    private static final String KEY_CACHED_SNTP_TIME = "com.instacart.library.truetime.cached_sntp_time";

    private static final int NTP_PORT = 123;
    private static final int NTP_PACKET_SIZE = 48;
    // Seconds from 1900 (NTP) to 1970 (Java).
    private static final long OFFSET_1900_TO_1970 = 2208988800L;

    /**
     * Static, so all calls share it; only withSharedPreferencesCache sets it.
     */
    private static CacheInterface cache;
    private String ntpHost;
    /**
     * Used as the socket read timeout: receive() throws an IOException after this many
     * milliseconds without a reply.
     */
    private int udpSocketTimeoutInMillis = 30_000;

    public static TrueTime build() {
        return INSTANCE;
    }

    public TrueTime withNtpHost(String ntpHost) {
        this.ntpHost = ntpHost;
        return this;
    }

    public TrueTime withLoggingEnabled(boolean loggingEnabled) {
        TrueLog.setLoggingEnabled(loggingEnabled);
        return this;
    }

    public TrueTime withSharedPreferencesCache(Context context) {
        cache = new SharedPreferenceCacheImpl(context);
        return this;
    }

    public TrueTime withConnectionTimeout(int timeoutInMillis) {
        udpSocketTimeoutInMillis = timeoutInMillis;
        return this;
    }

    public void initialize() throws IOException {
        if (isInitialized()) {
            TrueLog.i(TAG, "---- TrueTime already initialized from previous boot/init");
            return;
        }
        DatagramSocket socket = new DatagramSocket();
        try {
            socket.setSoTimeout(udpSocketTimeoutInMillis);
            String host = System.getProperty("ntp.host", ntpHost);
            InetAddress address = InetAddress.getByName(host);
            socket.connect(address, NTP_PORT);
            byte[] buffer = new byte[NTP_PACKET_SIZE];
            // LI = 0, version = 3, mode = 3 (client)
            buffer[0] = 0x1B;
            // Wall time is used only for the outgoing timestamp. The elapsed-time ticks measure
            // the round trip, so a change of the device clock during the exchange does not distort
            // it.
            long requestTime = System.currentTimeMillis();
            long requestTicks = SystemClock.elapsedRealtime();
            // Offset 40 is the transmit-timestamp field; an NTP server echoes it back in the
            // originate field at offset 24, which is read below.
            writeTimeStamp(buffer, 40, requestTime);
            socket.send(new DatagramPacket(buffer, buffer.length, address, NTP_PORT));
            // Reuses the request buffer, so the reply overwrites it before the fields are read.
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTicks = SystemClock.elapsedRealtime();
            // The reply's wall time comes from the tick difference: a request at 1000 ms and 200
            // ticks with a reply at 450 ticks gives 1250 ms.
            long responseTime = requestTime + (responseTicks - requestTicks);
            long originateTime = readTimeStamp(buffer, 24);
            long receiveTime = readTimeStamp(buffer, 32);
            long transmitTime = readTimeStamp(buffer, 40);
            // Offset is ((T2 - T1) + (T3 - T4)) / 2; e.g. T1 = 1000, T2 = 1600, T3 = 1610, T4 =
            // 1210 gives (600 + 400) / 2 = 500 ms, with the server ahead.
            long clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;
            TrueLog.d(TAG, "---- SNTP clock offset " + clockOffset + " ms from " + host);
            if (cache != null) {
                // Stores the corrected time of the reply together with the tick count at that same
                // moment; now() adds the ticks elapsed since then.
                cache.put(KEY_CACHED_SNTP_TIME, responseTime + clockOffset);
                cache.put(KEY_CACHED_DEVICE_UPTIME, responseTicks);
                // Boot time, taken as wall clock minus uptime, is kept for the restart check in
                // isInitialized.
                cache.put(KEY_CACHED_BOOT_TIME, System.currentTimeMillis() - responseTicks);
            }
        } finally {
            // Closed in finally, so a timeout or send failure does not leave the socket open.
            socket.close();
        }
    }

    /**
     * True once a server time is cached from this boot of the device.
     */
    public static boolean isInitialized() {
        // A stored time of zero, which is also the default for an absent key, means nothing is
        // cached.
        if (cache == null || cache.get(KEY_CACHED_SNTP_TIME, 0L) == 0L) {
            return false;
        }
        long cachedDeviceUptime = cache.get(KEY_CACHED_DEVICE_UPTIME, 0L);
        long bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        // Ticks below the cached ones mean uptime started over, e.g. a cached 500000 while
        // elapsedRealtime now reads 3000.
        if (SystemClock.elapsedRealtime() < cachedDeviceUptime
                || bootTime >= cache.get(KEY_CACHED_BOOT_TIME, 0L) + cachedDeviceUptime) {
            // The device has restarted since: the cached uptime no longer counts.
            cache.clear();
            return false;
        }
        return true;
    }

    public static Date now() {
        if (!isInitialized()) {
            throw new IllegalStateException("TrueTime was not initialized.");
        }
        long sntpTime = cache.get(KEY_CACHED_SNTP_TIME, 0L);
        long deviceUptime = cache.get(KEY_CACHED_DEVICE_UPTIME, 0L);
        // E.g. a cached time of 1000000, cached ticks of 50000 and 53000 ticks now give 1003000 ms
        // since 1970.
        return new Date(sntpTime + (SystemClock.elapsedRealtime() - deviceUptime));
    }

    private static long readTimeStamp(byte[] buffer, int offset) {
        long seconds = read32(buffer, offset);
        long fraction = read32(buffer, offset + 4);
        // Seconds since 1900 are shifted to 1970 and turned into milliseconds, and the 32-bit
        // fraction is scaled to milliseconds: a fraction of 0x80000000 adds 500.
        return ((seconds - OFFSET_1900_TO_1970) * 1000) + ((fraction * 1000L) / 0x100000000L);
    }

    private static long read32(byte[] buffer, int offset) {
        // The first byte is cast to long before shifting, so a set top bit gives a large positive
        // value instead of a negative int.
        return ((long) (buffer[offset] & 0xFF) << 24) | ((buffer[offset + 1] & 0xFF) << 16)
                | ((buffer[offset + 2] & 0xFF) << 8) | (buffer[offset + 3] & 0xFF);
    }

    private static void writeTimeStamp(byte[] buffer, int offset, long time) {
        long seconds = time / 1000L;
        long milliseconds = time - seconds * 1000L;
        seconds += OFFSET_1900_TO_1970;
        // The inverse of the read: 500 ms becomes 0x80000000 parts of 2^32.
        long fraction = milliseconds * 0x100000000L / 1000L;
        // Bytes are written big-endian, with the least significant byte at the highest index,
        // matching read32.
        for (int i = 3; i >= 0; i--) {
            buffer[offset + i] = (byte) (seconds & 0xFF);
            seconds >>= 8;
        }
        for (int i = 7; i >= 4; i--) {
            buffer[offset + i] = (byte) (fraction & 0xFF);
            fraction >>= 8;
        }
    }
}
