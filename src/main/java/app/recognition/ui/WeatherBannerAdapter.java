/*
 * Feeds weather index items into a banner from the com.youth.banner library, showing each item's
 * title and description next to a fixed icon. A tap on any page calls one listener with no
 * arguments. The receiver learns that the banner was tapped, but not which item.
 */
package app.recognition.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.weather.data.IndexItem;

import app.recognition.identify.R;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherBannerAdapter extends BannerAdapter<IndexItem, TitleIconViewHolder> {
    private WeatherBannerAdapter.OnBannerClickListener listener;

    public WeatherBannerAdapter(List<IndexItem> mDatas) {
        // The list goes to BannerAdapter, which hands each item to onBindView.
        super(mDatas);
    }


    private void notifyListener() {
        if (listener != null){
            listener.onBannerClick();
        }
    }

    public void setListener(WeatherBannerAdapter.OnBannerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindView(TitleIconViewHolder holder, IndexItem data, int position, int size) {
        // A null item skips the text but still gets the icon and the click.
        if (data != null) {
            if (StringUtils.isEmpty(data.getTitle())) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(data.getTitle());
            }

            if (StringUtils.isEmpty(data.getDesc())) {
                holder.descView.setText("");
            } else {
                holder.descView.setText(data.getDesc());
            }
        }

        ImageView iconView = holder.iconView;
        if (iconView != null) {
            // Every item gets the same drawable, whatever its data.
            iconView.setImageResource(R.drawable.pub_identify_4_weather_index_icon);
        }

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            notifyListener();
        });
    }

    @Override
    public TitleIconViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View indexView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        // Inflating against the parent without attaching gives the view the parent's layout
        // params, which are then set to fill it in both directions, whatever the item layout
        // declares.
        ViewGroup.LayoutParams layoutParams = indexView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        indexView.setLayoutParams(layoutParams);
        return new TitleIconViewHolder(indexView);
    }

    public interface OnBannerClickListener {
        void onBannerClick();
    }
}
