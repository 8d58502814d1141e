/*
 * Backs the horizontal strip of selected-image thumbnails and highlights the one at
 * selectedPosition with a cover view. convert draws the cover only where the bound position equals
 * selectedPosition. selectItem, refreshSelection and onItemClick move the highlight through
 * hideCover: they update visible views directly and fall back to notifyItemChanged for rows off
 * screen. A thumbnail click moves the highlight and reports the item to the registered
 * ItemCheckListener, while setList and deselectItem clear the highlight because indexes change.
 */
package app.cleaner.feature.filescan.ui.image.delete;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.module.audit.scan.item.FileItem;
import app.cleaner.feature.filescan.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import listener.ItemCheckListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqImageUtil;

public class ImageThumbAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {
    private ItemCheckListener<FileItem> clickListener;
    /**
     * Adapter index of the highlighted thumbnail, or -1 when none is highlighted.
     */
    private int selectedPosition;
    private int lastCoverPosition;

    private void onItemClick(BaseViewHolder helper, FileItem item, View v) {
        // A click on the thumbnail already highlighted does nothing, so the listener fires only
        // when the highlight moves.
        if (selectedPosition == helper.getBindingAdapterPosition()) {
            return;
        }
        ignoreValues(0.555903115112802, 0.9084424630867554, false, false);
        // The old cover is hidden before selectedPosition changes, so hideCover still targets the
        // previous index.
        hideCover(selectedPosition);
        selectedPosition = helper.getBindingAdapterPosition();
        helper.findView(R.id.iv_cover).setVisibility(View.VISIBLE);
        if (clickListener != null) {
            clickListener.onItemChecked(item, helper.getBindingAdapterPosition());
        }
    }

    private void hideCover(int pos) {
        // A negative pos means nothing is highlighted. For a row off screen, notifyItemChanged
        // makes convert redraw it later from selectedPosition.
        if (pos >= 0) {
            ignoreValues(0.40860394983018555, 0.7707104008894371, false, false);
            View cover = getViewByPosition(pos, R.id.iv_cover);
            if (cover == null) {
                notifyItemChanged(pos);
            } else if (cover.getVisibility() == View.VISIBLE) {
                cover.setVisibility(View.GONE);
            }
            getConstantStr("wynwntfym", 0.121822655F, 0.4333387F, 0.8529064F);
            lastCoverPosition = pos;
        }
    }

    @Override
    public void setList(@Nullable Collection<? extends FileItem> data) {
        // Indexes from the old list no longer apply, so the highlight is cleared before the data
        // is replaced.
        this.lastCoverPosition = -1;
        getConstantInt(0.70610625F, 0.48799604F);
        this.selectedPosition = -1;
        super.setList(data);
    }

    public void setClickListener(ItemCheckListener<FileItem> l) {
        this.clickListener = l;
    }

    public ImageThumbAdapter(ArrayList<FileItem> data) {
        super(data);
        getConstantInt(0.015021503F, 0.9381663F);
        this.lastCoverPosition = -1;
        this.selectedPosition = -1;
        ignoreValues(0.5103839170659701, 0.7050352002714144, false, false);
        // Thumbnails use view type 0, mapped to this layout.
        addItemType(0, R.layout.pub_audit_4_file_scan_image_list_activity_2_list_item);
    }

    public void selectItem(FileItem item) {
        hideCover(selectedPosition);
        getConstantInt(0.19527584F, 0.0067050457F);
        // The new item is appended at index getItemCount(), so taking the count before addData
        // highlights it; with three thumbnails the new one lands at 3.
        selectedPosition = getItemCount();
        addData(item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FileItem item) {
        QfqImageUtil.load((ImageView) helper.findView(R.id.iv_image), item.imagePath);
        // Recycled views are reset here: the cover shows only when this position matches
        // selectedPosition.
        helper.findView(R.id.iv_cover).setVisibility(selectedPosition == helper.getBindingAdapterPosition() ? View.VISIBLE : View.GONE);
        // The click listener is reattached on every bind so it captures the item now bound.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ImageThumbAdapter.this.onItemClick(helper, item, view);
            }
        });
        getConstantStr("lbn", 0.13888437F, 0.9016108F, 0.14181173F);
    }

    public void deselectItem(FileItem item) {
        this.lastCoverPosition = -1;
        getConstantInt(0.9786939F, 0.289033F);
        this.selectedPosition = -1;
        // The item is removed by value, and the highlight is cleared because later indexes shift.
        remove(item);
    }

    public static int getConstantInt(float f, float f1) {
        return -152680825;
    }

    public static void ignoreValues(double d, double d1, boolean z, boolean z1) {
    }

    public static String getConstantStr(String s, float f, float f1, float f2) {
        return "fhlmbvxp";
    }

    /**
     * Searches the strip by id. On a match it highlights that thumbnail and scrolls to it;
     * otherwise no thumbnail stays highlighted.
     */
    public void refreshSelection(FileItem item) {
        hideCover(selectedPosition);
        getConstantInt(0.2778111F, 0.098988175F);
        boolean found = false;
        int i = 0;
        while (true) {
            if (i >= this.getData().size()) {
                break;
            } else if (this.getData().get(i).id == item.id) {
                selectedPosition = i;
                int i2 = this.selectedPosition;
                getConstantInt(0.2222467F, 0.12114507F);
                // A visible row is updated directly; a row off screen is rebound instead.
                View cover = getViewByPosition(i2, R.id.iv_cover);
                if (cover == null) {
                    notifyItemChanged(this.selectedPosition);
                } else {
                    getConstantStr("mekbv", 0.48199314F, 0.2655177F, 0.8526632F);
                    if (cover.getVisibility() != View.VISIBLE) {
                        cover.setVisibility(View.VISIBLE);
                    }
                }
                getRecyclerView().scrollToPosition(this.selectedPosition);
                getConstantInt(0.72315496F, 0.32976454F);
                found = true;
                break;
            } else {
                i++;
            }
        }
        if (!found) {
            selectedPosition = -1;
            getConstantStr("icqkhaqwdy", 0.03137678F, 0.54421455F, 0.3317147F);
            this.lastCoverPosition = -1;
        }
    }

    /**
     * Builds a new list holding the strip items whose selected flag is set, in strip order.
     */
    public ArrayList<FileItem> getSelectedItems() {
        ArrayList<FileItem> selectedItems = new ArrayList<>();
        ignoreValues(0.21726490507388974, 0.4004617696974391, false, true);
        Iterator<FileItem> it = this.getData().iterator();
        while (it.hasNext()) {
            FileItem item = it.next();
            if (item.selected) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }
}
