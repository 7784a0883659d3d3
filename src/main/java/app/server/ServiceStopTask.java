/*
 * Runnable that stops the running AndroidOpenvpnService instance. When no instance exists, the
 * NullPointerException that is thrown is caught, along with any other Exception from stop, and
 * ignored, so run does not throw it.
 */
package app.server;

import com.valtavo.free.hotspot.secure.spacevpn.MainActivity;
import com.valtavo.free.hotspot.secure.spacevpn.openvpn.AndroidOpenvpnService;
import kotlin.jvm.internal.Intrinsics;

public class ServiceStopTask implements Runnable {
    public ServiceStopTask(MainActivity activity) {
    }

    @Override
    public void run() {
        try {
            AndroidOpenvpnService service = AndroidOpenvpnService.instance;
            if (service != null) {
                service.stop();
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } catch (Exception unused) {
        }
    }
}
