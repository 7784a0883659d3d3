// Stand-in for the OpenVPN engine: takes the configuration and the tun descriptor, reports connected,
// counts the packet bytes it reads from the tun and stops when told; it talks to no server, so nothing
// comes back and the count of bytes written to the tun stays as it is.
package tunnel;

import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;

public final class TunnelEngine implements Runnable {
    public interface Listener {
        void onConnected();

        void onTraffic(long bytesIn, long bytesOut);

        void onStopped();
    }

    public final String config;
    public final ParcelFileDescriptor tun;
    public final Listener listener;
    public volatile boolean running = true;
    public long bytesIn;
    public long bytesOut;

    public TunnelEngine(String config, ParcelFileDescriptor tun, Listener listener) {
        this.config = config;
        this.tun = tun;
        this.listener = listener;
    }

    public void start() {
        Thread thread = new Thread(this);
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void run() {
        listener.onConnected();
        byte[] packet = new byte[32767];
        FileInputStream in = new FileInputStream(tun.getFileDescriptor());
        try {
            int n;
            while (running && (n = in.read(packet)) > 0) {
                bytesOut += n;
                listener.onTraffic(bytesIn, bytesOut);
            }
        } catch (IOException e) {
        }
        if (running) {
            listener.onStopped();
        }
    }

    public void stop() {
        running = false;
        try {
            tun.close();
        } catch (IOException e) {
        }
    }
}
