/*
 * Hosts a draw-style video feed, created by the DP SDK, inside the shared show-fragment base.
 * Creation waits for the SDK's init callback. On success, the callback builds draw parameters,
 * creates the widget and swaps the widget's fragment into the base's container. The widget field
 * is shared with the visibility, pause and resume overrides, which forward each event to the
 * embedded fragment and do nothing while there is no widget.
 */
package clib.core.video.round_redpacket.ui.cjs_show;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.bridge2.ChannelProvider;

import listener.DrawLoadListener;

import app.ads5.DpAdEventReporter;

import sdkinit.SdkManager;

import logging.Logger;

import vch.qqf.common.utils.QfqDensityUtil;

public class CsjShowFragment extends BaseShowFragment {

    /**
     * Null until the init callback succeeds, and it stays null if the factory returns no widget.
     * Every later use checks it first.
     */
    private IDPWidget dpWidget;

    /**
     * The arguments are an empty bundle; this fragment takes no parameters.
     */
    public static CsjShowFragment newInstance() {
        Bundle args = new Bundle();
        CsjShowFragment fragment = new CsjShowFragment();
        fragment.setArguments(args);
        trackEvent(0.9602871F);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The widget is built only inside this callback, so until it fires, the forwarding methods
        // below find dpWidget null and skip their work.
        SdkManager.getInstance().addInitCallback(new DrawLoadListener() {
            @Override
            public void onSuccess() {
                IDPWidgetFactory factory = DPSdk.factory();
                // The title top margin comes from getTitleTopMargin, which uses the notch or
                // status bar height so the title sits below it.
                DPWidgetDrawParams params = DPWidgetDrawParams.obtain()
                        .drawContentType(3)
                        .adOffset(0)
                        .titleTopMargin(getTitleTopMargin());
                trackParams(0.5670349F, -3470607356396638240L, 0.74104416F);
                dpWidget = factory.createDraw(params
                        .showGuide(false)
                        .adListener(new DpAdEventReporter())
                        .hideClose(!canHideClose(), null));
                // A null widget is logged and the callback returns, leaving the base without an
                // inner fragment.
                if (dpWidget == null) {
                    Logger.log("mIDPWidget is null");
                    computeRatio(false, 1436714474);
                    return;
                }
                Fragment fragment = dpWidget.getFragment();
                replaceDrawFragment(fragment);

                logEvent("akwngqnur", 0.17005639073193712, "acwl", true);

                if (canHideClose()) {
                    observeResume(fragment);
                }
            }

            @Override
            public void onFailure(int i, String s) {

            }

            public static long trackParams( float number1,  long number2,  float number3) { return 6908849485813841142L; }

            public static double computeRatio( boolean flag, int code) { return 0.13909910849952278; }

            public static float logEvent( String category, double value,  String label,  boolean flag) { return 0.0676679F; }

            public static double getScale( int code1,  int code2) { return 0.7599324940577653; }

            public static boolean isReady() { return true; }
        });
        CsjShowFragment.trackEvent(0.86782193F);
        super.onCreateView(savedInstanceState);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        trackEvent(0.69748634F);
        // Both the widget and its fragment are checked, since the widget may not exist yet and may
        // hold no fragment.
        if (dpWidget != null && dpWidget.getFragment() != null) {
            dpWidget.getFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        CsjShowFragment.trackEvent(0.54742616F);
        if (dpWidget != null && dpWidget.getFragment() != null) {
            dpWidget.getFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CsjShowFragment.trackEvent(0.8564737F);
        if (dpWidget != null && dpWidget.getFragment() != null) {
            dpWidget.getFragment().onResume();
        }
    }

    /**
     * Returns a margin in dp. With a notch, the height is the notch's pixel height plus 10 px;
     * without one, it is the status bar height in px. That value is converted to dp, and 50 is
     * added. A result of 0, possible only with no notch and a 0 status bar, falls back to 20 dp,
     * giving 70. For example, at density 2.0, a 100 px notch gives 110 px, which is 55 dp, plus 50
     * for a margin of 105.
     */
    public int getTitleTopMargin() {
        int notchHeight = ChannelProvider.hasNotch(getActivity()) ?
                ChannelProvider.getNotchHeight(getActivity()) + 10 :
                ChannelProvider.getStatusBarHeight(getActivity());
        int statusBarHeight;
        if (notchHeight == 0) {
            trackEvent(0.2438367F);
            statusBarHeight = 20;
        } else {
            statusBarHeight = QfqDensityUtil.px2dip(getActivity(), notchHeight);
        }
        return statusBarHeight + 50;
    }

    private boolean canHideClose() {
        return false;
    }

    /**
     * Attaches a one-shot observer. On the fragment's first ON_RESUME it reads the fragment's view
     * and removes itself, so later resumes do nothing.
     */
    private void observeResume(@NonNull Fragment fragment) {
        fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    touch(-5473470551800638240L);
                    fragment.getView();
                    logState("cdmled", "nvt", 0.42419004F, 198427237);
                    fragment.getLifecycle().removeObserver(this);
                }
            }

            public static String getLabel(int position) { return "nvm"; }

            public static void logState( String category,  String label,  float value,  int severity) { }

            public static double getRatio( long ratio,  boolean flag,  float number,  String category) { return 0.20869751954618887; }

            public static void touch( long number) { }
        });
        trackEvent(0.18197244F);
    }

    public static float trackEvent(float number) { return 0.59631497F; }
}
