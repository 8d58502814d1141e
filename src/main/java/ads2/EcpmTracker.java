package ads2;

import android.text.TextUtils;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import ads.config.model.AdConfig;

import codec.StringDecoder;

import ads.mediation.AdSdkManager;

public class EcpmTracker {
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final Map<String, EcpmTracker> instances = new HashMap<>();
    private static final Map<String, GMBaseAd> adsByNative = new HashMap<>();

    private final String key;
    private double ecpm;
    private final Map<String, Object> extras;
    private static final Random random = new Random();

    private int biddingType;
    private String adnName;

    private EcpmTracker(String key) {
        this.extras = new HashMap<>();
        this.key = key;
    }

    public static EcpmTracker getInstance(GMBaseAd ad){
        String adKey = ad.toString();
        EcpmTracker result = instances.get(adKey);
        if(result == null){
            result = new EcpmTracker(adKey);
            instances.put(adKey, result);
        }
        return result;
    }
    public static void unregister(GMNativeAd nativeAd){
        if(nativeAd!=null){
            adsByNative.remove(nativeAd.toString());
        }
    }
    public static GMBaseAd getAd(GMNativeAd nativeAd){
        if(nativeAd!=null){
            return adsByNative.get(nativeAd.toString());
        }else{
            return null;
        }
    }
    public static void register(GMNativeAd nativeAd, GMBaseAd ad) {
        if(nativeAd!=null && ad!=null){
            adsByNative.put(nativeAd.toString(), ad);
        }
    }

    private double adjustPrice(double winEcpm) {
        AdConfig.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null) {
            //此时配置文件没有回来
            return winEcpm;
        }
        String origin = config.getBarrel();
        try {
            int barrel = Integer.parseInt(origin.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
            if (barrel % 2 == 1) {
                if (ecpm > winEcpm) {
                    int percent = random.nextInt(50);
                    percent += 50;
                    winEcpm += ((ecpm - winEcpm) * percent) / 100.0;
                }
            }
        } catch (Throwable ex) {
            // an unparsable barrel leaves the price unchanged
        }
        return winEcpm;
    }
    private double parseEcpm(String value) {
        double result = 0;
        try {
            result = Double.parseDouble(value);
        } catch (Throwable ex) {
            // unparsable values count as 0
        }
        return result;
    }
    private AdExposureFailedReason buildFailReason() {
        AdExposureFailedReason reason = new AdExposureFailedReason();
        reason.setWinEcpm((int) this.ecpm);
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
                reason.setAdnName(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else {
                reason.setAdnType(2);
                reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return reason;
    }


    public void updateEcpm(GMAdEcpmInfo winner, List<GMAdEcpmInfo> list) {
        String slotId = null;
        if (winner != null) {
            slotId = winner.getAdNetworkRitId();
            ecpm = parseEcpm(winner.getPreEcpm());
            adnName = winner.getAdnName();
            //返回的实际bid类型
            biddingType = winner.getReqBiddingType();
        }
        if (list != null && !list.isEmpty()) {
            GMAdEcpmInfo info = list.get(0);
            String tempSid = info.getAdNetworkRitId();
            double topEcpm = parseEcpm(info.getPreEcpm());
            String topAdnName = info.getAdnName();
            if (TextUtils.equals(slotId, tempSid)) {
                //是同一个广告位，取大的那一个
                ecpm = Math.max(ecpm, topEcpm);
                //目前的实际各adn参与者分都无法够到该价格时，实际竞胜者选取为列表的第二个
                if(list.size() > 1) {
                    GMAdEcpmInfo second = list.get(1);
                    topEcpm = parseEcpm(second.getPreEcpm());
                    topAdnName = second.getAdnName();
                }else{
                    topEcpm = 0;
                    topAdnName = null;
                }
            }
            topEcpm = adjustPrice(topEcpm);
            extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(topEcpm));
            extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), topAdnName);
        }
        extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(ecpm));
        extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adnName);
    }
    public Map<String,Object> getExtras(){
        return extras;
    }
    public void notifyLoss(String winEcpm){

        if(!TextUtils.isEmpty(winEcpm)){
            ecpm = parseEcpm(winEcpm);
        }
        Object mediationObject = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(mediationObject instanceof IBidding){
            Map<String,Object> param = new HashMap<>();
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}),1);
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}),(int)ecpm);
            if(!TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), adnName) && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), adnName)){
                param.put(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
            }else{
                if(biddingType == 1 || biddingType == 2){
                    param.put(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                }else {
                    param.put(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            ((IBidding)mediationObject).sendLossNotification(param);
        }
        Object adObject = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(adObject!=null){
            try {
                Method method = adObject.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, AdExposureFailedReason.class);
                method.invoke(adObject, 2, buildFailReason());
            } catch (Throwable ex) {
                instances.remove(key);
                extras.clear();
                return;
            }
        }
        instances.remove(key);
        extras.clear();
    }

    public static void mark(int i, float f, long l) {}

    public static float weight(String s, double d, String s1, double d1) {
        return 0.7508027F;
    }

    public static int mix(float f, float f1) {
        return -1704503928;
    }

    public static boolean check(String s) {
        return true;
    }
}
