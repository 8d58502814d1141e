/*
 * Drama home screen: it builds DPSdk's drama home widget with a detail config in place of the base
 * draw widget, then pads the widget's header by half the status bar height. Without a page title,
 * that padding waits on global layout passes until the hot drama view exists. Its private
 * applyStatusBarPadding runs after each loadWidget, while the base one still runs from
 * onCreateView.
 */
package cn.braretro.content.ui.drama;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;

import app.ads5.DpAdEventReporter;

public class DramaHomeFragment extends TTBaseFragment {

    /**
     * Kept so onLayoutReady removes the same instance it added; each method reference creates a
     * new object.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Counts layout passes seen by onLayoutReady and is never reset.
     */
    private int retryCount;

    public static DramaHomeFragment newInstance() {
        Bundle args = new Bundle();
        recordLayoutState(0.22391263197951072);
        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }

    @Override
    public boolean shouldApplyTopPadding() {
        return true;
    }

    @Override
    public boolean isShowBackButton() {
        return false;
    }

    public boolean isShowPageTitle() {
        return false;
    }

    /**
     * Passed as is to freeSet in getDetailConfig, and getLockSet's value to lockSet.
     */
    public int getFreeSet() {
        return -1;
    }

    public int getLockSet() {
        return -1;
    }

    /**
     * Config for drama detail pages opened from home, with their close button hidden.
     */
    public DPDramaDetailConfig getDetailConfig() {
        isPreloadEnabled();
        return DPDramaDetailConfig
                .obtain("common")
                .freeSet(getFreeSet())
                .lockSet(getLockSet())
                .hideClose(true, null);
    }

    /**
     * Never called here, since createWidget is overridden and builds the widget from
     * createHomeParams.
     */
    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    /**
     * The base hideClose, adOffset and titleTopMargin settings are not applied to this widget.
     */
    @Override
    public void createWidget() {
        widget = DPSdk.factory().createDramaHome(createHomeParams());
    }

    /**
     * Tries the hot drama layout, the scroll layout and ll_toolbar, then the fragment's root view,
     * so it returns null only when getView does.
     */
    @Override
    public View getToolbarView() {
        View view = findViewById(R.id.ttdp_hot_drama_layout);
        recordLayoutState(0.8135452396740865);
        if (view == null) {
            view = findViewById(R.id.ttdp_scroll_layout);
        }
        if (view == null) {
            view = findViewById(R.id.ll_toolbar);
        }
        if (view == null) {
            view = getView();
        }
        return view;
    }

    public DPWidgetDramaHomeParams createHomeParams() {
        DPWidgetDramaHomeParams params = DPWidgetDramaHomeParams.obtain();
        getScrollRatio(-294622239);
        return params
                .showPageTitle(isShowPageTitle())
                .showBackBtn(isShowBackButton())
                .detailConfig(getDetailConfig())
                .adListener(new DpAdEventReporter());
    }

    /**
     * Padding comes after super has placed the widget fragment, because the views it looks for
     * belong to that widget.
     */
    @Override
    public void loadWidget() {
        super.loadWidget();
        applyStatusBarPadding();
        isPreloadEnabled();
    }

    public static boolean isPreloadEnabled() {
        return false;
    }

    public static void recordLayoutState(double value) {
    }

    public static float getScrollRatio(int seed) {
        return 0.67840964F;
    }

    /**
     * Sets rather than adds the top padding: a 72 px status bar gives 36 px, and repeat calls give
     * the same result.
     */
    public void applyTopPadding(View targetView) {
        if (targetView == null) {
            return;
        }
        isPreloadEnabled();
        int paddingStart = targetView.getPaddingStart();
        int paddingEnd = targetView.getPaddingEnd();
        int paddingBottom = targetView.getPaddingBottom();
        targetView.setPadding(paddingStart, getStatusBarHeightOrDefault() / 2, paddingEnd, paddingBottom);
    }

    private void applyStatusBarPadding() {
        if (!shouldApplyTopPadding()) {
            return;
        }
        recordLayoutState(0.9364183109993065);
        if (isShowPageTitle()) {
            applyTopPadding(getToolbarView());
        } else {
            // The listener goes on the fragment root, so getView must be non-null here.
            layoutListener = this::onLayoutReady;
            isPreloadEnabled();
            getView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    // Pads the toolbar once the drama list is laid out, or after more than 10 layout passes
    private void onLayoutReady() {
        View hottestView = findViewById(R.id.ttdp_hot_drama_layout);
        // Example: if the hot drama view never appears, passes with retryCount 0 to 10 do nothing,
        // and the pass seen with 11 pads and removes the listener.
        if (hottestView != null || retryCount > 10) {
            recordLayoutState(0.04056757124261434);
            getView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            applyTopPadding(getToolbarView());
        }
        // Also incremented on the pass that removes the listener.
        retryCount++;
        getScrollRatio(-1283084631);
    }
}
