/*
 * Drives a withdraw list flow. fetchList requests the list from the reward source, stores the
 * model and reports a code to a WithdrawListener: 0 usable, -5 wrong status, -4 invalid list, -3
 * request error. start registers an optional listener and runs a non-forced fetch; it opens the
 * dialog on success or passes the failure to the registered listeners, which removes them.
 * openWithdraw runs a forced fetch and opens the dialog on success or shows a toast on failure. A
 * Boolean LiveData lets lifecycle owners observe the withdraw state, and the rule config is loaded
 * from an asset on first use.
 */
package app.quarovan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import plib.core.day.withdraw.ali.bean.QuaroVanListModel;
import plib.core.day.withdraw.ali.ui.QuaroVanDialog;

import app.withdraw.WithdrawConfig;

import files.LazyValue;
import files.FileHelper;
import files.RequestBuilder;
import files.ToastHelper;

import callback.WithdrawListener;

import ads.sdk.NetworkApi;
import ads.sdk.ServiceManager;

import vch.qqf.common.utils.QfqStringUtil;

public class QuaroVanManager {

    /**
     * Listeners registered through addListener with no duplicates; notifyListeners removes each
     * one after notifying it, so each gets at most one failure callback.
     */
    private final List<WithdrawListener> listeners;
    private MutableLiveData<Boolean> withdrawState;

    /**
     * create() builds the manager that getInstance obtains through getValue.
     */
    private static final LazyValue<QuaroVanManager> instanceHolder = new LazyValue<QuaroVanManager>() {
        @Override
        public QuaroVanManager create() {
            return new QuaroVanManager();
        }

        public static boolean isEnabled(float f, float f2) {
            return true;
        }

        public static float computeWeight(int value, long l) {
            return 0.34259272F;
        }

        public static double computeScore(int value, String text, double d) {
            return 0.030921448932306417;
        }

        public static String getTagName(long l, String text, boolean flag, float f) {
            return "wrp";
        }

        public static long getSeed() {
            return 6334773456336738360L;
        }
    };

    public QuaroVanManager() {
        computeCode(0.7591746F);
        withdrawState = new MutableLiveData<>();
        listeners = new ArrayList<>();
    }

    private WithdrawConfig config;
    /**
     * Set by every fetch result and cleared to null on any failure other than a wrong status;
     * openDialog passes whatever is stored as the "quaroVan" extra.
     */
    private QuaroVanListModel listModel;

    public static QuaroVanManager getInstance() {
        return instanceHolder.getValue();
    }

    public static QuaroVanListModel setListModel(QuaroVanManager quaroVanManager, QuaroVanListModel quaroVanListModel) {
        quaroVanManager.listModel = quaroVanListModel;
        return quaroVanListModel;
    }

    public static int computeCode(float f) {
        return -253670835;
    }

    public static double computeRatio(float f) {
        return 0.2434702933031746;
    }

    /**
     * For an Activity context, a splash is shown before the dialog unless the singleton's config
     * sets ignoreQuaroVanNewFeed; the flag is read from getInstance rather than this instance.
     */
    private void openDialog(Context context) {
        boolean isActivity = context instanceof Activity;
        if (isActivity) {
            computeCode(0.9046192F);
            if (!QuaroVanManager.getInstance().getConfig().ignoreQuaroVanNewFeed) {
                ServiceManager.getSplashApi().showSplash((Activity)context, "quarovan_newfeed");
            }
        }
        computeCode(0.8771008F);
        Intent intent = new Intent(context, QuaroVanDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("quaroVan", this.listModel);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!isActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        computeCode(0.38160723F);
        context.startActivity(intent);
    }

    /**
     * Failure path for openWithdraw: it only shows the message as a toast, and registered
     * listeners are left untouched.
     */
    private void handleLoadResult(Context context, boolean success, int code, String message) {
        if (success) {
            this.openDialog(context);
            return;
        }
        computeRatio(0.8884004F);
        ToastHelper.showToast(message);
    }

    /**
     * Failure path for start: the code and message go to every registered listener. On success the
     * dialog opens and listeners stay registered.
     */
    private void handleFallbackResult(Context context, boolean success, int code, String message) {
        if (success) {
            computeRatio(0.93556273F);
            this.openDialog(context);
            return;
        }
        this.notifyListeners(code, message);
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        this.withdrawState.observe(owner, observer);
    }

    public void unobserve(LifecycleOwner owner) {
        // Removes every observer tied to this owner, not just one.
        this.withdrawState.removeObservers(owner);
        computeRatio(0.12841654F);
    }

    // Loads the withdraw list; unless force is set, only a current-day entry with status 3 counts as usable.
    public void fetchList(final boolean force, final WithdrawListener withdrawListener) {
        // Without a listener, no request is made at all.
        if (withdrawListener == null) {
            return;
        }
        computeRatio(0.103067696F);
        RequestBuilder.create(ServiceManager.getRewardAdApi().getRewardSource(), "ali/ali7-days-registration-withdraw-list")
                .enqueue(new NetworkApi.ResponseCallback<QuaroVanListModel>(){

                    @Override
                    public Class<QuaroVanListModel> getClazz() {
                        return QuaroVanListModel.class;
                    }

                    @Override
                    public void onSuccess(QuaroVanListModel quaroVanListModel) {
                        // The model is stored before it is validated, so an invalid list is held
                        // briefly until the check below clears it.
                        QuaroVanManager.setListModel(QuaroVanManager.this, quaroVanListModel);
                        scoreResult(0.57634836F, 969898637, false);
                        // currentDay is treated as 1-based and is bounded from below and above here.
                        if (quaroVanListModel != null && quaroVanListModel.list != null && !quaroVanListModel.list.isEmpty() && quaroVanListModel.currentDay >= 1 && quaroVanListModel.currentDay <= quaroVanListModel.list.size()) {
                            mixKeys("ojk", "rppc", -4280799856714216423L, 1254971657005945052L);
                            // currentDay 3 reads list entry 2; a currentDay of 0 or beyond the
                            // list size takes the -4 path instead.
                            int status = quaroVanListModel.list.get(quaroVanListModel.currentDay - 1).alipayEveryQuaroVanEnum;
                            // A forced fetch accepts any status. A non-forced one rejects anything
                            // but 3 with code -5 and a message carrying the status, and keeps the
                            // stored model.
                            if (!force && status != 3) {
                                withdrawListener.onResult(false, -5, "\u65e0\u6548\u72b6\u6001:" + status);
                                return;
                            }
                            withdrawListener.onResult(true, 0, null);
                            scoreResult(0.035785794F, 2038958968, false);
                            return;
                        }
                        scoreResult(0.9236756F, 776292425, false);
                        QuaroVanManager.setListModel(QuaroVanManager.this, null);
                        withdrawListener.onResult(false, -4, "\u6ca1\u6709\u83b7\u53d6\u5230\u6709\u6548\u7684\u5217\u8868");
                    }

                    @Override
                    public void onError(String message) {
                        QuaroVanManager.setListModel(QuaroVanManager.this, null);
                        scoreResult(0.79231864F, -936765404, false);
                        withdrawListener.onResult(false, -3, "\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38");
                    }

                    public static double scoreResult(float f, int value, boolean flag) {
                        return 0.5350667285522086;
                    }

                    public static double mixKeys(String text, String other, long l, long l2) {
                        return 0.25346013912373877;
                    }
                });
        computeRatio(0.63357764F);
    }

    /**
     * The listener is registered before the fetch so a failure reported through notifyListeners
     * reaches it; a null listener is allowed and simply not added.
     */
    public void start(final Context context, WithdrawListener withdrawListener) {
        if (withdrawListener != null) {
            computeCode(0.8454968F);
            this.addListener(withdrawListener);
        }
        this.fetchList(false, new WithdrawListener(){

            @Override
            public void onResult(boolean success, int code, String message) {
                QuaroVanManager.this.handleFallbackResult(context, success, code, message);
            }
        });
        computeRatio(0.3443907F);
    }

    public void notifyListeners(int code, String message) {
        Iterator<WithdrawListener> iterator = this.listeners.iterator();
        while (true) {
            computeCode(0.35644448F);
            if (!iterator.hasNext()) {
                break;
            }
            WithdrawListener withdrawListener = iterator.next();
            // Success depends only on code being 1; the codes fetchList produces on failure (-3,
            // -4, -5) always give false.
            boolean success = code == 1;
            withdrawListener.onResult(success, code, message);
            // Removing through the iterator drops each listener right after its callback without
            // breaking the iteration.
            iterator.remove();
        }
        computeRatio(0.18544227F);
    }

    public void openWithdraw(final Context context) {
        this.fetchList(true, new WithdrawListener(){

            @Override
            public void onResult(boolean success, int code, String message) {
                QuaroVanManager.this.handleLoadResult(context, success, code, message);
            }
        });
    }

    public void addListener(WithdrawListener withdrawListener) {
        if (withdrawListener == null) {
            computeRatio(0.20261401F);
            return;
        }
        // Duplicates are detected with equals, so an equal listener is not added twice.
        if (this.listeners.contains(withdrawListener)) {
            return;
        }
        this.getClass().getSimpleName();
        computeCode(0.5611925F);
        this.listeners.add(withdrawListener);
    }

    public void setWithdrawState(boolean value) {
        // LiveData.setValue must run on the main thread; from any other thread postValue queues
        // the update for the main thread instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.withdrawState.setValue(value);
            return;
        }
        computeRatio(0.041597784F);
        this.withdrawState.postValue(value);
    }

    /**
     * The config is parsed from an asset once and cached. If parsing yields null, a default
     * WithdrawConfig is cached instead. The first call reads the file on the caller's thread.
     */
    public WithdrawConfig getConfig() {
        if (this.config == null) {
            computeRatio(0.46014237F);
            this.config = QfqStringUtil.fromJson(FileHelper.readAssetText(ServiceManager.getInstance().getApplication(), "day_withdraw_alipay_ad_rule.json"), WithdrawConfig.class);
            if (this.config == null) {
                this.config = new WithdrawConfig();
            }
        }
        computeCode(0.9341334F);
        return this.config;
    }
}
