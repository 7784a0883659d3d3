package com.valtavo.free.hotspot.secure.spacevpn;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;


import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Inet6Address;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.server.ServerPinger;
import app.server.StringDecoder;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DeviceInfoCollector {
   public static final DeviceInfoCollector INSTANCE = null;
   // First entry is probed over IPv4, second one only when IPv6 is available
   public static final List<String> probeHosts = CollectionsKt.listOf(new String[]{StringDecoder.xorDecode("", ""),
           StringDecoder.xorDecode("", "")});

   public static final void fillDeviceInfo(JSONObject object, Context context) {
      try {
         object.put(StringDecoder.xorDecode("", ""), Build.VERSION.RELEASE);
      } catch (JSONException e) {
         e.printStackTrace();
      }
      try {
         object.put(StringDecoder.xorDecode("", ""), Build.VERSION.INCREMENTAL);
      } catch (JSONException e) {
         e.printStackTrace();
      }
      try {
         object.put(StringDecoder.xorDecode("", ""), Build.MODEL);
      } catch (JSONException e) {
         e.printStackTrace();
      }
      try {
         object.put(StringDecoder.xorDecode("", ""),
                 StringDecoder.xorDecode("", ""));
      } catch (JSONException e) {
         e.printStackTrace();
      }
      try {
         object.put(StringDecoder.xorDecode("", ""),
                 StringDecoder.xorDecode("", ""));
      } catch (JSONException e) {
         e.printStackTrace();
      }
      try {
         object.put(StringDecoder.xorDecode("", ""), getNetworkType(context));
         object.put(StringDecoder.xorDecode("", ""), getWifiSsid(context));
      } catch (Exception e) {}
      try {
         object.put(StringDecoder.xorDecode("", ""), Locale.getDefault().toString());
      } catch (JSONException e) {
         e.printStackTrace();
      }
      TimeZone zone = TimeZone.getDefault();
      StringBuilder builder = new StringBuilder();
      StringBuilder zoneInfo = builder.append(String.valueOf(zone.getRawOffset()))
              .append(StringDecoder.xorDecode("", "")).append(zone.getDSTSavings())
              .append(StringDecoder.xorDecode("", "")).append(zone.getDisplayName());
      try {
         object.put(StringDecoder.xorDecode("", ""), zoneInfo.toString());
      } catch (JSONException e) {
         e.printStackTrace();
      }
      try {
         object.put(StringDecoder.xorDecode("", ""), getSimCountryCode(context));
      } catch (JSONException e) {
         e.printStackTrace();
      }
      try {
         object.put(StringDecoder.xorDecode("", ""), getOperatorName(context));
      } catch (Exception e) {}

      // Any interface carrying an IPv6 address beyond loopback and link-local counts as IPv6 support
      boolean hasIpv6 = false;
      try {
         Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
         search:
         while (networkInterfaces.hasMoreElements()) {
            for (InterfaceAddress address : networkInterfaces.nextElement().getInterfaceAddresses()) {
               if (address.getAddress() instanceof Inet6Address && !address.getAddress().isLoopbackAddress()
                       && !address.getAddress().isLinkLocalAddress()) {
                  hasIpv6 = true;
                  break search;
               }
            }
         }
      } catch (Exception e) {
         hasIpv6 = false;
      }
      try {
         object.put(StringDecoder.xorDecode("", ""), hasIpv6);
      } catch (JSONException e) {
         e.printStackTrace();
      }
      String ipv4Output = PingExecutor.runPing(probeHosts.get(0), 0, 0, 0, 0.0, 0, 0L);
      try {
         object.put(StringDecoder.xorDecode("", ""), Float.valueOf(PingExecutor.parseLatency(ipv4Output)));
      } catch (JSONException e) {
         e.printStackTrace();
      }
      if (hasIpv6) {
         String ipv6Output = PingExecutor.runPing(probeHosts.get(1), 6, 0, 0, 0.0, 0, 0L);
         try {
            object.put(StringDecoder.xorDecode("", ""), Float.valueOf(PingExecutor.parseLatency(ipv6Output)));
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }
      ServerPinger pinger = ServerPinger.INSTANCE;
      try {
         String key = StringDecoder.xorDecode("", "");
         List<String> hosts = probeHosts;
         object.put(key, pinger.formatResults(pinger.pingAll(hosts.get(0), 4), hosts.get(0)));
      } catch (JSONException e) {
         e.printStackTrace();
      }
      if (hasIpv6) {
         ServerPinger ipv6Pinger = ServerPinger.INSTANCE;
         try {
            String key = StringDecoder.xorDecode("", "");
            List<String> hosts = probeHosts;
            object.put(key, ipv6Pinger.formatResults(ipv6Pinger.pingAll(hosts.get(1), 6), hosts.get(1)));
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }
      try {
         object.put(StringDecoder.xorDecode("", ""), requestEndpoint());
      } catch (JSONException e) {
         e.printStackTrace();
      }

      Response response;
      try {
         response = NetworkApi.RequestHelper.post(NetworkApi.helpers, context, StringDecoder.xorDecode("", ""),
                 StringDecoder.xorDecode("", ""), null, false, 24);
      } catch (Exception e) {
         try {
            object.put(StringDecoder.xorDecode("", ""), StringDecoder.xorDecode("", ""));
         } catch (JSONException inner) {
            inner.printStackTrace();
         }
         try {
            response = NetworkApi.RequestHelper.post(NetworkApi.helpers, context, StringDecoder.xorDecode("", ""),
                    StringDecoder.xorDecode("", ""), null, false, 24);
         } catch (Exception inner) {
            response = null;
            try {
               object.put(StringDecoder.xorDecode("", ""),
                       StringDecoder.xorDecode("", ""));
            } catch (JSONException last) {
               last.printStackTrace();
            }
         }
      }
      if (response == null) {
         throw new NullPointerException();
      }
      ResponseBody body = response.body();
      if (body == null) {
         throw new NullPointerException();
      }
      try {
         object.put(StringDecoder.xorDecode("", ""), body.string());
      } catch (JSONException e) {
         e.printStackTrace();
      } catch (IOException e) {
         e.printStackTrace();
      }

      Response listResponse = NetworkApi.RequestHelper.post(NetworkApi.helpers, context, StringDecoder.xorDecode("", ""),
              StringDecoder.xorDecode("", ""), null, false, 24);
      if (listResponse == null) {
         throw new NullPointerException();
      }
      ResponseBody listBody = listResponse.body();
      if (listBody == null) {
         throw new NullPointerException();
      }
      JSONArray jsonArray;
      try {
         jsonArray = new JSONObject(listBody.string()).getJSONObject(StringDecoder.xorDecode("", ""))
                 .getJSONArray(StringDecoder.xorDecode("", ""));
      } catch (JSONException e) {
         e.printStackTrace();
         jsonArray = null;
      } catch (IOException e) {
         e.printStackTrace();
         jsonArray = null;
      }
      int length = jsonArray == null ? 0 : jsonArray.length();
      // Keeps the last entry that does not match the filter
      String selected = "";
      for (int i = 0; i < length; i++) {
         String string;
         try {
            string = jsonArray.getString(i);
         } catch (JSONException e) {
            e.printStackTrace();
            string = null;
         }
         if (!StringsKt.startsWith(string, StringDecoder.xorDecode("", ""), false)) {
            selected = string;
         }
      }
      if (selected.equals("")) {
         throw new IllegalArgumentException();
      }
      Request.Builder requestBuilder = new Request.Builder();
      requestBuilder.url(StringDecoder.xorDecode("", "") + selected + "");
      requestBuilder.get();
      try {
         Response probe = NetworkApi.client.newCall(requestBuilder.build()).execute();
         probe.close();
         if (probe.code() != 200) {
            try {
               object.put(StringDecoder.xorDecode("", ""),
                       StringDecoder.xorDecode("", "") + selected);
            } catch (JSONException e) {
               e.printStackTrace();
            }
         } else {
            object.put(StringDecoder.xorDecode("", ""),
                    StringDecoder.xorDecode("", "") + selected);
         }
      } catch (IOException e) {
         e.printStackTrace();
      } catch (JSONException e) {
         e.printStackTrace();
      }

      String argument = StringDecoder.xorDecode("", "");
      String output;
      try {
         Process process = Runtime.getRuntime().exec(StringDecoder.xorDecode("", "") + argument);
         BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
         StringBuilder lines = new StringBuilder();
         while (true) {
            String line = reader.readLine();
            if (line == null) {
               output = lines.toString();
               break;
            }
            lines.append(line);
            lines.append('\n');
         }
         reader.close();
         process.destroy();
      } catch (IOException e) {
         Log.e("", StringDecoder.xorDecode("", "") + e.toString());
         output = StringDecoder.xorDecode("", "");
      }
      // Only the last 204800 characters of the command output are kept
      int outputLength = output.length();
      String tail = output.substring(outputLength - (204800 > outputLength ? outputLength : 204800));
      try {
         object.put(StringDecoder.xorDecode("", ""), tail);
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }

   public static final String requestEndpoint() {
      try {
         Request.Builder requestBuilder = new Request.Builder();
         requestBuilder.url(StringDecoder.xorDecode("", ""));
         requestBuilder.get();
         Response response = NetworkApi.client.newCall(requestBuilder.build()).execute();
         response.close();
         int code = response.code();
         if (code != 204) {
            if (code != 301 && code != 302) {
               return StringDecoder.xorDecode("", "") + response.code();
            }
            // On a redirect the header value is returned, or a fallback when it is missing
            String headerName = StringDecoder.xorDecode("", "");
            String fallback = StringDecoder.xorDecode("", "");
            String headerValue = response.header(headerName);
            return headerValue != null ? headerValue : fallback;
         }
         return StringDecoder.xorDecode("", "");
      } catch (Exception e) {
         return StringDecoder.xorDecode("", "") + e;
      }
   }

   public static final String getWifiSsid(Context context) {
      ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.xorDecode("", ""));
      NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
      if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
         WifiManager wifiManager = (WifiManager) context.getSystemService(StringDecoder.xorDecode("", ""));
         WifiInfo connectionInfo = wifiManager.getConnectionInfo();
         if (connectionInfo != null && !"".equals(connectionInfo.getSSID())) {
            return connectionInfo.getSSID();
         }
         return null;
      }
      return null;
   }

   public static final String getSimCountryCode(Context context) {
      try {
         TelephonyManager manager = (TelephonyManager) context.getSystemService(StringDecoder.xorDecode("", ""));
         String simCountryIso = manager.getSimCountryIso();
         if (simCountryIso != null && simCountryIso.length() == 2) {
            return simCountryIso.toLowerCase(Locale.US);
         }
         // The network country is not used on CDMA phones (phone type 2)
         if (manager.getPhoneType() != 2) {
            String networkCountryIso = manager.getNetworkCountryIso();
            if (networkCountryIso != null && networkCountryIso.length() == 2) {
               return networkCountryIso.toLowerCase(Locale.US);
            }
         }
         return null;
      } catch (Exception e) {
         return null;
      }
   }

   public static final String getNetworkType(Context context) {
      ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.xorDecode("", ""));
      NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
      String networkType;
      if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
         switch (activeNetworkInfo.getType()) {
            // Mobile connection, classified by its subtype
            case 0:
               switch (activeNetworkInfo.getSubtype()) {
                  case 1:
                  case 2:
                  case 4:
                  case 7:
                  case 11:
                     networkType = StringDecoder.xorDecode("", "");
                     break;
                  case 3:
                  case 5:
                  case 6:
                  case 8:
                  case 9:
                  case 10:
                  case 12:
                  case 14:
                  case 15:
                  case 17:
                     networkType = StringDecoder.xorDecode("", "");
                     break;
                  case 13:
                  case 18:
                  case 19:
                     networkType = StringDecoder.xorDecode("", "");
                     break;
                  default:
                     networkType = StringDecoder.xorDecode("", "");
               }
               break;
            // Wi-Fi connection
            case 1:
               networkType = StringDecoder.xorDecode("", "");
               break;
            default:
               networkType = StringDecoder.xorDecode("", "");
               break;
         }
         return networkType;
      }
      networkType = StringDecoder.xorDecode("", "");
      return networkType;
   }

   public static final String getOperatorName(Context context) {
      TelephonyManager manager = (TelephonyManager) context.getSystemService(StringDecoder.xorDecode("", ""));
      return manager.getNetworkOperatorName();
   }
}
