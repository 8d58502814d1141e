/*
 * Lists city search results as single-line rows showing each CityInfo's location name, and reports
 * a tapped entry to a StubCallback. setCities keeps the caller's list by reference and redraws it.
 * clearCities empties that same list in place, so the caller's list is cleared as well.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.module.identify.R;
import app.weather.data.CityInfo;
import app.stub.StubCallback;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.SearchCityViewHolder> {
    private List<CityInfo> cities;
    private StubCallback cityListener;

    @NonNull
    @Override
    public SearchCityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_search_city,parent,false);
        return new SearchCityViewHolder(view);
    }

    /**
     * A null entry leaves the holder's previous text and click handler unchanged. An empty
     * location name is shown as an empty string, so recycled rows don't keep old names.
     */
    @Override
    public void onBindViewHolder(@NonNull SearchCityViewHolder holder, int position) {
        CityInfo info = cities.get(position);
        if(info != null){
            if(StringUtils.isEmpty(info.getLocationName())){
                holder.cityNameText.setText("");
            }else {
                holder.cityNameText.setText(info.getLocationName());
            }

            // The handler captures this bind's CityInfo and is replaced on each rebind of a
            // recycled holder.
            QfqFunctionUtil.setClickEvent(holder.itemView,() -> {
                notifySelected(info);
            });
        }
    }

    private void notifySelected(CityInfo info){
        if(cityListener != null){
            cityListener.onResult(info);
        }
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    public void setCities(List<CityInfo> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

    /**
     * Does nothing before setCities is called, or after it was given null.
     */
    public void clearCities(){
        if(cities != null){
            cities.clear();
            notifyDataSetChanged();
        }
    }

    public class SearchCityViewHolder extends RecyclerView.ViewHolder {
        private TextView cityNameText;

        public SearchCityViewHolder(@NonNull View itemView) {
            super(itemView);
            cityNameText = itemView.findViewById(R.id.tv_city_name);
        }
    }

    /**
     * Only one listener is kept. A later call replaces it, and null stops reports.
     */
    public void setCityListener(StubCallback callback){
        cityListener = callback;
    }
}
