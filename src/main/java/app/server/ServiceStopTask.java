package app.server;

import com.valtavo.free.hotspot.secure.spacevpn.MainActivity;
import com.valtavo.free.hotspot.secure.spacevpn.openvpn.AndroidOpenvpnService;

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
                k2.c_2.n();
                throw null;
            }
        } catch (Exception unused) {
        }
    }
}
