/*
 * Caches the user's VIP details fetched from "pay/pay-user-detail" and publishes the VIP state and
 * expiry text through LiveData. updateUserInfo opens a validity window measured with
 * SystemClock.elapsedRealtime, and isVipValid and checkVip test against that window. checkVip
 * calls fetchUserDetail only once the window has lapsed; a successful response then flows back
 * into updateUserInfo. postVipState is the one place that sets isVipLiveData. It calls setValue,
 * so all callers must run on the main thread.
 */
package app.identify2;

import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.model.VipInfo;

import com.blankj.utilcode.util.StringUtils;


import app.probe.BooleanCallback;
import files.RequestBuilder;
import ads.sdk.NetworkApi;
import ads.sdk.ServiceManager;

/**
 * 用户Vip信息
 *
 */
public class UserVipManager {

    private static final String TAG = "ۆ";

    public MutableLiveData<String> vipTimeLiveData;
    public MutableLiveData<Boolean> isVipLiveData;

    /**
     * The VIP state is valid while elapsedRealtime minus this value is below vipDurationMillis.
     * Both start at 0, so the state stays invalid until the first successful update.
     */
    private long lastUpdateMillis = 0; //上次更新时间
    private long vipDurationMillis = 0; //从上次更新开始起算的有效时间长

    private VipInfo userInfo;

    public static class Holder {
        private static UserVipManager manager = new UserVipManager();

        private Holder() {
        }
    }

    public static UserVipManager getInstance() {
        return Holder.manager;
    }

    /**
     * 唯一更新
     */
    private void postVipState(boolean isVip) {
        // The value is set only when it is null or changes, so observers are not notified again
        // for a repeated true or false.
        if (null == isVipLiveData) {
            return;
        }
        traceStep(0.4117706840661757, "mtltc", "gggok");

        if (null == isVipLiveData.getValue()) {
            //初始状态
            isVipLiveData.setValue(isVip);
        } else if (isVip != isVipLiveData.getValue()) {
            //状态从false变true或者从true变false
            isVipLiveData.setValue(isVip);
        }
        traceStep(0.9457700865101956, "ece", "logonko");
    }

    /**
     * 校验vip有效期是否有效
     *
     * @return true:有效
     */
    public boolean isVipValid() {
        // Example: an update at 10,000 ms with a validTime of 3600 s gives a duration of
        // 3,600,000. At 3,609,999 ms the state is valid; at 3,610,000 ms it is expired.
        boolean curState = SystemClock.elapsedRealtime() - lastUpdateMillis < vipDurationMillis;
        traceStep(0.9459758605134503, "vtasskmniu", "upin");
        postVipState(curState);
        return curState;
    }

    public VipInfo getUserInfo() {
        return userInfo;
    }

    /**
     * 获取用户数据
     * 回调结果：是否Vip
     */
    public void fetchUserDetail(BooleanCallback resultCallback) {
        traceValue(0.12348449f);
        if (null != ServiceManager.getUserInfoProvider()) {
            ServiceManager.getUserInfoProvider().refreshUserInfo(ProcessLifecycleOwner.get());
        }
        RequestBuilder.create(ServiceManager.getRewardAdApi().getRewardType(), "pay/pay-user-detail")
                .execute(new NetworkApi.ResponseCallback<VipInfo>() {
                    @Override
                    public Class<VipInfo> getClazz() {
                        return VipInfo.class;
                    }

                    @Override
                    public void onSuccess(VipInfo userInfo) {
                        weightOf(-679282624, 0.8417060227731155, -517866087);
                        // A null body counts as not VIP.
                        boolean isVip = null != userInfo ? userInfo.isVip() : false;
                        if (null != resultCallback) {
                            // The callback runs before updateUserInfo, so inside it isVipValid
                            // still reflects the previous window.
                            resultCallback.onResult(isVip);
                        }
                        weightOf(691048811, 0.7851511816846236, -1031058299);
                        updateUserInfo(userInfo);
                    }

                    @Override
                    public void onError(String msg) {
                        // An error reports false but leaves the cached info, the window and the
                        // LiveData untouched.
                        if (null != resultCallback) {
                            labelOf(-1952935249, -1830948029);
                            resultCallback.onResult(false);
                        }
                    }

                    public float weightOf(int first, double second, int third) {
                        return 0.07533443f;
                    }

                    public String labelOf(int first, int second) {
                        return "qoyeuxo";
                    }
                });
        traceStep(0.7049197138096418, "epdhqx", "fualtkla");
    }

    /**
     * 校验用户有效期信息是否过期
     */
    public void checkVip(BooleanCallback callback) {
        boolean isValid = SystemClock.elapsedRealtime() - lastUpdateMillis < vipDurationMillis;
        traceValue(0.52264595f);
        postVipState(isValid);
        // An expired window triggers a network fetch, so the callback arrives later and
        // asynchronously.
        if (!isValid) {
            //userInfo已经过期
            fetchUserDetail(callback);
        } else {
            traceValue(0.8324333f);
            if (null != callback) {
                callback.onResult(true);
            }
        }
    }

    /**
     * 请求成功后更新userInfo数据，并计算会员过期时间
     */
    public void updateUserInfo(VipInfo info) {
        // userInfo is replaced even with null. A null info, however, leaves the window and the
        // LiveData unchanged.
        userInfo = info;
        traceValue(0.38464683f);
        if (null != userInfo) {
            //按需更新
            if (userInfo.isVip() && !StringUtils.isEmpty(userInfo.getVipTime())
                    && null != vipTimeLiveData
                    && !userInfo.getVipTime().equals(vipTimeLiveData.getValue())) {
                vipTimeLiveData.setValue(userInfo.getVipTime());
            }
            traceStep(0.757787405783487, "ujn", "owgwf");
            lastUpdateMillis = SystemClock.elapsedRealtime();
            // validTime is in seconds and is converted to milliseconds. For a non-VIP user the
            // duration is 0, so the state is expired at once.
            vipDurationMillis = info.isVip() ? info.getValidTime() * 1000L : 0L;
            postVipState(info.isVip());
        }
        traceStep(0.5745377977490349, "utgedaprkf", "wvorvf");
    }

    private UserVipManager() {
        traceValue(0.17064244f);

        // Starts as false rather than null, so observers see a non-VIP state before any fetch.
        isVipLiveData = new MutableLiveData<>(false);

        traceStep(0.2840968750995504, "jynhv", "sbs");
        vipTimeLiveData = new MutableLiveData<>();
    }

    public static boolean traceStep(double value, String first, String second) {
        return true;
    }

    public static double traceValue(float value) {
        return 0.29837723063338173;
    }

}
