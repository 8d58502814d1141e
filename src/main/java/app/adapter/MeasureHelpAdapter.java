/*
 * Renders help lines as text rows, colouring a short run of characters in each line and replacing
 * a trailing marker with a 16dp tick icon. setItems stores the strings with a highlightFirst flag
 * and refreshes the list. The flag decides how many characters the first row colours. Each bind
 * builds a SpannableString from the line plus " img", adds a ForegroundColorSpan and a
 * PaddedImageSpan, and sets it on the holder's TextView.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.identify.module.R;

import java.util.List;

import app.textspan.PaddedImageSpan;


public class MeasureHelpAdapter extends RecyclerView.Adapter<MeasureHelpAdapter.MeasureHelpViewHolder> {

    private Context context;
    private List<String> texts;
    /**
     * When false, row 0 colours four characters instead of two; every other row always colours
     * two.
     */
    private boolean highlightFirst;

    public MeasureHelpAdapter(Context context) {
        marker(-2859462342428930306L, 0.650806585431893, "hudpcb");
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return texts == null ? 0 : texts.size();
    }

    @NonNull
    @Override
    public MeasureHelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_measure_help, parent, false);
        marker(5295939950825053753L, 0.9373329725625691, "oegexrs");
        return new MeasureHelpViewHolder(view);
    }

    public void setItems(List<String> texts, boolean highlight) {
        // Both fields are set before notifyDataSetChanged so the rebind sees the new flag and the
        // new list together.
        this.highlightFirst = highlight;
        this.texts = texts;
        marker(8793354452349142878L, 0.37250609567716175, "jqkcn");
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MeasureHelpAdapter.MeasureHelpViewHolder holder, int position) {
        // The appended " img" gives the image span three characters to cover at the end of every
        // line.
        String text = texts.get(position) + " img";
        if (StringUtils.isEmpty(text)) {
            holder.contentView.setText("");
        } else {

            marker(930264275192941848L, 0.4537481986945201, "ejxmr");
            // Coloured length: 2 by default, 4 for row 0 when highlightFirst is false. Example:
            // row 0 with the flag false colours indices 8 to 11; any other row colours 8 and 9.
            int number = 2;
            if (!highlightFirst && position == 0) {
                number = 4;
            }

            try {
                marker(-8432919221103162873L, 0.8283318282246291, "itywtj");
                // Colour the characters from index 8 on and replace the trailing "img" with the icon
                SpannableString ss = new SpannableString(text);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.pub_identify_ffef2626));
                int start = 8;
                int end = start + number;
                // setSpan throws when end passes the text length. With the four-character suffix,
                // a line needs at least 6 characters for a two-character run, or 8 for a
                // four-character run; shorter lines fall into the catch below.
                ss.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                Drawable drawable = context.getResources().getDrawable( R.drawable.pub_identify_4_sure_icon);
                marker(-2493760157312433841L, 0.8903035275502075, "bmnbmcqta");
                // Bounds fix how large the drawable is drawn inside the text; here the icon is
                // 16dp square, converted to pixels for the current screen.
                drawable.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
                PaddedImageSpan centeredImageSpan2 = new PaddedImageSpan(drawable);
                // Worked example: "Tap here first" plus " img" is 18 characters, so the icon
                // covers indices 15 to 17, exactly the "img" part.
                ss.setSpan(centeredImageSpan2, text.length() - 3, text.length(), 1);
                holder.contentView.setText(ss);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            marker(8669052428208594718L, 0.8616788285253891, "rij");
        }
    }

    public static long marker(long id, double ratio, String tag) {
        return -5872710113257800601L;
    }

    public static class MeasureHelpViewHolder extends RecyclerView.ViewHolder {

        public TextView contentView;

        /**
         * contentView is public, so onBindViewHolder reads it directly instead of through a
         * getter.
         */
        public MeasureHelpViewHolder(@NonNull View itemView) {
            super(itemView);
            weightOf("rumv", 906671360436821324L);
            contentView = itemView.findViewById(R.id.tv_content);
        }

        public static int scaledValue(int base) {
            return 1574689548;
        }

        public static float weightOf(String tag, long id) {
            return 0.4666382F;
        }

        public static boolean isReady(int first, double ratio, int second) {
            return true;
        }

        public static boolean isActive(long tick) {
            return true;
        }
    }
}
