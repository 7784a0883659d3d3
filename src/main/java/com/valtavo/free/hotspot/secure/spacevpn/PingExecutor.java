/*
 * Runs an external ping command through Runtime.exec and parses its text output. runPing screens
 * the host with isHostArgument and builds one command line from optional timeout, packet-size and
 * interval flags plus the count. It waits up to maxWait milliseconds with awaitProcess, then reads
 * standard output and returns it only for exit code 0 or 1. parseLatency pulls one number from a
 * single reply line, and parseHost cuts a host out of an entry string; all methods are static and
 * share no state.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import app.server.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.StringsKt;

public final class PingExecutor {
    public static final String parseHost(String entry) {
        try {
            // Only the text before the first separator is used.
            String entry2 = (String) StringsKt.split(entry, new String[]{StringDecoder.xorDecode("", "")}, false, 0).get(0);
            int index = StringsKt.indexOf(entry2, StringDecoder.xorDecode("", ""), 0, false);
            // If the first marker is absent, a second marker is tried.
            if (index == -1) {
                index = StringsKt.indexOf(entry2, StringDecoder.xorDecode("", ""), 0, false);
            }
            if (index != -1) {
                if (entry2.length() == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                } else if (entry2.charAt(StringsKt.getLastIndex(entry2)) == ':') {
                    // Drop the trailing ':'
                    String host = entry2.substring(index + 5, entry2.length() - 1);
                    return host;
                } else {
                    // The host starts five characters past the marker's start; for example, a
                    // match at index 3 takes the text from index 8 on.
                    String host = entry2.substring(index + 5);
                    return host;
                }
            }
        } catch (Exception e) {
            // Any exception is printed and null is returned, for example when the entry ends
            // before index plus five.
            e.printStackTrace();
        }
        // Also reached when neither marker occurs.
        return null;
    }

    /**
     * Returns -1 only when neither marker tested below occurs. A bad number or a missing split
     * piece throws, and the caller has to catch it.
     */
    public static final float parseLatency(String line) {
        String value;
        if (StringsKt.contains(line, StringDecoder.xorDecode("", ""), false)) {
            String fromPart = line.substring(StringsKt.indexOf(line, StringDecoder.xorDecode("", ""), 0, false));
            // Skips two characters past the second marker and keeps the second piece of the split.
            String timePart = fromPart.substring(StringsKt.indexOf(fromPart, StringDecoder.xorDecode("", ""), 0, false) + 2);
            value = (String) StringsKt.split(timePart, new String[]{StringDecoder.xorDecode("", "")}, false, 0).get(1);
        } else if (!StringsKt.contains(line, StringDecoder.xorDecode("", ""), false)) {
            return -1.0f;
        } else {
            String fromPart = line.substring(StringsKt.indexOf(line, StringDecoder.xorDecode("", ""), 0, false));
            // This branch skips one character and keeps the text up to the first space.
            String timePart = fromPart.substring(StringsKt.indexOf(fromPart, StringDecoder.xorDecode("", ""), 0, false) + 1);
            value = (String) StringsKt.split(timePart, new String[]{" "}, false, 0).get(0);
        }
        return Float.parseFloat(value);
    }

    /**
     * A timeout or packetSize of -1, or an interval of 0.0, leaves that flag out. The result is ""
     * for a rejected host, an I/O error, an interrupt or an unexpected exit code.
     */
    public static final String runPing(String host, int ipVersion, int timeout, int packetSize, double interval, int count, long maxWait) {
        // The option string doubles as the empty early-return value.
        String sb = "";
        // Runtime.exec(String) splits on whitespace, so a host with spaces or a leading '-' could
        // become extra arguments; such hosts are refused.
        if (!isHostArgument(host)) {
            return sb;
        }
        try {
            Runtime runtime = Runtime.getRuntime();
            // ipVersion 4 selects one tool name, and any other value selects the second.
            String tool = ipVersion == 4 ? StringDecoder.xorDecode("", "") : StringDecoder.xorDecode("", "");
            String failure = "";
            if (timeout != -1) {
                sb = sb + StringDecoder.xorDecode("", "") + timeout;
            }
            if (packetSize != -1) {
                sb = sb + StringDecoder.xorDecode("", "") + packetSize;
            }
            if (interval != 0.0d) {
                sb = sb + StringDecoder.xorDecode("", "") + interval;
            }
            // The options, the count and the host are joined into one string that exec tokenizes
            // on whitespace.
            Process process = runtime.exec(StringDecoder.xorDecode("", "") + tool + ' ' + sb + StringDecoder.xorDecode("", "") + count + ' ' + host);
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                // The boolean result is ignored, so reading goes ahead whether or not the process
                // finished in time.
                PingExecutor.awaitProcess(process, maxWait, TimeUnit.MILLISECONDS);
                // Reads until the stream ends and rejoins the lines with "\n"; a limit of -1 means
                // no truncation.
                String output = CollectionsKt.joinToString(TextStreamsKt.readLines(reader), "\n", "", "", -1, "...", null);
                try {
                    // Ends the process if it is still alive once reading is done.
                    process.destroy();
                } catch (Exception e) {
                }
                int errorCode = -1;
                try {
                    // exitValue throws while the process is still running, which leaves -1, so the
                    // empty failure string is returned.
                    errorCode = process.exitValue();
                } catch (Exception e2) {
                }
                // For ping, exit code 1 usually means some replies were missing, so that output is
                // still kept.
                return (errorCode == 0 || errorCode == 1) ? output : failure;
            } catch (InterruptedException e3) {
                process.destroy();
                // Restores the interrupt flag cleared by the InterruptedException.
                Thread.currentThread().interrupt();
                return failure;
            }
        } catch (IOException e4) {
            e4.printStackTrace();
            return "";
        }
    }

    private static boolean isHostArgument(String host) {
        if (host == null || host.isEmpty() || host.charAt(0) == '-') {
            return false;
        }
        for (int i = 0; i < host.length(); i++) {
            if (Character.isWhitespace(host.charAt(i)) || Character.isISOControl(host.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Polls exitValue, which throws IllegalThreadStateException while the process runs. Returns
     * true once it exits, false when the time is used up.
     */
    public static final boolean awaitProcess(Process process, long timeout, TimeUnit unit) throws InterruptedException {
        long startTime = System.nanoTime();
        long waitTime = unit.toNanos(timeout);
        while (true) {
            try {
                process.exitValue();
                return true;
            } catch (IllegalThreadStateException e) {
                if (waitTime > 0) {
                    // Sleeps for the remaining milliseconds plus one, capped at 100; a 250 ms
                    // timeout sleeps 100, 100, then about 51 before returning false.
                    Thread.sleep(Math.min(TimeUnit.NANOSECONDS.toMillis(waitTime) + 1, 100));
                }
                waitTime = unit.toNanos(timeout) - (System.nanoTime() - startTime);
                if (waitTime <= 0) {
                    return false;
                }
                if (waitTime > 0) {
                    continue;
                }
            }
        }
    }
}
