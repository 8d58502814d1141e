/*
 * Shows CityInfo entries in a RecyclerView and reports a tapped entry to one StubCallback. Each
 * row's layout is the resource id the entry returns as its view type. The first row is the
 * current-location entry, showing the "定位" placeholder and the location icon until a city name is
 * known. A later location result can refresh a row in place by notifying with the exact
 * location-update payload string, which runs the partial bind instead of a full rebind.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.module.identify.R;
import app.weather.data.CityInfo;
import app.stub.StubCallback;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {
    private List<CityInfo> cities;
    private StubCallback cityListener;

    /**
     * onCreateViewHolder inflates the returned value as a layout resource id, so every CityInfo's
     * view type must name an inflatable layout.
     */
    @Override
    public int getItemViewType(int position) {
        if(cities != null){
            return cities.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public HotCityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType,parent,false);
        return new HotCityViewHolder(view);
    }

    /**
     * RecyclerView calls this overload for each bind. An empty payload list goes to the base
     * class, which runs the two-argument full bind. A non-empty list changes only the name and the
     * location icon, and only for the location-update string on an item of type 1. The click
     * handler from the earlier full bind stays in place.
     */
    @Override
    public void onBindViewHolder(@NonNull HotCityViewHolder holder, int position, @NonNull List<Object> payloads) {
        if(payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else {
            for(Object obj : payloads){
                if(obj instanceof String){
                    String payload = (String)obj;
                    if(!StringUtils.isEmpty(payload) && payload.equals("更新定位信息")){

                        CityInfo info = cities.get(position);
                        if(info != null && info.getType() == 1){
                            // 设置定位相关数据，展示 定位中或最新数据
                            if(StringUtils.isEmpty(info.getCityName())){
                                holder.nameText.setText("定位");
                                // ConstraintSet changes do nothing until applyTo, so the
                                // visibility is staged here and pushed to parentLayout after the
                                // branch.
                                holder.constraints.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                            }else {
                                holder.nameText.setText(info.getCityName());
                                holder.constraints.setVisibility(holder.locationIcon.getId(), View.GONE);
                            }
                            holder.constraints.applyTo(holder.parentLayout);
                        }
                    }
                }
            }
        }
    }

    /**
     * Position 0 is drawn as the location entry and its icon visibility is set here. Every other
     * row shows its location name, or an empty string so a recycled holder doesn't keep an old
     * row's text.
     */
    @Override
    public void onBindViewHolder(@NonNull HotCityViewHolder holder, int position) {
        CityInfo info = cities.get(position);
        if(info != null){
            if(position == 0){
                if(StringUtils.isEmpty(info.getCityName())){
                    holder.constraints.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                    holder.nameText.setText("定位");
                }else {
                    holder.constraints.setVisibility(holder.locationIcon.getId(), View.GONE);
                    holder.nameText.setText(info.getCityName());
                }
                holder.constraints.applyTo(holder.parentLayout);
            }else {
                if(StringUtils.isEmpty(info.getLocationName())){
                    holder.nameText.setText("");
                }else {
                    holder.nameText.setText(info.getLocationName());
                }
            }

            // The handler captures this bind's CityInfo, so a reused holder reports its new item
            // only after it is bound again.
            QfqFunctionUtil.setClickEvent(holder.itemView,() -> {
                notifyCitySelected(info);
            });
        }
    }

    private void notifyCitySelected(CityInfo info){
        if(cityListener != null){
            cityListener.onResult(info);
        }
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    /**
     * The caller's list is kept by reference and every row is redrawn. Passing null shows no rows.
     */
    public void setCities(List<CityInfo> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

    public class HotCityViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout parentLayout;
        public TextView nameText;
        public ImageView locationIcon;
        /**
         * Cloned from parentLayout when the holder is created, so each applyTo restores that
         * captured layout plus the staged icon visibility.
         */
        public ConstraintSet constraints;

        public HotCityViewHolder(@NonNull View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            nameText = itemView.findViewById(R.id.tv_name);
            locationIcon = itemView.findViewById(R.id.iv_location_icon);

            constraints = new ConstraintSet();
            constraints.clone(parentLayout);
        }
    }

    public void setCityListener(StubCallback callback){
        cityListener = callback;
    }
}
