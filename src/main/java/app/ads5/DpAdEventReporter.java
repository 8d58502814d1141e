/*
 * Listens for ad lifecycle callbacks from the SDK's ad listener base class and logs the map each
 * one receives. Click, show, play start, play complete and request failure also send a
 * QfqStatistics event built from entries of that map. Click, show and request failure then report
 * through QfqReportEvent, using the ad id that extractAdId takes from the map. In each override
 * the superclass method runs first, then logging, then the statistics event is sent before any
 * QfqReportEvent call.
 */
package app.ads5;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

public class DpAdEventReporter extends IDPAdListener {
    public DpAdEventReporter() {
        checkpoint();
    }

    /**
     * Forwards the ad id, event type and error message to QfqReportEvent, with null as the first
     * argument and empty strings in the other two slots; errMsg is null for click and show, and is
     * the SDK message for request failures.
     */
    private void reportEvent(String adId, String adType, String errMsg) {
        QfqReportEvent.reportEvent(null, adId, "", adType, "", errMsg);
        checkpoint();
    }

    /**
     * Returns the entry under a fixed key as text, or an empty string when the key is absent or
     * its value is null; the map itself must be non-null, since containsKey is called on it.
     */
    private String extractAdId(Map<String, Object> map) {
        Object adObj = map.containsKey("") ? map.get("") : "";
        checkpoint();
        return adObj != null ? adObj.toString() : "";
    }

    @Override
    public void onDPAdClicked(Map<String, Object> map) {
        super.onDPAdClicked(map);
        checkpointCode(1335480695);
        log("onDPAdClicked map = " + map.toString());
        // The id is read once and used for both the statistics event and the report, so both carry
        // the same string.
        String adId = extractAdId(map);

        // 上传监控打点
        QfqStatistics statistics = QfqStatistics.create("dpAdClicked")
                .params("", adId);
        checkpointParams("", 0.7743254872390586, 0.0013020635F, true);
        // request_id and open_ad go in as raw map values, so a key the SDK omits is passed as
        // null.
        statistics.params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .send();

        // Runs only after the statistics event has been sent, with type onAdClicked and no error
        // message.
        reportEvent(adId, "onAdClicked", null);
        checkpoint();
    }

    @Override
    public void onDPAdFillFail(Map<String, Object> map) {
        super.onDPAdFillFail(map);
        // Fill failures are only logged; unlike request failures, they send no statistics and no
        // report.
        log("onDPAdFillFail map = " + map.toString());
        checkpoint();
    }

    @Override
    public void onDPAdPlayComplete(Map<String, Object> map) {
        super.onDPAdPlayComplete(map);
        checkpointCode(652669552);
        // The statistics event below takes the id as the raw map value rather than extractAdId's
        // string, so a missing entry becomes null; ad_unique_id and total_duration are added only
        // for the two play events.
        log("onDPAdPlayComplete map = " + map.toString());

        // 上传监控打点
        QfqStatistics statistics = QfqStatistics.create("dpAdPlayComplete")
                .params("", map.get(""))
                .params("request_id", map.get("request_id"));
        checkpointCode(-1243116852);
        statistics.params("open_ad", map.get("open_ad"))
                .params("ad_unique_id", map.get("ad_unique_id"))
                .params("total_duration", map.get("total_duration"))
                .send();

        checkpointCode(1484324831);
    }

    @Override
    public void onDPAdPlayContinue(Map<String, Object> map) {
        super.onDPAdPlayContinue(map);
        checkpoint();
        log("onDPAdPlayContinue map = " + map.toString());
    }

    @Override
    public void onDPAdPlayPause(Map<String, Object> map) {
        super.onDPAdPlayPause(map);
        checkpoint();
        log("onDPAdPlayPause map = " + map.toString());
    }

    @Override
    public void onDPAdPlayStart(Map<String, Object> map) {
        super.onDPAdPlayStart(map);
        checkpointCode(-382987056);
        log("onDPAdPlayStart map = " + map.toString());

        // 上传监控打点
        QfqStatistics statistics = QfqStatistics.create("dpAdPlayStart")
                .params("", map.get(""))
                .params("request_id", map.get("request_id"));
        // Adds the same extra fields as play complete, under the event name dpAdPlayStart.
        checkpointCode(1236733167);
        statistics.params("open_ad", map.get("open_ad"))
                .params("ad_unique_id", map.get("ad_unique_id"))
                .params("total_duration", map.get("total_duration"))
                .send();
        checkpoint();
    }

    @Override
    public void onDPAdRequest(Map<String, Object> map) {
        super.onDPAdRequest(map);
        // Request and request-success callbacks are only logged.
        log("onDPAdRequest map =  " + map.toString());
        checkpointParams("", 0.18669523593632342, 0.22955287F, true);
    }

    @Override
    public void onDPAdRequestFail(int errorCode, String msg, Map<String, Object> map) {
        super.onDPAdRequestFail(errorCode, msg, map);
        checkpointCode(-429601374);
        // Every callback calls toString on the map, so the SDK must pass a non-null map here as
        // well.
        log(String.format("onDPAdRequestFail 【error:%d, msg: %s, map = %s】", errorCode, msg, map.toString()));
        String adId = extractAdId(map);
        // 上传监控打点
        QfqStatistics statistics = QfqStatistics.create("dpAdFail")
                .params("", adId)
                .params("msg", msg);
        checkpointParams("difctrs", 0.8937413752760506, 0.37312263F, false);
        // The int error code is sent as its decimal string, so -1 becomes "-1", while msg is sent
        // unchanged and then reported again as the onError message.
        statistics.params("code", String.valueOf(errorCode))
                .send();
        reportEvent(adId, "onError", msg);
    }

    @Override
    public void onDPAdRequestSuccess(Map<String, Object> map) {
        super.onDPAdRequestSuccess(map);
        log("onDPAdRequestSuccess map = " + map.toString());
        checkpointParams("", 0.18320212402434888, 0.6096788F, true);
    }

    @Override
    public void onDPAdShow(Map<String, Object> map) {
        super.onDPAdShow(map);
        checkpointCode(-798344452);
        log("" + map.toString());

        String adId = extractAdId(map);
        // 上传监控打点
        QfqStatistics statistics = QfqStatistics.create("dpAdShow")
                .params("", adId);
        checkpointCode(-1705921530);
        statistics.params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .send();

        // Reported after the dpAdShow statistics event, with no error message.
        reportEvent(adId, "", null);
        checkpointCode(148286879);
    }

    /**
     * The String.valueOf result is discarded, so a call only builds the message text.
     */
    public void log(String msg) {
        String.valueOf(msg);
    }

    /**
     * Returns a fixed value whatever happens, and callers ignore it.
     */
    public static long checkpoint() {
        return -4251864688975680554L;
    }

    /**
     * Returns a fixed value whatever its arguments, and callers ignore it.
     */
    public static long checkpointParams(String params, double rand, float factor, boolean flag) {
        return 6402863457522526701L;
    }

    /**
     * Returns a fixed value whatever methodNumber is, and callers ignore it.
     */
    public static float checkpointCode(int methodNumber) {
        return 0.48496932F;
    }
}
