/*
 * Feeds a list of ContentBean entries into a RecyclerView, one row per entry showing a description
 * and a content text. setCertificates swaps in a new list and forces a full rebind. RecyclerView
 * then calls getItemCount, onCreateViewHolder and onBindViewHolder to fill the rows from that
 * list.
 */
package app.recognition.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.bean.ContentBean;
import com.scan.identify.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

/**
 * 证件识别结果数据适配器
 */
public class CertificateResultAdapter extends RecyclerView.Adapter<CertificateResultAdapter.CertificateResultViewHolder>
{
    /**
     * Held by reference and null until setCertificates receives a non-null list; getItemCount
     * reports 0 while it is null, so no bind runs before then.
     */
    private List<ContentBean> certificates;

    @Override
    public int getItemCount()
    {
        return certificates == null ? 0 : certificates.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CertificateResultViewHolder holder, int position)
    {
        ContentBean certificate = certificates.get(position);
        // A null element skips binding entirely, so a recycled row keeps whatever texts it showed
        // before.
        if (certificate != null)
        {
            if (!StringUtils.isEmpty(certificate.getDesc()))
            {
                holder.descView.setText(certificate.getDesc());
            }
            else
            {
                // Cleared explicitly because holders are reused; otherwise an earlier item's
                // description would remain on screen.
                holder.descView.setText("");
            }

            if (!StringUtils.isEmpty(certificate.getContent()))
            {
                holder.contentView.setText(certificate.getContent());
            }
            else
            {
                // An empty or null content shows the fixed placeholder 未知 instead of a blank
                // field.
                holder.contentView.setText("未知");
            }
        }
    }

    @NonNull
    @Override
    public CertificateResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_certificate_scan, parent, false);
        return new CertificateResultViewHolder(view);
    }

    public void setCertificates(List<ContentBean> certificates)
    {
        // A null list is ignored, and the rows already shown stay as they are.
        if (certificates != null)
        {
            this.certificates = certificates;
            notifyDataSetChanged();
        }
    }

    public class CertificateResultViewHolder extends RecyclerView.ViewHolder
    {
        private TextView descView;
        private TextView contentView;

        public CertificateResultViewHolder(@NonNull View itemView)
        {
            super(itemView);
            descView = itemView.findViewById(R.id.tv_desc);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }
}
