/*
 * Tests ping helpers without reaching the network. runPing must refuse the option-like host "-c"
 * before any process starts, and the parsers are given real ping output lines. awaitProcess is
 * timed against sleep processes, reportResults must do its work on another thread, and
 * formatResults must end its output at the target hop.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.server.ServerPinger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PingTest {
    /**
     * A normal echo reply line and a time-exceeded hop line, as ping prints them.
     */
    private static final String REPLY = "64 bytes from 127.0.0.1: icmp_seq=1 ttl=64 time=0.045 ms";
    private static final String HOP = "From 10.0.0.1 icmp_seq=1 Time to live exceeded";

    @Test
    public void runPingRefusesAnOptionAsHost() {
        // refused before anything runs: a failed start would print its IOException
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        // stderr is captured so a started process's IOException would show, then restored in
        // finally for later tests.
        PrintStream old = System.err;
        System.setErr(new PrintStream(err));
        try {
            // An empty result together with an empty stderr shows that no process start was
            // attempted.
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
        // With these markers both lines give no host, and reading a latency from the reply throws
        // NumberFormatException.
        assertThrows(NumberFormatException.class, () -> PingExecutor.parseLatency(REPLY));
    }

    @Test
    public void awaitProcessWaitsUpToItsTimeout() throws Exception {
        // A 0.3-second sleep ends well within the 5000 ms limit, so the wait returns true; this
        // relies on a sleep command on the host.
        Process quick = new ProcessBuilder("sleep", "0.3").start();
        assertTrue(PingExecutor.awaitProcess(quick, 5000L, TimeUnit.MILLISECONDS));
        Process slow = new ProcessBuilder("sleep", "5").start();
        long start = System.nanoTime();
        // A 5-second sleep outlives the 400 ms limit: false comes back only after at least 400 ms
        // have passed, and destroy() ends the leftover process.
        assertFalse(PingExecutor.awaitProcess(slow, 400L, TimeUnit.MILLISECONDS));
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(400));
        slow.destroy();
    }

    @Test
    public void reportResultsPingsOnAThreadOfItsOwn() throws Exception {
        Thread[] ranOn = new Thread[1];
        CountDownLatch ran = new CountDownLatch(1);
        // getInt records the thread it runs on and releases the latch, then throws, so no ping is
        // ever run.
        JSONObject request = new JSONObject() {
            @Override
            public int getInt(String name) {
                ranOn[0] = Thread.currentThread();
                ran.countDown();
                throw new IllegalStateException("no pings in this test");
            }
        };
        // the argument's keys are hidden (empty)
        PingReporter.reportResults(new JSONObject().put("", request), RuntimeEnvironment.getApplication());
        // Waits up to 5 seconds for the call, which must have run on a thread other than the
        // test's.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertNotSame(Thread.currentThread(), ranOn[0]);
    }

    @Test
    public void formatResultsStopsAtTheTarget() throws Exception {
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
