/*
 * Lists ResultBean matches in a RecyclerView. Each row shows a cover image loaded with Glide, a
 * name, and a similarity text built from a string resource prefix and the score as a percentage.
 * The host supplies data through setResults and reacts to taps through ImageActionListener. A tap
 * on the cover reports the image URL, and a tap elsewhere on the row reports the name and
 * description.
 */
package app.recognition.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.identify.R;
import app.bean.ResultBean;
import app.indicator.view.RoundImageView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;

import com.bumptech.glide.Glide;

import u3ba.u3dde;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Adapter for displaying similar images from identification results
 */
public class SimilarImageAdapter extends RecyclerView.Adapter<SimilarImageAdapter.IdentifyImgSimilarViewHolder>
{
    private List<ResultBean> results;
    /**
     * Only used to fetch the similarity prefix string; if the context has been collected, the row
     * shows the percentage alone.
     */
    private WeakReference<Context> contextRef;
    private ImageActionListener listener;

    /**
     * Both callbacks fire only for results that carry baike info, and only while a listener is
     * set.
     */
    public interface ImageActionListener 
    {
        void onImageClick(String imageUrl);
        void onDetailClick(String title, String description);
    }

    public SimilarImageAdapter(Context context) 
    {
        this.contextRef = new WeakReference<>(context);
    }

    public void setResults(List<ResultBean> results) 
    {
        this.results = results;
        notifyDataSetChanged();
    }

    public void setListener(ImageActionListener listener) 
    {
        this.listener = listener;
    }

    @Override
    public int getItemCount() 
    {
        return results == null ? 0 : results.size();
    }

    @Override
    public void onBindViewHolder(@NonNull IdentifyImgSimilarViewHolder holder, int position) 
    {
        ResultBean resultBean = results.get(position);
        // A new options object is built on every bind and applied to both load branches below.
        u3dde options = new u3dde();
        options.㜦(R.drawable.pub_identify_4_img_default_cover_2);
        
        // A null baike info or an empty image URL takes the second branch, which is given the
        // default cover drawable instead of a URL.
        if (resultBean.getBaike_info() != null && !StringUtils.isEmpty(resultBean.getBaike_info().getImage_url())) 
        {
            Glide.with(holder.cover.getContext())
                    .㭐(options)
                    .load(resultBean.getBaike_info().getImage_url())
                    .into(holder.cover);
        } 
        else 
        {
            Glide.with(holder.cover.getContext())
                    .㭐(options)
                    .ᣛ(R.drawable.pub_identify_4_img_default_cover_2)
                    .into(holder.cover);
        }

        holder.nameView.setText(resultBean.getName());

        StringBuilder stringBuilder = new StringBuilder();
        Context context = contextRef == null ? null : contextRef.get();
        String pre = context == null ? null : context.getString(R.string.pub_identify_similarity);

        String ssStr = formatScore(resultBean.getScore());

        if (!StringUtils.isEmpty(pre)) 
        {
            stringBuilder.append(pre);
        }

        if (!StringUtils.isEmpty(ssStr)) 
        {
            stringBuilder.append(ssStr);
        }

        holder.similarityView.setText(stringBuilder);

        // The cover is a child of the row, so it gets its own handler for the image action, while
        // the row's handler carries the detail action.
        QfqFunctionUtil.setClickEvent(holder.cover, () -> dispatchImageClick(resultBean));
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchDetailClick(resultBean));
    }

    private void dispatchImageClick(ResultBean resultBean)
    {
        // The URL passed on may still be null or empty; only the baike info itself is checked.
        if (resultBean.getBaike_info() != null && listener != null)
        {
            listener.onImageClick(resultBean.getBaike_info().getImage_url());
        }
    }

    private void dispatchDetailClick(ResultBean resultBean)
    {
        if (resultBean.getBaike_info() != null && listener != null)
        {
            listener.onDetailClick(resultBean.getName(), resultBean.getBaike_info().getDescription());
        }
    }

    /**
     * Multiplies the score by 100 and keeps at most two decimals. For example, 0.8734 gives
     * 87.34%, and 0.5 gives 50% because the pattern drops trailing zeros.
     */
    private String formatScore(double score) 
    {
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        double d = score * 100;
        return decimalFormat.format(d) + "%";
    }

    @NonNull
    @Override
    public IdentifyImgSimilarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) 
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.pub_identify_4_item_layout_identify_img_similar, parent, false);
        return new IdentifyImgSimilarViewHolder(view);
    }

    public class IdentifyImgSimilarViewHolder extends RecyclerView.ViewHolder
    {
        public RoundImageView cover;
        public TextView nameView;
        public TextView similarityView;

        public IdentifyImgSimilarViewHolder(@NonNull View itemView) 
        {
            super(itemView);

            cover = itemView.findViewById(R.id.iv_cover);
            nameView = itemView.findViewById(R.id.tv_name);
            similarityView = itemView.findViewById(R.id.tv_similarity);
        }
    }
}
