/*
 * A RecyclerView adapter that shows one row per CardInfoBean, with a logo, an age label and a
 * content line. setItems swaps in the whole list and redraws every row. Each bind copies the
 * bean's fields into the views that the row's holder cached. Tapping a row passes that row's bean
 * to the listener given to setListener. With no listener, a tap does nothing, and with no list the
 * adapter shows zero rows.
 */
package com.app.identify.ui.transform.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.R;
import app.bean.CardInfoBean;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AgeSelectAdapter extends RecyclerView.Adapter<AgeSelectAdapter.SelectAgeViewHolder> {

    /**
     * Stays null until setItems is called, and getItemCount reports 0 in that case. The caller's
     * list is held by reference, so later edits to it only appear after another notify.
     */
    private List<CardInfoBean> items;
    private AgeSelectListener listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SelectAgeViewHolder holder, int position) {
        CardInfoBean cardInfoBean = items.get(position);
        if (cardInfoBean != null) {
            if (!StringUtils.isEmpty(cardInfoBean.getLogo())) {
                // The logo is stored as a drawable resource name
                int resId = ResourceUtils.getDrawableIdByName(cardInfoBean.getLogo());
                holder.getLogoImage().setImageResource(resId);
            }
            // The numeric age is concatenated with a fixed suffix, so an age of 18 is shown as
            // "18" followed by that character.
            holder.getAgeText().setText(cardInfoBean.getAge() + "岁");
            if (!StringUtils.isEmpty(cardInfoBean.getContent())) {
                holder.getContentText().setText(cardInfoBean.getContent());
            }
            // The lambda captures the bean itself, not the position, so the listener receives the
            // object that was bound to this row.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                notifySelected(cardInfoBean);
            });
        }
    }

    /**
     * Silently does nothing when no listener has been registered.
     */
    private void notifySelected(CardInfoBean cardInfoBean) {
        if (listener != null) {
            listener.onAgeSelected(cardInfoBean);
        }
    }

    public void setListener(AgeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list reference and triggers a full rebind of every visible row.
     */
    public void setItems(List<CardInfoBean> cardInfoBeans) {
        items = cardInfoBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SelectAgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_age, parent, false);
        return new SelectAgeViewHolder(view);
    }

    /**
     * Looks up the three child views once, when the holder is created, so each bind avoids
     * repeated findViewById calls.
     */
    public class SelectAgeViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView logoImage;
        private AppCompatTextView ageText;
        private AppCompatTextView contentText;

        public SelectAgeViewHolder(@NonNull View itemView) {
            super(itemView);
            logoImage = itemView.findViewById(R.id.iv_logo);
            ageText = itemView.findViewById(R.id.tv_age);
            contentText = itemView.findViewById(R.id.tv_content);
        }

        public AppCompatImageView getLogoImage() {
            return logoImage;
        }

        public AppCompatTextView getAgeText() {
            return ageText;
        }

        public AppCompatTextView getContentText() {
            return contentText;
        }
    }

    public interface AgeSelectListener {
        public void onAgeSelected(CardInfoBean cardInfoBean);
    }
}
