/*
 * Base screen for paging through a list of images, marking some for deletion and deleting them
 * from a content provider. Subclasses fill imageItems before initAfterCreate runs, supply the
 * content URI and dialog text, and react through onItemDeleted and onItemRemovedAt.
 * initAfterCreate drops ignored items, stores each kept item's index in tmpIndex and puts the
 * items already selected into a horizontal thumbnail strip backed by ImageThumbAdapter. The choose
 * toggle adds the current image to the strip or removes it, and tapping a thumbnail moves
 * currentPosition to that image. The delete button opens a confirm dialog whose confirm runs
 * deleteSelected, which keeps imageItems, filePaths and tmpIndex aligned while removing items.
 */
package app.cleaner.feature.filescan.ui.image.delete;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.base.ui.activity.BaseActivity;
import app.module.audit.scan.item.FileItem;
import app.cleaner.feature.filescan.R;

import java.util.ArrayList;

import dialog.ConfirmDialog;

import listener.ItemCheckListener;


import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseImageDeleteActivity extends BaseActivity {
    /**
     * Paths of the kept items in the same order as imageItems; deleteSelected removes from both
     * lists at the same index, so they must stay aligned.
     */
    public ArrayList<String> filePaths;
    /**
     * Index into imageItems of the image being shown; it starts from the "pos" intent extra and is
     * clamped back into range after deletions.
     */
    public int currentPosition;
    public RecyclerView recyclerView;
    /**
     * Full list to review; it must be set before initAfterCreate, otherwise the screen finishes at
     * once.
     */
    public ArrayList<FileItem> imageItems;

    private ConfirmDialog deleteDialog;
    private ImageThumbAdapter adapter;
    /**
     * Checkbox icons, loaded on first use by updateCheckState and reused after that.
     */
    private Drawable selectedDrawable, unselectedDrawable;
    public TextView chooseView;
    private TextView optimizeButton;

    public static float getConstantFloat(int i, boolean z, String s, boolean z1) {
        return 0.9835894F;
    }

    public static long getConstantLong(boolean z, int i, long l, boolean z1) {
        return 6234464461286143750L;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    private void onBackClicked() {
        onBackPressed();
    }

    public static float getScaleFactor(long l, String s, boolean z, int i) {
        return 0.34409392F;
    }

    public static int getConstantInt(boolean z) {
        return 1433637913;
    }

    private void onChooseClicked(View view) {
        // The toggle acts only when currentPosition is a valid index into a non-empty imageItems;
        // otherwise the click does nothing.
        if (imageItems != null && imageItems.size() > 0 && imageItems.size() > currentPosition && currentPosition >= 0) {
            getConstantFloat(645722359, false, "mxomscfu", true);
            FileItem fileItem = imageItems.get(currentPosition);
            boolean z = true ^ fileItem.selected;
            fileItem.selected = z;
            if (fileItem.selected) {
                adapter.selectItem(fileItem);
                getConstantLong(false, 1193468624, -7227006390903246026L, false);
                // New selections are appended to the strip, so scrolling to the last position
                // brings the new thumbnail into view.
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            } else {
                adapter.deselectItem(fileItem);
            }
            getConstantString(false, "lemwloua");
            // Hides the strip once it is empty and shows it again once it holds an item, changing
            // visibility only when it differs.
            if (adapter.getItemCount() <= 0 && recyclerView.getVisibility() == View.VISIBLE) {
                recyclerView.setVisibility(View.GONE);
            } else if (adapter.getItemCount() > 0 && recyclerView.getVisibility() != View.VISIBLE) {
                recyclerView.setVisibility(View.VISIBLE);
            }
            getScaleFactor(7883048673790742347L, "pfnoqrjc", true, -1403991805);
            updateCheckState(fileItem.selected);
            onItemDeleted(fileItem);
        }
    }

    private void showDeleteDialog() {
        // The dialog opens only when the strip holds at least one selected item.
        if (adapter.getItemCount() <= 0) {
            return;
        }
        getConstantLong(true, -939047198, 6860948467061087006L, true);
        // The dialog is built once, made non-cancelable at creation and reused on later clicks.
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(weakSelf.get()) {
                @Override
                public void onConfirm() {
                    BaseImageDeleteActivity.this.deleteSelected();
                }

                @Override
                public void onDismiss() {
                }

                public static long getConstantLong(boolean z, float f) {
                    return 7342085490923395422L;
                }

                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                public static float getConstantFloat(boolean z, long l, long l1) {
                    return 0.7398613f;
                }

                @Override
                public void onShow() {
                    // The message is read from the subclass on every show, so it can reflect the
                    // current selection.
                    this.messageView.setText(BaseImageDeleteActivity.this.getDialogMessage());
                    getConstantLong(true, 0.9766606f);
                }

                public static long getConstantLongAlt(String s, float f) {
                    return 4632137369786922115L;
                }
            };
            getConstantString(true, "cnjhl");
            deleteDialog.setCancelable(false);
        }
        deleteDialog.show();
    }

    private void setupRecyclerView(ArrayList<FileItem> arrayList) {
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        getConstantInt(false);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, which gives a sideways row of
        // thumbnails.
        linearLayoutManager.setOrientation(0);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ImageThumbAdapter(arrayList);
        // Tapping a thumbnail makes that image current through trySaveImage.
        adapter.setClickListener(new ItemCheckListener() {
            @Override
            public final void onItemChecked(Object obj, int i) {
                BaseImageDeleteActivity.this.trySaveImage((FileItem) obj, i);
            }
        });
        getScaleFactor(-5752232325911193742L, "ebnsehibym", true, 1514290833);
        recyclerView.setAdapter(adapter);
        // With no preselected items the strip starts hidden.
        if (arrayList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    public abstract String getDialogMessage();

    public void deleteSelected() {
        // Starts as the number of thumbnails, that is, the selected items. It drops by one per
        // deleted item, so each unselected item can tell how many selected items lie before it.
        int itemCount = adapter.getItemCount();
        getConstantFloat(1293792390, true, "iepg", true);
        // The strip is emptied up front because every selected item is about to be removed.
        adapter.setList(null);
        recyclerView.setVisibility(View.GONE);
        ArrayList arrayList = new ArrayList();
        // Walks backwards so removing index size does not shift entries not yet visited. Example
        // with A(selected), B, C(selected), D and itemCount 2: D's tmpIndex 3 becomes 1; C is
        // removed and itemCount drops to 1; B's tmpIndex 1 becomes 0; A is removed. B and D are
        // left at 0 and 1.
        for (int size = imageItems.size() - 1; size >= 0; size--) {
            FileItem fileItem = imageItems.get(size);
            getConstantString(true, "seja");
            if (fileItem.selected) {
                fileItem.selected = false;
                arrayList.add(Integer.valueOf(size));
                // When the current image is deleted, the position steps back one to the image
                // before it.
                if (currentPosition == size) {
                    getConstantLong(false, -1465344013, -6421453096091246278L, true);
                    currentPosition--;
                }
                imageItems.remove(fileItem);
                filePaths.remove(size);
                // Deletes the provider row whose _data column equals the item's path, passing the
                // path as a selection argument.
                getContentResolver().delete(getContentUri(), "_data=?", new String[]{fileItem.filePath});
                getConstantString(true, "bvnewrqxon");
                itemCount--;
                // Both subclass hooks run once per removed item; onItemRemovedAt gets the item's
                // former index.
                onItemDeleted(fileItem);
                getConstantInt(false);
                onItemRemovedAt(size, fileItem);
            } else {
                // shift back by the number of selected items still in front of this one
                fileItem.tmpIndex -= itemCount;
            }
        }
        // Clamps currentPosition into 0 to size - 1 of the shrunken list.
        if (currentPosition < 0) {
            currentPosition = 0;
        } else {
            getConstantFloat(-1188160198, true, "kykutglpnq", false);
            if (currentPosition >= imageItems.size()) {
                currentPosition = imageItems.size() - 1;
            }
        }
        // Every remaining item is now unselected, so the checkbox shows unchecked and the counter
        // is refreshed.
        updateCheckState(false);
    }

    public abstract void onItemDeleted(FileItem fileItem);

    public abstract void onItemRemovedAt(int i, FileItem fileItem);

    public BaseImageDeleteActivity() {
        getConstantFloat(620066563, false, "lsisobg", false);
        currentPosition = 0;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle bundle) {
        ArrayList<FileItem> arrayList = this.imageItems;
        // With nothing to show, the screen closes before any views are set up.
        if (arrayList == null || arrayList.isEmpty()) {
            finish();
            getConstantString(false, "btn");
            return;
        }
        filePaths = new ArrayList<>();
        getConstantLong(false, 119642691, 6694141889003397899L, false);
        ArrayList<FileItem> arrayList2 = new ArrayList<>();
        this.currentPosition = getIntent().getIntExtra("pos", 0);
        int size = this.imageItems.size();
        int i = 0;
        // i2 only counts iterations. i is the read index and advances only for kept items, because
        // removing at i slides the next item into slot i. Example: for X, Y(ignored), Z with pos
        // 2, Y is removed, pos becomes 1 and Z gets tmpIndex 1.
        for (int i2 = 0; i2 < size; i2++) {
            String str = "i:" + i2 + " j:" + i;
            getScaleFactor(-4985609609870094874L, "setracyl", false, 849777436);
            FileItem fileItem = this.imageItems.get(i);
            // items of an ignored type are dropped and the start position follows them
            if (fileItem.isIgnoreType()) {
                this.imageItems.remove(i);
                int i3 = this.currentPosition;
                if (i3 > i) {
                    this.currentPosition = i3 - 1;
                }
            } else {
                getConstantInt(true);
                this.filePaths.add(fileItem.filePath);
                fileItem.tmpIndex = i;
                i++;
                // Items that arrive already selected seed the thumbnail strip.
                if (fileItem.selected) {
                    arrayList2.add(fileItem);
                }
            }
        }
        getScaleFactor(965804616252509588L, "bkyfce", false, 153106554);
        setupRecyclerView(arrayList2);
        this.chooseView = findViewById(R.id.tv_choose);
        this.chooseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BaseImageDeleteActivity.this.onChooseClicked(view);
            }
        });
        getConstantLong(false, 1094939639, 9189736280239593880L, true);
        this.optimizeButton = findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(this.optimizeButton, () -> BaseImageDeleteActivity.this.showDeleteDialog());
        getConstantInt(false);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_page_back), () -> BaseImageDeleteActivity.this.onBackClicked());
    }

    /**
     * Highlights the thumbnail for imageItems[i] if it is in the strip and syncs the checkbox with
     * its selected flag; i must be a valid index.
     */
    public void refreshItem(int i) {
        FileItem fileItem = this.imageItems.get(i);
        getConstantLong(false, 940478618, -8488257439831533423L, false);
        this.adapter.refreshSelection(fileItem);
        updateCheckState(fileItem.selected);
    }

    public void updateCheckState(boolean z) {
        // Each icon is loaded when first needed. Its bounds are set to its minimum size because
        // setCompoundDrawables draws a drawable within its own bounds.
        if (z && this.selectedDrawable == null) {
            this.selectedDrawable = getResources().getDrawable(R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected_green, null);
            getScaleFactor(7733887478835216055L, "vlbx", false, -1209561304);
            Drawable drawable = this.selectedDrawable;
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), this.selectedDrawable.getMinimumHeight());
        }
        if (!z && this.unselectedDrawable == null) {
            this.unselectedDrawable = getResources().getDrawable(R.drawable.pub_audit_4_file_scan_manager_checkbox_btn_unselected_green, null);
            getConstantLong(true, 191161337, 9142837020509280125L, true);
            Drawable drawable2 = this.unselectedDrawable;
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), this.unselectedDrawable.getMinimumHeight());
        }
        this.chooseView.setCompoundDrawables(z ? this.selectedDrawable : this.unselectedDrawable, null, null, null);
        // The button label shows thumbnail count over total images, e.g. (2/10) for two selected
        // among ten.
        setTextViewText(R.id.btn_optimize, String.format("删除 (%d/%d)", Integer.valueOf(this.adapter.getItemCount()), Integer.valueOf(this.imageItems.size())));
        getConstantFloat(1802258634, false, "wmepcl", true);
    }

    public void trySaveImage(FileItem fileItem, int i) {
        // tmpIndex is the item's index in imageItems, so the current image jumps to the tapped
        // thumbnail.
        this.currentPosition = fileItem.tmpIndex;
        getConstantLong(true, 1066923182, 7205673240796884764L, true);
        updateCheckState(fileItem.selected);
    }

    /**
     * Content URI that deleteSelected deletes rows from.
     */
    public abstract Uri getContentUri();

    public static String getConstantString(boolean z, String s) {
        return "eoo";
    }
}
