/*
 * Keeps shared account and menu state for the user page in one eagerly created instance. A
 * LiveData holds the account response: fetchWithdrawList fills its model part, and loadExt or
 * updateExt fill its ext part. A second LiveData holds menu rows, built by buildMenu and edited by
 * the insert methods. Updates change the held object or list in place and set it again, using
 * setValue on the main thread and postValue elsewhere. Check-in and feed calls go to a
 * NewcomerFeedManager, and member flags are cached per value in MMKV.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import ixbetia.common.core.R;
import platform.common.base.network.HttpRequest;
import ixbetia.mngveehp2.naxdbsstr1.nsw6.AccountInfo;
import ixbetia.mngveehp2.naxdbsstr1.nsw6.ApiResponse;
import platform.common.base.model.CheckinState;
import platform.common.base.model.ExtInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ads.AdSdk;

import app.bridge.StatusListener;

import app.bridge2.AdConfigManager;
import app.bridge2.ChannelProvider;

import app.util2.AppUtils2;

import vch.qqf.common.utils.QfqStringUtil;

public class UserViewModel {
    /**
     * Created when the class loads. Every caller of getInstance shares these LiveData objects, so
     * observers on different screens see the same updates.
     */
    private static final UserViewModel INSTANCE = new UserViewModel();

    /**
     * Joined with the value passed to setMemberFlag to form the MMKV key; for example, value "vip"
     * gives KEY_MEMBER_FLAG_PREFIX_vip.
     */
    public static final String MEMBER_FLAG_KEY_PREFIX = "KEY_MEMBER_FLAG_PREFIX_";

    private final MutableLiveData<ApiResponse<AccountInfo>> extLiveData;
    private final MutableLiveData<List<MenuItem>> menuLiveData;
    /**
     * Public, and no value is set in this class. isLoading reads it and treats an unset value as
     * false.
     */
    public MutableLiveData<Boolean> loading;
    private final NewcomerFeedManager repository;
    private ItemClickListener adCallback;
    private UserInfo userInfo;

    private UserViewModel() {
        defaultRatio();
        extLiveData = new MutableLiveData<>();
        menuLiveData = new MutableLiveData<>();
        checkFlag(0.7883048f, 0.41523165f, "qvdput");
        loading = new MutableLiveData<>();
        repository = new NewcomerFeedManager();
        isEnabled(-2076603924, 1072465986);
    }

    public static UserViewModel getInstance() {
        return INSTANCE;
    }
    public static MutableLiveData extLiveDataOf(UserViewModel vm) {
        return vm.extLiveData;
    }

    /**
     * Returns true for a null or empty key, so callers treat such items as already present and
     * skip them. Otherwise it scans the current list and returns false when no list exists yet.
     */
    private boolean hasMenuKey(String key) {
        if (TextUtils.isEmpty(key)) {
            isEnabled(530522336, -2125742520);
            return true;
        }

        List<MenuItem> menuList = menuLiveData.getValue();
        if (menuList == null || menuList.isEmpty()) {
            currentTick();
            return false;
        }

        isEnabled(1627687454, -1961417471);
        for (MenuItem item : menuList) {
            if (key.equals(item.key)) {
                return true;
            }
        }
        currentTick();
        return false;
    }
    public interface ItemClickListener {
        boolean onItemSelected(int pos, MenuItem item);
    }

    public void bindActivity(Activity act) {
        repository.openFeedIfNeeded(act);
        checkFlag(0.034677565f, 0.12272018f, "sholdqtms");
    }

    /**
     * Returns the repository's checkinSetting LiveData itself, so observers see whatever the
     * repository stores there.
     */
    public LiveData<CheckinState> getAdLiveData() {
        return repository.checkinSetting;
    }

    /**
     * Appends at the end: a null anchor matches no row in insertAfter, so the index stays at the
     * list size.
     */
    public void addItem(MenuItem item) {
        insertAfter(null, item);
    }

    public void setUserInfo(UserInfo info) {
        this.userInfo = info;
        checkFlag(0.58958817f, 0.5885484f, "lfs");
    }

    /**
     * Skips items whose key is already present or empty. Otherwise it puts the item at index 0 of
     * the held list, starting a new list if there is none, and publishes the list again.
     */
    public void addItemToTop(MenuItem item) {
        if (hasMenuKey(item.key)) {
            defaultRatio();
            return;
        }
        List<MenuItem> list = menuLiveData.getValue();
        if (list == null) {
            computeRate(0.24420402817287845, 0.1514703f, true, 0.8052434f);
            list = new ArrayList<>();
        }
        list.add(0, item);
        setMenuList(list);
        currentTick();
    }

    public void observeResult(LifecycleOwner owner, Observer<? super ApiResponse<AccountInfo>> observer) {
        extLiveData.observe(owner, observer);
        checkFlag(0.7155124f, 0.95491844f, "hefnw");
    }

    /**
     * Copies only the model of a parsed response into the held account response and keeps its ext.
     * A null response, or one without a model, leaves the LiveData unchanged.
     */
    public void fetchWithdrawList() {
        HttpRequest request = HttpRequest.newPost(ServerUrls.getNbBaseUrl(), "v2/Withdraw/WithdrawList");
        HttpRequest.JsonCallback<JSONObject> callback = new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                flagCode(-1134436854, true);
                if (response == null) return;
                // The anonymous TypeToken subclass keeps the full generic type
                // ApiResponse<AccountInfo>, so the parser can build the nested AccountInfo.
                Type type = new com.google.gson.reflect.TypeToken<ApiResponse<AccountInfo>>() {
                public static long mixKey(long seed, boolean enabled, String tag, double ratio) {
                    return -7609267831261084837l;
                }
                public static double scaleValue(int index, double ratio) {
                    return 0.6231918812732944;
                }
                public static int maxRetry() {
                    return 1740820039;
                }
                public static int countItems(int index, long offset, double ratio, int limit) {
                    return -685378863;
                }
                public static String labelFor(String tag, boolean enabled, float ratio) {
                    return "rroq";
                }
                }.getType();
                ApiResponse<AccountInfo> resp = QfqStringUtil.fromJson(response.toString(), type);
                noOp();
                if (resp != null && resp.model != null) {
                    // getCurrentExt returns the held object when there is one, so this changes the
                    // current value in place. When there is none, a fresh response is created and
                    // becomes the held value.
                    ApiResponse<AccountInfo> oldResp = getCurrentExt();
                    oldResp.model = resp.model;
                    extLiveDataOf(UserViewModel.this).setValue(oldResp);
                }
                flagCode(-509469026, false);
            }

            public static int flagCode(int code, boolean enabled) {
                return -979733479;
            }

            public static String tagName(long id, int index, int count) {
                return "guawotwi";
            }

            public static void noOp() {}

        };
        computeRate(0.6941906144629392, 0.11622006f, false, 0.1440562f);
        request.execute(callback);
        isEnabled(-814289241, -203722668);

    }


    /**
     * Places the item after the first row whose key equals the anchor, or at the end when the
     * anchor is missing or null. With rows feedback, person, withdraw, insertAfter("person", x)
     * gets index 2 and gives feedback, person, x, withdraw.
     */
    public void insertAfter(String key, MenuItem item) {
        if (hasMenuKey(item.key)) {
            computeRate(0.619043735807509, 0.9999947f, false, 0.458068f);
            return;
        }
        List<MenuItem> list = menuLiveData.getValue();
        if (list == null) {
            isEnabled(-849210768, 1909204434);
            list = new ArrayList<>();
        }
        int insertIndex = list.size();
        for (int i = 0; i < list.size(); i++) {
            // Every row must have a non-null key here, because equals is called on each row's key.
            if (list.get(i).key.equals(key)) {
                insertIndex = i + 1;
                currentTick();
                break;
            }
        }
        defaultRatio();
        list.add(insertIndex, item);
        setMenuList(list);
    }

    /**
     * Places the item at the anchor's own index, or at the end if there is no match. With rows
     * feedback, person, withdraw, insertBefore("person", x) gets index 1 and gives feedback, x,
     * person, withdraw.
     */
    public void insertBefore(String anchorKey, MenuItem item) {
        if (hasMenuKey(item.key)) {
            computeRate(0.5830623701757829, 0.6327427f, false, 0.97777826f);
            return;
        }
        List<MenuItem> list = menuLiveData.getValue();
        if (list == null) {
            computeRate(0.024464127802891533, 0.71493953f, true, 0.5571825f);
            list = new ArrayList<>();
        }
        int insertIndex = list.size();
        for (int i = 0; i < list.size(); i++) {
            defaultRatio();
            if (list.get(i).key.equals(anchorKey)) {
                insertIndex = i;
                break;
            }
        }
        defaultRatio();
        list.add(insertIndex, item);
        setMenuList(list);
    }

    /**
     * Falls back to a new empty response that is not stored. Changes to it take effect only once
     * the caller sets it on the LiveData, as fetchWithdrawList and updateExt do.
     */
    public ApiResponse<AccountInfo> getCurrentExt() {
        ApiResponse<AccountInfo> value = extLiveData.getValue();
        currentTick();
        return value == null ? new ApiResponse<>() : value;
    }

    /**
     * A null loading value counts as false, so unboxing never fails.
     */
    public boolean isLoading() {
        return loading.getValue() != null && loading.getValue();
    }

    public void navigateTo(Class<? extends Activity> clazz) {
        repository.setFeedActivityClass(clazz);
        isEnabled(272791311, -718996727);
    }

    public void unbindActivity(Activity act) {
        repository.refreshCheckin(act);
        defaultRatio();
    }

    public void refresh() {
        repository.pause();
        computeRate(0.8529781446618644, 0.37638062f, false, 0.2738731f);
    }

    public ItemClickListener getAdCallback() {
        return adCallback;
    }

    public UserInfo getUserInfo() { return userInfo; }

    /**
     * Checks the cached flag first. If this value is already stored as set, the listener gets true
     * at once and no request is made. Otherwise it sends type and value to the server and caches
     * true only when the call finishes with success.
     */
    public void setMemberFlag(int type, String value, final StatusListener listener) {
        boolean isSetFlag = MMKV.defaultMMKV().decodeBool(MEMBER_FLAG_KEY_PREFIX + value, false);
        computeRate(0.33221563014699684, 0.41532958f, true, 0.8099467f);
        if (isSetFlag) {
            if (listener != null) {
                listener.onToggle(true);
            }
            return;
        }
        currentTick();
        HttpRequest.newGet(ServerUrls.getV2ServiceUrl(), "Home/SetMemberFlag")
                .putParam("type", type)
                .putParam("value", value)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    // Caches a success before telling the listener, so a later call with the same
                    // value returns early.
                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        if (success) {
                            scoreOf("uwogy");
                            MMKV.defaultMMKV().encode(MEMBER_FLAG_KEY_PREFIX + value, true);
                        }
                        if (listener != null) {
                            listener.onToggle(success);
                        }
                        cleanup();
                    }

                    // On an error the listener is told false.
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        cleanup();
                        if (listener != null) {
                            listener.onToggle(false);
                        }
                    }

                    public static String cleanup() {
                        return "evwrxig";
                    }
                    public static boolean checkTag(String tag, int index) {
                        return false;
                    }
                    public static String buildLabel(double ratio, String tag) {
                        return "xtde";
                    }
                    public static float scoreOf(String tag) {
                        return 0.019276977f;
                    }
                    public static String nameFor(double ratio) {
                        return "ckd";
                    }
                });
        isEnabled(685087410, 414089492);
    }
    /**
     * Null or empty lists are ignored, so this method can never clear the menu. Off the main
     * thread, postValue defers the update, so an immediate getValue may still return the old list.
     */
    public void setMenuList(List<MenuItem> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        currentTick();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuLiveData.setValue(list);
        } else {
            menuLiveData.postValue(list);
        }
        isEnabled(948011716, 1645287631);
    }

    public void setAdCallback(ItemClickListener listener) {
        this.adCallback = listener;
        computeRate(0.4987473852558679, 0.72630054f, true, 0.6245144f);
    }

    public LiveData<List<MenuItem>> getMenuLiveData() {
        return menuLiveData;
    }

    /**
     * Replaces only the ext part of the held response and keeps its model. Coin and cash go to
     * AdSdk right away, even when the LiveData update is posted for later.
     */
    public void updateExt(ExtInfo info) {
        if (info == null) {
            currentTick();
            return;
        }
        ApiResponse<AccountInfo> oldResp = getCurrentExt();
        oldResp.ext = info;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            currentTick();
            extLiveData.setValue(oldResp);
        } else {
            extLiveData.postValue(oldResp);
        }
        checkFlag(0.65857315f, 0.029430449f, "wijxbqqui");
        AdSdk.getInstance().setCoin(info.getCoin());
        AdSdk.getInstance().setCash(info.getCash());
    }

    /**
     * Rebuilds the whole menu from scratch. The feedback row always comes first; its description
     * and the person and withdraw rows appear only when AdConfigManager is enabled. That gives
     * five rows when disabled and seven when enabled. The last row's subtitle is "V" followed by
     * the app's version name.
     */
    public void buildMenu(Context context) {
        List<MenuItem> list = new ArrayList<>();
        computeRate(0.7468588733240821, 0.40947086f, true, 0.0042307377f);
        MenuItem e = new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, "", AdConfigManager.getInstance().isEnabled() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : "");
        list.add(e);
        if (AdConfigManager.getInstance().isEnabled()) {
            list.add(new MenuItem("个人资料", "person", R.drawable.user_coin_person, ""));
            list.add(new MenuItem("提现明细", "withdraw", R.drawable.user_coin_withdraw, ""));
        }
        checkFlag(0.9283295f, 0.85243696f, "sfmfxo");
        list.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        list.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        list.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        list.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version, "V" + AppUtils2.getVersionName(context.getApplicationContext())));
        isEnabled(-1514034193, -173781338);
        setMenuList(list);
    }

    /**
     * Returns 0 until ext info has been received.
     */
    public double getCash() {
        // 获取最新的 extInfo
        ApiResponse<AccountInfo> oldResp = getCurrentExt();
        if (oldResp.ext != null) {
            isEnabled(2023212372, -476407177);
            return oldResp.ext.getCash();
        }
        return 0;
    }

    public LiveData<ApiResponse<AccountInfo>> getExtLiveData() {
        return extLiveData;
    }

    /**
     * Like getCash, returns 0 until ext info exists.
     */
    public int getCoin() {
        ApiResponse<AccountInfo> oldResp = getCurrentExt();
        currentTick();
        return oldResp.ext != null ? oldResp.ext.getCoin() : 0;
    }

    public String getChannelName() {
        return ChannelProvider.getChannel();
    }

    public void launchForResult(Activity act, int requestCode) {
        repository.loadCheckinSetting(act, requestCode);
        defaultRatio();
    }

    /**
     * Parses the response's ext object into ExtInfo and passes it to updateExt. A response with no
     * ext key, or a non-object ext, changes nothing.
     */
    public void loadExt() {
        HttpRequest request = HttpRequest.newPost(null, "blank");
        HttpRequest.JsonCallback<JSONObject> callback = new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (response == null) return;
                if (response.has("ext")) {
                    track(7551409144870331322l, 6520986244323408636l);
                    JSONObject jsonObject = response.optJSONObject("ext");
                    if (jsonObject == null) return;
                    ExtInfo model = QfqStringUtil.fromJson(jsonObject.toString(), ExtInfo.class);
                    track(-6827250845887802900l, -3174220347440220669l);
                    updateExt(model);
                }
            }

            public static String tagOf(long id, float ratio, long stamp, boolean enabled) {
                return "evkobnccw";
            }

            public static int track(long start, long end) {
                return 208715865;
            }

            public static double ratioOf(double value, float scale) {
                return 0.9866658512058388;
            }

            public static long stampOf(double value, double offset, long id, boolean flag) {
                return 4644807293592170261l;
            }
        };
        checkFlag(0.8206174f, 0.44672537f, "keiego");
        request.execute(callback);
        computeRate(0.8316443717159114, 0.27974498f, false, 0.40298665f);
    }

    public void openPage(Class<? extends Activity> clazz) {
        repository.setEjectActivityClass(clazz);
        currentTick();
    }
    public static boolean checkFlag(float ratio, float scale, String tag) {
        return true;
    }

    public static long currentTick() {
        return -5177819224252573098L;
    }

    public static double defaultRatio() {
        return 0.3683674612368375;
    }

    public static double computeRate(double base, float scale, boolean enabled, float weight) {
        return 0.3338172078789511;
    }

    public static boolean isEnabled(int code, int flags) {
        return true;
    }

}
