/*
 * Supplies pages to a banner carousel that mixes feed-ad pages and image pages from one data list.
 * Each BannerItem carries its own view type, and onCreateHolder turns type 1 into a holder for a
 * RoundedFeedAdView and any other type into a full-size center-cropped ImageView. On bind, an ad
 * page gets a one-shot layout listener and an ad callback before loadAd starts, and an image page
 * loads its URL through Glide. The adShown flag is shared by all pages and is set by the ad
 * callback or by setAdShown.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import com.bumptech.glide.Glide;
import app.weather.data.BannerItem;
import app.scan.identify.R;
import renbezo.core.widget.feed.RoundedFeedAdView;

import java.util.List;

import ad.bridge.AdCallbacks;
import ad.bridge.AdErrorHandler;

public class FeedBannerAdapter extends BannerAdapter {
    /**
     * Context that Glide uses to start the image loads for image pages.
     */
    private Context context;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private boolean adShown = false;

    public FeedBannerAdapter(List list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the adapter position to an index in the data list before the item is read, because
        // the adapter position and the data index can differ.
        int realPosition = getRealPosition(position);
        if (getData(realPosition) instanceof BannerItem) {
            return ((BannerItem) getData(realPosition)).getViewType();
        }
        // Items that are not BannerItem fall back to the base view type, which onCreateHolder
        // treats as an image page unless it equals 1.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        String action = "onBindView--->position:" + position;

        if (holder instanceof PubFeedViewHolder) {
            RoundedFeedAdView feedView = ((PubFeedViewHolder) holder).feedView;
            // A new listener is added on each bind of an ad page, and it removes itself during its
            // first layout pass.
            feedView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // one-shot: only the first layout pass is inspected
                    feedView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    String action = "childCount--->" + feedView.getChildCount();
                    View childView = feedView.getChildAt(0);
                    if (childView instanceof ViewGroup) {
                        String action1 = "count--->" + ((ViewGroup) childView).getChildCount();
                    }
                }
            });
            feedView.setListener(new AdCallbacks.SplashCallback() {
                @Override
                public void onAdShow() {
                    // One flag serves the whole adapter, so any ad page that shows sets it.
                    adShown = true;
                    // Posting defers the height read until the view has been laid out after the ad
                    // appeared.
                    feedView.post(new Runnable() {
                        @Override
                        public void run() {
                            feedView.getMeasuredHeight();
                        }
                    });
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onError(int code, String message) {
                    // Passes the callback itself as the source, together with the error code and
                    // message.
                    AdErrorHandler.reportError(this,code, message);
                }
            });
            // The load starts only after setListener, so callbacks from this load reach the
            // listener set just above.
            feedView.loadAd();
        } else if (holder instanceof BannerImageHolder) {
            if (data instanceof BannerItem) {
                BannerItem bannerItem = (BannerItem) data;
                // A null or empty URL skips the load and leaves the image view showing what it
                // last held.
                if (!StringUtils.isEmpty(bannerItem.getUrl())) {
                    Glide.with(context).load(bannerItem.getUrl()).into(((BannerImageHolder) holder).imageView);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // Partial updates that carry payloads bind nothing, so a change notification does not
        // reload an ad page. Only full binds reach onBindView.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        String action = "viewType--->" + viewType;
        // Type 1 comes from BannerItem.getViewType. For example, an item with view type 1 gets a
        // PubFeedViewHolder, and one with type 0 gets a BannerImageHolder.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_pub_feed, parent, false);
            return new PubFeedViewHolder(view);
        } else {
            ImageView imageView = new ImageView(parent.getContext());
            // Match-parent on both axes fills the banner page, so center-crop covers the whole
            // area.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(lp);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            return new BannerImageHolder(imageView);
        }
    }

    public void setAdShown(boolean adShown) {
        this.adShown = adShown;
    }

    public class PubFeedViewHolder extends RecyclerView.ViewHolder {
        public RoundedFeedAdView feedView;

        public PubFeedViewHolder(@NonNull View itemView) {
            super(itemView);
            feedView = itemView.findViewById(R.id.pub_feed_ad_view);
        }
    }
}
