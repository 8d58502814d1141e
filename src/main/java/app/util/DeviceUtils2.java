/*
 * Static Android helpers for device identity, clipboard, network and carrier labels, status bar
 * styling, file installs, app metadata and a key-value cache, with most text constants produced at
 * runtime by StringDecoder.decode. Device ID creation runs getDeviceId, then PrefsStore, then a
 * text file read through DownloadStorage, then generateDeviceId, which calls isValidIdentifier and
 * isListedInAssets. openFileWithIntent relies on getMetaDataValue for its FileProvider authority,
 * and on getArchivePackageInfo and isPackageInstalled to report results. getNetworkType hands
 * mobile connections to getNetworkTypeName, and getCarrierName checks hasSimCard first. Two static
 * fields, cachedSettingValue and assetWhitelist, are filled lazily on first use and kept for the
 * life of the process without synchronization.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import codec.StringDecoder;
import app.ads.api.StatusListener;
import launcher.ActivityLauncher;
import launcher.ActivityResultListener;
import ads.mediation.AdSdkManager;
import app.util8.AppInfoUtil;
import ads.data.AdInfo;
import ad.view.NetworkErrorView;

public class DeviceUtils2 {

    /**
     * Result of the first Settings lookup in getSystemSettingValue; stays null until then and
     * becomes "" when the lookup gives nothing, so the lookup runs only once.
     */
    private static String cachedSettingValue;
    /**
     * Entries parsed from an asset file on the first isListedInAssets call; if loading fails it
     * stays null and the next call tries again.
     */
    private static List<String> assetWhitelist;

    /**
     * Key handed to RsaDecryptor.decryptRsa for each whitelist entry; it is decoded once, when the
     * class loads.
     */
    private static final String decodeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Both branches cast the decoded service name to ClipboardManager. From API 11 the text goes
     * in as a plain-text ClipData with a null label, and older releases use the legacy setText
     * call.
     */
    public static void copyToClipboard(Activity activity, String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ((ClipboardManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).setPrimaryClip(ClipData.newPlainText(null, text));
        } else {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            clipboard.setText(text);
        }
    }


    /**
     * Returns true when any asset entry, once RSA-decrypted, equals value exactly; a null or empty
     * decryption never matches. Any exception, whether reading, parsing or decrypting, gives
     * false.
     */
    public static boolean isListedInAssets(Context context, String value) {
        try {
            if (assetWhitelist == null) {
                // The asset file is read only while the cache is empty, so later calls skip the
                // I/O.
                InputStream is = context.getAssets().open(StringDecoder.decode(new byte[]{}, new byte[]{}));
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines are joined with no separator, so the parser receives the file's
                    // content as one line.
                    sb.append(line);
                }
                assetWhitelist = StringUtils2.parse(sb.toString(), List.class);
            }
            if (assetWhitelist != null) {
                for (String value2 : assetWhitelist) {
                    // Each entry is turned into bytes with a decoded charset name and decrypted on
                    // every call; only the parsed list is cached, not the decrypted results.
                    String decrypted = RsaDecryptor.decryptRsa(value2.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{})), decodeKey);
                    if (!TextUtils.isEmpty(decrypted) && TextUtils.equals(value, decrypted)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    /**
     * Gives a label for status codes 0 to 5 and 7; code 6, negative codes and any other value
     * return null.
     */
    public static String getStatusLabel(int status) {
        switch (status) {
            case 0:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 1:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 2:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 3:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 4:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 5:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 7:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return null;
        }
    }

    /**
     * Appends content plus a line break to a fixed-name file in the public Downloads directory.
     * The file is created if missing; a failed creation is only printed, and the FileWriter in
     * append mode then tries again.
     */
    public static void writeLogToDownloads(String content) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        BufferedWriter bw;
        try {
            // Append mode keeps earlier lines, and the writer is opened and closed on each call,
            // so every entry is written out before the method returns.
            bw = new BufferedWriter(new FileWriter(file, true));
            bw.append(content);
            bw.newLine();
            bw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only codes 6, 8, 15, 22 and 28 have labels; any other code returns null. getPlatformName
     * calls this method.
     */
    public static String getCodeLabel(int code) {
        switch (code) {
            case 6:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 8:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 15:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 22:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 28:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return null;
        }
    }

    /**
     * Ads count as on only when the SDK config model exists and its adTurn value is nonzero; a
     * null config gives false.
     */
    public static boolean isAdTurnOn() {
        if (AdSdkManager.getInstance().getConfigModel() != null
                && AdSdkManager.getInstance().getConfigModel().getAdTurn() != 0) {
            return true;
        }
        return false;
    }


    /**
     * With useTransparent set, content is laid out under a transparent status bar, and isLightMode
     * adds the flag that asks for dark status bar icons. Otherwise the bar is painted with
     * hexColor, and a null or empty hexColor leaves the bar unchanged.
     */
    public static void setStatusBarStyle(Activity activity, boolean useTransparent, String hexColor, boolean isLightMode) {
        if (activity == null) {
            return; // Không làm gì nếu Activity null
        }

        if (useTransparent) {
            // Sử dụng chế độ hiển thị toàn màn hình
            if (isLightMode) {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                );
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                );
            }

            // Xóa cờ FLAG_TRANSLUCENT_STATUS
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // Đặt màu sắc của thanh trạng thái
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Sử dụng mã màu từ hexColor để đặt màu của thanh trạng thái
            if (!isNullOrEmpty(hexColor)) {
                // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for anything else, so callers must pass a valid hex
                // string.
                int color = Color.parseColor(hexColor);
                StatusBarUtil.setStatusBarColor2(activity, color, 0);
            }
        }
    }


    /**
     * Decides whether an advertising ID can be hashed into a device ID. It returns false for one
     * particular channel, for any ID found in the asset whitelist, and for null, empty or
     * all-placeholder IDs.
     */
    private static boolean isValidIdentifier(Context context, String identifier) {
        String channel = AdSdkManager.getInstance().getChannel();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return false;
        }
        if (isListedInAssets(context, identifier)) {
            return false;
        }
        // An ID passes only if it has at least one character other than '0' or '-'. For example,
        // "0000-0000" fails and "0000-0a00" passes.
        if (!TextUtils.isEmpty(identifier)) {
            for (char c : identifier.toCharArray()) {
                if (c != '0' && c != '-') {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds 8 characters, each chosen by a coin flip: a digit 0-9 or a letter a-f. A possible
     * result is "3b0f9a1c".
     */
    private static String randomAlphaNumeric() {
        String alphaNumeric = "";
        for (int i = 0; i < 8; i++) {
            int charType = (int) (Math.random() * 2);
            char c = 0;
            switch (charType) {
                case 0:
                    // Math.random() * 10 lies in [0, 10), and the cast truncates it, so the offset
                    // runs from 0 to 9 and never goes past '9'.
                    c = (char) ('0' + Math.random() * 10);
                    break;
                case 1:
                    // The offset runs from 0 to 5, so the letters are limited to 'a' through 'f'.
                    c = (char) ('a' + Math.random() * 6);
                    break;
            }
            alphaNumeric += c;
        }
        return alphaNumeric;
    }


    /**
     * The result is a decoded prefix, then the getTimestamp text, then 8 random characters from
     * randomAlphaNumeric.
     */
    public static String buildTimestampedId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + getTimestamp() + randomAlphaNumeric();
    }


    /**
     * True only for PERMISSION_DENIED from the compat check.
     */
    private static boolean isPermissionDenied(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }



    /**
     * The pattern is decoded on each call, and a new formatter is built each time with the default
     * locale.
     */
    public static String getTimestamp() {
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Date dateTime = new Date(System.currentTimeMillis());
        return formatter.format(dateTime);
    }



    /**
     * From API 23 (M) onward this returns at once and changes nothing, as it also does for a null
     * url. On older releases the error view and the WebView swap visibility depending on the url.
     */
    public static void updateViewVisibility(WebView webView, NetworkErrorView networkErrorView, String url) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return;
        }
        if (url == null) {
            return;
        }
        // The first two checks need an exact match, and the last three match anywhere in the url.
        if (url.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || url.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            networkErrorView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else {
            networkErrorView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("NewApi")
    public static String getNetworkTypeName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Cases without a return fall through to the next return, so each group of network types
        // shares a single label. Types not listed, including newer ones, take the default label.
        switch (tm.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GPRS:
                // 2.5G
            case TelephonyManager.NETWORK_TYPE_EDGE:
                // 2.5G
            case TelephonyManager.NETWORK_TYPE_CDMA:
                // 2G
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                // 2G
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                // 3G
            case TelephonyManager.NETWORK_TYPE_UMTS:
                // 3G
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                // 3G
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                // 3G
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                // 3G
            case TelephonyManager.NETWORK_TYPE_HSPA:
                // 3G
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                // 3G
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                // 3G
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                // 3G
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TelephonyManager.NETWORK_TYPE_LTE:
                // 4G
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }


    @SuppressLint("MissingPermission")
    public static String getCarrierName(Context context) {
        // Starts with a default label; it is returned unchanged when hasSimCard finds no operator
        // code.
        String CarrierName = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (hasSimCard(context.getApplicationContext())) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getSimOperator gives the MCC+MNC code as a string. The code is checked against three
            // groups of codes, and a code in none of them gets the final fallback label.
            String code = telephonyManager.getSimOperator();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)
                    || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)
                    || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                CarrierName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                CarrierName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                CarrierName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                CarrierName = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        return CarrierName;
    }

    /**
     * Counts a SIM as present when the operator code is non-empty, so a SIM that has not reported
     * an operator counts as absent.
     */
    private static boolean hasSimCard(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String operator = telephonyManager.getSimOperator();
        if (!TextUtils.isEmpty(operator)) {
            return true;
        }
        return false;
    }

    /**
     * getLaunchIntentForPackage returns null for a package with no launcher activity. The failed
     * start that follows is caught and ignored, as is any other launch error.
     */
    public static void launchApp(Context context, String packageName) {
        try {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(launchIntent);
        } catch (Exception e) {

        }
    }


    /**
     * Opens a file with the intent action decoded here and returns false, reporting -1 to the
     * listener, when the file is missing, not a plain file or empty. Otherwise it returns true as
     * soon as the launch is set up, before the activity opens or any result arrives.
     */
    public static boolean openFileWithIntent(final Context context, String filePath, final StatusListener listener) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        File file = new File(filePath);
        if (file.length() <= 0 || !file.exists() || !file.isFile()) {
            if (listener != null) {
                listener.onStatus(-1);
            }
            return false;
        }
        // Before API 24 (N) the file is passed as a parsed path URI; from N on, a FileProvider
        // content URI with temporary read permission is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // The FileProvider authority is read from manifest meta-data under the package name
            // plus a decoded suffix, so that entry must match the provider declared in the
            // manifest.
            String authority = getMetaDataValue(context, context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            Uri fileUri = FileProvider.getUriForFile(context, authority, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(fileUri, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Without a listener the intent is started as a new task, which works from a non-Activity
        // context, and a failed start is dropped.
        if (listener == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

        } else {
            // check app installed
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ActivityLauncher.startActivityForResult((Activity) context, intent, new ActivityResultListener() {
                        @Override
                        public void onActivityResult(int resultCode, Intent data) {
                            // After the launched activity returns, the archive is parsed again to
                            // get its package name, and the listener receives 1 if that package is
                            // now installed or 0 if not. If the archive cannot be parsed, the
                            // listener is not called.
                            PackageInfo packageInfo = getArchivePackageInfo(context, filePath);
                            if (packageInfo != null) {
                                String packageName = packageInfo.packageName;
                                int status = isPackageInstalled(context, packageName) ? 1 : 0;
                                listener.onStatus(status);
                            }
                        }
                    });
                }
            });


        }
        return true;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Nullable
    public static PackageInfo getArchivePackageInfo(Context context, String filePath) {
        PackageInfo packageInfo = null;
        try {
            PackageManager pm = context.getPackageManager();
            packageInfo = pm.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
        }
        return packageInfo;
    }

    public static String getMatchingClipboardText(Context context) {
        String text = getClipboardText(context);
        // String.matches needs the whole clipboard text to match the decoded pattern, not just
        // part of it; otherwise "" is returned.
        if (text.matches(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return text;
        }
        return "";
    }

    /**
     * Returns the text of the first clip item, or "" when there is no clip, no items or no text.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ClipData clip = clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
            if (item != null && item.getText() != null) {
                return item.getText().toString();
            }
        }
        return "";
    }


    /**
     * Indices 0 to 5 each map to a decoded suffix; any other index returns "".
     */
    public static String getSuffixByIndex(int index) {
        String suffix = "";
        switch (index) {
            case 4:
                suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 0:
                suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return suffix;
    }

    /**
     * Both overloads treat a null info object, and a null or "" ad ID, as absent.
     */
    public static boolean hasAdId(AdInfo adInfo) {
        return adInfo != null && !isNullOrEmpty(adInfo.getAdId());
    }

    public static boolean hasAdId(ads.config.model.AdReportInfo adInfo) {
        return adInfo != null && !isNullOrEmpty(adInfo.getAdId());
    }

    /**
     * Returns true when Build.MANUFACTURER matches a decoded name, ignoring case. Otherwise it
     * returns true only when the named system property is non-empty.
     */
    public static boolean isCustomRom() {
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            try {
                String name = getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (isNullOrEmpty(name)) {
                    return false;
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Calls a static two-String method on a class found by reflection, passing "" as the default.
     * Any failure yields "", which isCustomRom treats as absent.
     */
    private static String getSystemProperty(String propName) {
        String line = "";
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{String.class, String.class});
            line = (String) method.invoke(clazz, new Object[]{propName, ""});
        } catch (Exception e) {
        }
        return line;
    }

    /**
     * Returns null for a null context, or when the app's own package lookup throws
     * NameNotFoundException.
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        String versionName = null;
        try {
            versionName = pm.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static boolean isAndroidQOrLater() {
        // BuildCompat.isAtLeastQ also covers preview builds that still report SDK 28 (P).
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P || BuildCompat.isAtLeastQ();
    }

    /**
     * The three cache methods share the default MMKV instance and a single decoded key prefix. A
     * null or "" key is ignored: put and remove do nothing, and get returns null.
     */
    public static void putCacheValue(String key, String value) {
        if (!isNullOrEmpty(key)) {
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
        }
    }

    public static String getCacheValue(String key) {
        if (!isNullOrEmpty(key)) {
            return MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        }
        return null;
    }

    public static void removeCacheValue(String key) {
        if (!isNullOrEmpty(key)) {
            MMKV.defaultMMKV().removeValueForKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        }
    }


    /**
     * Lines are joined with no separators, so "a\nb" comes back as "ab". After an IOException,
     * whatever was read before the failure is returned.
     */
    public static String readAssetAsString(Context context, String fileName) {
        String body;
        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)));
            while ((body = bufferedReader.readLine()) != null) {
                sb.append(body);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public static boolean isFileNonEmpty(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        // File.length() is 0 for a missing file, so the length check also rejects paths that do
        // not exist.
        if (file.length() > 0 && file.exists() && file.isFile()) {
            return true;
        }
        return false;
    }


    @Nullable
    public static String getMetaDataValue(Context context, String key) {
        String metaData = null;
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        metaData = "" + applicationInfo.metaData.get(key);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return metaData;
    }

    // Reads a system setting once and caches it; an unavailable value is cached as "".
    public static String getSystemSettingValue(Context context) {
        if (cachedSettingValue == null) {
            try {
                cachedSettingValue = Settings.System.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Covers both an exception and a setting that is absent.
            if (cachedSettingValue == null) {
                cachedSettingValue = "";
            }
        }
        return cachedSettingValue;
    }

    /**
     * Checks the saved preference first. With storage permission, it next reads a copy in
     * Downloads, generating and saving to both places if that copy is empty, or copying it into
     * preferences if not. Without permission, a new ID is generated and saved to preferences only.
     * An exception leaves the last value assigned, which may be null.
     */
    public static String getDeviceId(Context context) {
        String identifier;
        identifier = PrefsStore.loadString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), null);

        if (!isNullOrEmpty(identifier)) {
            return identifier;
        }

        try {
            if (PermissionChecker.isPermissionGrantedCompat(context)) {
                DownloadStorage downloadStorage = new DownloadStorage(context);
                identifier = downloadStorage.readTextFromDownloads(StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (isNullOrEmpty(identifier)) {
                    identifier = generateDeviceId(context);
                    PrefsStore.saveString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), identifier);
                    downloadStorage.saveTextToDownloads(StringDecoder.decode(new byte[]{}, new byte[]{}), identifier);
                } else {
                    PrefsStore.saveString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), identifier);
                }
            } else {
                identifier = generateDeviceId(context);
                PrefsStore.saveString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), identifier);
            }
        } catch (Exception e) {
        }

        return identifier;
    }

    // Lists the launcher apps that are not system apps: package name, label and version name.
    public static StringBuffer getUserAppList(Context context) {
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);
            PackageManager packageManager = context.getPackageManager();
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < resolveInfos.size(); i++) {
                ResolveInfo info = resolveInfos.get(i);
                PackageInfo packageInfo = packageManager.getPackageInfo(info.activityInfo.packageName, 0);
                boolean isSystemApp;
                if (packageInfo != null) {
                    int flags = packageInfo.applicationInfo.flags;
                    boolean system = (flags & ApplicationInfo.FLAG_SYSTEM) == 1;
                    boolean updatedSystem = (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1;
                    isSystemApp = system || updatedSystem;
                } else {
                    isSystemApp = false;
                }
                if (!isSystemApp) {
                    ActivityInfo activityInfo = info.activityInfo;
                    String packageName = activityInfo.packageName;
                    CharSequence label = activityInfo.loadLabel(context.getPackageManager());
                    String versionName = packageInfo.versionName;
                    buffer.append(packageName);
                    buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    buffer.append(label);
                    buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    buffer.append(versionName);
                    buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return buffer;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A label given as literal text has labelRes 0, and getString(0) then throws, so such apps get
     * null.
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            int labelRes = packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取应用描述（清单中 application 的 android:description），未设置时返回 null
     */
    public static String getAppDesc(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            CharSequence desc = info.loadDescription(context.getPackageManager());
            return desc == null ? null : desc.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A NameNotFoundException from getPackageInfo leaves packageInfo null, so the result is false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * A valid advertising ID becomes 16 characters taken from its AppInfoUtil.md5Hex result,
     * indexes 8 to 23. Any other ID is replaced with a timestamp plus 8 random characters. Both
     * results get the same decoded prefix.
     */
    private static String generateDeviceId(Context context) {
        String identifier = AdSdkManager.getInstance().getOaid();
        if (isValidIdentifier(context, identifier)) {
            identifier = AppInfoUtil.md5Hex(identifier.getBytes()).substring(8, 24);
        } else {
            identifier = getTimestamp() + randomAlphaNumeric();
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + identifier;
    }


    /**
     * Starts from a default label. A connected Wi-Fi network gets its own label, and mobile uses
     * the radio label from getNetworkTypeName. Other connection types, no connection, and errors
     * keep the default.
     */
    public static String getNetworkType(Context context) {
        String networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            final ConnectivityManager cmr = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final NetworkInfo netInfo = cmr.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnected()) {
                int nType = netInfo.getType();
                if (nType == ConnectivityManager.TYPE_WIFI) {
                    networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                    networkType = getNetworkTypeName(context);
                }
            }
        } catch (final Exception e) {
        }
        return networkType;
    }

    // Maps a known key to its name; otherwise returns the lower-cased fallback, or the key itself.
    public static String resolveMappedName(String key, String fallback) {
        String mapped = null;
        if (!TextUtils.isEmpty(key)) {
            if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                mapped = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                mapped = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                mapped = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                mapped = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                mapped = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                mapped = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        if (TextUtils.isEmpty(mapped) && !TextUtils.isEmpty(fallback)) {
            String lowerCase = fallback.toLowerCase(Locale.ENGLISH);
            if (!TextUtils.isEmpty(lowerCase)) {
                key = lowerCase;
            }
        } else {
            key = mapped;
        }
        return key;
    }


    /**
     * The context argument is ignored and "" is always returned; getBlankString calls this method.
     */
    public static String getEmptyString(Context context) {
        return "";
    }


    // The names below are the ones most callers use for the methods above.

    public static String resolveChannel(String key, String fallback) {
        return resolveMappedName(key, fallback);
    }

    public static String getCachedSetting(Context context) {
        return getSystemSettingValue(context);
    }

    public static String getBlankString(Context context) {
        return getEmptyString(context);
    }

    public static String getPlatformName(int code) {
        return getCodeLabel(code);
    }

    /**
     * MAC address of the Wi-Fi adapter as the system reports it to apps, or "" when Wi-Fi
     * information can't be read.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getMacAddress(Context context) {
        try {
            android.net.wifi.WifiManager wifiManager = (android.net.wifi.WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null || wifiManager.getConnectionInfo() == null) {
                return "";
            }
            String mac = wifiManager.getConnectionInfo().getMacAddress();
            return mac == null ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same result as isAdTurnOn.
     */
    public static boolean hasAdTurn() {
        return isAdTurnOn();
    }

    /**
     * Only null and "" count as empty, so a whitespace-only string such as " " returns false.
     */
    public static boolean isNullOrEmpty(String string) {
        return string == null || string.equals("");
    }
}
