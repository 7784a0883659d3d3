/*
 * Pings a host 25 times at once through PingExecutor, using one thread per PingTask, and turns the
 * results into text. pingAll starts every task, waits a bounded time for each, and returns all
 * tasks whether they finished or not. formatResults then reads each task's completed flag, ip and
 * pingTime.
 */
package app.server;

import java.util.ArrayList;
import java.util.Objects;

import com.valtavo.free.hotspot.secure.spacevpn.PingExecutor;


public final class ServerPinger {
    public static final ServerPinger INSTANCE = new ServerPinger();

    public final class PingTask {

        public volatile boolean completed;

        public String host = "";
        public int index;
        public int ipVersion;

        public String ip;
        public float pingTime;

        public Thread t;

        /**
         * The defaults mean no result yet: ip stays empty and pingTime stays -1 until the thread
         * succeeds.
         */
        public PingTask(String host, int index, int ipVersion) {
            StringDecoder.xorDecode("", "");
            this.host = "";
            this.ipVersion = 4;
            this.ip = "";
            this.pingTime = -1.0F;
            this.index = index;
            this.host = host;
            Thread thread = this.t = new Thread(new PingRunnable());
            this.ipVersion = ipVersion;
            // The thread starts last, after ipVersion is set, and Thread.start makes every earlier
            // field write visible to run.
            thread.start();
        }

        public final class PingRunnable implements Runnable {

            @Override // java.lang.Runnable
            public final void run() {
                PingTask pingTask = PingTask.this;
                try {
                    String result = PingExecutor.runPing(pingTask.host, pingTask.ipVersion, 32, pingTask.index, 0.0, 0, 0L);
                    if (!Objects.equals(result, "")) {
                        pingTask.ip = PingExecutor.parseHost(result);
                        pingTask.pingTime = PingExecutor.parseLatency(result);
                        // completed is volatile and written after ip and pingTime, so a reader
                        // that sees true also sees both values. An empty result leaves the task
                        // incomplete.
                        pingTask.completed = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The counter starts at 0, not at the task's own index. Example: if the third task's ip equals
     * targetHost, three lines numbered 0 to 2 are written and the later tasks are skipped.
     */
    public final String formatResults(ArrayList<PingTask> tasks, String targetHost) {
        StringDecoder.xorDecode("", "");
        StringBuilder sb = new StringBuilder();
        int index = 0;
        for (PingTask pingTask : tasks) {
            String ip;
            if (!pingTask.completed || (ip = pingTask.ip) == null) {
                ip = StringDecoder.xorDecode("", "");
            }
            sb.append(index + StringDecoder.xorDecode("", "") + ip + StringDecoder.xorDecode("", "") + pingTask.pingTime
                    + StringDecoder.xorDecode("", ""));
            StringDecoder.xorDecode("", "");
            sb.append('\n');
            if (Objects.equals(ip, targetHost)) {
                break;
            }
            index++;
        }
        return sb.toString();
    }

    public final ArrayList<PingTask> pingAll(String host, int ipVersion) {
        ArrayList<PingTask> arrayList = new ArrayList<>(25);
        for (int index = 1; index <= 25; index++) {
            arrayList.add(new PingTask(host, index, ipVersion));
        }
        for (PingTask pingTask : arrayList) {
            // Each join waits at most 3000 ms. Threads still running after that keep going, and
            // their tasks are returned incomplete.
            try {
                if (pingTask.t.isAlive()) {
                    pingTask.t.join(3000L);
                }
            } catch (Exception unused) {
            }
        }
        return arrayList;
    }
}
