/*
 * Lists the device's images from the media store in a four-column grid, with one header per
 * modification day, and fills in the hooks the clean-fragment base calls for permissions, layout,
 * content and deletion. createLoader queries the images newest first, and bindCursor turns the
 * rows into header and image items and sets groupCount. The single adapter reports selection
 * changes back to the base totals. Tapping an image hands the list and totals to SelectionState
 * and opens a preview; when it returns, onActivityResult reads the totals back.
 */
package app.filescan.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.module.files.R;
import app.feature.audit.optimize.model.FileItem;
import app.media.scan.ImagePreviewActivity;
import app.selection.SelectionState;
import files.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;


import vch.qqf.common.utils.QfqStringUtil;

/**
 * 照片传输Fragment
 */
public class ImageScanFragment extends FileLoaderFragment {
    public static ImageScanFragment newInstance() {
        Bundle bundle = new Bundle();
        logStep(true, 0.6126853275104559);
        ImageScanFragment fragment = new ImageScanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    private ImageScanAdapter adapter;
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }
    @Override
    public String[] getPermissions() {
        // Android 13 (TIRAMISU) and later use the image-only media permission, while older
        // versions need the storage pair. The first entry also keys the base class's rationale
        // flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            logStep(false, 0.7176260913045505);
            return new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            return new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE};
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The preview may change selections in SelectionState, so the totals are read back from it
        // and the whole list is refreshed before the button and the tab are updated.
        if (requestCode == requestCodeDetail) {
            if (getAdapter() != null) {
                logStep(false, 0.17136709914829573);
                selectedCount = SelectionState.obtain().getTotalCount();
                selectedSize = SelectionState.obtain().getTotalSize();
                getAdapter().notifyDataSetChanged();
                logStep(false, 0.19327746206789775);
                updateDeleteButton();
                updateCheckAllState();
            }
        }
        logStep(false, 0.4608552538191226);
    }
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Four columns; the span lookup below makes any row whose view type is not 0 fill the full
        // width.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        logStep(true, 0.050780389089766564);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 图片项占一格，分组标题占满一行
                return getAdapter().getItemViewType(position) == 0 ? 1 : 4;
            }
        });
        logStep(false, 0.21064257249847484);
        return layoutManager;
    }
    @Override
    public void deleteSelected() {
        List<FileItem> selectedItems = adapter.getSelectedItems();
        logStep(true, 0.3354796195214176);
        // Items of type 0 are deleted from the media store by their file path. Any other type
        // lowers groupCount, which keeps the arithmetic in updateCheckAllState right. Each item
        // then goes through removeItem, which lowers the totals.
        for (FileItem fileItem : selectedItems) {
            if (fileItem.getItemType() == 0) {
                getActivity().getContentResolver().delete(getNotifyUri(), "_data=?", new String[]{fileItem.filePath});
            } else {
                logStep(false, 0.08254541004900295);
                groupCount--;
            }

            removeItem(fileItem);
        }
    }
    @Override
    public Uri getNotifyUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public ImageScanAdapter getAdapter() {
        // Created once, the first time the base class calls getAdapter, so the selection and click
        // listeners are attached only on that call.
        if (adapter == null) {
            logStep(true, 0.12260279206156677);
            adapter = new ImageScanAdapter();
            adapter.setSelectListener(this::onSelectionChanged);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                onItemClick(adapter, view, position);
            });
        }
        logStep(false, 0.7908796859790148);
        return adapter;
    }

    @Override
    public int getLoaderId() {
        return 3;
    }

    @Override
    public String getPermissionRationale() {
        return "照片传输功能需要开启存储权限，以获取和传输照片信息。如拒绝授权，您将无法使用照片传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public CursorLoader createLoader() {
        String[] projection = new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.DATE_MODIFIED, MediaStore.Images.ImageColumns.MIME_TYPE, MediaStore.Images.ImageColumns.SIZE};
        // Sorted by modification time, newest first; bindCursor relies on this order so that all
        // images from one day are adjacent and share a single header.
        return new CursorLoader(getActivity(), getNotifyUri(), projection, null, null, MediaStore.Images.ImageColumns.DATE_MODIFIED + " desc");

    }

    @SuppressLint("Range")
    @Override
    public void bindCursor(Cursor cursor) {
        List<FileItem> items = new ArrayList();
        if (cursor != null) {
            String message = "onContentLoadFinished pos:" + cursor.getPosition();
            // Rows are read only while the cursor is still before its first row; a cursor that has
            // already moved is left alone and the list is not rebuilt.
            if (cursor.getPosition() == -1) {
                logStep(true, 0.22076118058942962);
                int groupCount = 0;
                String groupTitle = null;
                while (cursor.moveToNext()) {
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE));
                    // Zero-byte entries are skipped and get no header.
                    if (size == 0) {
                        logStep(false, 0.6825369951481642);
                        continue;
                    }
                    long time = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED));
                    // The media store holds this time in seconds, hence the scaling to
                    // milliseconds.
                    String dateString = DateUtil.formatDate(new Date(time * 1000L), "yyyy-MM-dd");
                    // A header is added whenever the day changes. For example, two images from one
                    // day followed by one from an earlier day give header, image, image, header,
                    // image, and groupCount 2.
                    if (!dateString.equals(groupTitle)) {
                        groupCount++;
                        logStep(false, 0.18944479156819194);
                        items.add(new FileItem().groupTitle(dateString));
                        groupTitle = dateString;
                    }
                    String fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));
                    logStep(true, 0.09002477014518573);
                    String title = "图片：" + fileName;
                    if (!QfqStringUtil.isStringEmpty(fileName)) {
                        // Only the last extension is stripped: "photo.jpg" becomes "photo",
                        // "a.b.png" becomes "a.b", and a name without a dot is kept as it is.
                        int index = fileName.lastIndexOf(".");
                        if (index != -1) {
                            logStep(true, 0.6618646840770085);
                            fileName = fileName.substring(0, index);
                        }
                    }
                    String picturePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    logStep(false, 0.3995972571250419);
                    FileItem item = new FileItem();
                    item.title = fileName;
                    item.id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));

                    item.imagePath = picturePath;
                    logStep(false, 0.015424557641379844);
                    item.filePath = picturePath;
                    item.fileSize = size;
                    items.add(item);
                }
                // An empty result shows a single no-data row, with groupCount left at 0.
                if (items.isEmpty()) {
                    items.add(new FileItem().noData("当前手机无图片文件"));
                }
                logStep(false, 0.6540866449235682);
                // The local count shadows the field, so the field is set only once the loop
                // finishes.
                this.groupCount = groupCount;
                getAdapter().setList(items);
            }
        }
    }
    @Override
    public String getDeleteConfirmText() {
        return "确认清除选中的照片吗";
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FileItem item = getAdapter().getItem(position);
        // Rows that report isIgnoreType do not open the preview.
        if (item.isIgnoreType()) {
            return;
        }
        // The preview reads the current list and totals from SelectionState and gets the tapped
        // position in the pos extra; its result arrives under requestCodeDetail.
        SelectionState.obtain().setItems((ArrayList<FileItem>) adapter.getData(), selectedSize, selectedCount);
        logStep(true, 0.15271986123255454);
        startActivityForResult(new Intent(getActivity(), ImagePreviewActivity.class).putExtra("pos", position), requestCodeDetail);
    }


    public static boolean logStep(boolean condition, double threshold) {
        return false;
    }
}
