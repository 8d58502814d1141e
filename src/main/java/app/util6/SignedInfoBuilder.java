/*
 * Builds JSON payloads for outgoing requests and signs each one with a hex digest. The three
 * buildSignedInfo variants start from a caller's JSONObject, a JSON string or an empty object.
 * They fill in locale, app identity and server time, and the two fuller variants also add channel,
 * version, tag, token, device id and VPN and proxy flags. Each then calls encodeFields to fold
 * some fields into Base64 strings, concatenates the remaining values and appends the app key. The
 * digestHex result is stored back in the same object. buildSignedRequest signs a fixed parameter
 * set as key and value pairs instead, and all builders read shared state from the AdSdkManager
 * singleton and StartupConfigLoader.
 */
package app.util6;

import ads.mediation.AdSdkManager;
import ads2.StartupConfigLoader;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import codec.StringDecoder;
import app.util.DeviceUtils2;

/**
 * Holds only static helpers and no fields, so every call rebuilds its payload from the current SDK
 * and device state.
 */
public class SignedInfoBuilder {

    /**
     * Reports true as soon as one interface that is up and has at least one address matches either
     * of two fixed names; interfaces that are down or have no address are skipped.
     */
    private static boolean hasVpnInterface() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();

            while (networkInterfaces.hasMoreElements()) {

                NetworkInterface networkInterface = networkInterfaces.nextElement();

                if (networkInterface.isUp() && networkInterface.getInterfaceAddresses().size() != 0) {

                    String name = networkInterface.getName();

                    // Both comparisons call equals on the decoded constant, so a null interface
                    // name gives false rather than an exception.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name) ||
                            StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)) {
                        return true;
                    }
                }
            }
        } catch (Throwable t) {

        }

        // Also reached when enumeration throws, for example on a null enumeration, because the
        // catch above swallows every Throwable.
        return false;
    }

    /**
     * Returns the signed JSON text, or an empty string only when a String argument is not valid
     * JSON and no object was created.
     */
    public static String buildSignedInfo(Object custom) {
        JSONObject json = null;
        try {
            // The caller's object is used as is, not copied, so every field added or removed below
            // also changes the caller's JSONObject.
            if (custom instanceof JSONObject) {
                json = (JSONObject) custom;
            } else if (custom instanceof String) {
                json = new JSONObject((String) custom);
            } else {
                json = new JSONObject();
            }
            // The two locale fields are filled only when absent, so values supplied by the caller
            // win over the device defaults.
            if (!json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Locale.getDefault().getCountry());
            }
            if (!json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Locale.getDefault().getLanguage());
            }
            // Unlike the locale fields, these are overwritten on every call, so any caller value
            // for these keys is replaced.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getAppId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StartupConfigLoader.getServerTime() + "");
            // A blank channel is stored as an empty string, so the key is always present with a
            // string value and still takes part in the signature.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? ""
                            : AdSdkManager.getInstance().getChannel());

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ? ""
                            : DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getTag());

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? ""
                            : AdSdkManager.getInstance().getToken2());
            String deviceId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The device id is written unless the existing value equals one fixed marker string;
            // optString yields an empty string when the key is missing, so a missing id is filled
            // in.
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(deviceId)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ? ""
                                : AdSdkManager.getInstance().getDeviceId());
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasVpn() ? 1 : 0);//是否检测到VPN
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasProxy() ? 1 : 0);//是否检测到代理
            // Must run before signing, because it replaces fields with Base64 forms and the
            // signature has to cover the values that are actually sent.
            encodeFields(json);
            // A key is dropped when present, so it takes no part in the values that are
            // concatenated and signed.
            if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Only values are joined, in the map's iteration order, with no keys or separators;
            // for values "a", "1" and "x" plus app key "K" the digest input is "a1xK".
            Map<String, String> sortedMap = JsonUtils2.toSortedMap(json);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                sb.append(entry.getValue());
            }
            sb.append(AdSdkManager.getInstance().getAppKey());
            String sign = digestHex(sb.toString());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
        } catch (Exception e) {
            // A failure here leaves json holding whatever fields were already set, and that
            // partial object is still serialized and returned.
            e.printStackTrace();
        }
        if (json != null) {
            return json.toString();
        }
        return "";
    }

    /**
     * Reads two JVM system properties and reports a proxy when the host is non-empty and the port
     * is not -1.
     */
    private static boolean hasProxy() {
        String proxyHost = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String portStr = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing port falls back to a fixed default string; a non-numeric value makes parseInt
        // throw, which reaches the caller's catch block.
        int proxyPort = Integer.parseInt(portStr == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : portStr);
        return !TextUtils.isEmpty(proxyHost) && proxyPort != -1;
    }

    /**
     * Moves up to four fields into Base64 form in place; it returns nothing and swallows encoding
     * errors, leaving the object as it was for that step.
     */
    private static void encodeFields(JSONObject json) {
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String trackId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // trim() removes the trailing newline that Base64.DEFAULT appends; a 10-byte value
                // gives ceil(10/3)*4 = 16 characters.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Base64.encodeToString(trackId.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {

            }
        }
        // Collects up to three present fields as strings, which are then serialized together as
        // one JSON text before encoding.
        Map<String, Object> map = new HashMap<>();
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // With none of the three fields present the object is left untouched and no combined field
        // is added.
        if (map.isEmpty()) {
            return;
        }
        String data = JsonUtils.toJson(map);
        if (!TextUtils.isEmpty(data)) {
            try {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                // The source fields are removed only after the encoded field is stored, so a
                // failed put keeps the originals.
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {

            }
        }
    }

    /**
     * Both checks run every time, because each result is stored before the OR is taken.
     */
    private static boolean hasVpn() {
        boolean hasVpnInterface = hasVpnInterface();
        boolean hasVpnTransport = hasVpnTransport(AdSdkManager.getInstance().getContext());
        return hasVpnInterface || hasVpnTransport;
    }

    /**
     * Follows buildSignedInfo step by step but stores the app name instead of the app id and the
     * fallback channel instead of the channel.
     */
    public static String buildSignedInfoAlt(Object custom) {
        JSONObject json = null;
        try {
            if (custom instanceof JSONObject) {
                json = (JSONObject) custom;
            } else if (custom instanceof String) {
                json = new JSONObject((String) custom);
            } else {
                json = new JSONObject();
            }
            if (!json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Locale.getDefault().getCountry());
            }
            if (!json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Locale.getDefault().getLanguage());
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getAppName());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StartupConfigLoader.getServerTime() + "");

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(AdSdkManager.getInstance().getFallbackChannel()) ? ""
                            : AdSdkManager.getInstance().getFallbackChannel());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ? ""
                            : DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getTag());

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? ""
                            : AdSdkManager.getInstance().getToken2());
            String deviceId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(deviceId)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ? ""
                                : AdSdkManager.getInstance().getDeviceId());
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasVpn() ? 1 : 0);//是否检测到VPN
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasProxy() ? 1 : 0);//是否检测到代理
            encodeFields(json);
            if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Map<String, String> sortedMap = JsonUtils2.toSortedMap(json);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                sb.append(entry.getValue());
            }
            sb.append(AdSdkManager.getInstance().getAppKey());
            String sign = digestHex(sb.toString());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (json != null) {
            return json.toString();
        }
        return "";
    }

    /**
     * Signs only locale, app name and server time, without VPN, proxy or device fields.
     */
    public static String buildSignedInfoMinimal(Object custom) {
        try {
            JSONObject json = null;
            if (custom instanceof JSONObject) {
                json = (JSONObject) custom;
            } else if (custom instanceof String) {
                json = new JSONObject((String) custom);
            } else {
                json = new JSONObject();
            }
            if (!json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Locale.getDefault().getCountry());
            }
            if (!json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Locale.getDefault().getLanguage());
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getAppName());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StartupConfigLoader.getServerTime() + "");
            encodeFields(json);
            if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Map<String, String> sortedMap = JsonUtils2.toSortedMap(json);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                sb.append(entry.getValue());
            }
            sb.append(AdSdkManager.getInstance().getAppKey());
            String sign = digestHex(sb.toString());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
            // Only JSONException is caught here, so other runtime errors propagate to the caller
            // instead of yielding a partial result.
            return json.toString();
        } catch (JSONException e) {
        }
        // Returns null rather than an empty string on JSON failure, so callers must handle null
        // for this variant.
        return null;
    }

    /**
     * Always starts from a new object, so the result holds exactly these six fields plus the
     * signature.
     */
    public static String buildSignedRequest(String os, String app_ver, String channel, String host, int rep) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getAppId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), app_ver);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), os);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), host);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rep);
            Map<String, String> sortedMap = JsonUtils2.toSortedMap(json);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                // Each entry adds its key, a separator, its value and a second separator; the pair
                // order follows the map's iteration order.
                sb.append(entry.getKey()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(entry.getValue())
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // A fixed trailing string is appended in place of the app key used by the other
            // builders.
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String sign = digestHex(sb.toString());
            // The hex signature is upper-cased here, while the other builders keep digestHex's
            // lower-case output.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign.toUpperCase());
        } catch (Throwable t) {

        }
        // Any Throwable above leaves the fields set so far in place, and those are still returned.
        return json.toString();
    }

    /**
     * Hashes the message bytes in the platform's default charset and returns the digest as
     * lower-case hex, or an empty string if the algorithm is unavailable.
     */
    public static String digestHex(String message) {
        try {
            MessageDigest md8TmpMessageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            md8TmpMessageDigest.update(message.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte byteData : md8TmpMessageDigest.digest()) {
                // Java bytes are signed; adding 256 maps -3 to 253, which Integer.toHexString
                // renders as "fd".
                int intVal = byteData;
                if (intVal < 0) {
                    intVal += 256;
                }
                // Values below 16 have a one-digit hex form, so a fixed prefix is added first to
                // keep every byte the same width.
                if (intVal < 16)
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(Integer.toHexString(intVal));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Asks the connectivity service for every network and returns true when any of them has VPN
     * transport.
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Network[] networks = cm.getAllNetworks();

            for (Network network : networks) {
                // Any failure, such as a denied permission or a missing capabilities object, is
                // caught below and treated as no VPN.
                NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        } catch (Throwable t) {
        }
        return false;
    }

    /**
     * Ignores its arguments and always returns the same constant.
     */
    public static long dummyLong(boolean a, boolean b, long seed) {
        return 2938106170530216930L;
    }

    /**
     * Ignores its arguments and does nothing.
     */
    public static void dummyVoidInt(int v, boolean a, boolean b, int seed) {
        return;
    }

    /**
     * Ignores its arguments and always returns false.
     */
    public static boolean dummyBoolFloat(boolean a, float f) {
        return false;
    }

    /**
     * Ignores its argument and does nothing.
     */
    public static void dummyVoid(boolean seed) {
        return;
    }
}
