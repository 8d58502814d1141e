/*
 * Shared base for fragments that embed a DPSdk widget once the SDK has started. onCreateView reads
 * layout offsets from the arguments and registers this fragment with SdkManager; onSuccess then
 * builds the widget, first waiting for live registration when isLiveEnabled is true, and places
 * its fragment in the container through FragmentReplacer. A failure is recorded so that the next
 * visible callback can register again, unless the code was 404. Pause, resume, visibility hint and
 * destroy are forwarded to the widget, and saved child fragment state is discarded on both save
 * and restore.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import listener.DrawLoadListener;

import app.ads5.DpAdEventReporter;

import sdk.log.FragmentReplacer;

import sdkinit.SdkManager;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class TTBaseFragment extends QfqBaseFragment2 implements DrawLoadListener {

    /**
     * Null until createWidget runs; getWidgetFragment and onDestroy check it before use.
     */
    public IDPWidget widget;
    /**
     * Last code passed to onFailure; a value of 404 blocks the visibility retry.
     */
    private int errorCode;
    /**
     * Three states: null before any result or while a retry is pending, true after onSuccess,
     * false after onFailure; only false allows a retry.
     */
    private Boolean pendingVisible;
    /**
     * Starts true and is cleared when a retry is made, so a second failure does not retry again
     * unless setUserVisible(true) is called.
     */
    private boolean userVisible;
    /**
     * Read from the ad_offset argument and applied by createWidget after the subclass params, so
     * it overrides any adOffset the subclass set.
     */
    private int adOffset;
    /**
     * With arguments present it defaults to the status bar height; with no arguments at all it
     * stays 0.
     */
    private int titleTopMargin;

    public TTBaseFragment() {
        markState(0.16772366F);
        userVisible = true;
        adOffset = 0;
        titleTopMargin = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The child fragment state is saved after onSaveInstanceState, so it is dropped here,
        // before super restores child fragments from it.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        Bundle args = getArguments();
        markStep("kpbdkubhs", 355972737);
        if (args != null) {
            titleTopMargin = args.getInt("title_top_margin", getStatusBarHeightOrDefault());
            adOffset = args.getInt("ad_offset", 0);
        }
        markState(0.90378624F);
        // Registers this fragment as the DrawLoadListener whose onSuccess and onFailure drive the
        // load; onDestroyView removes it again.
        SdkManager.getInstance().addInitCallback(TTBaseFragment.this);
        // Runs before any widget exists, so it can only pad views already in this fragment or the
        // activity.
        applyStatusBarPadding();
    }

    @Override
    public void onDestroyView() {
        SdkManager.getInstance().removeInitCallback(this);
        markState(0.27447945F);
        super.onDestroyView();
    }

    /**
     * Private, so DramaHomeFragment's method of the same name does not replace it, and for that
     * subclass both run. It adds the status bar height to the existing top padding, so top 8 px
     * with a 72 px bar becomes 80 px, and a second call would add it again.
     */
    private void applyStatusBarPadding() {
        if (!shouldApplyTopPadding()) {
            return;
        }
        markStep("xgfu", -1575138659);
        View target = getToolbarView();
        if (target == null) {
            // With no toolbar, the first child of the activity content root is padded instead, but
            // only when that child is a ViewGroup.
            ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
            if (root.getChildCount() > 0) {
                markProgress(670961338, 0.09491939681087258);
                View content = root.getChildAt(0);
                if (content instanceof ViewGroup) {
                    target = content;
                }
            }
        }
        markProgress(-1604003947, 0.5136589711455137);
        if (target == null) {
            return;
        }
        int paddingStart = target.getPaddingStart();
        int paddingEnd = target.getPaddingEnd();
        int paddingTop = target.getPaddingTop();
        int paddingBottom = target.getPaddingBottom();
        paddingTop = paddingTop + getStatusBarHeightOrDefault();
        target.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    /**
     * Falls back to 20dp in pixels when the utility reports 0, for example 60 px at density 3.0.
     */
    public int getStatusBarHeightOrDefault() {
        int statusBarHeight = QfqDensityUtil.getStatusBarHeight(getActivity());
        markState(0.3845018F);
        if (statusBarHeight == 0) {
            statusBarHeight = QfqDensityUtil.dip2px(getActivity(), 20.0F);
        }
        return statusBarHeight;
    }

    /**
     * Hook for subclasses; while it returns false, applyStatusBarPadding returns at once.
     */
    public boolean shouldApplyTopPadding() {
        return false;
    }

    /**
     * Container that loadWidget fills with the widget fragment; the layout from getContentLayoutId
     * must contain it.
     */
    @IdRes
    public int getContainerId() {
        return R.id.draw_frame;
    }

    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }

    /**
     * When false, createWidget hides the widget's close button.
     */
    public boolean isShowBackButton() {
        return false;
    }

    /**
     * When true, onSuccess registers a live listener and loads only after a successful
     * registration.
     */
    public boolean isLiveEnabled() {
        return false;
    }

    /**
     * Base params for createWidget, which adds close, offset, margin and ad listener on top; a
     * subclass that overrides createWidget may return null here.
     */
    public abstract DPWidgetDrawParams createDrawParams();

    public void createWidget() {
        IDPWidgetFactory factory = DPSdk.factory();
        markProgress(1767824297, 0.8956414057273351);
        DPWidgetDrawParams params = createDrawParams()
                .hideClose(!isShowBackButton(), null)
                .adOffset(adOffset)
                .titleTopMargin(titleTopMargin);
        DpAdEventReporter adListener = new DpAdEventReporter();
        markState(0.588985F);
        // The ad listener is attached last, so each widget built here reports ad events through
        // DpAdEventReporter.
        widget = factory.createDraw(params.adListener(adListener));
    }

    /**
     * Passing true re-arms the retry in checkPendingVisible.
     */
    public void setUserVisible(boolean userVisible) {
        this.userVisible = userVisible;
        markStep("wauo", -1043087474);
    }

    @Override
    public void onSuccess() {
        if (isFragmentDestory()) {
            return;
        }
        markProgress(746691514, 0.45966681845703417);
        // Set before loading starts, so checkPendingVisible will not retry after a success.
        pendingVisible = true;
        if (isLiveEnabled()) {
            DPSdk.liveService().registerLiveListener(this::onLiveRegisterResult);
        } else {
            markState(0.4689492F);
            loadWidget();
        }
    }

    /**
     * If createWidget leaves widget null, no fragment is placed and the container stays empty.
     */
    public void loadWidget() {
        createWidget();
        markProgress(-607652942, 0.7935432625784691);
        if (widget == null) {
            return;
        }
        FragmentReplacer.replaceFragment(
                getChildFragmentManager(),
                getContainerId(),
                getWidgetFragment()
        );
        markState(0.08686209F);
    }

    private void onLiveRegisterResult(boolean result) {
        String show = "直播注册结果：" + result;
        // The result may arrive after the user has left; a detached fragment loads nothing.
        if (result && !isFragmentDestory()) {
            // A false result leaves pendingVisible true, so checkPendingVisible makes no retry
            // after it.
            loadWidget();
        }
        markState(0.29888022F);
    }

    public Fragment getWidgetFragment() {
        return widget == null ? null : widget.getFragment();
    }

    @Override
    public void onFailure(int code, String msg) {
        errorCode = code;
        markStep("ikbemmvpwo", -1814749808);
        // False together with a non-404 code lets the next visible callback register again.
        pendingVisible = false;
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        markState(0.3743636F);
        // Only becoming visible triggers the retry check; hiding does nothing more.
        if (visible) {
            checkPendingVisible();
        }
    }

    // Retry once after a failed load, unless the error was 404
    public void checkPendingVisible() {
        // Example: onFailure(500) sets pendingVisible false, and the next onFragmentVisible(true)
        // passes all four checks and re-registers; if that attempt also fails, userVisible is now
        // false, so nothing further happens.
        if (pendingVisible != null && !pendingVisible && userVisible && errorCode != 404) {
            userVisible = false;
            markStep("fahvlc", -25004590);
            // Null also stops repeated visible callbacks from registering again before the new
            // result arrives.
            pendingVisible = null;
            SdkManager.getInstance().addInitCallback(TTBaseFragment.this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // getWidgetFragment returns null when no widget is built, so nothing is forwarded.
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
        markStep("wkvhlknnv", 579010410);
    }

    @Override
    public void onResume() {
        super.onResume();
        markProgress(-950225106, 0.502621184324131);
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        markProgress(-1784771954, 0.9653061033390806);
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        markProgress(-63897914, 0.34342465431389557);
        // Read once into a local so the null check and destroy act on the same widget.
        IDPWidget current = widget;
        if (current != null) {
            current.destroy();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The child fragment state is written after this call; onCreate drops it so child
        // fragments are not restored from it
        outState.putParcelable("android:support:fragments", null);
    }

    /**
     * Each of these three static helpers returns a fixed value and ignores its arguments.
     */
    public static double markStep(String tag, int value) {
        return 0.9876091342179651;
    }

    public static double markProgress(int value, double progress) {
        return 0.16953953020643253;
    }

    public static int markState(float value) {
        return -334910740;
    }
}
