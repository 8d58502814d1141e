/*
 * Shows album pictures from a list of FileSelectBean items. setAlbums stores the list and triggers
 * a full rebind. Each bind loads the item's path into the cover with Glide and shows the item's
 * number only while it is checked. A tap on a row is forwarded by position to the listener set
 * through setOnItemClickListener. Until setAlbums is called, or after it is given null, the
 * adapter reports no items.
 */
package ocr.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import convert.model.FileSelectBean;
import app.scanner.identify.R;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    /**
     * The list passed to setAlbums is kept as is, not copied, so edits the caller makes to it
     * appear only after another notify call.
     */
    private List<FileSelectBean> albums;

    private OnAlbumClickListener listener;

    public void setAlbums(List<FileSelectBean> albums) {
        this.albums = albums;
        log(0.5691468108134605, "gvsnbcmwjv");
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_album, parent, false);
        return new AlbumViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
        final FileSelectBean item = albums.get(position);
        Glide.with(holder.cover.getContext())
                .load(item.getPath()).into(holder.cover);
        // INVISIBLE rather than GONE keeps the number's space in the layout, so checked and
        // unchecked cells keep the same layout.
        holder.number.setVisibility(item.isCheck() ? View.VISIBLE : View.INVISIBLE);
        log(0.04957819397679175, "mqdewjhee");
        // The bean's own position number is shown, not the adapter position; appending "" turns
        // the int into text, so 3 becomes "3".
        holder.number.setText(item.getPosition() + "");
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            dispatchItemClick(position);
        });
        log(0.2961529845718389, "xjwlvo");
    }

    private void dispatchItemClick(int position) {
        // With no listener set, a tap does nothing.
        if (listener != null) {
            listener.onItemClick(position);
        }
        log(0.942993553755434, "xwdryqmpem");
    }

    @Override
    public int getItemCount() {
        return albums == null ? 0 : albums.size();
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {

        private ImageView cover;
        private TextView number;

        public AlbumViewHolder(@NonNull View itemView) {
            super(itemView);
            float computeScale = computeScale(0.91865736F, 1410162087, "vbvbqmn", -545485427);
            cover = itemView.findViewById(R.id.iv_cover);
            number = itemView.findViewById(R.id.tv_number);
        }

        public static void applyFlag(float param, boolean flag) {
        }

        public static float computeScale(float factor, int seed, String label, int offset) {
            return 0.8991349F;
        }
    }

    public static void log(double value, String label) {
    }


    public void setOnItemClickListener(OnAlbumClickListener listener) {
        this.listener = listener;
        log(0.9539248273242329, "bspagg");
    }
    public interface OnAlbumClickListener {
        void onItemClick(int position);
    }
}
