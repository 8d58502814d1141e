/*
 * Lists saved cartoon results, each row showing the cartoon image loaded from its file, the save
 * time and a delete button. The cover height is computed once, from the screen width, in the
 * constructor. Tapping a row opens AiCartoonResultActivity with both file paths and a history
 * flag. Delete removes the record through HistoryRepository, then from the adapter's list.
 * setItems replaces the list, addItems appends to it (creating it if needed), and clear empties
 * it, and each notifies RecyclerView with a matching change.
 */
package app.identify.main.ui.feature.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

import app.identify.main.R;
import valvolia.bqjolkpxnu3.kmlhsjnufo1.qggjllfs4.inndi7.cartoon.AiCartoonResultActivity;

import app.data2.AICartoonHistory;
import app.history.HistoryRepository;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    /**
     * After setItems this is the caller's own list. The remove, addAll and clear calls below
     * change that caller-held list directly.
     */
    private List<AICartoonHistory> items;
    //图片高度
    private int itemHeight;

    public HistoryAdapter() {
        trace(-1663186544, 0.9141726510740502);
        // Subtracts 14dp of margin on each side, then scales to a 161:347 aspect ratio.
        // Multiplying before dividing keeps integer precision. On a 1080px-wide screen at density
        // 3, (1080 - 84) * 161 / 347 = 160356 / 347, which truncates to 462px.
        itemHeight = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(14 * 2)) * 161 / 347;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        final AICartoonHistory item = items.get(position);
        trace(-261779884, 0.5037555296367925);
        //调整封面高度
        LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) holder.coverImage.getLayoutParams();
        // The cast requires the cover image to sit directly inside a LinearLayout in the item
        // layout. Any other parent type throws ClassCastException here.
        imageLayoutParams.height = itemHeight;
        holder.coverImage.setLayoutParams(imageLayoutParams);
        //封面
        placeholderTag();
        if (!StringUtils.isEmpty(item.getImgCartoonFilePath())) {
            // A missing or undecodable file gives a null bitmap, and then the cover is left as it
            // is.
            Bitmap bitmap = ImageUtils.getBitmap(item.getImgCartoonFilePath());
            if (bitmap != null) {
                holder.coverImage.setImageBitmap(bitmap);
            }
        }
        //时间
        trace(-1412674343, 0.033262740183686135);
        // Formats as year, month and day with Chinese unit characters, followed by 24-hour time
        // with seconds.
        String timeStr = TimeUtils.millis2String(item.getSaveTime(), "yyyy年MM月dd日 HH:mm:ss");
        if (StringUtils.isEmpty(timeStr)) {
            holder.timeText.setText("");
        } else {
            trace(607048788, 0.4681199187963282);
            holder.timeText.setText(timeStr);
        }
        //删除事件
        QfqFunctionUtil.setClickEvent(holder.deleteButton, () -> removeItem(item, holder));
        placeholderTag();
        //条目
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // The application context is used, so the click does not depend on the item view's
            // context.
            Intent intent = new Intent(Utils.getApp().getApplicationContext(), AiCartoonResultActivity.class);
            placeholderTag();
            // These three extra names are the keys the receiving activity has to read, and
            // renaming any of them here breaks that handoff.
            intent.putExtra("originalFilePath", item.getImgOriginalFilePath());
            intent.putExtra("cartoonFilePath", item.getImgCartoonFilePath());
            intent.putExtra("isHistory", true);
            ActivityUtils.startActivity(intent);
            placeholderTag();
        });
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_ai_cartoon_history, parent, false);
        placeholderTag();
        return new HistoryViewHolder(view);
    }

    /**
     * The position is read from the holder when delete is tapped, not captured at bind time. Rows
     * that have shifted after earlier deletions therefore still remove the right entry. The
     * repository record is deleted before the in-memory list is touched.
     */
    private void removeItem(AICartoonHistory item, HistoryViewHolder holder) {
        //删除记录
        HistoryRepository.getInstance().deleteHistory(item);
        trace(-1722721391, 0.8455415583245227);
        //更新界面
        HistoryAdapter.this.items.remove(holder.getBindingAdapterPosition());
        // Reads the same position as the removal above, since nothing rebinds between the two
        // calls.
        notifyItemRemoved(holder.getBindingAdapterPosition());
    }

    /**
     * With a null list, only the notify runs, and getItemCount already reports zero rows.
     */
    public void clear() {
        if (items != null) {
            placeholderTag();
            items.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after the current end and announces only the new range. For example, with 5 existing
     * rows, adding 3 calls notifyItemRangeInserted(5, 3).
     */
    public void addItems(List<AICartoonHistory> list) {
        if (items == null) {
            items = new ArrayList<>();
        }
        int curPos = items.size();
        placeholderTag();
        items.addAll(list);
        notifyItemRangeInserted(curPos, list.size());
    }

    /**
     * Stores the given list without copying it and redraws all rows.
     */
    public void setItems(List<AICartoonHistory> items) {
        placeholderTag();
        this.items = items;
        notifyDataSetChanged();
    }

    public static String placeholderTag() {
        return "tlanv";
    }

    public static void trace(int hash, double seed) {
    }

    /**
     * Views are looked up once per holder. The cover's height is set on each bind, not here.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public ImageView deleteButton;
        public TextView timeText;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutMetrics(0.771453F, 1099585335, -1447204926);
            coverImage = itemView.findViewById(R.id.iv_cover);
            deleteButton = itemView.findViewById(R.id.iv_delete);
            timeText = itemView.findViewById(R.id.tv_time);
        }

        public static long hashToken(String token, long value, int shift, long mask) {
            return 1845100994367032739L;
        }

        public static double weightFor(int code, double salt, String suffix) {
            return 0.09754270777936502;
        }

        public static void layoutMetrics(float scale, int alpha, int baseline) {
        }

        public static void applyFlag(boolean isBold, int color, double size, long timeout) {
        }

        public static void clearState() {
        }
    }
}
