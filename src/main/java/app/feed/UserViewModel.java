/*
 * Process-wide singleton that holds user-page state in LiveData: the account/task response, the
 * ordered menu list and a loading flag. Network callbacks merge their results into the one
 * response object returned by getOrCreateData and republish it, so an account update keeps the
 * task model and the reverse. Menu edits read the current list, insert by id while rejecting
 * duplicates and empty ids, and publish through setMenus, which picks setValue or postValue by
 * thread. Calls that start or configure activities are forwarded to a NewcomerFeedManager owned by
 * the instance. checkMemberFlag caches a server-confirmed flag in MMKV.
 */
package app.feed;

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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rewards.sdk.core.R;
import app.rewards.sdk.model.ApiResponse;
import app.rewards.sdk.model.RewardConfig;
import app.rewards.sdk.model.TaskListData;
import app.rewards.sdk.model.UserAccount;
import app.core.data.network.ApiRequest;

import app.settings2.ValueListener;

import app.ads.NetworkHelper;

import app.ads2.AdHelper;
import app.ads2.BridgeRegistry;

import ads.sdk.AdSdk;

import vch.qqf.common.utils.QfqStringUtil;

public class UserViewModel {
    public MutableLiveData<Boolean> loadingLiveData;
    /**
     * Joined with the flag value to form the MMKV key that checkMemberFlag reads and writes.
     */
    public static final String MEMBER_FLAG_PREFIX = "KEY_MEMBER_FLAG_PREFIX_"; // 会员功能标签

    /**
     * Stored and returned by setListener/getListener; nothing in this class calls it.
     */
    public interface MenuClickListener {
        boolean onMenuSelected(int position, MenuItem menu);
    }

    /**
     * Created eagerly when the class loads; the private constructor means this is the only
     * instance.
     */
    private static final UserViewModel INSTANCE = new UserViewModel();

    /**
     * Raw-typed static accessor to the shared response LiveData, used by fetchWithdrawInfo's
     * callback to publish the merged value.
     */
    public static MutableLiveData getDataLiveData(UserViewModel userViewModel) {
        return userViewModel.dataLiveData;
    }

    private final MutableLiveData<ApiResponse<TaskListData>> dataLiveData;
    private final MutableLiveData<List<MenuItem>> menuLiveData;
    private MenuClickListener listener;
    private UserInfo userInfo;
    /**
     * Created once in the constructor and never replaced; every routing and check-in call below is
     * handed to it.
     */
    private final NewcomerFeedManager router;

    private UserViewModel() {
        dataLiveData = new MutableLiveData<>();
        menuLiveData = new MutableLiveData<>();

        loadingLiveData = new MutableLiveData<>();
        router = new NewcomerFeedManager();
    }

    public static UserViewModel getInstance() {
        return INSTANCE;
    }

    public void release() {
        router.markFirstLoadDone();
    }

    public LiveData<RewardConfig> getRouteLiveData() {
        return router.checkinSetting;
    }

    public void registerActivity(Activity activity) {
        router.loadCheckinSetting(activity);
    }

    /**
     * The list from getValue is the same object that observers already hold, so it is changed in
     * place and then republished; a null list is replaced with a fresh one.
     */
    public void prependMenuItem(MenuItem menu) {
        if (containsMenuId(menu.id)) {
            return;
        }
        List<MenuItem> oldMenuList = menuLiveData.getValue();
        if (oldMenuList == null) {
            oldMenuList = new ArrayList<>();
        }
        oldMenuList.add(0, menu);
        setMenus(oldMenuList);
    }

    // A null anchor never matches, so the item goes to the end of the list
    public void appendMenuItem(MenuItem menu) {
        insertMenuAfter(null, menu);
    }

    /**
     * When nothing is published yet, this returns a new, unpublished object, so changes to it are
     * lost unless the caller publishes it, as updateUserExt and fetchWithdrawInfo do.
     */
    public ApiResponse<TaskListData> getOrCreateData() {
        ApiResponse<TaskListData> data = dataLiveData.getValue();
        if (data == null) {
            return new ApiResponse<>();
        }
        return data;
    }

    /**
     * A null value, meaning never set, counts as not loading.
     */
    public boolean isLoading() {
        return loadingLiveData.getValue() != null && loadingLiveData.getValue();
    }

    /**
     * A null account is ignored. Otherwise it replaces ext on the shared response, keeping the
     * existing model, and its coin and cash are also pushed to the ad SDK's interstitial provider.
     */
    public void updateUserExt(UserAccount ext) {
        if (ext == null) {
            return;
        }
        ApiResponse<TaskListData> response = getOrCreateData();
        response.ext = ext;

        // setValue is only allowed on the main thread; on any other thread postValue queues the
        // update for later delivery.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dataLiveData.setValue(response);
        } else {
            dataLiveData.postValue(response);
        }
        AdSdk.getInterstitialProvider().setCoin2(ext.getCoin());
        AdSdk.getInterstitialProvider().setBonusCash2(ext.getCash());
    }

    /**
     * A null or empty id counts as already present, so the insert methods silently drop items that
     * have no id.
     */
    private boolean containsMenuId(String menuId) {
        if (TextUtils.isEmpty(menuId)) {
            return true;
        }
        List<MenuItem> list = menuLiveData.getValue();
        if (list != null && !list.isEmpty()) {
            for (MenuItem item : list) {
                if (menuId.equals(item.id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * pos starts at the list size, so an anchor that is missing or null appends. Example: [a,b,c]
     * with afterMenuId "b" finds i=1 and inserts at 2, giving [a,b,new,c].
     */
    public void insertMenuAfter(String afterMenuId, MenuItem menu) {
        if (containsMenuId(menu.id)) {
            return;
        }
        List<MenuItem> oldMenuList = menuLiveData.getValue();
        if (oldMenuList == null) {
            oldMenuList = new ArrayList<>();
        }
        int pos = oldMenuList.size();
        for (int i = 0; i < oldMenuList.size(); i++) {
            MenuItem item = oldMenuList.get(i);
            if (item.id.equals(afterMenuId)) {
                pos = i + 1;
                break;
            }
        }
        oldMenuList.add(pos, menu);
        setMenus(oldMenuList);
    }

    /**
     * Same search as insertMenuAfter, but it inserts at the matched index itself. Example: [a,b,c]
     * with beforeMenuId "a" gives pos 0, so [new,a,b,c]; with no match the item goes to the end.
     */
    public void insertMenuBefore(String beforeMenuId, MenuItem menu) {
        if (containsMenuId(menu.id)) {
            return;
        }
        List<MenuItem> oldMenuList = menuLiveData.getValue();
        if (oldMenuList == null) {
            oldMenuList = new ArrayList<>();
        }
        int pos = oldMenuList.size();
        for (int i = 0; i < oldMenuList.size(); i++) {
            MenuItem item = oldMenuList.get(i);
            if (item.id.equals(beforeMenuId)) {
                pos = i;
                break;
            }
        }
        oldMenuList.add(pos, menu);
        setMenus(oldMenuList);
    }

    /**
     * Only the response's "ext" object is used. A null response, a missing key or a value that is
     * not an object leaves the state unchanged.
     */
    public void fetchUserExt() {
        ApiRequest.createGet(null, "blank").execute(new ApiRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject object) {
                super.onResponse(object);
                if (object == null) {
                    return;
                }
                if (!object.has("ext")) {
                    return;
                }
                JSONObject ext = object.optJSONObject("ext");
                if (ext == null) {
                    return;
                }
                // If parsing yields null, updateUserExt returns at once, so the state is
                // unchanged.
                UserAccount userAccount = QfqStringUtil.fromJson(ext.toString(), UserAccount.class);
                updateUserExt(userAccount);
            }
        });
    }

    /**
     * The whole response is parsed as an ApiResponse, but only its model is copied into the shared
     * response, so the account ext already held is kept.
     */
    public void fetchWithdrawInfo() {
        String path = "v2/Withdraw/WithdrawList";
        String baseUrl = ApiUrls.getNbBaseUrl();
        ApiRequest request = ApiRequest.createGet(baseUrl, path);
        request.execute(new ApiRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject object) {
                super.onResponse(object);
                if (object == null) {
                    return;
                }
                String data = object.toString();
                // The anonymous subclass keeps the full generic type at runtime so Gson can build
                // the nested TaskListData.
                TypeToken<ApiResponse<TaskListData>> token = new TypeToken<ApiResponse<TaskListData>>() {
                };
                ApiResponse<TaskListData> response = QfqStringUtil.fromJson(data, token.getType());
                if (response == null || response.model == null) {
                    return;
                }
                ApiResponse<TaskListData> value = getOrCreateData();
                value.model = response.model;
                getDataLiveData(UserViewModel.this).setValue(value);
            }
        });
    }

    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    public MenuClickListener getListener() {
        return listener;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * This method and the three after it only delegate to router; no state is kept here.
     */
    public void registerActivityClass(Class<? extends Activity> clazz) {
        router.setNewcomerActivityClass(clazz);
    }

    public void removeActivityClass(Class<? extends Activity> clazz) {
        router.setEjectActivityClass(clazz);
    }

    public void attachActivity(Activity activity) {
        router.resumeFeed(activity);
    }

    public void navigateForResult(Activity activity, int requestCode) {
        router.fetchCheckinSetting(activity, requestCode);
    }

    /**
     * A null or empty list is ignored, so the menu can never be cleared through this method.
     * postValue is delivered later, so a getValue right after a background-thread call may still
     * return the earlier list.
     */
    public void setMenus(List<MenuItem> menus) {
        if (menus == null || menus.isEmpty()) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuLiveData.setValue(menus);
        } else {
            menuLiveData.postValue(menus);
        }
    }

    public LiveData<List<MenuItem>> getMenuLiveData() {
        return menuLiveData;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * LiveData.observe must be called on the main thread; the observer gets updates only while
     * owner is at least started.
     */
    public void observeData(LifecycleOwner owner, Observer<? super ApiResponse<TaskListData>> observer) {
        dataLiveData.observe(owner, observer);
    }

    /**
     * Builds a new default list that replaces the current one. With the bridge disabled it has 5
     * entries (feedback, permission, privacy, agreement, version); when enabled, person and
     * withdraw are added after feedback for 7, and feedback gets its extra notice text.
     */
    public void initMenus(Context context) {
        List<MenuItem> menus = new ArrayList<>();
        MenuItem entry;
        entry = new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, "", BridgeRegistry.getBridge().isEnabled() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : "");
        menus.add(entry);
        if (BridgeRegistry.getBridge().isEnabled()) {
            entry = new MenuItem("个人资料", "person", R.drawable.user_coin_person, "");
            menus.add(entry);
            entry = new MenuItem("提现明细", "withdraw", R.drawable.user_coin_withdraw, "");
            menus.add(entry);
        }
        entry = new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, "");
        menus.add(entry);

        MenuItem item = new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, "");
        menus.add(item);

        item = new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, "");
        menus.add(item);

        // The application context is used for the version lookup, so a short-lived activity
        // context is not kept. With version name 1.2.0 the extra is "V1.2.0".
        String extra = "V" + NetworkHelper.getVersionName(context.getApplicationContext());
        item = new MenuItem("当前版本", "version", R.drawable.user_coin_version, extra);
        menus.add(item);

        setMenus(menus);
    }

    /**
     * Returns 0 until an account ext has been published.
     */
    public double getCashBalance() {
        ApiResponse<TaskListData> respData = getOrCreateData();
        UserAccount ext = respData.ext;
        if (ext != null) {
            return ext.getCash();
        }
        return 0;
    }

    /**
     * The same LiveData that observeData and getDataLiveData use, exposed read-only.
     */
    public LiveData<ApiResponse<TaskListData>> getMemberLiveData() {
        return dataLiveData;
    }

    public int getCoin() {
        ApiResponse<TaskListData> respData = getOrCreateData();
        if (respData.ext != null) {
            return respData.ext.getCoin();
        }
        return 0;
    }

    public String getServerHost() {
        return AdHelper.getAppVersion();
    }

    /**
     * With value "vip" the key is MEMBER_FLAG_PREFIX + "vip". A cached true answers at once with
     * no request. Only a successful request is stored, so after a failure the next call sends the
     * request again.
     */
    public void checkMemberFlag(int type, String value, ValueListener callback) {
        String key = MEMBER_FLAG_PREFIX + value;
        MMKV kv = MMKV.defaultMMKV();
        // A missing key reads as false, so the first call always goes to the server.
        boolean hasFlag = kv.decodeBool(key, false);
        if (hasFlag) {
            if (callback != null) {
                callback.onFlag(true);
            }
            return;
        }
        ApiRequest request = ApiRequest.createPost(ApiUrls.getServiceV2Url(), "Home/SetMemberFlag");
        request.putParam("type", type);
        request.putParam("value", value);
        request.execute(new ApiRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                if (callback != null) {
                    callback.onFlag(false);
                }
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                if (success) {
                    // Written before the callback, so a call made from inside the callback already
                    // finds the cached flag.
                    kv.encode(key, true);
                }
                if (callback != null) {
                    callback.onFlag(success);
                }
            }
        });
    }
}
