/*
 * Stand-in for the native stream engine under com.oblatix (a JNI library of the camera vendor,
 * not served): it reaches no camera. A started client reports that its stream is up (message 0),
 * then hands stand-in stream data to its callback on its own thread: one header frame
 * (DATA_HEADER), then a data frame (DATA_STREAM) every 40 ms divided by the playback speed. Each
 * frame holds "<serial>/<camera> <playback start time or live> #<n>".
 */
package com.oblatix.sdk.streamctrl;

import com.ez.stream.InitParam;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class StreamCtrlNativeApi {
    public static final int DATA_HEADER = 1;
    public static final int DATA_STREAM = 2;

    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<Long, Client> CLIENTS = new ConcurrentHashMap<>();

    private static final class Client {
        final InitParam param;
        volatile StreamCallbackEx callback;
        volatile int speed = 1;
        volatile Thread thread;

        Client(InitParam param) {
            this.param = param;
        }

        void run() {
            StreamCallbackEx cb = callback;
            if (cb != null) {
                cb.onMessageCallBack(0, 0);
            }
            String source = param.szDevSerial + "/" + param.iChannelNumber + " "
                    + (param.iStreamSource == InitParam.SOURCE_PLAYBACK ? param.szStartTime : "live");
            for (int n = 0; !Thread.currentThread().isInterrupted(); n++) {
                byte[] frame = (source + " #" + n).getBytes(StandardCharsets.UTF_8);
                cb = callback;
                if (cb != null) {
                    cb.onDataCallBack(n == 0 ? DATA_HEADER : DATA_STREAM, frame, frame.length);
                }
                try {
                    Thread.sleep(40 / speed);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }

        /** Returns once no more data comes. */
        synchronized void stop() {
            Thread t = thread;
            thread = null;
            if (t != null) {
                t.interrupt();
                try {
                    if (t != Thread.currentThread()) t.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /** A handle for the new client, 0 when the parameters name no device. */
    public static long createClient(InitParam param) {
        if (param.szDevSerial == null) {
            return 0;
        }
        long handle = NEXT_HANDLE.getAndIncrement();
        CLIENTS.put(handle, new Client(param));
        return handle;
    }

    public static void destroyClient(long handle) {
        Client client = CLIENTS.remove(handle);
        if (client != null) {
            client.stop();
        }
    }

    /** How the client reaches the device: 0 through the vendor's proxy, 1 directly. */
    public static int getClientType(long handle) {
        Client client = CLIENTS.get(handle);
        return client == null ? -1 : client.param.iNeedProxy == 1 ? 0 : 1;
    }

    public static void setCallback(long handle, StreamCallbackEx callback) {
        Client client = CLIENTS.get(handle);
        if (client != null) {
            client.callback = callback;
        }
    }

    public static boolean start(long handle) {
        final Client client = CLIENTS.get(handle);
        if (client == null) {
            return false;
        }
        synchronized (client) {
            if (client.thread == null) {
                client.thread = new Thread(client::run, "stream client " + handle);
                client.thread.start();
            }
        }
        return true;
    }

    public static void stop(long handle) {
        Client client = CLIENTS.get(handle);
        if (client != null) {
            client.stop();
        }
    }

    public static void setPlaybackRate(long handle, int speed) {
        Client client = CLIENTS.get(handle);
        if (client != null && speed > 0) {
            client.speed = speed;
        }
    }
}
