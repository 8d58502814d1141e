/*
 * A LinearLayout widget that shows one shared yuanbao balance, plays a "+N" label animation when
 * the balance grows, and opens YuanBaoWithdrawDialog when clicked. The balance sits in a single
 * static MutableLiveData that static methods write from any thread. Each view observes it through
 * its own LifecycleRegistry, which the view moves by hand: CREATED on attach, STARTED and RESUMED
 * while its window is visible, DESTROYED on detach. updateWithdrawState sets the withdraw amount,
 * shows or hides the view and pushes a new balance. When the SDK is disabled, no layout is
 * inflated.
 */
package cn.zalrefen.sdk.yuanbao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;

import cn.zalrefen.sdk.R;
import cn.zalrefen.sdk.yuanbao.ui.YuanBaoWithdrawDialog;


import ads.sdk.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 元宝提现控件类
 */

public class YuanBaoWithdrawView extends LinearLayout implements LifecycleOwner {

    private LifecycleRegistry lifecycleRegistry;
    private final String tag = YuanBaoWithdrawView.class.getSimpleName();
    //提现
    private volatile int withdrawAmount;

    /**
     * Holds x, y, width and height, in that order, for whichever instance was resized last. All
     * instances write the same array.
     */
    public static float[] locationCache = new float[]{0f,0f,0f,0f};

    /**
     * Set by addPendingYuanBao and cleared by the first observer that handles the next balance
     * change, so only one view shows the "+N" label.
     */
    private static int pendingAddAmount;
    private int currentAmount;
    private TextView changeText;
    private Animation changeAnim;
    /**
     * Becomes true once onFinishInflate has subscribed. Only then does a reattach subscribe again.
     */
    private boolean observesBalance;

    /**
     * Null until the first write. Every instance reads this same value.
     */
    private static MutableLiveData<Integer> yuanBaoData = new MutableLiveData<>();

    /**
     * Returns 0 before any balance has been set.
     */
    public static int getCurrYuanBao(){
        return yuanBaoData.getValue() == null ? 0 : yuanBaoData.getValue();
    }

    /**
     * A null value leaves the shown balance unchanged, but the pending check still runs. For
     * example, with pendingAddAmount = 20, the label is set to "+20", the pending amount drops to
     * 0, and the animation starts 2000 ms later. The animation is loaded once and reused after
     * that.
     */
    private void updateYuanBao(Integer yuanBao) {
        new StringBuilder().append("onFinishInflate yuanbao observe:").append(yuanBao == null ? "" : yuanBao.toString()).toString();
        if (yuanBao != null) {
            this.currentAmount = yuanBao;
            TextView yuanBaoText = findViewById(R.id.tv_yuanbao);
            if (yuanBaoText != null) {
                yuanBaoText.setText(String.valueOf(currentAmount));
            }
        }
        if (pendingAddAmount > 0) {
            changeText.setVisibility(View.INVISIBLE);
            changeText.setText("+" + pendingAddAmount);
            pendingAddAmount = 0;
            if (changeAnim == null) {
                changeAnim = AnimationUtils.loadAnimation(getContext(), R.anim.yuanbao_change_anim);
                changeAnim.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                        changeText.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        changeText.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
            // Cancels any running change animation before the delayed start, so the new label does
            // not overlap an old run.
            changeText.clearAnimation();
            changeText.postDelayed(() -> playChangeAnimation(), 2000);
        }
    }

    public YuanBaoWithdrawView(@NonNull Context context) {
        this(context, null);
    }

    public YuanBaoWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YuanBaoWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public YuanBaoWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        lifecycleRegistry = new LifecycleRegistry(this);
        initView();
    }

    private void initView() {

        // When the SDK is disabled, the view has no layout, no click handler and no changeText.
        if (!ServiceManager.getSdkInfo().isEnabled()) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.view_yuan_bao_withdraw, this);
        QfqFunctionUtil.setClickEvent(this, this::openWithdrawDialog);
        changeText = findViewById(R.id.tv_yuanbao_change);
        // The view stays hidden until updateWithdrawState receives a nonzero withdraw amount.
        // Turning off clipping lets the animated label draw past its own bounds.
        setVisibility(View.INVISIBLE);
        setClipChildren(false);
    }

    private void openWithdrawDialog() {
        Intent intent = new Intent(getContext(), YuanBaoWithdrawDialog.class);
        intent.putExtra("yuanBaoWithdraw", withdrawAmount);
        intent.putExtra("yuanBaoAmount", currentAmount);
        getContext().startActivity(intent);
    }

    private void recordLocation(){
        locationCache[0] = getX();
        locationCache[1] = getY();
        locationCache[2] = getWidth();
        locationCache[3] = getHeight();

        String.format("onFinishInflate2: [x:%f, y:%f, w:%d h:%d]", getX(), getY(), getWidth(), getHeight());
    }

    public static TextView getChangeText(YuanBaoWithdrawView yuanBaoWithdrawView) {
        return yuanBaoWithdrawView.changeText;
    }

    /**
     * setValue is used on the main thread, and postValue from any other thread. The stored value
     * is yuanBao itself, while the statistics total is yuanBao + increment. For example, (100, 10)
     * stores 100 and reports 110.
     */
    public static void addYuanBao(int yuanBao, int increment) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            yuanBaoData.setValue(yuanBao);
        } else {
            yuanBaoData.postValue(yuanBao);
        }
        QfqStatistics.create("yuanbao_account")
                .params("yuanbao_account_num", increment)
                .params("yuanbao_account_total", yuanBao + increment).send();
    }

    public static void addPendingYuanBao(int amount) {
        // For example, a balance of 100 and amount = 20 store 120 and show "+20". A value still queued
        // by postValue is not seen here.
        int total = YuanBaoWithdrawView.getCurrYuanBao() + amount;
        // The pending amount is set before the balance changes so the observer sees it when the
        // new value arrives.
        YuanBaoWithdrawView.pendingAddAmount = amount;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            yuanBaoData.setValue(total);
        } else {
            yuanBaoData.postValue(total);
        }
        QfqStatistics.create("yuanbao_account")
                .params("yuanbao_account_num", amount)
                .params("yuanbao_account_total", total).send();
    }

    private void playChangeAnimation() {
        changeText.startAnimation(changeAnim);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // LiveData drops observers whose owner reaches DESTROYED, so a reattached view needs a
        // fresh registry and must observe again.
        boolean reattached = lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED;
        if (reattached) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        if (reattached && observesBalance) {
            yuanBaoData.observe(this, this::updateYuanBao);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        yuanBaoData.removeObserver(this::updateYuanBao);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Only views inflated from XML reach this point, so views built in code never subscribe.
        yuanBaoData.observe(this, this::updateYuanBao);
        observesBalance = true;
        if (getContext() instanceof Activity) {
            // A splash is shown only when the view's context is an Activity itself.
            ServiceManager.getSplashApi().showSplash((Activity) getContext(), "yuanbao_feed");
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        recordLocation();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // START and RESUME make the observer active, so it receives the latest balance. PAUSE and
        // STOP halt delivery while the window is hidden.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    /**
     * A withdraw amount of 0 hides the view. An unchanged pair returns early: with a balance of
     * 150 and a withdraw amount of 50, the call (150, 50) does nothing. Otherwise the view is
     * shown and setValue runs, so this must be called on the main thread.
     */
    public void updateWithdrawState(int yuanbao, int withdraw) {
        if (withdraw == 0) {
            setVisibility(View.INVISIBLE);
            return;
        }
        if (withdrawAmount == withdraw && yuanbao == currentAmount) {
            return;
        }
        if(getVisibility() != VISIBLE){
            setVisibility(View.VISIBLE);
        }
        this.withdrawAmount = withdraw;
        yuanBaoData.setValue(yuanbao);
    }

    public static float blendFactor(int i, float f, boolean z, long l) {
        return 0.24481237F;
    }

    public static void adjustOffset(int i, double d) {
    }
}
