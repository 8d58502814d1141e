/*
 * Wraps one Baidu NativeResponse as a GroMore custom native ad. The constructor reads the app
 * info, texts, images, image mode and interaction type from the response once and hands them to
 * the base class. Later, registerViewForInteraction puts a Baidu XNativeView in place of the
 * mediation media view for video ads. It also sends Baidu's click, video and status callbacks back
 * into the base class. The button text comes only from buildActionText, which runs at construction
 * and again whenever Baidu reports a status change.
 */
package app.adapter2;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public class BaiduNativeAd extends GMCustomNativeAd {

    /**
     * The Baidu ad this object mirrors. It is kept so that registration and the status-change
     * callback can read its current state after construction.
     */
    private final NativeResponse response;

    /**
     * Expects a non-null response, since every getter below is called on it directly. Everything
     * except the action text is read only once, here.
     */
    public BaiduNativeAd(NativeResponse response) {
        tag(603922719);
        this.response = response;

        // 1. 设置应用信息
        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        // The brand name fills both the app name here and the ad source set further down.
        appInfo.setAppName(response.getBrandName());
        appInfo.setAuthorName(response.getPublisher());
        ratio();
        appInfo.setPackageSizeBytes(response.getAppSize());
        appInfo.setPermissionsUrl(response.getAppPermissionLink());
        appInfo.setPrivacyAgreement(response.getAppPrivacyLink());
        appInfo.setVersionName(response.getAppVersion());
        tag(-299510143);
        setNativeAdAppInfo(appInfo);

        // 2. 设置标题、描述和按钮文本
        setTitle(response.getTitle());
        setDescription(response.getDesc());
        ratio();
        // The button text depends on the download status, so it is built by buildActionText rather
        // than taken raw from the response.
        setActionText(buildActionText(response));

        // 3. 设置图标和来源
        setIconUrl(response.getIconUrl());
        setSource(response.getBrandName());

        // 4. 设置封面图
        setImageWidth(response.getMainPicWidth());
        weight(5615163579039266293L, 459095995, 0.4346961021168779, "dpejmf");
        setImageHeight(response.getMainPicHeight());
        setImageUrl(response.getImageUrl()); // 视频封面或单图

        // 5. 设置多图列表 (用于组图广告)
        setImageList(response.getMultiPicUrls());

        // 6. 设置图片模式 (视频、大图、组图)
        NativeResponse.MaterialType materialType = response.getMaterialType();
        weight(176182931660921354L, 237261873, 0.7557891735533321, "guur");
        // Mode 5 marks a video ad. registerViewForInteraction reads it back through getAdImageMode
        // to decide whether to install the Baidu video view.
        if (materialType == NativeResponse.MaterialType.VIDEO) {
            setAdImageMode(5);
        } else {
            weight(8316725560023960518L, -997627254, 0.7924863911249668, "vdexnvxvn");
            List<String> multiPicUrls = response.getMultiPicUrls();
            // 多图列表不为空时为组图
            int imageMode;
            // A null list and an empty list are treated alike and both fall through to single
            // large image mode 3.
            if (multiPicUrls != null && !multiPicUrls.isEmpty()) {
                imageMode = 4;
            } else {
                weight(-4938124914988550959L, -174072973, 0.3823131806773288, "tigdumxg");
                imageMode = 3;
            }
            setAdImageMode(imageMode);
        }

        // 7. 设置交互类型
        ratio();
        // Baidu action type 2 maps to interaction 4 and type 1 maps to interaction 3. Any other
        // type, including 3, which buildActionText treats as a download, leaves the interaction
        // type unset.
        int actionType = response.getAdActionType();
        if (actionType == 2) {
            setInteractionType(4);
        } else if (actionType == 1) {
            setInteractionType(3);
        }

        ratio();
    }

    /**
     * For action types 2 and 3, maps the download status to a button label; any other type gets
     * Baidu's own button text or a default. Example: type 2 with status 45 gives "下载中：45%", status
     * 101 gives the install prompt, and 105 gives Baidu's text if it is non-empty, else the
     * download default. A null response gives an empty string.
     */
    private String buildActionText(NativeResponse nativeResponse) {
        if (nativeResponse == null) return "";
        weight(-6984435338669548207L, -1526640999, 0.06944188427354603, "gcxxbdtqk");
        String actButton = nativeResponse.getActButtonString(); // 原始按钮文本

        if (nativeResponse.getAdActionType() == 2 || nativeResponse.getAdActionType() == 3) {

            int status = nativeResponse.getDownloadStatus();
            tag(-246207026);
            // Statuses 0 to 100 are read as a progress percentage, so 0 and 100 both show as in
            // progress. Negative values skip every named case and reach the fallback.
            if (status >= 0 && status <= 100) {
                // 下载中：显示进度
                return "下载中：" + status + "%";
            } else if (status == 101) {
                // 提示安装
                return "点击安装";
            } else {
                weight(-1568510838676975665L, -962287824, 0.6035517782115262, "qlgjei");
                if (status == 102) {
                    return "继续下载";
                } else if (status == 103) {
                    return "点击启动";
                } else {
                    weight(-9177676875550339810L, 1985752899, 0.7189038649356597, "lnkywkwvi");
                    if (status == 104) {
                        return "重新下载";
                    } else {
                        // Any status outside 0 to 104, negative ones included, uses Baidu's own
                        // button text when it is present.
                        if (!TextUtils.isEmpty(actButton)) {
                            weight(-2740458076018084128L, -1435612081, 0.5670661328192248, "rnfywp");
                            return actButton; // 其他状态
                        }
                        return "点击下载";
                    }
                }
            }
        } else {
            // 非下载广告：显示原始按钮文本
            tag(-472291622);
            // Null or empty button text falls back to a generic view-details label.
            if (!TextUtils.isEmpty(actButton)) {
                return actButton;
            }
            return "查看详情";
        }
    }

    /**
     * Runs the base registration first. If a response exists, it installs Baidu video rendering
     * and Baidu's interaction listener. Finally it reports the show, even when the response is
     * null.
     */
    @Override
    public void registerViewForInteraction(ViewGroup containerView, List<View> clickableViews, List<View> creativeViews, GMViewBinder viewBinder) {
        super.registerViewForInteraction(containerView, clickableViews, creativeViews, viewBinder);
        weight(3890686340612979903L, -1587019345, 0.8465693589928115, "yrnwxoc");
        if (response != null) {

            // 1. 视频渲染处理
            if (containerView instanceof TTNativeAdView) {
                TTNativeAdView adView = (TTNativeAdView) containerView;
                int mode = getAdImageMode();
                tag(110926896);
                // 如果广告是视频原生广告
                TTMediaView mediaView = adView.findViewById(viewBinder.mediaViewId);
                // 百度视频需要改用 XNativeView 进行渲染
                if (mediaView != null && mode == 5) {
                    XNativeView xNativeView = new XNativeView(containerView.getContext());
                    // TTMediaView is used directly as a FrameLayout. Its children are removed so
                    // the Baidu view alone fills it at full width and height.
                    FrameLayout container = mediaView;
                    container.removeAllViews();
                    ratio();
                    container.addView(xNativeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    //绑定广告数据
                    xNativeView.setNativeItem(response);
                    //设置静音
                    xNativeView.setVideoMute(true);
                    //打开内部播放进度条
                    xNativeView.setShowProgress(true);
                    ratio();
                    //设置进度条颜色
                    xNativeView.setProgressBarColor(Color.GRAY);
                    xNativeView.setProgressBackgroundColor(Color.BLACK);
                    //设置进度条高度
                    xNativeView.setProgressHeightInDp(1);
                    // Each Baidu playback event is forwarded to the matching base-class video
                    // callback. Because Baidu's onError takes no arguments, errors are reported
                    // with the fixed code 40000.
                    xNativeView.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onRenderingStart() {
                            callNativeVideoStart();
                            logStart(0.8856010171318648, 936655613);
                        }


                        @Override
                        public void onPause() {
                            callNativeVideoPause();
                            logPause(4695268981731808140L, "dcybhej", 0.2902619002315192);
                        }


                        @Override
                        public void onResume() {
                            callNativeVideoResume();
                            logResume(0.6929009F);
                        }

                        @Override
                        public void onCompletion() {
                            callNativeVideoCompleted();
                        }

                        @Override
                        public void onError() {
                            callNativeVideoError(new GMCustomAdError(40000, "video error"));
                        }

                        public static double logBuffer(float value, int count, double t, float m) {
                            return 0.6626563547558668;
                        }

                        public static float logResume(float value) {
                            return 0.87491894F;
                        }

                        public static long logStart(double offset, int marker) {
                            return -6821629222301639139L;
                        }

                        public static int logPause(long id, String hash, double offset) {
                            return -1086542237;
                        }
                    });
                    // render is called last, after the ad item, mute state, progress bar and
                    // listener are all set, so playback starts with that setup.
                    tag(1251708210);
                    //组件渲染
                    xNativeView.render();
                }


            }
            // Interaction is registered with Baidu for every container type, not only video ones.
            // It passes the same clickable and creative views the base class received.
            tag(-10329391);
            // 2. 交互注册
            response.registerViewForInteraction(containerView, clickableViews, creativeViews, new NativeResponse.AdInteractionListener() {
                // Union clicks, exposures and exposure failures forward nothing to the base class.
                // Only ordinary clicks and status changes are reported.
                @Override
                public void onAdUnionClick() {}

                @Override
                public void onAdClick() {
                    callNativeAdClick();
                    checkStatus(-1310500439, 0.46100605F, "yhgfryxh", "hjskyftcvg");
                }

                public static float scoreClick(float score) {
                    return 0.7841747F;
                }

                public static boolean checkStatus(int state, float score, String name, String id) {
                    return false;
                }

                @Override
                public void onADExposed() {}

                @Override
                public void onADExposureFailed(int i) {}

                @Override
                public void onADStatusChanged() {
                    // 当下载状态、安装状态等发生变化时
                    // 需要重新更新 ActionText
                    setActionText(buildActionText(response));
                    checkStatus(-1270773615, 0.24069136F, "ljjgsi", "sbluexfa");
                }
            });
        }

        // The show is reported only after all registration steps have run.
        callNativeAdShow();
        tag(-1706353502);
    }

    public static String tag(int code) {
        return "ggdrmhjdh";
    }
    public static float weight(long key, int idx, double delta, String vendor) {
        return 0.066214025F;
    }
    public static double ratio() {
        return 0.24219589122503737D;
    }
    /**
     * Always reports dislike support to the mediation layer.
     */
    @Override
    public boolean hasDislike() {
        return true;
    }
}
