/*
 * Tracks eCPM bidding results for a mediated ad and sends loss notifications to the networks that
 * did not win. Trackers live in a static map keyed by the base ad's toString(). A separate map
 * links a native ad to its base ad. updateEcpm() fills the shared params map with this ad's price
 * and network and with a competitor's price and network. Callers can also put SDK objects into
 * that map, because getParams() returns the live map. sendLoss() then reports to those objects
 * through IBidding or reflection, clears the map and drops the tracker, so each tracker serves one
 * auction.
 */
package ads.factory;

import android.text.TextUtils;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import codec.StringDecoder;

import ads.data.AdConfig2;

import app.ads4.AdSdkManager;

public class EcpmBidTracker {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * One tracker per base ad, keyed by toString(). getInstance creates entries, and sendLoss
     * removes them.
     */
    private static final Map<String, EcpmBidTracker> instances = new HashMap<>();
    private static final Map<String, GMBaseAd> adsByKey = new HashMap<>();
    private static final Random random = new Random();

    private final String adKey;
    private final Map<String, Object> params = new HashMap<>();

    private double ecpm;
    private String adnName;
    private int biddingType;

    private EcpmBidTracker(String adKey) {
        this.adKey = adKey;
    }

    /**
     * Returns null for a null ad or for one that was never registered or has already been
     * unregistered.
     */
    public static GMBaseAd findBaseAd(GMNativeAd gmNativeAd) {
        return gmNativeAd != null ? adsByKey.get(gmNativeAd.toString()) : null;
    }

    public static EcpmBidTracker getInstance(GMBaseAd gmBaseAd) {
        String key = gmBaseAd.toString();
        EcpmBidTracker tracker = instances.get(key);
        if (tracker == null) {
            tracker = new EcpmBidTracker(key);
            instances.put(key, tracker);
        }
        return tracker;
    }

    public static void registerAd(GMNativeAd gmNativeAd, GMBaseAd gmBaseAd) {
        if (gmNativeAd != null && gmBaseAd != null) {
            adsByKey.put(gmNativeAd.toString(), gmBaseAd);
        }
    }

    public static void unregisterAd(GMNativeAd gmNativeAd) {
        if (gmNativeAd != null) {
            adsByKey.remove(gmNativeAd.toString());
        }
    }

    /**
     * For odd barrel numbers, raises the given price by a random 50-99% of the gap to the current eCPM.
     */
    private double adjustEcpm(double real) {
        AdConfig2.AdConfigModel configModel = AdSdkManager.getInstance().getConfigModel();
        if (configModel != null) {
            String barrel = configModel.getBarrel();
            try {
                int barrelNumber = Integer.parseInt(barrel.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                if (barrelNumber % 2 == 1 && ecpm > real) {
                    // nextInt(50) + 50 gives 50..99. For example, real 10 and ecpm 20 yield 10 +
                    // 10*50/100 = 15 up to 10 + 10*99/100 = 19.9. A barrel string that does not
                    // parse after stripping leaves real unchanged.
                    int nextInt = random.nextInt(50) + 50;
                    real += ((ecpm - real) * nextInt) / 100.0d;
                }
            } catch (Throwable ignored) {
            }
        }
        return real;
    }

    /**
     * The winning eCPM is truncated to an int. If adnName is null, only that price is set. The
     * first name group gets adn type 1 without a name, and every other name gets type 2 with a
     * decoded network name.
     */
    private AdExposureFailedReason buildFailedReason() {
        AdExposureFailedReason reason = new AdExposureFailedReason();
        reason.setWinEcpm((int) ecpm);
        if (adnName != null) {
            if (adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                reason.setAdnType(1);
            } else if (adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                reason.setAdnType(2);
                reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                reason.setAdnType(2);
                reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                reason.setAdnType(2);
                reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                reason.setAdnType(2);
                reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return reason;
    }

    /**
     * Returns 0.0 for null or non-numeric text instead of throwing.
     */
    private double parseEcpm(String ecpmStr) {
        try {
            return Double.parseDouble(ecpmStr);
        } catch (Throwable ignored) {
            return 0.0d;
        }
    }

    public void updateEcpm(GMAdEcpmInfo ecpmInfo, List<GMAdEcpmInfo> list) {
        GMAdEcpmInfo secondInfo;
        String adnName;
        // This ad's placement id. It is compared with the first list entry to tell whether this ad
        // ranked first.
        String adNetworkRitId = ecpmInfo != null ? ecpmInfo.getAdNetworkRitId() : null;
        if (ecpmInfo != null) {
            ecpm = parseEcpm(ecpmInfo.getPreEcpm());
            this.adnName = ecpmInfo.getAdnName();
            biddingType = ecpmInfo.getReqBiddingType();
        }
        if (list != null && !list.isEmpty()) {
            GMAdEcpmInfo firstInfo = list.get(0);
            String adNetworkRitId2 = firstInfo.getAdNetworkRitId();
            double parseEcpm = parseEcpm(firstInfo.getPreEcpm());
            String adnName2 = firstInfo.getAdnName();
            // This ad is at the top of the list. For example, own price "12.5" with a list of
            // ["15" (same id), "8"] gives ecpm 15 and runner-up "8.0". With a single entry, the
            // runner-up is "0.0" with a null name.
            if (TextUtils.equals(adNetworkRitId, adNetworkRitId2)) {
                ecpm = Math.max(ecpm, parseEcpm);
                if (list.size() > 1) {
                    secondInfo = list.get(1);
                    parseEcpm = parseEcpm(secondInfo.getPreEcpm());
                } else {
                    secondInfo = null;
                    parseEcpm = 0.0d;
                }
                if (secondInfo != null) {
                    adnName = secondInfo.getAdnName();
                } else {
                    adnName = null;
                }
                this.params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(parseEcpm));
                this.params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adnName);
            } else {
                // Another placement ranked first, so its price and network are stored as the
                // competitor instead.
                this.params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(parseEcpm));
                this.params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adnName2);
            }
        }
        // Always written, even when ecpmInfo and the list are null; in that case it records
        // whatever ecpm and adnName the tracker already held.
        this.params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(ecpm));
        this.params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.adnName);
    }

    public Map<String, Object> getParams() {
        return this.params;
    }

    /**
     * A non-empty win_ecpm replaces the stored price, so every notification below reports the
     * winner's price. Three independent targets are tried in turn: an IBidding object, then a
     * reflective method taking an int and an AdExposureFailedReason, then a reflective method
     * taking two ints.
     */
    public void sendLoss(String win_ecpm) {
        if (!TextUtils.isEmpty(win_ecpm)) {
            ecpm = parseEcpm(win_ecpm);
        }
        Object bidding = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (bidding instanceof IBidding) {
            Map<String, Object> lossInfo = new HashMap<>();
            lossInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            lossInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) ecpm);
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), adnName) || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), adnName)) {
                // Only for the two network names checked just above: a bidding type of 1 or 2
                // selects a different reason value.
                if (biddingType == 1 || biddingType == 2) {
                    lossInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    lossInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                lossInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            ((IBidding) bidding).sendLossNotification(lossInfo);
        }
        Object exposureTarget = this.params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (exposureTarget != null) {
            try {
                exposureTarget.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE, AdExposureFailedReason.class).invoke(exposureTarget, 2, buildFailedReason());
            } catch (Throwable ignored) {
            }
        }
        try {
            Object lossTarget = this.params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (lossTarget != null) {
                lossTarget.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE, Integer.TYPE).invoke(lossTarget, Integer.valueOf((int) ecpm), 1);
            }
            // The cleanup runs whether or not the last reflective call throws, so the tracker is
            // always discarded and a later getInstance for the same ad starts fresh.
            this.params.clear();
            instances.remove(this.adKey);
        } catch (Throwable ignored) {
            this.params.clear();
            instances.remove(this.adKey);
        }
    }
}
