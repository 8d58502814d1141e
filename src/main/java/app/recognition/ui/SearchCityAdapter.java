/*
 * Shows city search results by name and passes the tapped CityInfo to a StubCallback. setCities
 * swaps the list in, setCityListener sets the receiver, and clear empties the current list in
 * place.
 */
package app.recognition.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.data.CityInfo;

import app.recognition.identify.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.stub.StubCallback;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Lists search results and reports the tapped city through StubCallback.
 */
public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.SearchCityViewHolder> {

    private List<CityInfo> cities;
    /**
     * Stays null until setCityListener is called, and taps before that are ignored.
     */
    private StubCallback listener;

    public SearchCityAdapter() {
    }

    private void onCityClick(CityInfo data) {
        if (listener != null) {
            listener.onResult(data);
        }
    }


    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    @NonNull
    @Override
    public SearchCityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_search_city, parent, false);
        return new SearchCityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchCityViewHolder holder, int position) {
        CityInfo data = cities.get(position);
        // A null entry skips both the name and the click wiring.
        if (data != null) {
            if (StringUtils.isEmpty(data.getLocationName())) {
                holder.nameView.setText("");
            } else {
                holder.nameView.setText(data.getLocationName());
            }

            // The lambda captures this row's CityInfo, which onCityClick forwards through
            // onResult.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                onCityClick(data);
            });

        }
    }


    /**
     * Empties the same list that was passed to setCities, so the caller's list is emptied too; a
     * list that does not support clear throws here. With no list set, it does nothing and skips
     * the refresh.
     */
    public void clear() {
        if (cities != null) {
            cities.clear();
            notifyDataSetChanged();
        }
    }


    public void setCityListener(StubCallback cityPickListener) {
        listener = cityPickListener;
    }

    public class SearchCityViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        public SearchCityViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_city_name);
        }
    }

    /**
     * Keeps the caller's list by reference and redraws all rows.
     */
    public void setCities(List<CityInfo> list) {
        cities = list;
        notifyDataSetChanged();
    }
}
