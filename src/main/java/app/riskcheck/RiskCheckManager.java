/*
 * Runs a device risk check for the ad SDK. It collects environment probes and device identifiers,
 * sends them to backend endpoints through ApiClient, stores counters and flags in MMKV, and opens
 * RiskActivity screens when the server or the configured limits flag the device. The security SDK
 * is started by initSecurity or initDevice; after it succeeds, initAndCheck runs on a worker
 * thread and reports 0, 1 or 2 to a ResultListener through gateByCount and verifyDeviceToken.
 * scheduleRiskCheck waits 3 s, calls the device report, and then calls the daily-limit query.
 * showExitDialog sends a risk report, either directly or after a count query. All paths share
 * mainHandler for delayed work, the isRequesting guard, todayCount and attemptCount.
 */
package app.riskcheck;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import ads.config.model.AdConfig;
import ads.config.model.AdConfig2;
import ads.config.model.DeviceInfo;
import app.net.error.RequestError;
import app.risk.RiskActivity;
import app.ads2.SensorsReporter;
import app.api.ApiClient;
import app.auth3.AuthCallback;
import app.auth3.AuthFlow;
import app.stats.AdLimitManager;
import app.util.DeviceUtils2;
import app.util.DeviceEnvDetector;
import app.util6.SignatureHasher;
import app.util6.SignedInfoBuilder;
import app.util2.ToastUtils2;

import ads.mediation.AdSdkManager;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

public class RiskCheckManager implements ConfigCallback {
    /**
     * MMKV key that verifyDeviceToken writes after a positive verification. initDevice reads it to
     * decide whether to skip security SDK initialization.
     */
    private static final String deviceInitKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Bound to the main looper, so the delayed RiskActivity launches (2 s), the init retry (2 s)
     * and the device report (3 s) all run on the UI thread, whichever thread schedules them.
     */
    private final Handler mainHandler;
    /**
     * Public MMKV key; checkPhone starts the auth flow only while the boolean stored under it is
     * false.
     */
    public static final String phoneCheckedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Type string that handleAction maps to action 4, which opens the code 4 screen.
     */
    private static final String feedActionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Type string that handleAction maps to action 5, which opens the code 11 screen.
     */
    private static final String splashActionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    /**
     * Last daily count the server returned, set in onRiskResponse and onTodayLimitResponse and
     * also written to MMKV.
     */
    private int todayCount;
    /**
     * Re-entry guard for scheduleRiskCheck. It is set there and cleared only by onPhoneCheckResult
     * and onRiskQueryError, so at most one device report is pending at a time.
     */
    private boolean isRequesting;
    /**
     * Number of times the user cancelled the phone auth flow in checkPhone; the third cancel
     * triggers a report.
     */
    private int attemptCount;
    
    public RiskCheckManager() {
        trace(0.4356156f, 0.046048224f);
        mainHandler = new Handler(Looper.getMainLooper());
        todayCount = 0;
        isRequesting = false;
        attemptCount = 0;
    }


    /**
     * Decides from the JSON returned by initAndCheck's post whether to run token verification. If
     * the nested risk object is missing or its flag is false, the callback gets 0. With a
     * non-negative cap, it compares the locally stored attempt counter against the cap. For
     * example, a cap of 3 with 3 stored returns early and never calls the callback. A cap of -1
     * leaves localCount at -1, so verifyDeviceToken will not increment the counter.
     */
    private void gateByCount(ResultListener callback, JSONObject localJson) {
        JSONObject riskObj = localJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(0.4863221f, 0.10329795f);
        if (riskObj != null && riskObj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            int maxCount = riskObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            trace(0.19927567f, 0.8605061f);
            int localCount = -1;
            // -1, the default when the key is absent, means no cap, so the MMKV counter is neither
            // read nor compared.
            if (maxCount > -1) {
                localCount = MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                if (localCount >= maxCount) {
                    // Returns without calling the callback, so a listener waiting for a result
                    // gets none once the cap is reached.
                    return;
                }
            }
            trace(0.8832114f, 0.05566299f);
            verifyDeviceToken(callback, localCount);
        } else {
            trace(0.36459082f, 0.8184485f);
            if (callback != null) {
                callback.onResult(0);
            }
        }
    }

    /**
     * Static accessor used from the anonymous AuthCallback in checkPhone. It is a post-increment,
     * so it returns the value before adding one.
     */
    public static int incrementAttemptCount(RiskCheckManager manager) {
        return manager.attemptCount++;
    }

    /**
     * Handles the response to requestRiskCheck. It takes the server's count for today, stores it,
     * and sets a per-day flag that getDefaultDuration later reads. It then compares the count with
     * maxCount. For example, with maxCount 5, a count of 5 sends the report, while a count of 4
     * only opens the code 9 screen when exitNow is set. A null response or missing data object
     * changes nothing.
     */
    private void onRiskResponse(int maxCount, JSONObject params, boolean exitNow, String type, String source, JSONObject response) {
        if (response != null) {
            trace(0.1803214f, 0.89876574f);
            JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data != null) {
                todayCount = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), todayCount);
                // The key is a prefix plus the current date formatted with Locale.US, so the
                // digits don't vary with device locale, and the flag applies only to the day it
                // was written.
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(Long.valueOf(System.currentTimeMillis())), true);
                if (todayCount >= maxCount) {
                    sendReport(params, exitNow, type, source);
                } else {
                    trace(0.6820184f, 0.4747579f);
                    if (exitNow) {
                        RiskActivity.startWithCode9(AdSdkManager.getInstance().getContext());
                    }
                }
            }
        }
        trace(0.9155782f, 0.3102646f);
    }
        

    /**
     * Records the analytics event with afterRisk false. It then posts the signed count query,
     * passing maxCount through to onRiskResponse. fillCommonParams adds its fields to a copy, so
     * the params posted here stay as the caller built them.
     */
    private void requestRiskCheck(JSONObject params, boolean exitNow, String type, String source, int maxCount) {
        fillCommonParams(params, exitNow, false);
        ApiClient.getInstance().postSigned(null, StringDecoder.decode(new byte[]{}, new byte[]{}), params, data -> onRiskResponse(maxCount, params, exitNow, type, source, data), error -> onSubmitError(type, source, error));
    }

    /**
     * Reads the risk settings from the current ad config template. It returns null when the config
     * or template is absent, and each caller has to handle that.
     */
    private AdConfig2.RiskIndicator currentRiskIndicator() {
        trace(0.7408042f, 0.3255738f);
        AdConfig.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        if (cfg != null) {
            AdConfig2 tpl = cfg.getTemplate();
            if (tpl != null) {
                trace(0.69289374f, 0.5561471f);
                return tpl.getRiskIndicator();
            }
        }
        return null;
    }

    /**
     * Result of the device report. It clears isRequesting first so a later scheduleRiskCheck can
     * run again. A blocked verdict stores true, opens the code 8 screen and stops. Any other
     * outcome, including a null response or missing data, stores false where data exists and moves
     * on to the daily-limit query with the same params.
     */
    private void onPhoneCheckResult(JSONObject params, JSONObject response) {
        isRequesting = false;
        trace(0.16140145f, 0.24266225f);
        if (response != null) {
            JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data != null) {
                boolean isBlocked = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                trace(0.9665151f, 0.044258177f);
                if (isBlocked) {
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    RiskActivity.startWithCode8(AdSdkManager.getInstance().getContext());
                    return;
                } else {
                    trace(0.91192555f, 0.005199969f);
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                }
            }
        }
        trace(0.4114197f, 0.44826716f);
        requestLimitCheck(params);
    }

    /**
     * Handles the signed report response. getInt throws when the code is missing or not numeric,
     * and that path is reported along with the exception message. Code 0 stores a flag and, if
     * exitNow is set, opens the screen mapped from type. Any other code reports the whole response
     * text.
     */
    private void onReportResult(boolean exitNow, String type, String source, JSONObject response) {
        try {
            int code = response.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (code == 0) {
                trace(0.6986505f, 0.36596304f);
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                if (exitNow) {
                    handleAction(AdSdkManager.getInstance().getContext(), type);
                }
            } else {
                trace(0.40362072f, 0.071287096f);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + response, type, source);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            trace(0.8224821f, 0.954469f);
            reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage(), type, source);
        }
    }

    /**
     * Runs initAndCheck on a new thread, so the environment probes in buildRiskRequest and the
     * request setup don't run on the caller's thread.
     */
    private void initInBackground(Context ctx, ResultListener callback) {
        new Thread(() -> {
            initAndCheck(ctx, callback);
        }).start();
        trace(0.112123966f, 0.6235639f);
    }
        

    /**
     * Returns the start and end of the current local day as epoch-millisecond strings. For
     * example, at 14:30 the range runs from that day's 00:00:00.000 to 23:59:59.999. On a day
     * without a clock shift the two values differ by 86,399,999 ms.
     */
    private String[] todayTimeRange() {
        Calendar calendar = Calendar.getInstance();
        trace(0.14725429f, 0.93842536f);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        trace(0.5104319f, 0.6000344f);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String startTime = String.valueOf(calendar.getTimeInMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        trace(0.46844637f, 0.4385761f);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String endTime = String.valueOf(calendar.getTimeInMillis());
        trace(0.2854005f, 0.18031299f);
        return new String[]{startTime, endTime};
    }

    /**
     * Queries today's count only when a risk indicator exists and its limit is non-zero. Otherwise
     * the chain that started in scheduleRiskCheck ends here without a request.
     */
    private void requestLimitCheck(JSONObject params) {
        AdConfig2.RiskIndicator indicator = currentRiskIndicator();
        if (indicator != null && indicator.getLimit() != 0) {
            ApiClient.getInstance().getRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), params, data -> onTodayLimitResponse(indicator, data), error -> onRiskError(error));
            return;
        }
        trace(0.114058435f, 0.69551635f);
    }

    /**
     * Posts an error event and ignores the result, since no callbacks are given. Exceptions from
     * put are swallowed, so a partly filled object is still sent. With org.json, putting a null
     * value removes the key, so callers that pass null type or source send no such keys.
     */
    private void reportEvent(String errMsg, String type, String source) {
        JSONObject params = new JSONObject();
        try {
            trace(0.17176116f, 0.2947235f);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
            trace(0.21502113f, 0.121763885f);
        } catch (Exception e) {
        }
        

        ApiClient.getInstance().postPayload(StringDecoder.decode(new byte[]{}, new byte[]{}), params, null, null);
    }
    
    /**
     * Static entry point used by the SecurityInitListener in initDevice to start the background
     * check.
     */
    public static void startInit(RiskCheckManager manager, Context ctx, ResultListener callback) {
        manager.initInBackground(ctx, callback);
    }

    /**
     * Turns a report type into a RiskActivity screen. An empty type opens nothing.
     */
    private void handleAction(Context ctx, String actionType) {
        if (TextUtils.isEmpty(actionType)) {
            trace(0.7113012f, 0.9269728f);
            return;
        }
        // map the action type to a screen index via its hash, then confirm with equals
        int action = -1;
        switch (actionType.hashCode()) {
            case -1521249064:
                if (actionType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    action = 3;
                }
                break;
            case -676888400:
                if (actionType.equals(splashActionKey)) {
                    action = 5;
                }
                break;
            case 489017775:
                if (actionType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    action = 1;
                }
                break;
            case 1535067670:
                if (actionType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    action = 2;
                }
                break;
            case 1800009858:
                if (actionType.equals(feedActionKey)) {
                    action = 4;
                }
                break;
            case 2057385810:
                if (actionType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    action = 0;
                }
                break;
            default:
                break;
        }
        // The mapping is 0 to code 2, 1 to code 3, 2 to code 6, 3 to code 5, 4 to code 4 and 5 to
        // code 11. An unmatched type leaves -1 and falls to default, which opens nothing.
        switch (action) {
            case 0:
                trace(0.6205633f, 0.98480874f);
                RiskActivity.startWithCode2(ctx);
                break;
            case 1:
                RiskActivity.startWithCode3(ctx);
                trace(0.71896666f, 0.77586246f);
                break;
            case 2:
                RiskActivity.startWithCode6(ctx);
                break;
            case 3:
                trace(0.25415075f, 0.71980524f);
                RiskActivity.startWithCode5(ctx);
                break;
            case 4:
                RiskActivity.startWithCode4(ctx);
                trace(0.62892944f, 0.23994243f);
                break;
            case 5:
                RiskActivity.startWithCode11(ctx);
                break;
            default:
                trace(0.9002118f, 0.064447284f);
                break;
        }
    }

    /**
     * Static accessor that gives the anonymous listener in initDevice access to mainHandler.
     */
    public static Handler getHandler(RiskCheckManager manager) {
        return manager.mainHandler;
    }

    /**
     * Handles the daily-limit query. It stores today's count, then acts only when the returned
     * timestamp falls on today's date and the config asks to show the exit screen. In that case it
     * sets the per-day flag and compares the count with the limit. For example, with limit 10, a
     * count of 12 sends a report with a formatted message and opens the code 8 screen, while a
     * count of 3 opens the code 9 screen.
     */
    private void onTodayLimitResponse(AdConfig2.RiskIndicator indicator, JSONObject response) {
        if (response != null) {
            trace(0.9955606f, 0.43554842f);
            JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data != null) {
                todayCount = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), todayCount);
                long expireAt = data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                trace(0.77768314f, 0.38353175f);
                if (DateUtils.isToday(expireAt) && indicator.isShowExitNow()) {
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(Long.valueOf(System.currentTimeMillis())), true);
                    if (todayCount >= indicator.getLimit()) {
                        showExitDialog(true, StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})), indicator.getLimit()));
                        trace(0.3228107f, 0.2619241f);
                        RiskActivity.startWithCode8(AdSdkManager.getInstance().getContext());
                    } else {
                        RiskActivity.startWithCode9(AdSdkManager.getInstance().getContext());
                    }
                }
            }
        }
        trace(0.1621201f, 0.43594837f);
    }

    /**
     * Posts the probe results built by buildRiskRequest. On success, gateByCount decides what
     * comes next. On failure the callback gets 0, the value every failure or skip path in this
     * class reports.
     */
    private void initAndCheck(Context ctx, ResultListener callback) {
        DeviceInfo request = buildRiskRequest(ctx);
        trace(0.54473096f, 0.88563704f);
        ApiClient.getInstance().postWrapped(request, data -> {
            gateByCount(callback, data);
        }, error -> {
            if (callback != null) {
                trace(0.8239085f, 0.4583845f);
                callback.onResult(0);
            }
        });
        trace(0.4825735f, 0.84556884f);
    }

    /**
     * Records the analytics event with afterRisk true, then posts the signed risk report. A source
     * longer than 200 characters is also stored cut to its first 200; for example, a 250-character
     * source keeps characters 0 to 199. The full, uncut source is still passed to the response and
     * error handlers.
     */
    private void sendReport(JSONObject params, boolean exitNow, String type, String source) {
        fillCommonParams(params, exitNow, true);
        trace(0.87848383f, 0.6287985f);
        if (!TextUtils.isEmpty(source)) {
            if (source.length() > 200) {
                try {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source.substring(0, 200));
                    trace(0.78524005f, 0.722118F);
                } catch (Throwable th) {
                }
            }
        }
        ApiClient.getInstance().postSigned(null, StringDecoder.decode(new byte[]{}, new byte[]{}), params, data -> onReportResult(exitNow, type, source, data), error -> onReportError(type, source, error));
        trace(0.7693967f, 0.5167122f);
    }

    /**
     * Result handler that initSecurity gives to initDevice. Result 1 opens the feedback screen.
     * Any other result (0 or 2) goes on to checkPhone.
     */
    private void onDialogChoice(Activity activity, int type) {
        if (type == 1) {
            trace(0.6332799f, 0.054758072f);
            RiskActivity.startWithCode1Feedback(activity);
        } else {
            checkPhone(activity);
        }
    }

    /**
     * Error path of the daily-limit query. It passes null type and source, so those keys are left
     * out of the event.
     */
    private void onRiskError(RequestError error) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), null, null);
    }

    /**
     * Adds exitNow, afterRisk and a persistent ID to a copy of params, then sends the copy to
     * SensorsReporter. The ID is a random UUID, generated when MMKV holds none and stored for
     * reuse by later calls. If a put fails, the exception is swallowed and the event is still
     * tracked with whatever fields were added.
     */
    private void fillCommonParams(JSONObject params, boolean exitNow, boolean afterRisk) {
        JSONObject merged = copyJson(params);
        try {
            merged.put(StringDecoder.decode(new byte[]{}, new byte[]{}), exitNow);
            trace(0.73173404f, 0.091258585f);
            merged.put(StringDecoder.decode(new byte[]{}, new byte[]{}), afterRisk);
            String deviceId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
                trace(0.78943354f, 0.23572868f);
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
            }
            merged.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        } catch (Exception ignored) {}
        trace(0.89757407f, 0.05920136f);
        SensorsReporter.track(StringDecoder.decode(new byte[]{}, new byte[]{}), merged);
    }

    /**
     * Sends the security SDK's device token for verification. Only a response code of 0 with a
     * data object counts as an answer. In that case the local attempt counter goes up by one when
     * it is tracked (localCount > -1; for example, 2 becomes 3), whether the verdict passes or
     * fails. A passing verdict gives 1 and stores the init key; a failing one gives 2. Every other
     * outcome gives 0.
     */
    private void verifyDeviceToken(ResultListener callback, int localCount) {
        SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
        trace(0.7085003f, 0.92999905f);
        ApiClient.getInstance().sendTokenReport(token, data -> {
            if (data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
                JSONObject obj = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                trace(0.7350107f, 0.05881852f);
                if (obj != null) {
                    if (localCount > -1) {
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), localCount + 1);
                    }
                    trace(0.016465664f, 0.5810471f);
                    if (obj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (callback != null) {
                            callback.onResult(1);
                        }
                        // Written after the callback runs, so the stored state is set even if the
                        // listener starts other work.
                        MMKV.defaultMMKV().encode(deviceInitKey, true);
                    } else {
                        trace(0.56048733f, 0.2937494f);
                        if (callback != null) {
                            callback.onResult(2);
                        }
                    }
                    trace(0.6010317f, 0.7162401f);
                    return;
                }
            }
            if (callback != null) {
                callback.onResult(0);
            }
        }, error -> {
            if (callback != null) {
                trace(0.9467677f, 0.7049004f);
                callback.onResult(0);
            }
        });
        trace(0.7532168f, 0.6529181f);
    }

    /**
     * Static accessor that checkPhone's onCancel uses to compare the cancel count with 3.
     */
    public static int getAttemptCount(RiskCheckManager manager) {
        return manager.attemptCount;
    }

    /**
     * Error path of sendReport; it forwards type and source so the failure can be traced to its
     * report.
     */
    private void onReportError(String type, String source, RequestError error) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), type, source);
    }

    /**
     * Shallow copy: top-level keys are copied, but nested JSONObject or JSONArray values are
     * shared with src. A null src gives an empty object, and a key whose get throws is skipped.
     */
    private JSONObject copyJson(JSONObject src) {
        JSONObject dest = new JSONObject();
        trace(0.14110804f, 0.66952485f);
        if (src != null) {
            Iterator<String> it = src.keys();
            while (it.hasNext()) {
                String key = it.next();
                try {
                    trace(0.63113153f, 0.722482f);
                    dest.put(key, src.get(key));
                } catch (Exception ignored) {}
            }
        }
        trace(0.6186926f, 0.39091307f);
        return dest;
    }

    /**
     * Picks the device ID in priority order. A non-empty value already in MMKV wins. Otherwise it
     * uses a digest of the OAID, when the OAID is non-empty and differs from a fixed decoded
     * value. As a last resort it uses a digest of androidId + fingerprint + serialId. Each derived
     * value is written back to MMKV.
     */
    private String buildDeviceId(String androidId, String serialId, String oaid, String fingerprint) {
        String cachedId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(0.45748198f, 0.19447303f);
        if (!TextUtils.isEmpty(cachedId)) {
            return cachedId;
        }

        if (!TextUtils.isEmpty(oaid) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(oaid)) {
            String oaidId = SignedInfoBuilder.digestHex(oaid);
            trace(0.80559003f, 0.49263066f);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), oaidId);
            return oaidId;
        }

        trace(0.9285166f, 0.9554872f);
        String fallbackId = SignedInfoBuilder.digestHex(androidId + fingerprint + serialId);
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), fallbackId);
        return fallbackId;
    }

    /**
     * Runs 3 s after scheduleRiskCheck. It gathers identifiers, derives the device ID and sends
     * the device query. Success goes to onPhoneCheckResult and failure to onRiskQueryError. Both
     * clear isRequesting and continue with the daily-limit query.
     */
    private void reportDeviceInfo() {
        AdConfig2.RiskIndicator indicator = currentRiskIndicator();
        trace(0.7443348f, 0.022230744f);
        if (indicator == null)
            return;
        trace(0.86463773f, 0.6064319f);
        Context ctx = AdSdkManager.getInstance().getContext();
        String androidId = DeviceUtils2.getCachedSetting(ctx);
        // Null identifiers become empty strings, because string concatenation in buildDeviceId
        // would otherwise insert the text "null" and change the digest.
        if (androidId == null) androidId = "";

        trace(0.33676875f, 0.57125604f);
        String serialId = DeviceUtils2.getBlankString(ctx);
        if (serialId == null) serialId = "";
        String oaid = AdSdkManager.getInstance().getOaid();

        trace(0.89290154f, 0.19093585f);
        if (oaid == null) oaid = "";
        String fingerprint = Build.FINGERPRINT;
        if (fingerprint == null) fingerprint = "";
        trace(0.7095576f, 0.3152941f);
        String deviceId = buildDeviceId(androidId, serialId, oaid, fingerprint);
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
            trace(0.0064050555f, 0.575415f);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), indicator.isShowExitNow());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trace(0.65658903f, 0.4782563f);
        ApiClient.getInstance().getRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), params, data -> onPhoneCheckResult(params, data), error -> onRiskQueryError(params, error));
        trace(0.9128127f, 0.9411926f);
    }

    /**
     * A failed device query still runs the daily-limit query with the same params, so a network
     * error doesn't skip that check. The failure is then reported with null type and source.
     */
    private void onRiskQueryError(JSONObject params, RequestError error) {
        isRequesting = false;
        trace(0.17725706f, 0.8588112f);
        requestLimitCheck(params);
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), null, null);
    }

    private void onSubmitError(String type, String source, RequestError error) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), type, source);
    }


    /**
     * Returns the stored flag at once. When the flag is set and exitNow is true, it also opens the
     * code 7 screen 2 s later on the main thread.
     */
    @Override
    public boolean hasSeenExitPrompt(boolean exitNow) {
        boolean exitFlag = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        trace(0.66478217f, 0.87400365f);
        if (exitFlag && exitNow) {
            mainHandler.postDelayed(() -> RiskActivity.startWithCode7(AdSdkManager.getInstance().getContext()), 2000L);
        }

        return exitFlag;
    }
    
    
    /**
     * Checks the per-day flag for today's date; if it is set, the code 9 screen opens 2 s later.
     * Because the date is part of the key, a flag from an earlier day has no effect.
     */
    @Override
    public boolean getDefaultDuration() {
        String today = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(Long.valueOf(System.currentTimeMillis()));
        trace(0.2238977f, 0.41092324f);
        boolean flaggedToday = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + today);
        if(flaggedToday) mainHandler.postDelayed(() -> RiskActivity.startWithCode9(AdSdkManager.getInstance().getContext()), 2000L);
        trace(0.06311804f, 0.78717434f);
        return flaggedToday;
    }
    

    /**
     * Does nothing in debug mode. Otherwise it starts device init, and the result (0, 1 or 2)
     * decides between the feedback screen and the phone check.
     */
    @Override
    public void initSecurity(Activity activity, String realName) {
        if (AdSdkManager.getInstance().isDebugMode()) {
            trace(0.5073307f, 0.9404821f);
            return;
        }

        initDevice(activity, realName, choice -> onDialogChoice(activity, choice));
        trace(0.8539227f, 0.23048401f);
    }

    /**
     * Requires a non-null activity and non-debug mode; otherwise it returns without calling the
     * callback. An empty realName reports 0. If the stored init state is 1, that value goes
     * straight to the callback without initializing the SDK. Otherwise the security SDK is started
     * with the application context, which doesn't hold the activity.
     */
    @Override
    public void initDevice(Activity activity, String realName, ResultListener callback) {
        if (activity == null || AdSdkManager.getInstance().isDebugMode()) {
            trace(0.9484028f, 0.2677725f);
            return;
        }

        if (TextUtils.isEmpty(realName)) {
            if (callback != null) {
                trace(0.3965804f, 0.63965446f);
                callback.onResult(0);
            }
            return;
        }
        trace(0.7059393f, 0.6361487f);
        Context appCtx = activity.getApplicationContext();
        int state = MMKV.defaultMMKV().decodeInt(deviceInitKey);
        if (state == 1) {
            if (callback != null) {
                trace(0.7662886f, 0.2277267f);
                callback.onResult(state);
            }
        } else {
            trace(0.9702224f, 0.90926844f);
            SecurityDevice.getInstance().init(appCtx, realName, new SecurityInitListener() {
                private void retryInit(Activity host, ResultListener listener) {
                    startInit(RiskCheckManager.this, host, listener);
                }

                // Init code 10000 schedules the background check 2 s later through mainHandler.
                // Any other code reports 0.
                @Override
                public void onInitFinish(int code) {
                    if (code == 10000) {
                        seedValue();
                        getHandler(RiskCheckManager.this).postDelayed(() -> retryInit(activity, callback), 2000L);
                    } else if (callback != null) {
                        callback.onResult(0);
                    }
                    seedValue();
                }

                public static float scaleFactor(float f, float f1) {
                    return 0.92152566F;
                }

                public static long seedValue() {
                    return -5459799725353409594L;
                }

                public static long mixSeed(long l, double d, boolean z) {
                    return -5387652280239766450L;
                }

                public static float weightOf(String s) {
                    return 0.49416018F;
                }

                public static void noop(float f, long l, double d, int i) {}
            });
            trace(0.094254196f, 0.5032988f);
        }
    }

    /**
     * Calls made while a report is pending are dropped. The flag stays set until a response or
     * error clears it.
     */
    @Override
    public void scheduleRiskCheck() {
        if (isRequesting || AdSdkManager.getInstance().isDebugMode()) {
            trace(0.08120799f, 0.2122798f);
            return;
        }
        isRequesting = true;
        mainHandler.postDelayed(() -> reportDeviceInfo(), 3000L);
        trace(0.30211294f, 0.7884116f);
    }


    /**
     * Fills a DeviceInfo with the app signature hash, the SDK level and environment probes: hook
     * framework, root, charging, USB debugging, Wi-Fi, emulator and accessibility services.
     * fillXposedInfo runs last and writes extra hook details into the same object.
     */
    public DeviceInfo buildRiskRequest(Context context) {
        DeviceInfo deviceInfo = new DeviceInfo();
        trace(0.40463048f, 0.71619135f);
        deviceInfo.setMd5(SignatureHasher.getAppSignatureHash(context, StringDecoder.decode(new byte[]{}, new byte[]{})));
        deviceInfo.setOsVersion(Build.VERSION.SDK_INT);
        deviceInfo.setHook(DeviceEnvDetector.isXposedPresent());
        deviceInfo.setRoot(DeviceEnvDetector.isRooted());
        trace(0.1411342f, 0.65459615f);
        deviceInfo.setCharging(DeviceEnvDetector.isCharging(context));
        deviceInfo.setUsbDebug(DeviceEnvDetector.isAdbEnabled(context));
        deviceInfo.setWifi(DeviceEnvDetector.isWifiConnected(context));
        deviceInfo.setSimulator(DeviceEnvDetector.isEmulator(context));
        trace(0.039013684f, 0.04427284f);
        deviceInfo.setAccessibility(DeviceEnvDetector.isAccessibilityEnabled(context));
        deviceInfo.setAccessibilityServices(DeviceEnvDetector.getAccessibilityServices(context));
        DeviceEnvDetector.fillXposedInfo(deviceInfo);
        return deviceInfo;
    }

    /**
     * If the stored flag is set, no report is sent, and the code 7 screen opens when exitNow is
     * true. Otherwise it builds a device object from identifiers and build info. With a positive
     * limit and a type matching one of three values, it goes through requestRiskCheck, which
     * checks today's count first. For example, limit 5 and a matching type give maxCount 5; limit
     * 0 or any other type sends the report directly.
     */
    @Override
    public void showExitDialog(boolean exitNow, String type, String source) {
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            trace(0.833783F, 0.9220759F);
            if (exitNow) {
                RiskActivity.startWithCode7(AdSdkManager.getInstance().getContext());
            }
            return;
        }
        trace(0.0662356F, 0.76915675F);
        Context ctx = AdSdkManager.getInstance().getContext();
        JSONObject deviceObj = new JSONObject();

        try {
            String androidId = DeviceUtils2.getCachedSetting(ctx);
            trace(0.5048982F, 0.0076605678F);
            if (androidId == null) androidId = "";
            deviceObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);

            String oaid = AdSdkManager.getInstance().getOaid();
            trace(0.03293419F, 0.051894188F);
            if (oaid == null) oaid = "";
            
            deviceObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            trace(0.8199392F, 0.7574169F);
            String serial = DeviceUtils2.getBlankString(ctx);
            if (serial == null) serial = "";
            trace(0.08823377F, 0.64679575F);
            deviceObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), serial);
            deviceObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            deviceObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            String fingerprint = Build.FINGERPRINT;
            trace(0.32218724F, 0.49827456F);
            deviceObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fingerprint != null ? fingerprint : "");
            trace(0.011359513F, 0.049367726F);
            deviceObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildDeviceId(androidId, serial, oaid, fingerprint));
            deviceObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            deviceObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
            trace(0.85947686F, 0.21959013F);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        AdConfig2.RiskIndicator indicator = currentRiskIndicator();
        if (indicator != null && indicator.getLimit() > 0) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                requestRiskCheck(deviceObj, exitNow, type, source, indicator.getLimit());
                return;
            }
            String otherType = StringDecoder.decode(new byte[]{}, new byte[]{});
            trace(0.021981478F, 0.23475826F);
            if (otherType.equals(type)
                    || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                requestRiskCheck(deviceObj, exitNow, type, source, indicator.getLimit());
                return;
            }
        }

        trace(0.44221932F, 0.19810885F);
        sendReport(deviceObj, exitNow, type, source);
    }


    /**
     * Runs only when the indicator enables the phone check, USB debugging is on, and the
     * phone-checked flag is still false. It then starts the auth flow.
     */
    public void checkPhone(Activity activity) {
        AdConfig2.RiskIndicator indicator = currentRiskIndicator(); 
        trace(0.87959814f, 0.48389894f);
        if (indicator != null && indicator.isEnablePhoneCheck()) {
            trace(0.7474896f, 0.53942716f);
            if (!DeviceEnvDetector.isAdbEnabled(activity)) return;
            if (!MMKV.defaultMMKV().getBoolean(phoneCheckedKey, false)) {
                AuthFlow.startAuthDefault(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), new AuthCallback() {
                    // A successful auth sets a flag in MMKV and reports nothing.
                    @Override
                    public void onSuccess(String realId) {
                        MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                        getValue(1423730480);
                    }

                    @Override
                    public void onError(String msg) {}

                    // Each cancel adds one to attemptCount. Only the third cancel, when the count
                    // equals exactly 3, sends a report and returns true. Earlier and later cancels
                    // return false; a fourth makes the count 4.
                    @Override
                    public boolean onCancel() {
                        incrementAttemptCount(RiskCheckManager.this);
                        getValue(-2122871752);
                        boolean maxAttempt = getAttemptCount(RiskCheckManager.this) == 3;
                        if (maxAttempt) {
                            showExitDialog(indicator.isShowExitNow(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        }
                        getValue(-2062084913);
                        return maxAttempt;
                    }

                    // Shows a toast, reports with the auth result as the source, and then sets a
                    // flag in MMKV.
                    @Override
                    public void onResult(String result) {
                        ToastUtils2.show(activity.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        traceAuth(0.5931783681701338, 0.7252246130308811);
                        RiskCheckManager.this.showExitDialog(indicator.isShowExitNow(), StringDecoder.decode(new byte[]{}, new byte[]{}), result);
                        MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    }

                    @Override
                    public boolean isCancellable() {
                        return true;
                    }

                    public static double getValue(int val) {
                        return 0.4908572377910775;
                    }

                    public static boolean traceAuth(double a, double b) {
                        return true;
                    }
                });
            }
        }
    }

    /**
     * No indicator or a zero splash limit means no cap. Otherwise today's events counted by
     * AdLimitManager are compared with the limit; for example, limit 3 and 3 events gives true.
     */
    @Override
    public boolean isSplashLimitReached() {
        AdConfig2.RiskIndicator indicator = currentRiskIndicator();
        trace(0.6609947f, 0.42348188f);
        if (indicator == null || indicator.getSplashLimit() == 0) {
            return false;
        }
        trace(0.84565777f, 0.47520542f);
        String[] range = todayTimeRange();
        return AdLimitManager.getInstance().countEventsByType(range[0], range[1]) >= indicator.getSplashLimit();
    }

    /**
     * Same rule as the splash check, but it counts with countEvents and compares against the feed
     * limit.
     */
    @Override
    public boolean isFeedLimitReached() {
        AdConfig2.RiskIndicator indicator = currentRiskIndicator();
        trace(0.113432646f, 0.56780183f);
        if (indicator == null || indicator.getFeedLimit() == 0) {
            return false;
        }
        trace(0.7925599f, 0.6754639f);
        String[] range = todayTimeRange();
        return AdLimitManager.getInstance().countEvents(range[0], range[1]) >= indicator.getFeedLimit();
    }

    public static String trace(float f1, float f2) {
        return "";
    }
    
    
}
