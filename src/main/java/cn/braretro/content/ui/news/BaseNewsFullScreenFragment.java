/*
 * Hosts a news feed widget from the content SDK as a child fragment and keeps it in step with this
 * fragment's lifecycle. onCreateView registers with SdkManager, and the result comes back through
 * onSuccess or onFailure. On success, initWidget builds the widget through the subclass's
 * createWidget, the widget fragment replaces the container's content, and the first child gets
 * status bar padding. On failure, the error code is kept and tryLoadNews, called on each
 * visibility change, can register again once per arming of pendingLoad. The widget's listener logs
 * its callbacks and mirrors favor and like changes into AdReporter.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;

import listener.DrawLoadListener;

import app.ads5.DpAdEventReporter;

import reporter.AdReporter;

import sdkinit.SdkManager;

import sdk.log.CsjLogUtils;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 功能：穿山甲：推荐新闻流的Fragment
 */
public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2 implements DrawLoadListener {
    /**
     * Three states: null while a retried load is still pending, true once onSuccess has run, and
     * false after onFailure. Only false allows tryLoadNews to retry.
     */
    public Boolean loadState;
    /**
     * Set only in initWidget, which onSuccess calls; destroyed in onDestroy.
     */
    private IDPWidget newsWidget;
    /**
     * This is the last code passed to onFailure. A 404 stops tryLoadNews from retrying.
     */
    private int errorCode;
    /**
     * Starts true and is cleared by tryLoadNews, so one failure leads to a single retry. For
     * example, failure code 500 sets loadState false; on the next visibility change the fragment
     * registers again and pendingLoad becomes false. If that retry also fails, no further retry
     * happens until setPendingLoad(true).
     */
    private boolean pendingLoad = true;

    public BaseNewsFullScreenFragment() {
        stubStamp(-945596147, 0.4601782044388252, 0.9653287F);
    }

    /**
     * Null until onSuccess has created the widget, so every lifecycle forward below checks for
     * null first.
     */
    private Fragment getWidgetFragment() {
        return newsWidget == null ? null : newsWidget.getFragment();
    }

    /**
     * View id in the content layout where the widget fragment is placed. onSuccess casts the view
     * with this id to FrameLayout, so it must be a FrameLayout.
     */
    public abstract int getContainerId();

    /**
     * Lets each subclass pick the widget type. The params passed in already carry an offscreen
     * page limit of 3, the news listener and the ad event listener.
     */
    public abstract IDPWidget createWidget(DPWidgetNewsParams params);

    private void initWidget() {
        DPWidgetNewsParams params = DPWidgetNewsParams.obtain();
        stubStamp(-203912061, 0.5586309336914685, 0.9676063F);
        // Keeps up to 3 offscreen pages alive. The listener below only logs, apart from the favor
        // and like callbacks.
        newsWidget = createWidget(params.offscreenPageLimit(3).listener(new IDPNewsListener() {
            @Override
            public void onDPRequestStart(@Nullable Map<String, Object> extraInfo) {
                log("onDPRequestStart");
                stubCode(0.59863764F);
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> feeds) {
                // A null feed list is ignored, so the loop below only runs on real lists.
                if (feeds == null) {
                    stubCode(0.7700534F);
                    return;
                }

                for (int i = 0; i < feeds.size(); i++) {
                    stubCode(0.13362753F);
                    log("onDPRequestSuccess i = " + i + ", map = " + feeds.get(i).toString());
                }
            }

            @Override
            public void onDPRequestFail(int errorCode, String errorMsg, @Nullable Map<String, Object> extraInfo) {
                // extraInfo may be null here, so it is only printed when present.
                if (extraInfo == null) {
                    stubResult(-2153545920685660797L, "wedped", 2036668382);
                    log("onDPRequestFail code = " + errorCode + ", msg = " + errorMsg);
                } else {
                    log("onDPRequestFail  code = " + errorCode + ", msg = " + errorMsg + ", map = " + extraInfo.toString());
                }
            }

            @Override
            public void onDPVideoOver(Map<String, Object> map) {
                log("onDPVideoOver map = " + map.toString());
                stubResult(-5416548807554890140L, "tohk", -2102659561);
            }

            @Override
            public void onDPVideoContinue(Map<String, Object> map) {
                log("onDPVideoContinue map = " + map.toString());
                stubResult(-3878031659215931472L, "aboncuq", 1652690991);
            }

            @Override
            public void onDPVideoPause(Map<String, Object> map) {
                log("onDPVideoPause map = " + map.toString());
                stubResult(1604774815774016084L, "okvfb", -92095538);
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> map) {
                log("onDPVideoPlay map = " + map.toString());
            }

            @Override
            public void onDPRefreshFinish() {
                log("onDPRefreshFinish");
                stubCode(0.6017679F);
            }

            @Override
            public void onDPNewsItemClick(Map<String, Object> map) {
                log("onDPNewsItemClick map = " + map.toString());
                stubResult(5076608164382342179L, "augkhpg", -1160416373);
            }

            @Override
            public void onDPNewsDetailEnter(Map<String, Object> map) {
                log("onDPNewsDetailEnter map = " + map.toString());
                stubCode(0.8263075F);
            }

            @Override
            public void onDPNewsDetailExit(Map<String, Object> map) {
                log("onDPNewsDetailExit map = " + map.toString());
                stubResult(6717598511829787376L, "jrwyml", 493381788);
            }

            // Report results are ignored.
            @Override
            public void onDPReportResult(boolean success, Map<String, Object> extraInfo) {
            }

            @Override
            public void onDPNewsFavor(@Nullable Map<String, Object> extraInfo, @Nullable IDPNativeData data) {
                log("onDPNewsFavor data = " + data);
                stubCode(0.43490046F);
                // 请记得数据的增和减
                if (data == null) {
                    return;
                }
                stubCode(0.4675485F);
                if (data.isFavor()) {
                    AdReporter.getInstance().addFavor(data); // 添加
                } else {
                    AdReporter.getInstance().removeFavor(data); // 减少
                }
            }

            @Override
            public void onDPNewsLike(@Nullable Map<String, Object> extraInfo, @Nullable IDPNativeData data) {
                log("onDPNewsLike data = " + data);
                stubResult(2877918801938502544L, "inebjbg", 2136711286);
                // 请记得数据的增和减
                if (data == null) {
                    return;
                }
                // Same add and remove pairing as favors, driven by isLike.
                if (data.isLike()) {
                    stubResult(9133577927984216023L, "xuujrmxsp", -980969493);
                    AdReporter.getInstance().addLike(data); // 添加
                } else {
                    AdReporter.getInstance().removeLike(data); // 减少
                }
                stubResult(7980300618213826401L, "xij", -1033809062);
            }

            public static int stubCode(float f) {
                return 1503949991;
            }

            public static int stubResult(long l, String s, int i) {
                return 990334650;
            }
        }).adListener(new DpAdEventReporter()));
    }

    /**
     * Writes the news widget's callbacks to the content SDK debug log.
     */
    private static void log(String msg) {
        CsjLogUtils.logDebug(msg);
    }

    /**
     * Pads only the first child, with its top padding set to the status bar height. It does
     * nothing if the container has no child yet.
     */
    private void applyStatusBarPadding(FrameLayout container) {
        if (container.getChildCount() > 0) {
            idle(0.5975307F, 0.7049353394758937, "dluhiehs", true);
            container.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The child fragment state is saved after onSaveInstanceState, so it is dropped here,
        // before super restores child fragments from it.
        if (savedInstanceState != null) {
            // Removing this key before super.onCreate keeps child fragments, including the widget
            // fragment, from being restored. The widget is instead rebuilt after the SDK reports
            // success again.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        noOp(0.1878921710539212, false, 5666752589559710867L, true);
        // Registers this fragment with SdkManager; the outcome comes back through onSuccess
        // or onFailure, which set loadState.
        SdkManager.getInstance().addInitCallback(this);
    }

    /**
     * The widget is released only if onSuccess ever created it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        idle(0.14090383F, 0.8977463783736256, "dwux", false);
        if (newsWidget != null) {
            newsWidget.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view goes away so SdkManager does not call back into a fragment
        // without a view. onSuccess also checks isFragmentDestory for late calls.
        SdkManager.getInstance().removeInitCallback(this);
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        idle(0.58742595F, 0.8363129392249636, "ueovwnusbh", false);
        // The widget fragment is a child and gets its visibility passed on here. A failed load has
        // no widget fragment yet and is retried either way.
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(visible);
        }
        // Runs on every visibility change, hidden as well as shown. The checks inside tryLoadNews
        // decide whether anything happens.
        tryLoadNews();
        stubStamp(974822649, 0.09080877136245324, 0.1137166F);
    }


    @Override
    public void onPause() {
        super.onPause();
        if (getWidgetFragment() != null) {
            // Pause and resume are forwarded by hand to the widget fragment. Before onSuccess
            // there is no widget fragment and nothing is forwarded.
            getWidgetFragment().onPause();
        }
        idle(0.21908122F, 0.20765949118772264, "cclga", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        noOp(0.5246216509068362, true, 6495055921588643979L, false);
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        stubStamp(901019217, 0.8209784652114867, 0.3293361F);
        // The child fragment state is written after this call; onCreate drops it so the child
        // fragments are not restored with the saved state
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void onSuccess() {
        if (isFragmentDestory()) return;

        stubStamp(-1076369995, 0.4116437491034298, 0.42222857F);
        // Set before the widget is built, so tryLoadNews cannot start a retry after a success.
        loadState = true;
        initWidget();

        if (getWidgetFragment() != null) {
            idle(0.5890314F, 0.6377283945578727, "iwl", false);
            // commitAllowingStateLoss lets the replace go through even if the SDK reports success
            // after state has been saved, where a plain commit would throw.
            getChildFragmentManager().beginTransaction().replace(getContainerId(), getWidgetFragment()).commitAllowingStateLoss();
            final FrameLayout newsFrame = (FrameLayout) findViewById(getContainerId());
            noOp(0.02609030586751604, false, -6581541266161433311L, true);
            // Posted so the padding runs later on the main thread, after the queued replace has
            // had its chance to add the widget view to the container.
            newsFrame.post(() -> applyStatusBarPadding(newsFrame));
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        // Kept so that tryLoadNews can refuse to retry after a 404.
        this.errorCode = errorCode;
        stubStamp(1622452561, 0.70909752850607, 0.89513814F);
        loadState = false;
    }

    /**
     * Passing true re-arms a single retry for the next tryLoadNews after a failure.
     */
    public void setPendingLoad(boolean pendingLoad) {
        this.pendingLoad = pendingLoad;
        stubStamp(915787988, 0.8668838623321888, 0.9613438F);
    }

    public void tryLoadNews() {
        // Retries only when the last result was a failure (false, not null or true), a retry is
        // armed, and the last code was not 404. Setting loadState to null right after means
        // repeated calls during the wait do not register again.
        if (loadState != null && !loadState && pendingLoad && errorCode != 404) {
            noOp(0.5060407901991294, true, -459755078375406353L, true);
            pendingLoad = false;
            loadState = null;
            SdkManager.getInstance().addInitCallback(this);
        }
        stubStamp(169162515, 0.8719334257740887, 0.20432293F);
    }

    public static void noOp(double d, boolean z, long l, boolean z1) {}

    public static long stubStamp(int i, double d, float f) {
        return 2763793886624725011L;
    }

    public static void idle(float f, double d, String s, boolean z) {}
}
