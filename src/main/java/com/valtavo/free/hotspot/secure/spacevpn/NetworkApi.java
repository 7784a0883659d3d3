package com.valtavo.free.hotspot.secure.spacevpn;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

import app.server.AppInitHelper;
import app.server.DeviceIdHasher;
import app.server.FlagResolver;
import app.server.StringDecoder;

import okhttp3.Dns;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class NetworkApi {
    public static final OkHttpClient client;
    public static final MediaType jsonType;
    public static boolean sessionStarted;
    public static boolean retryScheduled;

    public static final RequestHelper helpers = new RequestHelper(null);

    // shared client: 10 second timeouts and the custom resolver below
    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit u = TimeUnit.MILLISECONDS;
        builder.connectTimeout(10000L, u);
        builder.retryOnConnectionFailure(true);
        builder.readTimeout(10000L, u);
        builder.writeTimeout(10000L, u);
        builder.followRedirects(true);
        DnsResolver dnsResolver = DnsResolver.INSTANCE;
        builder.dns(dnsResolver);
        client = builder.build();

        jsonType = MediaType.parse(StringDecoder.xorDecode("", ""));
    }


    public static final class ApiException extends Exception {
        public String message;

        public ApiException(String msg) {
            super(msg);
            StringDecoder.xorDecode("", "");
            message = msg;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }


    public static final class RequestHelper {
        public RequestHelper(DefaultConstructorMarker marker) {
        }


        public static Response post(RequestHelper self, Context ctx, String endpoint, String sidStr,
                                JSONObject jsonObj, boolean includeDeviceInfo, int mask) {

            // defaults for omitted arguments
            if ((mask & 8) != 0) jsonObj = null;
            if ((mask & 16) != 0) includeDeviceInfo = true;

            Intrinsics.checkParameterIsNotNull(ctx, StringDecoder.xorDecode("", ""));

            StringDecoder.xorDecode("", "");
            boolean shouldRun = true;
            StringDecoder.xorDecode("", "");


            if (!sessionStarted) {

                StringDecoder.xorDecode("", "");
                sessionStarted = true;
                DeviceInfoCollector collector = DeviceInfoCollector.INSTANCE;
                String simCountry = DeviceInfoCollector.getSimCountryCode(ctx);
                if (simCountry != null) {
                    FlagResolver r = FlagResolver.INSTANCE;
                    List<String> alternateCountries = FlagResolver.alternateCountries;
                    String cc = simCountry.toUpperCase();
                    Intrinsics.checkExpressionValueIsNotNull(cc, StringDecoder.xorDecode("", ""));
                    if (alternateCountries.contains(cc)) {
                        FlagResolver.useAlternateBackend = true;
                        shouldRun = false;
                    }
                }
                // fall back to the default locale when the SIM country did not match
                if (shouldRun) {
                    String locale = Locale.getDefault().toString();
                    Intrinsics.checkExpressionValueIsNotNull(locale, StringDecoder.xorDecode("", ""));
                    FlagResolver r2 = FlagResolver.INSTANCE;
                    if (FlagResolver.alternateLocales.contains(locale)) {
                        FlagResolver.useAlternateBackend = true;
                    }
                }
            }
            if (jsonObj == null) {
                jsonObj = new JSONObject();
            }
            try {
                String key = StringDecoder.xorDecode("", "");
                jsonObj.put(key, 204401);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                String key = StringDecoder.xorDecode("", "");
                jsonObj.put(key, StringDecoder.xorDecode("", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                String key = StringDecoder.xorDecode("", "");
                jsonObj.put(key, 4);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (includeDeviceInfo) {
                StringDecoder.xorDecode("", "");
                StringDecoder.xorDecode("", "");
                try {
                    String key = StringDecoder.xorDecode("", "");
                    DeviceIdHasher hasher = DeviceIdHasher.INSTANCE;
                    String deviceId = DeviceIdHasher.getDeviceId(ctx);
                    jsonObj.put(key, deviceId);
                } catch (JSONException je) {
                    je.printStackTrace();
                }
                try {
                    String key = StringDecoder.xorDecode("", "");
                    DeviceIdHasher hasher = DeviceIdHasher.INSTANCE;
                    String hash = DeviceIdHasher.computeHash(ctx);
                    jsonObj.put(key, hash);
                } catch (JSONException je) {
                    je.printStackTrace();
                }
                try {
                    String key = StringDecoder.xorDecode("", "");
                    String value = StringDecoder.xorDecode("", "");
                    jsonObj.put(key, value);
                } catch (JSONException je) {
                    je.printStackTrace();
                }
            }


            try {
                StringBuilder urlBuilder = new StringBuilder();
                FlagResolver b = FlagResolver.INSTANCE;
                String primary = FlagResolver.useAlternateBackend
                        ? FlagResolver.alternateBaseUrl
                        : StringDecoder.xorDecode("", "");
                urlBuilder.append(primary).append(endpoint)
                        .append(StringDecoder.xorDecode("", "")).append(sidStr);
                String finalUrl = urlBuilder.toString();
                String jsonStr = jsonObj.toString();
                RequestBody reqBody = RequestBody.create(jsonType, jsonStr);

                Request.Builder reqBuilder = new Request.Builder();
                reqBuilder.url(finalUrl);
                reqBuilder.method("", reqBody);
                reqBuilder.header(StringDecoder.xorDecode("", ""),
                        StringDecoder.xorDecode("", ""));
                if (FlagResolver.useAlternateBackend) {
                    reqBuilder.header(StringDecoder.xorDecode("", ""),
                            StringDecoder.xorDecode("", ""));
                }


                Response resp = client.newCall(reqBuilder.build()).execute();
                int code = resp.code();
                StringDecoder.xorDecode("", "");
                // 410: clear two stored flags
                if (code == 410) {
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean(StringDecoder.xorDecode("", ""), false);
                    editor.putBoolean(StringDecoder.xorDecode("", ""), false);
                    editor.commit();
                }
                boolean hasResponse = (code == 200);
                if (!hasResponse) {
                    resp.close();
                    throw new Exception(StringDecoder.xorDecode("", ""));
                }
                return resp;

            } catch (Exception e) {
                // on the first failure look up the country in the background
                if (!retryScheduled) {
                    retryScheduled = true;
                    Thread t = new Thread(CountryCheckTask.INSTANCE);
                    t.start();
                }
                boolean started = sessionStarted;
                Log.e("", StringDecoder.xorDecode("", "") + e.toString());
            }
            return null;
        }

        public final String fetchCountryCode() {
            String code = "";
            try {
                Request.Builder builder = new Request.Builder();
                builder.url(StringDecoder.xorDecode("", ""));
                builder.get();
                RequestHelper helper = NetworkApi.helpers;
                Response response = NetworkApi.client.newCall(builder.build()).execute();
                int status = response.code();
                if (status < 200 || status >= 300) {
                    response.close();
                    return code;
                }
                ResponseBody body = response.body();
                if (body == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String result = body.string();
                if (result.length() < 100) {
                    StringDecoder.xorDecode("", "");
                    code = result;
                }
            } catch (Exception e) {
            }
            return code;
        }


        public final boolean sendReport(Context ctx, String category, String description) {
            StringDecoder.xorDecode("", "");
            Intrinsics.checkParameterIsNotNull(category, StringDecoder.xorDecode("", ""));
            Intrinsics.checkParameterIsNotNull(description, StringDecoder.xorDecode("", ""));
            try {
                JSONObject payload = new JSONObject();
                payload.put(StringDecoder.xorDecode("", ""), 204401);
                AppInitHelper.addDeviceInfo(ctx, payload);
                payload.put(StringDecoder.xorDecode("", ""), category);
                payload.put(StringDecoder.xorDecode("", ""), description);
                DeviceInfoCollector collector = DeviceInfoCollector.INSTANCE;
                DeviceInfoCollector.fillDeviceInfo(payload, ctx);
                String body = payload.toString();
                RequestBody bodyReq = RequestBody.create(NetworkApi.jsonType, body);
                Request.Builder reqBuilder = new Request.Builder();
                reqBuilder.url(StringDecoder.xorDecode("", ""));
                reqBuilder.method("", bodyReq);
                Response resp = client.newCall(reqBuilder.build()).execute();
                resp.close();
                boolean continueOp2 = AppInitHelper.onResponseCode(ctx, resp.code());
                if (!continueOp2) {
                    throw new Exception(StringDecoder.xorDecode("", ""));
                }
                StringDecoder.xorDecode("", "");
                return resp.isSuccessful();
            } catch (Exception e) {
                boolean started = NetworkApi.sessionStarted;
                Log.e("", StringDecoder.xorDecode("", "") + e.toString());
                return false;
            }
        }

        public static final class CountryCheckTask implements Runnable {
            public static final CountryCheckTask INSTANCE = new CountryCheckTask();

            @Override
            public final void run() {
                try {
                    String code = NetworkApi.helpers.fetchCountryCode();
                    FlagResolver r = FlagResolver.INSTANCE;
                    List<String> alternateCountries = FlagResolver.alternateCountries;
                    String cc = code.toUpperCase();
                    Intrinsics.checkExpressionValueIsNotNull(cc, StringDecoder.xorDecode("", ""));
                    if (alternateCountries.contains(cc)) {
                        FlagResolver.useAlternateBackend = true;
                    }
                } catch (Exception e) {
                }
            }
        }
    }


    public static final class DnsResolver implements Dns {
        public static final DnsResolver INSTANCE = new DnsResolver();

        @Override
        public final List<InetAddress> lookup(String host) throws UnknownHostException {
            Intrinsics.checkParameterIsNotNull(host, StringDecoder.xorDecode("", ""));
            // one special host falls back to fixed addresses when system lookup fails
            if (Intrinsics.areEqual(host, StringDecoder.xorDecode("", ""))) {

                try {
                    try {
                        InetAddress[] allByName = InetAddress.getAllByName(host);
                        int length = allByName.length;
                        List list;
                        if (length != 0) {
                            if (length != 1) {
                                List<InetAddress> addresses = Arrays.asList(allByName);
                                list = new ArrayList<>(addresses);
                            } else {
                                list = CollectionsKt.listOf(allByName[0]);
                            }
                        } else {
                            list = CollectionsKt.emptyList();
                        }
                        return list;
                    } catch (NullPointerException npe) {
                        String message = Intrinsics.stringPlus("", host);
                        UnknownHostException ue = new UnknownHostException(message);
                        ue.initCause(npe);
                        throw ue;
                    }
                } catch (Exception e) {
                    FlagResolver r = FlagResolver.INSTANCE;
                    List<String> fallback = FlagResolver.fallbackAddresses;
                    ArrayList<InetAddress> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fallback, 10));
                    for (String address : fallback) {
                        try {
                            result.add(Inet4Address.getByName(address));
                        } catch (UnknownHostException ue) {
                            ue.printStackTrace();
                        }
                    }
                    return CollectionsKt.toList(result);
                }
            }

            try {
                try {
                    InetAddress[] allByName = InetAddress.getAllByName(host);
                    int length = allByName.length;
                    List list;
                    if (length != 0) {
                        if (length != 1) {
                            List<InetAddress> addresses = Arrays.asList(allByName);
                            list = new ArrayList<>(addresses);
                        } else {
                            list = CollectionsKt.listOf(allByName[0]);
                        }
                    } else {
                        list = CollectionsKt.emptyList();
                    }
                    return list;
                } catch (NullPointerException npe) {
                    String message = Intrinsics.stringPlus("", host);
                    UnknownHostException ue = new UnknownHostException(message);
                    ue.initCause(npe);
                    throw ue;
                }
            } catch (UnknownHostException ue) {
                ue.printStackTrace();
                throw ue;
            }
        }

    }
}
