/*
 * Binds a non-express native ad from the GM ad SDK into a host container view. bindNativeAd picks
 * a layout by the ad's image mode. prepareContainer then makes sure the container holds a tagged
 * root view: it reuses one already there, wraps a plain one in a TTNativeAdView, or inflates a
 * default layout. A per-mode method finds child views by string tags, hides parts the mode does
 * not use, and builds a GMViewBinder from the ids of the views it found. bindCommon finishes by
 * wiring the dislike button, registering clickable views with the ad, filling text and the icon,
 * and labelling the call-to-action by interaction type.
 */
package app.ads3;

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

import ixbetia.common.core.R;
import org.garrobex.core.AppHolder;

import java.util.ArrayList;
import java.util.List;

import app.feed.ImageLoadHelper;
import app.util2.ScreenUtils2;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Every member is static, and each call works only on the container and ad passed to it.
 */
public class NativeAdBinder {
    /**
     * Holds the views found by tag inside the ad root. Any field stays null when the layout has no
     * view with that tag, and the bind methods leave null views out of the binder.
     */
    public static class BaseViewHolder2 {
        public TextView titleText;
        public TextView sourceText;
        public TextView descriptionText;
        public ImageView iconImage;
        public View callToAction;
        public ViewGroup logoLayout;
        public View dislikeView;
        /**
         * Set by bindLarge and bindGroup after building. bindVideo passes its binder straight to
         * bindCommon, so this stays null for video ads.
         */
        public GMViewBinder binder;
    }

    public static class ImageHolder extends BaseViewHolder2 {
        /**
         * The main picture for the image modes. bindCommon adds it to the click views, and
         * bindLarge loads the ad's image URL into it.
         */
        public ImageView mainImage;
    }

    public static class GroupHolder extends BaseViewHolder2 {
        /**
         * Three slots that receive the first three URLs of the ad's image list. groupImage1 is
         * also given to the binder as the main image id.
         */
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;
    }

    public static class VideoHolder extends BaseViewHolder2 {
        /**
         * Looked up by the video tag. When present, it is registered with the binder as the media
         * view id and made visible.
         */
        public FrameLayout mediaView;
    }

    /**
     * Entry point. layoutId is passed through as the GMViewBinder layout id, and activity is used
     * for the wrapper view, the dislike dialog and image loading. Express ads, a null ad or a null
     * container are ignored, and an image mode not listed below leaves the container untouched.
     * Modes 2, 3 and 16 all use bindLarge and differ only in tag and default layout, while modes 5
     * and 15 share the video path.
     */
    public static void bindNativeAd(Activity activity, int layoutId, ViewGroup container, GMNativeAd nativeAd,
                                    final QfqAdLoader.QfqFeedCallback feedCallback) {
        // The tag resource id of the root that the bind methods will look up. It may differ from
        // the mode's own tag when prepareContainer finds a root tagged for all types.
        int rootTagId;
        // 验证数据有效性
        if (nativeAd == null || nativeAd.isExpressAd() || container == null) {
            return;
        }

        String message = "bindingNativeAd: " + nativeAd.getAdImageMode();

        switch (nativeAd.getAdImageMode()) {
            case 2:
                rootTagId = prepareContainer(activity, container, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                bindLarge(activity, layoutId, container, rootTagId, nativeAd, feedCallback);
                break;
            case 3:
                rootTagId = prepareContainer(activity, container, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                bindLarge(activity, layoutId, container, rootTagId, nativeAd, feedCallback);
                break;
            case 4:
                rootTagId = prepareContainer(activity, container, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                bindGroup(activity, layoutId, container, rootTagId, nativeAd, feedCallback);
                break;
            case 5:
            case 15:
                rootTagId = prepareContainer(activity, container, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                bindVideo(activity, layoutId, container, rootTagId, nativeAd, feedCallback);
                break;
            case 16:
                rootTagId = prepareContainer(activity, container, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                bindLarge(activity, layoutId, container, rootTagId, nativeAd, feedCallback);
                break;
            default:
                break;
        }
    }

    /**
     * Ensures the container holds a root view tagged with the returned tag id, then returns that
     * id. A root tagged for all types wins, and the returned id becomes that tag; otherwise the
     * mode's own tag is searched. If nothing is found, the container is cleared and layoutResId is
     * inflated into it. A found root that is already a TTNativeAdView is reused as is, and any
     * other found root is moved into a new TTNativeAdView that takes over its tag. For example, a
     * plain LinearLayout tagged for the large type ends up untagged inside a TTNativeAdView that
     * carries the tag.
     */
    private static int prepareContainer(Activity activity, ViewGroup container, int currentId, int layoutResId) {
        int rootTagId = currentId;

        // A layout tagged for all ad types takes precedence over the type-specific one
        Resources resources = AppHolder.instance.getResources();
        View rootView = container.findViewWithTag(resources.getString(R.string.qfq_tag_gm_native_type_all));
        if (rootView != null) {
            rootTagId = R.string.qfq_tag_gm_native_type_all;
        } else {
            rootView = container.findViewWithTag(AppHolder.instance.getResources().getString(rootTagId));
        }
        // The inflated layout is expected to carry the tag for rootTagId, because every bind
        // method fetches the root by that tag before touching its children.
        if (rootView == null) {
            // Clear container and add layout
            container.removeAllViews();
            container.addView(LayoutInflater.from(AppHolder.instance).inflate(layoutResId, container, false));
        } else if (!(rootView instanceof TTNativeAdView)) {
            // Wrap in TTNativeAdView
            container.removeView(rootView);
            // Forced visible whatever its state in the layout, since it becomes the ad root.
            rootView.setVisibility(View.VISIBLE);
            // The tag moves from the inner view to the wrapper, so later lookups by rootTagId find
            // the wrapper rather than the inner view.
            rootView.setTag(null);
            TTNativeAdView wrapper = new TTNativeAdView(activity);
            wrapper.addView(rootView);
            wrapper.setTag(AppHolder.instance.getResources().getString(rootTagId));
            container.addView(wrapper);
        }
        return rootTagId;
    }

    /**
     * Binds modes 2, 3 and 16; view is the container and id is the root tag from prepareContainer.
     * It hides the group and video areas that a shared layout may contain and builds the binder
     * from whichever tagged views exist. It then hands off to bindCommon and finally loads the
     * ad's single image URL into the main image.
     */
    private static void bindLarge(Activity activity, int layoutId, @NonNull View view, int id, @NonNull GMNativeAd nativeAd,
                                  final QfqAdLoader.QfqFeedCallback feedCallback) {
        ImageHolder holder = new ImageHolder();
        // The root is found by the tag returned from prepareContainer, and all child lookups below
        // search inside it.
        View adView = view.findViewWithTag(AppHolder.instance.getResources().getString(id));

        // Initialize UI elements
        holder.titleText = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceText = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionText = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.mainImage = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        holder.iconImage = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToAction = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.dislikeView = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // Hide unused elements
        View groupContent = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        // Each area is hidden only when present, so a layout built for one mode need not include
        // the others' areas.
        if (groupContent != null) {
            groupContent.setVisibility(View.GONE);
        }
        View videoView = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }

        // Build GMViewBinder
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);
        // Each id goes to the builder only when its view exists, so the binder names only views
        // present in this layout.
        if (holder.titleText != null) {
            builder.titleId(holder.titleText.getId());
        }
        if (holder.sourceText != null) {
            builder.sourceId(holder.sourceText.getId());
        }
        if (holder.descriptionText != null) {
            builder.descriptionTextId(holder.descriptionText.getId());
        }
        if (holder.mainImage != null) {
            builder.mainImageId(holder.mainImage.getId());
            // Shown explicitly because bindVideo and bindGroup hide the main image when the same
            // all-types root is reused for another mode.
            holder.mainImage.setVisibility(View.VISIBLE);
        }
        if (holder.callToAction != null) {
            builder.callToActionId(holder.callToAction.getId());
        }
        if (holder.iconImage != null) {
            builder.iconImageId(holder.iconImage.getId());
        }
        // The logo area is emptied of children from any earlier bind and brought to the front of
        // its parent's drawing order before its id goes to the binder.
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        holder.binder = builder.build();

        bindCommon(activity, view, id, holder, nativeAd, holder.binder, feedCallback);

        // Load images
        if (nativeAd.getImageUrl() != null) {
            // Loaded after bindCommon, which has already registered the views with the ad.
            ImageLoadHelper.loadImage(activity, nativeAd.getImageUrl(), holder.mainImage);
        }
    }

    /**
     * Binds modes 5 and 15 the same way as bindLarge, but with a media container in place of a
     * main image. On the all-types root with no view tagged as video, a TTMediaView from
     * qfq_ad_tt_video is inflated into the view tagged as main content. This binder is not stored
     * in the holder, and no main image is loaded.
     */
    private static void bindVideo(Activity activity, int layoutId, @NonNull View view, int id, @NonNull GMNativeAd nativeAd,
                                  final QfqAdLoader.QfqFeedCallback feedCallback) {
        VideoHolder holder = new VideoHolder();
        View adView = view.findViewWithTag(AppHolder.instance.getResources().getString(id));

        // Hide unused elements
        View mainImage = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }
        View groupContent = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupContent != null) {
            groupContent.setVisibility(View.GONE);
        }

        // Handle TTMediaView if needed
        if (R.string.qfq_tag_gm_native_type_all == id
                && adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_video)) == null) {
            ViewGroup container = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));
            TTMediaView mediaView = (TTMediaView) LayoutInflater.from(AppHolder.instance)
                    .inflate(R.layout.qfq_ad_tt_video, container, false);
            // The height is half of what remains after taking 76 dp from the screen width. For
            // example, with a 1080 px width and 76 dp converting to 228 px, the height is (1080 -
            // 228) / 2 = 426 px; integer division drops any odd pixel.
            int height = (ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76.0F)) / 2;

            ViewGroup.LayoutParams params = mediaView.getLayoutParams();
            // Inflating with a parent but without attaching gives the view layout params generated
            // by that parent, which are resized here. If there are none, the view keeps its own
            // size.
            if (params != null) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = height;
                mediaView.setLayoutParams(params);
            }
            // Added before the child lookups below, so an inflated view that carries the video tag
            // is picked up as holder.mediaView.
            container.addView(mediaView);
        }

        // Initialize UI elements
        holder.titleText = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceText = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionText = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconImage = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToAction = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.mediaView = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        holder.dislikeView = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // Build GMViewBinder
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);
        if (holder.titleText != null) {
            builder.titleId(holder.titleText.getId());
        }
        if (holder.sourceText != null) {
            builder.sourceId(holder.sourceText.getId());
        }
        if (holder.descriptionText != null) {
            builder.descriptionTextId(holder.descriptionText.getId());
        }
        // Made visible because bindLarge and bindGroup hide the video area when a shared root is
        // reused.
        if (holder.mediaView != null) {
            builder.mediaViewIdId(holder.mediaView.getId());
            holder.mediaView.setVisibility(View.VISIBLE);
        }
        if (holder.callToAction != null) {
            builder.callToActionId(holder.callToAction.getId());
        }
        if (holder.iconImage != null) {
            builder.iconImageId(holder.iconImage.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }

        // The binder is passed directly, so holder.binder stays null for video ads.
        bindCommon(activity, view, id, holder, nativeAd, builder.build(), feedCallback);
    }

    /**
     * Binds mode 4, whose ad carries several images. On the all-types root it shows the group
     * content area. It hides the main image and video areas, and registers groupImage1 both as the
     * main image and as the first group image. The images load only after bindCommon.
     */
    private static void bindGroup(Activity activity, int layoutId, @NonNull View view, int id, @NonNull GMNativeAd nativeAd,
                                  final QfqAdLoader.QfqFeedCallback feedCallback) {
        GroupHolder holder = new GroupHolder();
        View adView = view.findViewWithTag(AppHolder.instance.getResources().getString(id));

        // Show group content
        if (R.string.qfq_tag_gm_native_type_all == id) {
            // Only the all-types layout gets its group area turned back on, since bindLarge and
            // bindVideo hide it on that shared root. A dedicated group layout is left as inflated.
            View groupContent = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            if (groupContent != null) {
                groupContent.setVisibility(View.VISIBLE);
            }
        }

        // Hide unused elements
        View mainImage = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }
        View videoView = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }

        // Initialize UI elements
        holder.titleText = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceText = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionText = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconImage = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToAction = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.groupImage1 = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        holder.groupImage2 = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        holder.groupImage3 = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        holder.dislikeView = adView.findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // Build GMViewBinder
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);
        if (holder.titleText != null) {
            builder.titleId(holder.titleText.getId());
        }
        if (holder.sourceText != null) {
            builder.sourceId(holder.sourceText.getId());
        }
        if (holder.descriptionText != null) {
            builder.descriptionTextId(holder.descriptionText.getId());
        }
        // groupImage1 doubles as the main image id, so the binder still gets a main image in this
        // mode.
        if (holder.groupImage1 != null) {
            builder.mainImageId(holder.groupImage1.getId());
        }
        if (holder.callToAction != null) {
            builder.callToActionId(holder.callToAction.getId());
        }
        if (holder.iconImage != null) {
            builder.iconImageId(holder.iconImage.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        if (holder.groupImage1 != null) {
            builder.groupImage1Id(holder.groupImage1.getId());
        }
        if (holder.groupImage2 != null) {
            builder.groupImage2Id(holder.groupImage2.getId());
        }
        if (holder.groupImage3 != null) {
            builder.groupImage3Id(holder.groupImage3.getId());
        }
        holder.binder = builder.build();

        bindCommon(activity, view, id, holder, nativeAd, holder.binder, feedCallback);

        // Load images
        if (nativeAd.getImageList() != null && nativeAd.getImageList().size() >= 3) {
            // Images load only when the list holds at least three entries. With two URLs none are
            // loaded, and with four or more only the first three are used. A null entry just
            // leaves its slot unloaded.
            String imageUrl1 = nativeAd.getImageList().get(0);
            String imageUrl2 = nativeAd.getImageList().get(1);
            String imageUrl3 = nativeAd.getImageList().get(2);
            if (imageUrl1 != null) {
                ImageLoadHelper.loadImage(activity, imageUrl1, holder.groupImage1);
            }
            if (imageUrl2 != null) {
                ImageLoadHelper.loadImage(activity, imageUrl2, holder.groupImage2);
            }
            if (imageUrl3 != null) {
                ImageLoadHelper.loadImage(activity, imageUrl3, holder.groupImage3);
            }
        }
    }

    /**
     * The shared final step for all three modes. adView here is the outer container passed by the
     * mode method, and id is the root tag. The root found by that tag must be a ViewGroup, because
     * it is cast for registerView. The method wires dislike, registers click and creative views,
     * fills the texts and icon, then sets the call-to-action label.
     */
    private static void bindCommon(Activity activity, View adView, int id, BaseViewHolder2 holder, GMNativeAd nativeAd,
                                   GMViewBinder binder, final QfqAdLoader.QfqFeedCallback feedCallback) {
        String message = "bindData dislike: " + nativeAd.hasDislike();

        // Set up dislike button
        if (nativeAd.hasDislike()) {
            // The dialog is fetched once per bind and reused by every click. When the ad has no
            // dislike support, the view is hidden instead.
            if (holder.dislikeView != null) {
                final GMAdDislike dislikeDialog = nativeAd.getDislikeDialog(activity);
                holder.dislikeView.setVisibility(View.VISIBLE);
                holder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dislikeDialog != null) {
                            // The callback is set on every click, right after the dialog is shown.
                            dislikeDialog.showDislikeDialog();
                            dislikeDialog.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onShow() {
                                }

                                @Override
                                public void onSelected(int position, String value) {
                                    // Hides the whole container, not only the ad root, so with
                                    // GONE the slot takes no space after a dislike choice.
                                    if (adView != null) {
                                        adView.setVisibility(View.GONE);
                                    }
                                    // Only the native feed subtype of the callback is told about
                                    // the dislike; other callback types get no notice.
                                    if (feedCallback != null && feedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        ((QfqAdLoader.QfqNativeFeedCallback) feedCallback).onDislike();
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onRefuse() {
                                }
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

        // Register interactive views
        List<View> clickViews = new ArrayList<>();
        // The outer container and the text, icon and picture views all count as click views, while
        // only the call-to-action goes into creativeViews.
        clickViews.add(adView);
        if (holder.sourceText != null) {
            clickViews.add(holder.sourceText);
        }
        clickViews.add(holder.titleText);
        clickViews.add(holder.descriptionText);
        if (holder.iconImage != null) {
            clickViews.add(holder.iconImage);
        }
        // The holder subtype decides which picture views are added: a video ad adds its media
        // container, and a group ad adds all three slots.
        if (holder instanceof ImageHolder) {
            clickViews.add(((ImageHolder) holder).mainImage);
        } else if (holder instanceof VideoHolder) {
            clickViews.add(((VideoHolder) holder).mediaView);
        } else if (holder instanceof GroupHolder) {
            GroupHolder groupHolder = (GroupHolder) holder;
            clickViews.add(groupHolder.groupImage1);
            clickViews.add(groupHolder.groupImage2);
            clickViews.add(groupHolder.groupImage3);
        }

        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(holder.callToAction);

        View adViewContainer = adView.findViewWithTag(AppHolder.instance.getResources().getString(id));
        // The root is made visible before registerView hands the root, both view lists and the
        // binder to the ad.
        adViewContainer.setVisibility(View.VISIBLE);

        // Register view for interaction
        nativeAd.registerView((ViewGroup) adViewContainer, clickViews, creativeViews, binder);

        // Bind UI elements
        if (holder.titleText != null) {
            holder.titleText.setText(nativeAd.getTitle());
        }
        if (holder.descriptionText != null) {
            holder.descriptionText.setText(nativeAd.getDescription());
        }
        // TextUtils.isEmpty treats null and an empty string alike, so either one gives the fixed
        // fallback label.
        if (holder.sourceText != null) {
            holder.sourceText.setText(TextUtils.isEmpty(nativeAd.getSource()) ? "广告来源" : nativeAd.getSource());
        }
        String imageUrl = nativeAd.getIconUrl();//加载广告图标
        if (imageUrl != null) {
            ImageLoadHelper.loadImage(activity, imageUrl, holder.iconImage);
        }

        // Handle interaction type
        View callToActionView = holder.callToAction;
        if (callToActionView != null) {
            // The interaction type picks the label. The call-to-action view is shown for types 2
            // to 5 and hidden for any other type.
            switch (nativeAd.getInteractionType()) {
                // Type 4 uses the ad's action text, or a fixed default label when that text is
                // empty.
                case 4:
                    callToActionView.setVisibility(View.VISIBLE);
                    // Button is a subclass of TextView, so buttons take the Button branch first
                    // and the TextView branch covers other text views. A view that is neither is
                    // only made visible.
                    if (callToActionView instanceof Button) {
                        ((Button) callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "立即下载" : nativeAd.getActionText());
                    } else if (callToActionView instanceof TextView) {
                        ((TextView) callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "立即下载" : nativeAd.getActionText());
                    }
                    break;
                // Types 2 and 3 share one fallback label, used when the action text is empty.
                case 2:
                case 3:
                    callToActionView.setVisibility(View.VISIBLE);
                    if (callToActionView instanceof Button) {
                        ((Button) callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "查看详情" : nativeAd.getActionText());
                    } else if (callToActionView instanceof TextView) {
                        ((TextView) callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "查看详情" : nativeAd.getActionText());
                    }
                    break;
                // Type 5 always shows its own fixed label and ignores the ad's action text.
                case 5:
                    callToActionView.setVisibility(View.VISIBLE);
                    if (callToActionView instanceof Button) {
                        ((Button) callToActionView).setText("立即拨打");
                    } else if (callToActionView instanceof TextView) {
                        ((TextView) callToActionView).setText("立即拨打");
                    }
                    break;
                default:
                    callToActionView.setVisibility(View.GONE);
                    break;
            }
        }
    }

}
