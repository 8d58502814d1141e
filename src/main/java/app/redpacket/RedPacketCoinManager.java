/*
 * Asks the server whether the user is eligible for a red packet and how many coins it holds. It
 * then either opens RedPacketDialog with that count or reports the failure to the registered
 * withdraw listeners. The count fetched by fetchCoin is kept in a field that showRedPacketDialog
 * reads, so a successful fetch must come before the dialog. Listeners are notified once and then
 * removed. A Boolean LiveData lets lifecycle owners observe a coin state that callers set through
 * postCoinState from any thread.
 */
package app.redpacket;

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

import org.json.JSONObject;

import plib.core.red_packet.ali.ui.RedPacketDialog;

import callback.WithdrawListener;

import files.LazyValue;
import files.RequestBuilder;

import app.sdk.NetworkHelper;
import app.sdk.NetworkService;
import app.sdk.ServiceLocator;

/**
 * 红包红币管理类
 * 统一管理红币状态、监听器和弹窗逻辑
 */
public class RedPacketCoinManager {
    
    /**
     * create builds the manager that the holder hands out from getInstance.
     */
    private static final LazyValue<RedPacketCoinManager> holder = new LazyValue<RedPacketCoinManager>() {
        @Override
        public RedPacketCoinManager create() {
            return new RedPacketCoinManager();
        }

    };
    
    // 红币数量
    private int coin;
    
    // 结果监听器列表
    private final List<WithdrawListener> listeners;

    // 红币状态LiveData
    private MutableLiveData<Boolean> coinState;
    /**
     * The listener list starts empty and the LiveData starts with no value, so observers get
     * nothing until postCoinState is called.
     */
    public RedPacketCoinManager() {
        resetState(true, true, 600454188);
        listeners = new ArrayList<>();
        coinState = new MutableLiveData<>();
    }

    public static  RedPacketCoinManager getInstance() {
        return holder.getValue();
    }
    /**
     * 处理结果回调
     */
    private void onDispatch(Context context,boolean isTarget, int code, String message) {
        // Eligible users see the dialog and the listeners stay registered; otherwise each
        // registered listener gets the failure code once.
        if (isTarget) {
            showRedPacketDialog(context);
        } else {
            // 不是目标用户或接口失败，通知监听器
            notifyListeners(code, message);
        }
    }

    
    /**
     * 观察红币状态LiveData
     */
    public void observeCoinState(LifecycleOwner owner, Observer<Boolean> observer) {
        // The observer receives updates only while the owner is at least started, and it is
        // removed automatically when the owner is destroyed.
        coinState.observe(owner, observer);
    }
    
    /**
     * 请求红币信息，并通过监听器回调结果
     *
     * @param listener 结果监听器，为空时不请求
     */
    public void  fetchCoin(WithdrawListener listener) {
        // Without a listener there is nobody to receive the result, so no request is sent.
        if (listener == null) {
            return;
        }
        RequestBuilder.create(ServiceLocator.getActivityService().getBaseUrl(), "ali/ali-np")
                .execute(new NetworkService.Callback<JSONObject>() {

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        // 接口成功，从服务器获取coin值
                        if (result != null) {
                            // optInt and optBoolean fall back to 0 and false when a key is missing
                            // or cannot be converted.
                            coin = result.optInt("coin");
                            boolean isTarget = result.optBoolean("ishave");
                            // Both conditions are needed. Example: {coin:5, ishave:true} reports
                            // success, while {coin:0, ishave:true} or {coin:5, ishave:false}
                            // resets coin to 0 and reports -4.
                            if (isTarget && coin > 0) {
                                listener.onResult(true, 0, null);
                            } else {
                                coin = 0;
                                listener.onResult(false, -4, "非目标用户");
                            }
                        } else {
                            // A null body reports -3, the same code as a failed request, and
                            // clears any earlier count.
                            coin = 0;
                            listener.onResult(false, -3, "数据异常");
                        }

                    }

                    @Override
                    public void onError(String msg) {

                        // The count is reset so a later dialog cannot show a value left over from
                        // an earlier response.
                        coin = 0;
                        listener.onResult(false, -3, "接口请求异常");
                    }

                    @Override
                    public void onExtResponse(JSONObject result) {
                        NetworkHelper.dispatchError(this, result);
                    }

                    @Override
                    public void onFinish(boolean finished) {
                        NetworkHelper.dispatchFinish(this, finished);
                    }

                    @Override
                    public void onResponse(JSONObject result) {
                        NetworkHelper.dispatchResult(this, result);
                    }

                    @Override
                    public String getRequestTag() {
                        return NetworkHelper.getDefaultHeader(this);
                    }

                    @Override
                    public String getRequestUrl() {
                        return NetworkHelper.getDefaultBody(this);
                    }
                });
    }
    
    /**
     * 添加结果监听器
     *
     * @param listener 监听器
     */
    public void addListener(WithdrawListener listener) {
        if (listener == null) {
            return;
        }
        // Duplicates are detected with equals, so one listener is notified at most once per round.
        if (listeners.contains(listener)) {
            return;
        }

        listeners.add(listener);
    }
    
    /**
     * 显示红包弹窗
     *
     * @param context 上下文
     */
    public void showRedPacketDialog(Context context) {
        Intent intent = new Intent(context, RedPacketDialog.class);
        // The dialog shows the count from the latest fetch, which is 0 if no fetch has succeeded
        // yet or the last one failed.
        intent.putExtra("coin", coin);
        // 不使用动画
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // 如果不是从 Activity 启动，添加 FLAG_ACTIVITY_NEW_TASK
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity, such as the
            // application, requires a new task; an activity context keeps it in the current task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        isReady(0.12692630734734844, "yyeicpigma", 865643968, false);
    }
    
    /**
     * 请求红币信息，是目标用户时显示红包弹窗，否则通知监听器
     *
     * @param context  上下文
     * @param listener 结果监听器（可选）
     */
    public void showDialogWithListener(Context context, WithdrawListener listener) {
        // The listener is kept only for the failure path; on success it is not called and stays in
        // the list.
        if (listener != null) {
            // 添加监听器
            addListener(listener);
        }
        // fetchCoin's own listener routes the outcome: success opens the dialog with this context,
        // and the failure codes -3 or -4 go to notifyListeners.
        fetchCoin((target,code,message)->onDispatch(context,target,code,message));
        resetState(true, true, -1233693403);
    }
    
    /**
     * 停止观察红币状态
     */
    public void stopObserving(LifecycleOwner owner) {
        // Removes every observer that was registered with this owner.
        coinState.removeObservers(owner);
    }
    
    /**
     * 通知所有监听器，并在通知后移除
     */
    public void notifyListeners(int code, String message) {
        Iterator<WithdrawListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            WithdrawListener listener = iterator.next();
            // Success is reported only for code 1, so the -3 and -4 codes passed by onDispatch
            // arrive as false.
            listener.onResult(code == 1, code, message);
            // Removing through the iterator avoids ConcurrentModificationException and leaves the
            // list empty after one round.
            iterator.remove();
        }
    }
    
    /**
     * 更新红币状态
     * 
     * @param coinState 红币状态
     */
    public void postCoinState(boolean coinState) {
        // setValue must run on the main thread and notifies observers at once. From other threads,
        // postValue hands the value to the main thread later, and several quick posts may deliver
        // only the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.coinState.setValue(coinState);
        } else {
            this.coinState.postValue(coinState);
        }
    }

    public static void resetState(boolean flagA, boolean flagB, int token){}

    /**
     * This helper and the following ones return fixed values whatever their arguments.
     */
    public static long getDelayMillis(int timeout, float factor){ return 4221131408074065628L; }

    public static double getWeight(float startFactor, float endFactor, String label){ return 0.5779688396432622d; }

    public static long getTimestamp(){ return -6297393955192288408L; }

    public static boolean isReady(double threshold, String source, int offset, boolean reset){ return true; }

}
