/*
 * Fills a self-rendered (non-express) feed ad into a host container and hooks it up to the ad SDK.
 * bindNativeAd reads the ad's image mode and calls inflateAdLayout, which finds or creates a
 * tagged layout in the container and returns the tag it actually used. One of three style binders
 * then finds child views by string tags, builds a GMViewBinder from their resource ids, and passes
 * everything to bindAdData. bindAdData sets up the dislike button, registers the views with the
 * ad, then writes the text, icon and button label. A container that already holds a view with the
 * shared "all" tag is reused for every style, and each binder hides the parts its style does not
 * need.
 */
package ads;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import org.garrobex.core.AppHolder;
import app.common.core.R;

import app.feed.ImageLoadHelper;

import app.util2.ScreenUtils2;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 穿山甲信息流广告样式绑定器
 * 支持以下样式：
 * 1. 大图 (qfq_ad_large_pic.xml)
 * 2. 小图 (qfq_ad_small_pic.xml)
 * 3. 多图 (qfq_ad_group_pic.xml)
 * 4. 视频 (qfq_ad_large_video.xml)
 * 5. 竖图 (qfq_ad_vertical_pic.xml)
 * 
 * 根据广告的图片模式选择对应的广告样式并填充数据
 */
public class NativeAdBinder {

    /**
     * 绑定信息流原生广告样式
     *
     * @param activity 宿主页面
     * @param layoutId 宿主页面原生广告布局ID
     * @param container 广告容器
     * @param nativeAd 穿山甲原生广告
     */
    public static void bindNativeAd(Activity activity, int layoutId, final ViewGroup container, final GMNativeAd nativeAd, final QfqAdLoader.QfqFeedCallback callback) {
        // Express ads render their own view, so only self-rendered ads that have a container get
        // bound; any other input returns without touching the container.
        if (nativeAd == null || nativeAd.isExpressAd() || container == null) {
            return;
        }
        // 根据图片模式判断广告样式
        int materialType = nativeAd.getAdImageMode();
        // Holds the tag returned by inflateAdLayout, which can be the shared all tag instead of
        // the style's own tag. The style binders must search the container with this value, not
        // the one requested.
        int tag;
        // Image modes not listed here, for example 1, match no case: no layout is inflated and the
        // container is left as it was. Modes 2, 3 and 16 all use bindSingleImageAd and differ only
        // in the layout and tag passed in. Modes 15 and 5 both go to the video binder.
        switch (materialType) {
            // 小图样式
            case 2: {
                tag = inflateAdLayout(activity, container, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                bindSingleImageAd(activity, layoutId, container, tag, nativeAd, callback);
                break;
            }
            case 3: {
                // 大图样式
                tag = inflateAdLayout(activity, container, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                bindSingleImageAd(activity, layoutId, container, tag, nativeAd, callback);
                break;
            }
            // 视频样式
            case 15:
            case 5: {
                // If the container already has the shared all layout, that layout is reused here
                // instead of the video layout, and bindLargeVideoAd adds a media view to it when
                // it has none.
                tag = inflateAdLayout(activity, container, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                bindLargeVideoAd(activity, layoutId, container, tag, nativeAd, callback);
                break;
            }
            // 多图样式
            case 4: {
                tag = inflateAdLayout(activity, container, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                bindGroupAd(activity, layoutId, container, tag, nativeAd, callback);
                break;
            }
            // 竖图样式
            case 16: {
                tag = inflateAdLayout(activity, container, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                bindSingleImageAd(activity, layoutId, container, tag, nativeAd, callback);
                break;
            }
        }
    }

    /**
     * 通用的广告样式填充方法，返回实际使用的布局标签
     */
    private static int inflateAdLayout(Activity activity, ViewGroup container, int tag, int layoutId) {
        // 容器中已有通用样式布局时优先使用通用样式
        Resources resources = AppHolder.context.getResources();
        // The shared all-style view is looked up first and wins over the style-specific one. A
        // host layout that provides it is therefore reused for every image mode, and the returned
        // tag tells the binder which of the two was found.
        int typeAllTag = R.string.qfq_tag_gm_native_type_all;
        int targetTag = tag;
        View adView = container.findViewWithTag(resources.getString(typeAllTag));
        if (adView != null) {
            targetTag = typeAllTag;
        } else {
            adView = container.findViewWithTag(AppHolder.context.getResources().getString(targetTag));
        }
        // When neither tag is found, the container is emptied and the style's own layout is
        // inflated. The requested tag is returned unchanged, so that layout needs to carry the
        // style tag for the binder's lookup to find it.
        if (adView == null) {
            container.removeAllViews();
            // Inflating with the container as parent but attachToRoot false gives the view layout
            // params that fit the container, while addView does the actual attaching.
            adView = LayoutInflater.from(AppHolder.context).inflate(layoutId, container, false);
            container.addView(adView);
        } else if (!(adView instanceof TTNativeAdView)) {
            container.removeView(adView);
            // Visibility is forced on because the moved view keeps whatever visibility the host
            // gave it while it sits inside the wrapper.
            adView.setVisibility(View.VISIBLE);
            // The tag moves from the inner view to the wrapper, so the wrapper is the only match.
            // Later findViewWithTag calls return it, and bindAdData registers it as a ViewGroup.
            adView.setTag(null);
            FrameLayout tempView = new TTNativeAdView(activity);
            tempView.addView(adView);
            tempView.setTag(AppHolder.context.getResources().getString(targetTag));
            container.addView(tempView);
        }
        // Example: a container holding only a view tagged for small images returns the small tag
        // for mode 2. A container holding the all-tagged view returns the all tag even for a video
        // ad.
        return targetTag;
    }

    // ==================== 视频广告样式填充 ====================

    /**
     * 填充大视频广告样式数据
     * 布局: qfq_ad_large_video.xml
     */
    private static void bindLargeVideoAd(Activity activity, int layoutId, @NonNull final View container, int tag, @NonNull final GMNativeAd nativeAd, final QfqAdLoader.QfqFeedCallback callback) {
        VideoViewHolder holder = new VideoViewHolder();
        // All later lookups are relative to the view that inflateAdLayout left under this same
        // tag: either the inflated layout or the TTNativeAdView wrapper.
        View adView = container.findViewWithTag(AppHolder.context.getResources().getString(tag));

        // 隐藏不需要的视图
        View mainImage = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        // Hides the main-image and group parts that a reused all-style layout may contain. In the
        // dedicated video layout these lookups can return null, and then they are skipped.
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }
        View groupContent = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupContent != null) {
            groupContent.setVisibility(View.GONE);
        }
        // 通用样式中没有视频视图时动态添加
        if (R.string.qfq_tag_gm_native_type_all == tag) {
            // Only the shared all layout gets a media view added here. It is inflated from
            // qfq_ad_tt_video and appended to the view tagged as main content.
            View video = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_video));
            if (video == null) {
                ViewGroup main = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_main_content));
                TTMediaView mediaView = (TTMediaView) LayoutInflater.from(AppHolder.context).inflate(R.layout.qfq_ad_tt_video, main, false);
                // Height is half of the screen width minus 76dp, using integer division. Example:
                // a 1080px screen at density 3 gives 76dp = 228px, so (1080 - 228) / 2 = 426px.
                int videoHeight = (ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76.0F)) / 2;
                ViewGroup.LayoutParams lp = mediaView.getLayoutParams();
                // The params come from inflating against main as parent. When there are none, the
                // view keeps its default sizing and is added as is.
                if (lp != null) {
                    // MATCH_PARENT makes the media view span the main content width.
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = videoHeight;
                    mediaView.setLayoutParams(lp);
                }
                main.addView(mediaView);
            }
        }

        // 初始化视图引用
        holder.titleView = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconView = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.mediaContainer = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_video));
        holder.dislikeView = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // 构建穿山甲GMViewBinder
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        if (holder.mediaContainer != null) {
            builder.mediaViewIdId(holder.mediaContainer.getId());
            // Made visible because the single-image and group binders hide the video slot when
            // they reuse a shared layout.
            holder.mediaContainer.setVisibility(View.VISIBLE);
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            // The logo container is emptied and raised above its siblings before its id goes to
            // the binder, so nothing left from an earlier binding of the same layout stays inside
            // it.
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }

        // 注册视图并绑定广告数据
        bindAdData(activity, container, tag, holder, nativeAd, builder.build(), callback);
    }

    // ==================== 大图广告样式填充 ====================

    /**
     * 填充单图广告样式数据（通用方法，适用于大图、小图和竖图样式）
     */
    private static void bindSingleImageAd(Activity activity, int layoutId, @NonNull final View container, int tag, @NonNull final GMNativeAd nativeAd, final QfqAdLoader.QfqFeedCallback callback) {
        SingleImageViewHolder holder = new SingleImageViewHolder();
        // Same lookup as in the video path: the tagged layout or wrapper that inflateAdLayout set
        // up.
        View adView = container.findViewWithTag(AppHolder.context.getResources().getString(tag));

        // 初始化视图引用
        holder.titleView = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.mainImageView = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        holder.iconView = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.dislikeView = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // 隐藏不需要的视图
        View groupContent = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupContent != null) {
            groupContent.setVisibility(View.GONE);
        }
        View video = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (video != null) {
            video.setVisibility(View.GONE);
        }

        // 构建穿山甲GMViewBinder
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        if (holder.mainImageView != null) {
            builder.mainImageId(holder.mainImageView.getId());
            // Shown again because the video and group binders hide the main image when they reuse
            // a shared layout.
            holder.mainImageView.setVisibility(View.VISIBLE);
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }

        GMViewBinder binder = builder.build();
        // The binder is kept on the holder and also passed on; bindAdData uses the value it is
        // passed.
        holder.binder = binder;

        // 注册视图并绑定广告数据
        bindAdData(activity, container, tag, holder, nativeAd, binder, callback);

        // 加载图片
        if (nativeAd.getImageUrl() != null) {
            // The main image loads only after registration, from getImageUrl. A null URL leaves
            // the view showing whatever it had before.
            ImageLoadHelper.loadImage(activity, nativeAd.getImageUrl(), holder.mainImageView);
        }
    }

    // ==================== 多图广告样式填充 ====================

    /**
     * 填充多图广告样式数据
     * 布局: qfq_ad_group_pic.xml
     */
    private static void bindGroupAd(Activity activity, int layoutId, @NonNull final View container, int tag, @NonNull final GMNativeAd nativeAd, final QfqAdLoader.QfqFeedCallback callback) {
        GroupViewHolder holder = new GroupViewHolder();
        View adView = container.findViewWithTag(AppHolder.context.getResources().getString(tag));

        // Only the shared layout needs its group part shown again, since the single-image and
        // video binders hide it there. In the dedicated group layout this part is left as
        // inflated.
        if (R.string.qfq_tag_gm_native_type_all == tag) {
            View groupContent = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            if (groupContent != null) {
                groupContent.setVisibility(View.VISIBLE);
            }
        }

        // 隐藏不需要的视图
        View mainImage = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }
        View video = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (video != null) {
            video.setVisibility(View.GONE);
        }

        // 初始化视图引用
        holder.titleView = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconView = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.groupImage1View = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        holder.groupImage2View = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        holder.groupImage3View = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        holder.dislikeView = adView.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // 构建穿山甲GMViewBinder
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        // 多图样式可以设置第一张图为主图
        if (holder.groupImage1View != null) {
            // The first group image view is given to the binder twice: here as the main image and
            // below as group image 1.
            builder.mainImageId(holder.groupImage1View.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }

        // 设置多图ID
        if (holder.groupImage1View != null) {
            builder.groupImage1Id(holder.groupImage1View.getId());
        }
        if (holder.groupImage2View != null) {
            builder.groupImage2Id(holder.groupImage2View.getId());
        }
        if (holder.groupImage3View != null) {
            builder.groupImage3Id(holder.groupImage3View.getId());
        }

        // Stored on the holder and passed to bindAdData in the same step.
        holder.binder = builder.build();

        // 注册视图并绑定广告数据
        bindAdData(activity, container, tag, holder, nativeAd, holder.binder, callback);

        // 至少有3张图片时加载多图
        if (nativeAd.getImageList() != null && nativeAd.getImageList().size() >= 3) {
            // Group images load only when the ad has at least three URLs. With two URLs none of
            // them load, entries past the third are ignored, and each null URL among the first
            // three is skipped on its own.
            String url1 = nativeAd.getImageList().get(0);
            String url2 = nativeAd.getImageList().get(1);
            String url3 = nativeAd.getImageList().get(2);
            if (url1 != null) {
                ImageLoadHelper.loadImage(activity, url1, holder.groupImage1View);
            }
            if (url2 != null) {
                ImageLoadHelper.loadImage(activity, url2, holder.groupImage2View);
            }
            if (url3 != null) {
                ImageLoadHelper.loadImage(activity, url3, holder.groupImage3View);
            }
        }
    }

    /**
     * ViewHolder 基类，用于存储广告视图引用
     */
    public static class AdViewHolder {
        /**
         * Each field is filled by a tag lookup in a style binder and stays null if the layout has
         * no view with that tag.
         */
        public TextView sourceView;
        public ImageView iconView;
        public TextView titleView;
        public View callToActionView;
        public TextView descriptionView;
        /**
         * Set by the single-image and group binders only; the video binder leaves it null.
         */
        public GMViewBinder binder;
        public View dislikeView;
        public ViewGroup logoLayout;

        /**
         * The private constructors mean holders are created only inside NativeAdBinder, while the
         * nested subclasses can still call super.
         */
        private AdViewHolder() {}
    }

    /**
     * 单图样式ViewHolder（大图/小图/竖图）
     */
    public static class SingleImageViewHolder extends AdViewHolder {
        public ImageView mainImageView;

        private SingleImageViewHolder() {
            super();
        }
    }

    /**
     * 多图样式ViewHolder
     */
    public static class GroupViewHolder extends AdViewHolder {
        /**
         * These three views receive the first three entries of the ad's image list, in order 1 to
         * 3, no matter the order the fields are declared in.
         */
        public ImageView groupImage2View;
        public ImageView groupImage3View;
        public ImageView groupImage1View;

        private GroupViewHolder() {
            super();
        }
    }

    /**
     * 视频样式ViewHolder
     */
    public static class VideoViewHolder extends AdViewHolder {
        /**
         * Declared as FrameLayout, so the view tagged as video has to be a FrameLayout or the
         * assignment in bindLargeVideoAd throws ClassCastException.
         */
        public FrameLayout mediaContainer;

        private VideoViewHolder() {
            super();
        }
    }

    // ==================== 绑定数据和事件 ====================

    private static void bindAdData(final Activity activity,
                                   final View rootView,
                                   int tag,
                                   final AdViewHolder holder,
                                   final GMNativeAd nativeAd,
                                   final GMViewBinder binder,
                                   final QfqAdLoader.QfqFeedCallback callback) {
        // 处理不喜欢按钮
        if (nativeAd.hasDislike()) {
            // The dislike view is shown and wired only when the ad supports dislike and the layout
            // has the view. Otherwise it is hidden, so a reused layout does not keep a button from
            // an earlier ad.
            if (holder.dislikeView != null) {
                // The dialog is fetched once at bind time and captured by the listener, so every
                // click reuses the same dialog object.
                final GMAdDislike dislikeDialog = nativeAd.getDislikeDialog(activity);
                holder.dislikeView.setVisibility(View.VISIBLE);
                holder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dislikeDialog != null) {
                            dislikeDialog.showDislikeDialog();
                            dislikeDialog.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onSelected(int position, String value) {
                                    // Choosing any reason hides rootView, the whole container
                                    // passed in, not just the ad view. The callback is notified
                                    // only when it is the native feed variant.
                                    if (rootView != null) {
                                        rootView.setVisibility(View.GONE);
                                    }
                                    if (callback != null && callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
                                    }
                                }

                                // Cancel, show and refuse need no handling here; only a selection
                                // hides the ad.
                                @Override
                                public void onCancel() {}
                                @Override
                                public void onShow() {}
                                @Override
                                public void onRefuse() {}
                            });
                        }
                    }
                });
            }
        } else {
            if (holder.dislikeView != null) {
                holder.dislikeView.setVisibility(View.GONE);
            }
        }

        // 注册视图
        List<View> clickViews = new ArrayList<>();
        List<View> interactionViews = new ArrayList<>();
        // The container comes first. Source and icon are added only when found, while title,
        // description and the style-specific views are added just as they were looked up.
        interactionViews.add(rootView);
        if (holder.sourceView != null) {
            interactionViews.add(holder.sourceView);
        }
        interactionViews.add(holder.titleView);
        interactionViews.add(holder.descriptionView);
        if (holder.iconView != null) {
            interactionViews.add(holder.iconView);
        }

        // The holder's runtime type decides the extra views: the main image for single-image
        // styles, the media container for video, or all three group images for the group style.
        if (holder instanceof SingleImageViewHolder) {
            interactionViews.add(((SingleImageViewHolder) holder).mainImageView);
        } else if (holder instanceof VideoViewHolder) {
            interactionViews.add(((VideoViewHolder) holder).mediaContainer);
        } else if (holder instanceof GroupViewHolder) {
            GroupViewHolder gHolder = (GroupViewHolder) holder;
            interactionViews.add(gHolder.groupImage1View);
            interactionViews.add(gHolder.groupImage2View);
            interactionViews.add(gHolder.groupImage3View);
        }
        clickViews.add(holder.callToActionView);
        // The ad view is found again by the same tag the style binder used, made visible, and cast
        // to ViewGroup for registration. After inflateAdLayout it is either the inflated layout or
        // the TTNativeAdView wrapper.
        View adView = rootView.findViewWithTag(AppHolder.context.getResources().getString(tag));
        adView.setVisibility(View.VISIBLE);

        // Registration comes before the text and images are set, and the style binders load the
        // main and group images only after this method returns.
        nativeAd.registerView((ViewGroup) adView, interactionViews, clickViews, binder);

        // 绑定文本数据
        if (holder.titleView != null) {
            holder.titleView.setText(nativeAd.getTitle());
        }
        if (holder.descriptionView != null) {
            holder.descriptionView.setText(nativeAd.getDescription());
        }
        if (holder.sourceView != null) {
            // TextUtils.isEmpty treats both null and "" as empty, so either case falls back to a
            // fixed source label instead of leaving the view blank.
            holder.sourceView.setText(TextUtils.isEmpty(nativeAd.getSource()) ? "广告来源" : nativeAd.getSource());
        }

        // 绑定图标
        if (nativeAd.getIconUrl() != null) {
            // The icon loads after registration whenever the ad has an icon URL; a null URL leaves
            // the icon view as it was.
            ImageLoadHelper.loadImage(activity, nativeAd.getIconUrl(), holder.iconView);
        }

        // 绑定按钮文本
        if (holder.callToActionView != null) {
            // The interaction type picks the button label. Types 2 and 3 share one default, 4 has
            // another, 5 always shows a fixed label and ignores getActionText, and any other value
            // hides the button. For 2, 3 and 4, a non-empty action text from the ad replaces the
            // default.
            int interactionType = nativeAd.getInteractionType();
            switch (interactionType) {
                case 2:
                case 3:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    // Button extends TextView, so both branches end up calling the same setText;
                    // the Button check just comes first.
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "查看详情" : nativeAd.getActionText());
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "查看详情" : nativeAd.getActionText());
                    }
                    break;
                case 4:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "立即下载" : nativeAd.getActionText());
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "立即下载" : nativeAd.getActionText());
                    }
                    break;
                case 5:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText("立即拨打");
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText("立即拨打");
                    }
                    break;
                default:
                    // Hidden explicitly so a reused layout does not keep showing a button made
                    // visible for an earlier ad.
                    holder.callToActionView.setVisibility(View.GONE);
                    break;
            }
        }
    }

}
