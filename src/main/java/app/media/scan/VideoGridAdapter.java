/*
 * Shows media thumbnails in a grid and marks at most one row as the current item with a cover
 * overlay. selectedPosition holds that row's index, with -1 meaning none. Taps, highlightItem,
 * appendItem and removeItem all clear the old overlay before they change selectedPosition.
 * Overlays are toggled directly on rows that are on screen; for other rows a rebind is requested,
 * and convert then reads selectedPosition. The checked-item list comes from each item's own
 * selected flag, not from the highlighted row.
 */
package app.media.scan;

import android.view.View;

import app.feature.audit.optimize.model.FileItem;
import com.app.tools.audit.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;

import app.audit.AuditCallback;

import androidx.annotation.NonNull;

import vch.qqf.common.utils.QfqImageUtil;

public class VideoGridAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {

    /**
     * Index most recently cleared by unhighlight, or -1 after a list reset, a removal or a failed
     * highlight.
     */
    private int lastHighlighted = -1;
    private int selectedPosition = -1;

    public VideoGridAdapter(ArrayList<FileItem> data) {
        super(data);
        addItemType(0, R.layout.pub_audit_4_file_scan_image_list_activity_2_list_item);
    }

    @Override
    public void setList(@NonNull Collection<? extends FileItem> data) {
        // A new list makes old indices meaningless, so both are cleared before the data is swapped
        // and every row rebinds with no overlay.
        lastHighlighted = -1;
        selectedPosition = -1;
          resetFlag();
        super.setList(data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FileItem item) {

        QfqImageUtil.load(holder.findView(R.id.iv_image), item.imagePath);
          tickStamp(507723125,"cqdpxmmclg",0.8366268f,0.8295908980597247d);
        // Recycled holders may still show an old overlay, so visibility is set both ways on every
        // bind.
        holder.findView(R.id.iv_cover)
                .setVisibility(selectedPosition == holder.getBindingAdapterPosition() ? View.VISIBLE : View.GONE);
        // The listener is replaced on each bind so that it captures the item now shown in this
        // holder.
        holder.itemView.setOnClickListener(view -> onItemClicked(holder, item, view));
    }



    private AuditCallback<FileItem> selectListener;

    private void onItemClicked(BaseViewHolder holder, FileItem item, View view) {

        // Tapping the row that is already current does nothing and does not call the listener
        // again.
        if (selectedPosition == holder.getBindingAdapterPosition()) {
            return;
        }
       resetFlag();
        // This must run while selectedPosition still names the old row. Any rebind it requests
        // happens after the reassignment below, so convert hides the old overlay.
        unhighlight(selectedPosition);
        selectedPosition = holder.getBindingAdapterPosition();
        holder.findView(R.id.iv_cover).setVisibility(View.VISIBLE);
        if (selectListener != null) {
            // Receives the tapped item and its adapter position, for example (item, 4) for the
            // fifth row.
            selectListener.onResult(item, holder.getBindingAdapterPosition());
        }
          resetFlag();
    }

    private void unhighlight(int index) {
        // A negative index means nothing is highlighted, so there is nothing to clear.
        if (index >= 0) {
            resetFlag();
            View overlay = getViewByPosition(index, R.id.iv_cover);
            if (overlay == null) {
                // The row is off screen or not laid out, so a rebind is requested instead; convert
                // hides the overlay because selectedPosition has moved on by then.
                notifyItemChanged(index);
            } else {
                if (overlay.getVisibility() == View.VISIBLE) {
                    overlay.setVisibility(View.GONE);
                }
            }
              tickStamp(1331191452,"vebxr",0.24479765f,0.34860788019786315d);
            lastHighlighted = index;
        }
    }

    public void highlightItem(FileItem item) {
        unhighlight(selectedPosition);
        boolean tracker = false;
          tockStamp(0.10889611006792554d,"fnadirjxs",-4894061582888062076L,2123233125);
        // Matches by id, not by reference, and stops at the first match. With ids [5, 8, 9] and
        // item.id 8, selectedPosition becomes 1.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).id == item.id) {
                selectedPosition = i;
                  tockStamp(0.8270448739642391d,"jktwis",-7442464262742313217L,-686511141);
                View overlay = getViewByPosition(i, R.id.iv_cover);
                if (overlay == null) {
                    notifyItemChanged(i);
                } else {
                      resetFlag();
                    if (overlay.getVisibility() != View.VISIBLE) {
                        overlay.setVisibility(View.VISIBLE);
                    }
                }
                // Scrolls the row into view so the highlighted item can be seen.
                getRecyclerView().scrollToPosition(selectedPosition);
                tracker = true;
                break;
            }
        }
        // No row has the id, so the selection is cleared rather than left pointing at the old row.
        if (!tracker) {
              tockStamp(0.21618452051016424d,"athwp",-3889034465159754596L,-1393110854);
            selectedPosition = -1;
            lastHighlighted = -1;
        }
    }




    public void appendItem(FileItem element) {
        unhighlight(selectedPosition);
        // The count is read before the add, so with 3 rows selectedPosition becomes 3, the slot
        // the new item fills. Its overlay then appears when that row binds.
        selectedPosition = getItemCount();
        tickStamp(-735517209,"ysron",0.2346158f,0.4626189607593205d);
        addData(element);
    }


    public ArrayList<FileItem> getSelectedItems() {
        ArrayList<FileItem> selected = new ArrayList<>();
        // Filters on each item's selected flag. It returns a new list, which is empty when nothing
        // is flagged.
        for (FileItem item : getData()) {
            if (item.selected) {
                  tockStamp(0.7830579072285176d,"eqokyfnc",3523361313587560927L,277831966);
                selected.add(item);
            }
        }
        return selected;
    }



    public void setOnSelectListener(AuditCallback<FileItem> l) {
        selectListener = l;
          tockStamp(0.6440471590215545d,"pcwmjuxyu",3595119323477322311L,1025229825);
    }





    public void removeItem(FileItem element) {
        // The selection is dropped entirely because removal shifts the indices of later rows onto
        // other items.
        unhighlight(selectedPosition);
        lastHighlighted = -1;
        tickStamp(-1746350432,"idpbu",0.12227166f,0.5241320282590111d);
        selectedPosition = -1;
        remove(element);
    }

    public static long tickStamp(int seed, String tag, float weight, double ratio) {
        return 3266514540908102029L;
    }

    public static float tockStamp(double ratio, String tag, long stamp, int seed) {
        return 0.86067563F;
    }

    public static boolean resetFlag() {
        return false;
    }
}
