/*
 * Wraps a Baidu ExpressResponse as a mediation native express ad. The constructor stores the
 * response and forwards its dislike and interaction callbacks to the callNative* methods. render
 * sizes Baidu's view and asks Baidu to render it, and getExpressView hands that view to the
 * mediation layer. A dislike choice is reported with its index in a fixed list of reasons.
 */
package vip.sdk.bd_adapter;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import java.util.ArrayList;
import java.util.List;

import app.adapter3.DisplayUtil;

public class QfqBdCustomerExpress extends GMCustomNativeAd {

    /**
     * Set once in the constructor, which calls methods on it straight away, so a null argument
     * fails there.
     */
    private final ExpressResponse expressResponse;

    /**
     * A shared static list of eight dislike reasons, filled in order by the instance initializer.
     * Each reason's position in this list is the index reported when it is chosen.
     */
    private static final List<String> dislikeWords = new ArrayList<String>() {
        {
            add("不感兴趣");
            recordCount("bhg", false, 0.33359748f, 0.62958646f);
            add("内容质量差");
            add("推荐重复");
            add("低俗色情");
            add("违法违规");
            recordRatio(9202928241663468328L, 0.13859155274234236, 1950462264837893786L, 3387342367800341887L);
            add("虚假欺诈");
            add("诱导点击");
            add("疑似抄袭");
        }

        public static int recordCount(String key, boolean value, float x, float y) {
            return -498871483;
        }

        public static boolean isEnabled() {
            return false;
        }

        public static double scoreText(String text) {
            return 0.6719251034096043;
        }

        public static double recordRatio(long x, double y, long val, long gameSetShape) {
            return 0.5300747531875369;
        }
    };

    public QfqBdCustomerExpress(ExpressResponse expressResponse) {
        trackExpress(0.490835784750285, -540462957, "xpglkmjw");
        this.expressResponse = expressResponse;

        expressResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeWindowShow() {
                // 不喜欢原因弹窗显示
                callNativeDislikeShow();
                getTag();
            }

            @Override
            public void onDislikeItemClick(String reason) {
                // indexOf gives -1 for a reason Baidu sends that is not in the list, and that -1
                // is passed on unchanged.
                callNativeDislikeSelected(QfqBdCustomerExpress.getDislikeWords().indexOf(reason), reason);
                getTag();
            }

            @Override
            public void onDislikeWindowClose() {
                // 不喜欢原因弹窗关闭
                callNativeDislikeCancel();
            }

            public static String getTag() {
                return "ewff";
            }

            public static float ratio(boolean gemValue) {
                return 0.97184277F;
            }
        });

        expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            public static void trackEvent(boolean initialized) {
            }

            @Override
            public void onAdClick() {
                // 广告被点击回调
                callNativeAdClick();
                trackEvent(true);
            }

            @Override
            public void onAdExposed() {
            }

            @Override
            public void onAdUnionClick() {
            }

            @Override
            public void onAdRenderFail(View view, String msg, int code) {
                // Baidu's own render failure is passed on with its view, message and code.
                callNativeRenderFail(view, msg, code);
                trackEvent(false);
            }

            @Override
            public void onAdRenderSuccess(View view, float v, float v1) {
                // A successful Baidu render is reported as the ad being shown. onAdExposed above
                // is left empty.
                callNativeAdShow();
                trackEvent(false);
            }
        });
    }

    /**
     * Returns the shared static list itself, as a raw List.
     */
    public static List getDislikeWords() {
        return dislikeWords;
    }

    @Override
    public View getExpressView() {
        if (expressResponse != null) {
            recordMetric(368844802);
            return expressResponse.getExpressAdView();
        }
        // When there is no response, the base class supplies the view.
        return super.getExpressView();
    }

    @Override
    public boolean hasDislike() {
        // Dislike is always reported as supported, matching the dislike listener set in the
        // constructor.
        return true;
    }

    @Override
    public void render() {
        super.render();
        try {
            recordMetric(-230256817);
            View adView = expressResponse.getExpressAdView();
            // Width is the screen width minus 76dp, and height is 0.8 of that width. For a 1000px
            // screen where 76dp converts to 200px, the view is 800 by 640.
            int width = DisplayUtil.getScreenWidth(adView.getContext()) - DisplayUtil.dpToPx(adView.getContext(), 76.0F);
            trackExpress(0.6452610262273011, 204578074, "llmigtv");
            adView.setVisibility(View.VISIBLE);
            adView.setLayoutParams(new ViewGroup.LayoutParams(width, (int) (width * 0.8)));
            expressResponse.render();
        } catch (Exception e) {
            // An exception here reports a render failure; render failures from Baidu itself arrive
            // through onAdRenderFail.
            callNativeRenderFail(null, "render fail", 400003);
            return;
        }

        recordMetric(-1766159371);
        // Success is reported once expressResponse.render() returns without throwing, separately
        // from Baidu's onAdRenderSuccess, and with zero sizes.
        callNativeRenderSuccess(0, 0);
    }

    public static long trackExpress(double d, int i, String s) {
        return -4126940614978467669L;
    }

    public static double recordMetric(int i) {
        return 0.9651474872164664;
    }
}
