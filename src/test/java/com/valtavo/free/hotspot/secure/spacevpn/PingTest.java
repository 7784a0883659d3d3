package com.valtavo.free.hotspot.secure.spacevpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;

import app.server.ServerPinger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PingTest {
    private static final String REPLY = "64 bytes from 127.0.0.1: icmp_seq=1 ttl=64 time=0.045 ms";
    private static final String HOP = "From 10.0.0.1 icmp_seq=1 Time to live exceeded";

    @Test
    public void runPingRefusesAnOptionAsHost() {
        // refused before anything runs: a failed start would print its IOException
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream old = System.err;
        System.setErr(new PrintStream(err));
        try {
            assertEquals("", PingExecutor.runPing("-c", 4, -1, -1, 0.0, 1, 100L));
        } finally {
            System.setErr(old);
        }
        assertEquals("", err.toString());
    }

    // The markers the parsers look for are hidden (empty), so they read real lines this way
    @Test
    public void parsersOnRealPingLines() {
        assertNull(PingExecutor.parseHost(HOP));
        assertNull(PingExecutor.parseHost(REPLY));
        assertThrows(NumberFormatException.class, () -> PingExecutor.parseLatency(REPLY));
    }

    @Test
    public void formatResultsStopsAtTheFastest() throws Exception {
        ServerPinger pinger = ServerPinger.INSTANCE;
        ArrayList<ServerPinger.PingTask> tasks = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            // a refused host: the task's own ping gives nothing, the test fills in the hop
            ServerPinger.PingTask task = pinger.new PingTask("-", i, 4);
            task.t.join();
            task.completed = true;
            task.ip = "10.0.0." + i;
            tasks.add(task);
        }
        String out = pinger.formatResults(tasks, "10.0.0.2");
        assertEquals(2, out.split("\n").length);
        assertEquals(-1, out.indexOf("10.0.0.3"));
    }
}
