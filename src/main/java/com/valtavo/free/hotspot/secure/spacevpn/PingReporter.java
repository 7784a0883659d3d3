/*
 * Turns a JSON ping request into ping runs and posts the results. reportResults takes a nested
 * object from its argument and starts a PingTask on a new thread. The task copies four fields into
 * an output object and calls buildPingResult for each address in two arrays, with IP version 4 and
 * then 6. It sends whatever was collected through NetworkApi.RequestHelper.post. buildPingResult
 * runs PingExecutor.runPing, splits the output into lines, parses latencies from matching lines
 * and pads with nulls up to count.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import android.content.Context;
import android.util.Log;

import app.server.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PingReporter {
    public static final JSONObject buildPingResult(String host, int ipVersion, int count, double interval) {
        JSONObject result;
        // maxWait is (1000 + interval) × count ms; count 5 with interval 0.2 gives 5001 ms.
        // Timeout and packet size 0 differ from -1, so those flags are still added with value 0.
        CharSequence output = PingExecutor.runPing(host, ipVersion, 0, 0, interval, count, (long) ((1000.0 + interval) * (double) count));
        // An empty result covers a rejected host, an I/O error, an interrupt and an unexpected
        // exit code.
        if ("".equals(output)) {
            return null;
        }
        // Split the ping output into lines
        Pattern pattern = Pattern.compile("\n");
        int i = 0;
        // Limit 0 means unlimited, which maxParts -1 mirrors below.
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(output);
        List entries;
        // Output without a newline becomes a one-element list.
        if (!matcher.find()) {
            entries = CollectionsKt.listOf(output.toString());
        } else {
            ArrayList<String> parts = new ArrayList<>(10);
            entries = parts;
            int maxParts = -1;
            int start = 0;
            do {
                parts.add(output.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while ((maxParts < 0 || parts.size() != maxParts) && matcher.find());
            // The text after the last newline is always added, so "a\nb\n" yields "a", "b" and "".
            parts.add(output.subSequence(start, output.length()).toString());
        }
        JSONObject reportResults = new JSONObject();
        try {
            reportResults.put(StringDecoder.xorDecode("", ""), host);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray data = new JSONArray();
        for (String line : (List<String>) entries) {
            // Only lines holding the marker are parsed. A line whose parse throws is skipped
            // without a trace.
            if (StringsKt.contains(line, StringDecoder.xorDecode("", ""), false)) {
                try {
                    float latency = PingExecutor.parseLatency(line);
                    if (latency != -1.0f) {
                        data.put(Float.valueOf(latency));
                    }
                } catch (Exception e2) {
                }
            }
        }
        // A host with no parsed latency gives null, so the caller leaves it out.
        if (data.length() == 0) {
            return null;
        }
        // Pad with nulls for the replies that never arrived
        int nullCount = count - data.length();
        // With count 4 and three latencies one null is added. If there are more latencies than
        // count, nullCount is negative and nothing is added.
        while (i < nullCount) {
            data.put((Object) null);
            i++;
        }
        try {
            reportResults.put(StringDecoder.xorDecode("", ""), (Object) data);
            result = reportResults;
        } catch (JSONException e3) {
            e3.printStackTrace();
            result = reportResults;
        }
        return result;
    }

    /**
     * Returns at once; the pinging and posting happen on a new thread. Failures inside that thread
     * never reach the caller.
     */
    public static final void reportResults(JSONObject pingArgument, Context context) {
        StringDecoder.xorDecode("", "");
        StringDecoder.xorDecode("", "");
        try {
            JSONObject jsonObject = new JSONObject();
            // The task starts only when the key is present. A value that is not an object throws,
            // and the catch below logs it.
            if (pingArgument.has(StringDecoder.xorDecode("", ""))) {
                JSONObject it = pingArgument.getJSONObject(StringDecoder.xorDecode("", ""));
                if (it != null) {
                    // Each call gets its own fresh output object, so concurrent tasks share no
                    // result state.
                    new Thread(new PingTask(jsonObject, it, context)).start();
                }
            }
        } catch (Exception e) {
            Log.e("", StringDecoder.xorDecode("", "") + e);
        }
    }

    /**
     * Holds the request fields (input), the object being filled for the post (output) and the
     * Context needed to send it.
     */
    public static final class PingTask implements Runnable {
        public final JSONObject output;
        public final JSONObject input;
        public final Context context;

        public PingTask(JSONObject output, JSONObject input, Context context) {
            this.output = output;
            this.input = input;
            this.context = context;
        }

        @Override
        public final void run() {
            try {
                // A missing key makes getInt or getString throw, so the catch below ends the whole
                // task before anything is posted.
                this.output.put(StringDecoder.xorDecode("", ""), this.input.getInt(StringDecoder.xorDecode("", "")));
                this.output.put(StringDecoder.xorDecode("", ""), this.input.getString(StringDecoder.xorDecode("", "")));
                this.output.put(StringDecoder.xorDecode("", ""), this.input.getString(StringDecoder.xorDecode("", "")));
                this.output.put(StringDecoder.xorDecode("", ""), this.input.getString(StringDecoder.xorDecode("", "")));
                JSONArray data = new JSONArray();
                int count = this.input.getInt(StringDecoder.xorDecode("", ""));
                double interval = this.input.getDouble(StringDecoder.xorDecode("", ""));
                // org.json's getJSONArray throws on a missing key rather than returning null.
                JSONArray ipv4 = this.input.getJSONArray(StringDecoder.xorDecode("", ""));
                if (ipv4 != null) {
                    int i = 0;
                    int length = ipv4.length();
                    while (i < length) {
                        // Hosts are pinged one after another, so the total run time is about the
                        // sum of the per-host waits.
                        JSONObject buildPingResult = PingReporter.buildPingResult(ipv4.get(i).toString(), 4, count, interval);
                        if (buildPingResult != null) {
                            data.put(buildPingResult);
                        }
                        i++;
                    }
                }
                JSONArray ipv6 = this.input.getJSONArray(StringDecoder.xorDecode("", ""));
                if (ipv6 != null) {
                    int i2 = 0;
                    int length2 = ipv6.length();
                    while (i2 < length2) {
                        JSONObject buildPingResult2 = PingReporter.buildPingResult(ipv6.get(i2).toString(), 6, count, interval);
                        if (buildPingResult2 != null) {
                            data.put(buildPingResult2);
                        }
                        i2++;
                    }
                }
                // Nothing is posted when no host produced any latency.
                if (data.length() == 0) {
                    Log.i("", StringDecoder.xorDecode("", ""));
                    return;
                }
                // The results go in as a JSON string, not as a nested array.
                this.output.put(StringDecoder.xorDecode("", ""), data.toString());
                NetworkApi.RequestHelper.post(NetworkApi.helpers, this.context, StringDecoder.xorDecode("", ""), StringDecoder.xorDecode("", ""), this.output, false, 16);
            } catch (Exception e) {
                Log.e("", StringDecoder.xorDecode("", "") + e);
            }
        }
    }
}
