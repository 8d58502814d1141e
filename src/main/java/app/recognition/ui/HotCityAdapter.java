/*
 * Shows CityInfo entries in a RecyclerView, each row inflated from the layout id that the entry
 * reports as its view type. Position 0 is shown as a location slot: it shows its city name, or the
 * text 定位 with a location icon when the name is empty. Every other row shows its location name. A
 * partial bind with the payload 更新定位信息 refreshes only that location display, on rows whose type is
 * 1, without rebuilding the row. Tapping a row passes its CityInfo to the callback set by
 * setCityListener.
 */
package app.recognition.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.data.CityInfo;
import com.scan.identify.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.stub.StubCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder>
{
    private List<CityInfo> cities;

    /**
     * Optional; taps are dropped silently while it is null.
     */
    private StubCallback cityListener;

    private void notifyCitySelected(CityInfo cityBean)
    {
        if (cityListener != null)
        {
            cityListener.onResult(cityBean);
        }
    }

    @Override
    public int getItemCount()
    {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // The entry's view type is later passed to onCreateViewHolder as a layout resource id, so
        // every CityInfo must report a valid layout.
        if (cities != null)
        {
            return cities.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull HotCityViewHolder holder, int position, @NonNull List<Object> payloads)
    {
        // With no payload this falls through to the full bind below; payloads only take the
        // lightweight update path.
        if (payloads.isEmpty())
        {
            super.onBindViewHolder(holder, position, payloads);
        }
        else
        {
            for (Object payload : payloads)
            {
                if (payload instanceof String)
                {
                    String payloadText = (String) payload;
                    if (!StringUtils.isEmpty(payloadText) && payloadText.equals("更新定位信息"))
                    {
                        CityInfo cityBean = cities.get(position);
                        // Here the location slot is picked by type 1, while the full bind picks it
                        // by position 0.
                        if (cityBean != null && cityBean.getType() == 1)
                        {
                            if (StringUtils.isEmpty(cityBean.getCityName()))
                            {
                                holder.cityName.setText("定位");
                                holder.constraints.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                            }
                            else
                            {
                                holder.cityName.setText(cityBean.getCityName());
                                holder.constraints.setVisibility(holder.locationIcon.getId(), View.GONE);
                            }
                            // Visibility changes made on the ConstraintSet take effect only once
                            // they are applied to the layout.
                            holder.constraints.applyTo(holder.parentLayout);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HotCityViewHolder holder, int position)
    {
        CityInfo cityBean = cities.get(position);
        if (cityBean != null)
        {
            // Row 0 reads getCityName, while every other row reads getLocationName.
            if (position == 0)
            {
                if (StringUtils.isEmpty(cityBean.getCityName()))
                {
                    holder.constraints.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                    holder.cityName.setText("定位");
                }
                else
                {
                    holder.constraints.setVisibility(holder.locationIcon.getId(), View.GONE);
                    holder.cityName.setText(cityBean.getCityName());
                }
                holder.constraints.applyTo(holder.parentLayout);
            }
            else
            {
                if (StringUtils.isEmpty(cityBean.getLocationName()))
                {
                    holder.cityName.setText("");
                }
                else
                {
                    holder.cityName.setText(cityBean.getLocationName());
                }
            }

            // The lambda captures this row's CityInfo, so a tap reports the entry that was bound
            // at that time.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyCitySelected(cityBean));
        }
    }

    @NonNull
    @Override
    public HotCityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // The view type is the layout resource id
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new HotCityViewHolder(view);
    }

    public void setCityListener(StubCallback cityListener)
    {
        this.cityListener = cityListener;
    }

    public void setCities(List<CityInfo> cities)
    {
        // A null list is accepted and shows no rows, since getItemCount then returns 0.
        this.cities = cities;
        notifyDataSetChanged();
    }

    public class HotCityViewHolder extends RecyclerView.ViewHolder
    {
        public ConstraintLayout parentLayout;
        public TextView cityName;
        public ImageView locationIcon;
        public ConstraintSet constraints;

        public HotCityViewHolder(@NonNull View itemView)
        {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            cityName = itemView.findViewById(R.id.tv_name);
            locationIcon = itemView.findViewById(R.id.iv_location_icon);

            // Captured once per holder from the freshly inflated layout. Binds then only toggle
            // the icon's visibility on this copy and apply it, rather than re-reading the layout.
            constraints = new ConstraintSet();
            constraints.clone(parentLayout);
        }
    }
}
