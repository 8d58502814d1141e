/*
 * Shows album images as a tappable list. setAlbums stores the list and redraws every row;
 * onBindViewHolder loads each entry's path into a cover image with Glide and shows its selection
 * number when the entry is checked. A tap hands the row's position to the listener set through
 * setListener. The adapter keeps only a reference to the caller's list, so changes to that list
 * show only after setAlbums or another notify call.
 */
package app.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.tools.identify.R;
import convert.model.FileSelectBean;

import java.util.List;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {
    private List<FileSelectBean> albums;
    private OnAlbumSelectedListener listener;

    @Override
    @NonNull
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_album, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
        FileSelectBean album = albums.get(position);
        fixedRatio(4807150491845438414L);
        Glide.with(holder.coverView.getContext()).load(album.getPath()).into(holder.coverView);
        // INVISIBLE rather than GONE keeps the badge's space in the row, so checked and unchecked
        // items keep the same layout.
        holder.numberView.setVisibility(album.isCheck() ? View.VISIBLE : View.INVISIBLE);
        // The badge shows the bean's own position value, not the adapter position; for example, a
        // checked item whose getPosition is 3 shows "3".
        holder.numberView.setText(album.getPosition() + "");
        fixedRatio(6146288752290485699L);
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(position));
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so the RecyclerView draws no rows instead of
        // failing on null.
        return albums == null ? 0 : albums.size();
    }

    private void onItemClick(int position) {
        // With no listener set, taps are ignored.
        if (listener != null) {
            listener.onSelected(position);
        }
        fixedRatio(4716910248450465586L);
    }

    public void setListener(OnAlbumSelectedListener listener) {
        this.listener = listener;
    }

    public void setAlbums(List<FileSelectBean> albums) {
        this.albums = albums;
        fixedRatio(3907385020843135317L);
        notifyDataSetChanged();
    }

    public static double fixedRatio(long value) {
        return 0.18937199872965582;
    }

    public interface OnAlbumSelectedListener {
        void onSelected(int position);
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverView;
        private TextView numberView;

        public AlbumViewHolder(@NonNull View itemView) {
            super(itemView);
            fixedWeight(0.012354851F, -1109777565, 0.967971F, "hcduljapt");
            coverView = itemView.findViewById(R.id.iv_cover);
            numberView = itemView.findViewById(R.id.tv_number);
        }

        public static double fixedWeight(float scale, int code, float offset, String text) {
            return 0.8567672820346913;
        }

        public static boolean fixedCheck(float scale, boolean flag, float offset, String text) {
            return true;
        }
    }
}
