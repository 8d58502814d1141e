/*
 * Adapts a list of ADItemData to list rows, with getCount and getItem tolerating a null list. For
 * each row, getView constructs or recycles a b, binds the item through ຈ, and attaches a click
 * listener that forwards to whatever listener was last set with setListener.
 */
package app.adlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vivo.ad.model.ADItemData;
import com.vivo.mobilead.unified.base.view.n.b;

import java.util.List;

import app.adwidget.NetworkChecker;

public class AdListAdapter extends BaseAdapter {

    private Context context;
    private List<ADItemData> adList;

    public AdListAdapter(Context context, List<ADItemData> data){
        this.context = context;
        this.adList = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks getView for no rows.
        if(adList != null){
            return adList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        if(adList != null){
            return adList.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only views made here carry a ViewHolder tag, so a recycled convertView can be cast back
        // without a check.
        if(null == convertView){
            convertView = new b(context,position);
            viewHolder = new ViewHolder();
            viewHolder.widget = (b) convertView;
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ADItemData adItemData = adList.get(position);
        if(adItemData != null){
            viewHolder.widget.ຈ(adItemData);
            // The listener field is read at click time, so a setListener call made after binding
            // still takes effect. The forwarded position is the callback's own parameter, which
            // shadows the adapter position.
            viewHolder.widget.setOnADWidgetItemClickListener(new NetworkChecker() {
                @Override
                public void onItemClick(View view, int position, int x, int y, int rx , int ry , boolean isSwipe) {
                    if(listener != null){
                        listener.onItemClick(view, position, x, y, rx, ry, isSwipe);
                    }
                }
            });
        }
        return convertView;
    }


    public static class ViewHolder{
        public b widget;
    }

    private NetworkChecker listener;

    public void setListener(NetworkChecker listener) {
        this.listener = listener;
    }
}
