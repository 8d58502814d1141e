/*
 * Shows help lines as text with a red highlight and a trailing check icon. setData sets the list
 * and a flag that decides how wide the first row's highlight is. Each bind appends a placeholder,
 * colours a span that starts at offset 8 and puts the icon over the placeholder.
 */
package app.recognition.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.textspan.PaddedImageSpan;

import app.recognition.identify.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;


public class MeasureHelpAdapter extends RecyclerView.Adapter<MeasureHelpAdapter.MeasureHelpViewHolder> {

    private Context context;
    private List<String> items;
    /**
     * When false, row 0 gets a four-character highlight, and every other row gets two.
     */
    private boolean indentFirst;

    public MeasureHelpAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MeasureHelpViewHolder holder, int position) {
        // The appended " img" gives the icon span a three-character target at the very end of the
        // string.
        String text = items.get(position) + " img";
        if (StringUtils.isEmpty(text)) {
            holder.contentView.setText("");
        } else {
            // the first item highlights four characters unless the flag is set
            int length = 2;
            if (!indentFirst && position == 0) {
                length = 4;
            }

            try {
                // Example: "abcdefghijkl" becomes 16 characters; at row 0 with the flag false, red
                // covers offsets 8 to 12 ("ijkl") and the icon covers 13 to 16. A line too short
                // to reach offset 8 plus the highlight length makes setSpan throw, and the catch
                // then leaves the row's text unchanged.
                SpannableString content = new SpannableString(text);
                content.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.pub_identify_ffef2626)), 8, 8 + length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                Drawable drawable = context.getResources().getDrawable(R.drawable.pub_identify_4_sure_icon);
                // The bounds must be set before the span draws the drawable; here they are 16 by
                // 16 dp, converted to pixels.
                drawable.setBounds(0, 0, SizeUtils.dp2px(16f), SizeUtils.dp2px(16f));
                PaddedImageSpan span = new PaddedImageSpan(drawable);
                // the trailing "img" placeholder is replaced by the icon
                content.setSpan(span, text.length() - 3, text.length(), ImageSpan.ALIGN_BASELINE);
                holder.contentView.setText(content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setData(List<String> helpItems, boolean addFlag) {
        // Both fields are replaced before a single full refresh, so every row is redrawn with the
        // new flag.
        indentFirst = addFlag;
        items = helpItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MeasureHelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_measure_help, parent, false);
        return new MeasureHelpViewHolder(view);
    }

    public class MeasureHelpViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView;

        public MeasureHelpViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }
}
