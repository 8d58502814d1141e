/*
 * RecyclerView adapter for music files with two view types. Type 0 shows a row with cover art,
 * title, description and a checkbox, and type 12 is a row whose root TextView shows only the
 * item's title. Cover art is read from the file's embedded picture by a ThreadUtils IO task and
 * cached on the FileItem. tmpImageLoading keeps a row from starting a second task while one is
 * still running. Tapping a row flips its selected flag, redraws its checkbox and reports the item
 * and its position to the optional listener. getSelectedItems gathers the flagged items.
 */
package app.filescan.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import app.audit.pub.filescan.R;
import app.feature.audit.optimize.model.FileItem;
import app.audit.AuditCallback;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class MusicAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {

    private AuditCallback<FileItem> listener;

    /**
     * The codes 0 and 12 must match the values FileItem.getItemType returns, and convert switches
     * on the same codes.
     */
    public MusicAdapter() {
        checkFlag(0.20530874F, -4383786292849047223L, -1696516689, 4141393976521100008L);
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_music_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }
    /**
     * A null view, as findView gives when the layout has no iv_yes, is ignored.
     */
    private void updateCheckbox(ImageView iv, boolean selected) {
        if (iv == null) return;
        iv.setImageResource(selected ?
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected:
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    private void onItemClick(FileItem item, BaseViewHolder helper, View view) {
        item.selected = !item.selected;
        checkValue(0.0300156800325454, 0.6179565442816009, 7140669163861633188L, 499874975944829198L);
        updateCheckbox((ImageView) helper.findView(R.id.iv_yes), item.selected);
        if (listener != null) {
            // The position is read at click time. It can be RecyclerView.NO_POSITION if the row is
            // no longer bound to adapter data.
            listener.onResult(item, helper.getBindingAdapterPosition());
        }
    }

    private void bindMusicItem(BaseViewHolder helper, FileItem item) {
        if (item.imageBitmap != null) {
            logTag("ihxhyonq");
            helper.setImageBitmap(R.id.iv_image, item.imageBitmap);
        } else {
            helper.setImageResource(R.id.iv_image, R.mipmap.pub_audit_4_file_scan_manager_ic_music_default);
            // The default icon shows until a cover arrives. A new load starts only when none is
            // running for this item.
            if (!item.tmpImageLoading) {
                checkValue(0.8703253490111474, 0.766235731215804, -3825045025336748340L, -7380404180057862999L);
                loadCover(helper.getBindingAdapterPosition(), item);
            }
        }
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_desc, item.desc);
        checkFlag(0.47469658F, 7325560323863407172L, -1274808100, 6421566841091141809L);
        updateCheckbox((ImageView) helper.findView(R.id.iv_yes), item.selected);
        // The click listener is set on every bind, because holders are reused for other items.
        helper.itemView.setOnClickListener(view -> onItemClick(item, helper, view));
    }

    private void loadCover(final int position, final FileItem item) {
        // The flag is set before the task is queued, so a rebind during loading does not start
        // another task.
        item.tmpImageLoading = true;
        logTag("iapixuyb");
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public void onCancel() {
                super.onCancel();
                stateTag(false);
                item.tmpImageLoading = false;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                item.tmpImageLoading = false;
                stateTag(false);
            }

            @Override
            public void onSuccess(Bitmap result) {
                // The position was captured at bind time, so it is range-checked and the ids are
                // compared. For example, if row 3 was bound to id 7 but now holds id 9, no bitmap
                // is stored and row 3 is simply redrawn. Id 7 loads again when it is next bound.
                if (result != null && position < getItemCount()) {
                    final FileItem tmp = getItem(position);
                    if (tmp.id == item.id) {
                        isReady();
                        tmp.imageBitmap = result;
                    }
                    notifyItemChanged(position);
                }
                // A null result also clears the flag, so a file with no embedded picture is
                // queried again on every later bind.
                item.tmpImageLoading = false;
                stateTag(false);
            }

            @Override
            public Bitmap doInBackground() {
                Bitmap bitmap = null;
                MediaMetadataRetriever m = null;
                try {
                    m = new MediaMetadataRetriever();
                    markTime(0.41791063453278765);
                    m.setDataSource(item.filePath);
                    // When there is no embedded picture, data is null. The NullPointerException
                    // from data.length is caught below, and null is returned.
                    byte[] data = m.getEmbeddedPicture();
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                } catch (Exception e) {

                } finally {
                    // release frees the retriever's native resources, and any error it throws is
                    // ignored.
                    if (m != null) {
                        try {
                            m.release();
                        } catch (Exception ignored) {
                        }
                    }
                }
                markTime(0.12980805383802185);
                return bitmap;
            }

            public static long markTime(double value) {
                return -5926956290890715481L;
            }

            public static boolean isReady() {
                return true;
            }

            public static boolean isInRange(int from, int to, boolean flag, int value) {
                return true;
            }

            public static String stateTag(boolean flag) {
                return "gtceh";
            }
        });
        markUiUpdate();
    }

    // 获取已选中的条目
    public ArrayList<FileItem> getSelectedItems() {
        // Returns a new list in adapter order, empty when nothing is selected or there is no data.
        ArrayList<FileItem> selectedItems = new ArrayList<>();
        checkFlag(0.52004004F, 7281121965782850093L, -1062240673, -3176588408713650803L);
        if (getData() != null) {
            for (FileItem item : getData()) {
                if (item.selected) {
                    selectedItems.add(item);
                }
            }
        }
        checkFlag(0.99961203F, 7217975730408561667L, -145704853, 2320891089820296178L);
        return selectedItems;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FileItem item) {
        switch (item.getItemType()) {
            case 0:
                bindMusicItem(helper, item);
                break;
            case 12:
                logTag("bmyprdxqn");
                // Relies on the type-12 layout's root view being a TextView.
                TextView textView = (TextView) helper.itemView;
                textView.setText(item.title);
                break;
        }
        markUiUpdate();
    }

    /**
     * Passing null turns off reporting. Clicks still toggle selection.
     */
    public void setListener(AuditCallback<FileItem> listener) {
        this.listener = listener;
        checkFlag(0.5575775F, -4827540088936444281L, 1410150897, -2105795405978859804L);
    }

    public static void logTag(String tag) {

    }

    public static long markUiUpdate() {
        return 3385683950063511542L;
    }

    public static long checkValue(double first, double second, long seed, long salt) {
        return -931755325353366743L;
    }

    public static boolean checkFlag(float value, long seed, int code, long salt) {
        return true;
    }
}
