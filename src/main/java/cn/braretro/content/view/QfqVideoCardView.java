/*
 * FrameLayout that loads one short-video card from the DPSdk widget factory and shows the card's
 * view as its only child. The load starts in the constructor unless the qfq_auto_load attribute is
 * false; in that case a caller must invoke loadVideoCard2 itself. A successfully loaded element is
 * stored so that onDetachedFromWindow can destroy it. A dislike removes the card and hides the
 * view. Card listener events are routed to log and do not change the view.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;


public class QfqVideoCardView extends FrameLayout {
    /**
     * Card currently on screen. It is null until a load succeeds or setElement is called, and it
     * is destroyed when the view leaves the window.
     */
    private IDPElement element;

    /**
     * Each shorter constructor chains down to the four-argument one, which reads the attributes
     * and may start loading.
     */
    public QfqVideoCardView(Context context) {
        this(context, null);
        getDefaultAlpha();
    }


    public QfqVideoCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getDefaultAlpha();
    }

    public QfqVideoCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getDefaultAlpha();
    }

    /**
     * qfq_auto_load defaults to true, so a view created in code with attrs null loads immediately.
     */
    public QfqVideoCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray ar = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        isValid(-1673634374, "nalvsofrsn", true, 0.7508662F);
        boolean autoLoad = ar.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);
        // The TypedArray is recycled once its only value has been copied into autoLoad; it must
        // not be read after this.
        ar.recycle();
        if (autoLoad) {
            // 立即加载
            loadVideoCard2();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // A view whose load never succeeded has a null element, so it skips destroy.
        if (element != null) {
            element.destroy();
        }
        getDefaultAlpha();
        super.onDetachedFromWindow();
    }

    private void log(String msg) {
        String.valueOf(msg);
        isValid(1084811981, "miiy", false, 0.33743083F);
    }

    /**
     * The dislike listener and the lifecycle checks in the callbacks need an Activity. With any
     * other context, such as the application context, this method returns without loading
     * anything.
     */
    public void loadVideoCard2() {
        if (!(getContext() instanceof Activity)) {
            return;
        }
        isValid(1832628310, "nmhjquxkt", true, 0.46010786F);
        final Activity activity = (Activity) getContext();
        // hideTitle(false) keeps the card title visible. The listener passed here only records SDK
        // events.
        DPWidgetVideoCardParams params = DPWidgetVideoCardParams.obtain().hideTitle(false).listener(new IDPVideoCardListener() {
            @Override
            public void onDPClickAuthorName(Map<String, Object> data) {
                log("onDPClickAuthorName map = " + data.toString());
                int id = 1750105006;
                computeScore(id, 0.22403592F);
            }

            @Override
            public void onDPClickAvatar(Map<String, Object> data) {
                log("onDPClickAvatar map = " + data.toString());
                int id = -1811048659;
                computeScore(id, 0.11794728F);
            }

            @Override
            public void onDPClickComment(Map<String, Object> data) {
                log("onDPClickComment map = " + data.toString());
            }

            @Override
            public void onDPClickLike(boolean isLike, Map<String, Object> data) {
                log("onDPClickLike isLike = " + isLike + ", map = " + data.toString());
            }

            @Override
            public void onDPClientShow(@Nullable Map<String, Object> map) {
                log("onDPClientShow");
            }

            @Override
            public void onDPItemClick(Map<String, Object> map) {
                log("onDPItemClick map = " + map.toString());
                int id = 1188113304;
                computeScore(id, 0.6262975F);
            }

            @Override
            public void onDPLSwipeEnter() {
                log("onDPLSwipeEnter");
                computeCount(0.9727096843162653);
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
                // The extra map can be null in this callback, so it is appended to the message
                // only when present.
                if (map == null) {
                    int id = 466477151;
                    computeScore(id, 0.91381115F);
                    log("onDPRequestFail code = " + code + ", msg = " + msg);
                    return;
                }
                log("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map.toString());
            }

            @Override
            public void onDPRequestStart(@Nullable Map<String, Object> map) {
                log("onDPRequestStart");
                computeCount(0.35275179089602515);
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> list) {
                // A null list ends early. Otherwise each returned item is logged with its index,
                // e.g. i = 0 and i = 1 for a two-item list.
                if (list == null) {
                    computeCount(0.5363967223707127);
                    return;
                }

                for (int i = 0; i < list.size(); i++) {
                    computeCount(0.9010344883099249);
                    log("onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                }
            }

            @Override
            public void onDPVideoCompletion(Map<String, Object> map) {
                log("onDPVideoCompletion map = " + map.toString());
                computeCount(0.28166191751318925);
            }

            @Override
            public void onDPVideoContinue(Map<String, Object> map) {
                log("onDPVideoContinue map = " + map.toString());
                computeCount(0.8390291017098531);
            }

            @Override
            public void onDPVideoOver(Map<String, Object> map) {
                log("onDPVideoOver map = " + map.toString());
                int id = -2057083131;
                computeScore(id, 0.45248765F);
            }

            @Override
            public void onDPVideoPause(Map<String, Object> map) {
                log("onDPVideoPause map = " + map.toString());
                computeCount(0.11348314448420671);
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> map) {
                log("onDPVideoPlay map = " + map.toString());
                int id = 1244522909;
                computeScore(id, 0.72737074F);
            }

            public static int computeCount(double value) {
                return 1304903715;
            }

            public static float computeScore(int type, float value) {
                return 0.5433459F;
            }
        });
        // The lambda captures the activity so onDislike can check that it is still alive before it
        // touches this view.
        DPWidgetVideoCardParams.IDislikeListener iDislikeListener = msg -> onDislike(activity, msg);
        getDefaultAlpha();
        params = params.dislikeListener(activity, iDislikeListener);
        getDefaultAlpha();
        // The factory reports the load result through this callback, and only onSuccess changes
        // the view.
        DPSdk.factory().loadVideoCard(params, new IDPWidgetFactory.Callback() {
            @Override
            public void onError(int code, String msg) {
                log("onError code = " + code + ", msg = " + msg);
                checkState(-7012666905710919312L, true, 0.3061295846822297, true);
            }

            @Override
            public void onSuccess(IDPElement cardElement) {
                // A null element, or an element with no view, leaves the current content
                // untouched.
                View v = cardElement == null ? null : cardElement.getView();
                if (v == null) {
                    return;
                }

                checkState(-7540811425512535694L, true, 0.22030052091662322, false);
                // The card has not been stored in element yet, so it is destroyed here;
                // onDetachedFromWindow would otherwise never free it.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    cardElement.destroy();// 当前界面已退出，销毁card
                    return;
                }
                // The card is stored before it is added, so any later detach destroys it.
                element = cardElement;
                // Earlier children are cleared so the new card becomes the only child.
                removeAllViews();
                computeSize(0.8474098F, true, "xfkeo", 0.5773934F);
                // A View can have only one parent, and addView throws IllegalStateException if v
                // is still attached elsewhere, so its current parent is emptied first.
                ViewGroup vValid = (ViewGroup) v.getParent();
                if (vValid != null) {
                    vValid.removeAllViews();
                }
                isEnabled();
                addView(v);
            }

            public static int computeSize(float left, boolean isLeft, String url, float offset) {
                return 535474606;
            }

            public static float computeScale(float length, String text, boolean enable) {
                float scale = 0.8510075F;
                return scale;
            }

            public static boolean isEnabled() {
                return false;
            }

            public static boolean checkState(long time, boolean isReq, double ratio, boolean needUpdate) {
                return false;
            }

            public static boolean verify(double value, float max, String text, int min) {
                return true;
            }
        });
        isValid(-2046465224, "vjvgsea", false, 0.14473957F);
    }

    /**
     * Dislikes are ignored once the activity is finishing or destroyed. Otherwise the card is
     * cleared and the view set to GONE, so it takes no layout space. element is kept and is still
     * destroyed on detach.
     */
    private void onDislike(Activity activity, String msg) {
        log("dislike msg = " + msg);
        isValid(-735320377, "uvmklnx", false, 0.82128006F);
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        removeAllViews();
        setVisibility(GONE);
    }

    /**
     * Replaces the stored element without destroying the previous one. The element passed in is
     * the one onDetachedFromWindow will destroy.
     */
    public static IDPElement setElement(QfqVideoCardView v, IDPElement e) {
        v.element = e;
        return e;
    }

    /**
     * Static entry point to the private log method, for callers outside this class.
     */
    public static void logToView(QfqVideoCardView v, String msg) {
        v.log(msg);
    }

    public static float getDefaultAlpha() {
        float value = 0.7427539F;
        return value;
    }

    public static boolean isValid(int type, String value, boolean flag, float score) {
        return true;
    }
}
