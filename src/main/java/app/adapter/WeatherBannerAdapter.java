/*
 * Feeds IndexItem entries to a banner from the com.youth.banner library, one page per item. Each
 * page shows the item's title and description with the same index icon. A tap calls the listener's
 * onIndexClick, which receives neither the item nor its position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import app.module.identify.R;
import app.weather.data.IndexItem;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherBannerAdapter extends BannerAdapter<IndexItem, WeatherViewHolder> {

    private OnWeatherIndexClickListener listener;

    public WeatherBannerAdapter(List<IndexItem> datas) {
        super(datas);
    }

    @Override
    public WeatherViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index,parent,false);
        // The inflated root's layout params are overwritten with MATCH_PARENT on both axes, so
        // every page fills the banner whatever the item layout declares.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(params);
        return new WeatherViewHolder(view);
    }

    @Override
    public void onBindView(WeatherViewHolder holder, IndexItem data, int position, int size) {
        // Empty text is replaced by an empty string so a reused holder doesn't keep an earlier
        // page's title or description. A null item leaves both unchanged.
        if(data != null){
            if(StringUtils.isEmpty(data.getTitle())){
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(data.getTitle());
            }

            if(StringUtils.isEmpty(data.getDesc())){
                holder.descView.setText("");
            } else {
                holder.descView.setText(data.getDesc());
            }

        }
        if(holder.iconView != null){
            holder.iconView.setImageResource(R.drawable.pub_identify_4_weather_index_icon);
        }
        // The listener field is read at tap time, so setListener also works after pages are bound.
        QfqFunctionUtil.setClickEvent(holder.itemView,() -> {
            if(listener != null){
                listener.onIndexClick();
            }
        });
    }

    public void setListener(OnWeatherIndexClickListener listener) {
        this.listener = listener;
    }

    public interface OnWeatherIndexClickListener {
        void onIndexClick();
    }
}
