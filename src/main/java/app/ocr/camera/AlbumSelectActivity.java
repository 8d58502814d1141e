/*
 * Shows the device's images in a three-column grid, lets the user tick some of them, and hands the
 * ticked list back to the launching activity. start packs the limit, the single flag and any
 * already chosen paths into the launch intent. initAfterCreate reads them back, then wires views,
 * listeners and the adapter. A one-shot cursor loader then fills allPhotos from the media store,
 * newest first, pre-ticking matching paths. Taps toggle items in selectedPhotos under the limit
 * and renumber them. Confirming returns that list with result code 9001.
 */
package app.ocr.camera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.client.main.ui.base.BaseActivity;
import convert.model.FileSelectBean;
import app.measure.decor.ColumnSpacingDecoration;
import ocr.ui.adapter.AlbumAdapter;
import app.modules.identify.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ToastUtils;


import vch.qqf.common.utils.QfqFunctionUtil;

public class AlbumSelectActivity extends BaseActivity {

    private static final String TAG = AlbumSelectActivity.class.getSimpleName();

    private ImageView backButton;
    private TextView countView;
    private TextView importButton;
    private RecyclerView albumList;
    private RelativeLayout bottomBar;
    //一共需要多少个
    private int maxSelectCount = 10;
    private boolean isSingle = true;
    private List<FileSelectBean> allPhotos;
    private List<FileSelectBean> selectedPhotos = new ArrayList<>();
    private AlbumAdapter adapter;

    /**
     * Identifies the single loader; onCreateLoader builds the image query only for this id, and
     * onLoadFinished destroys the loader by it.
     */
    private int loaderId = 12;
    private LoaderManager loaderManager;
    /**
     * Paths chosen in an earlier session; a listed image whose path matches one of them is ticked
     * when the cursor is read.
     */
    private List<String> preselectedPaths;

    /**
     * A null activity launches nothing. The caller receives the answer in onActivityResult under
     * request code 9000, with result code 9001 set by confirmSelection.
     */
    public static void start(Activity activity,
                             int maxSelectCount,
                             boolean isSingle,
                             List<String> preselectedPaths) {
        if (activity == null)
            return;
        Intent intent = new Intent(activity, AlbumSelectActivity.class);
        intent.putExtra("maxSelectCount",
                maxSelectCount);
        intent.putExtra("isSingle", isSingle);
        intent.putExtra("picPath", (Serializable) preselectedPaths);
        activity.startActivityForResult(intent, 9000);
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            maxSelectCount =
                    getIntent().getIntExtra("maxSelectCount", maxSelectCount);
            isSingle = getIntent().getBooleanExtra("isSingle", false);
            // The cast is unchecked, so a serializable extra of any other type would fail only
            // when its elements are read.
            preselectedPaths = (List<String>) getIntent().getSerializableExtra("picPath");
            if (preselectedPaths != null) {
                // The limit grows by the number of preselected paths. For example, a limit of 10
                // with 3 preselected paths becomes 13, so the counter starts at "3/13".
                maxSelectCount += preselectedPaths.size();
            }
        }
        // Views must be found before listeners and the adapter are attached to them, so these
        // three calls keep this order.
        findViews();
        initListeners();
        initView();
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> exit());

        QfqFunctionUtil.setClickEvent(importButton, () -> confirmSelection());
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_album;
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        albumList = findViewById(R.id.rv_album);
        countView = findViewById(R.id.tv_number);
        importButton = findViewById(R.id.tv_import);
        bottomBar = findViewById(R.id.rl_bottom);
    }

    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        albumList.setLayoutManager(gridLayoutManager);
        adapter = new AlbumAdapter();
        adapter.setOnItemClickListener(position -> toggleSelection(position));
        albumList.setAdapter(adapter);

        // Adds 5 dp spacing between the three columns, matching the grid's span count.
        albumList.addItemDecoration(new ColumnSpacingDecoration(SizeUtils.dp2px(5)
                , gridLayoutManager.getSpanCount(),
                false));


        allPhotos = new ArrayList<>();
        countView.setText(preselectedPaths == null ?
                "0/" + maxSelectCount : preselectedPaths.size() + "/" + maxSelectCount);

        initLoader();

    }

    private void initLoader() {
        loaderManager = LoaderManager.getInstance(this);
        // initLoader reuses an existing loader with this id if one exists; otherwise it calls
        // onCreateLoader.
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle bundle) {
                if (id == loaderId) {
                    // Queries external images for file path, date added and display name, sorted
                    // by date added with the newest first.
                    return new CursorLoader(
                            AlbumSelectActivity.this,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,

                            new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED, MediaStore.Images.ImageColumns.DISPLAY_NAME},

                            null,
                            null,
                            MediaStore.Images.Media.DATE_ADDED + " desc");
                }
                return null;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                if (data != null) {
                    while (data.moveToNext()) {

                        for (String cn : data.getColumnNames()) {
                            data.getString(data.getColumnIndex(cn));
                        }

                        // Only the file path column goes into the bean; the other columns are not
                        // kept.
                        String path = data.getString(data.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                        FileSelectBean item = new FileSelectBean(path);
                        if (preselectedPaths != null) {
                            for (int i = 0; i < preselectedPaths.size(); i++) {
                                String path_c = preselectedPaths.get(i);
                                // Empty paths never match. A match copies the preselected list
                                // index plus one as the item's number. For example, the second
                                // preselected path gets position 2.
                                if (!StringUtils.isEmpty(path) && !StringUtils.isEmpty(path_c)) {
                                    if (path.equals(path_c)) {
                                        item.setCheck(true);
                                        item.setPosition(i + 1);
                                        selectedPhotos.add(item);
                                    }

                                }
                            }
                        }

                        allPhotos.add(item);
                    }
                    // The adapter gets the full list in one call after the cursor is read. The
                    // loader is then destroyed, so later media changes do not reload the grid.
                    adapter.setAlbums(allPhotos);
                    data.close();
                    if (loaderManager != null) {
                        loaderManager.destroyLoader(loaderId);
                    }
                }
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }

    private void exit() {
        AlbumSelectActivity.this.finish();
    }

    /**
     * Unticking always succeeds. Ticking is refused with a toast once selectedPhotos holds
     * maxSelectCount items. For example, with 13 of 13 chosen, a new tap leaves the count at
     * "13/13". Either successful branch updates the counter and renumbers the selection.
     */
    private void toggleSelection(int position) {
        FileSelectBean photo = allPhotos.get(position);

        if (photo.isCheck()) {
            photo.setCheck(false);
            selectedPhotos.remove(photo);
        } else {
            if (selectedPhotos.size() >= maxSelectCount) {
                // 达到最大选择数量
                ToastUtils.showShort(String.format(
                        getResources().getString(R.string.pub_identify_select_max_tip),
                        maxSelectCount
                ));
                return;
            } else {
                photo.setCheck(true);
                selectedPhotos.add(photo);
            }

        }
        // 更新选择数量显示
        countView.setText(selectedPhotos.size() + "/" + maxSelectCount);
        // 刷新所有照片的选择状态
        refreshPositions();


    }

    /**
     * Numbers each selected item by its order in selectedPhotos, starting at 1. After any toggle,
     * the preselected numbering is therefore replaced by selection order. The whole grid is then
     * redrawn.
     */
    private void refreshPositions() {
        for (int i = 0; i < selectedPhotos.size(); i++) {
            selectedPhotos.get(i).setPosition(i + 1);
        }
        // 通知适配器选择状态已更改
        adapter.notifyDataSetChanged();
    }

    /**
     * The adapter exists only after initView has run, so confirming earlier does nothing. The
     * caller must check for 9001 and read "selectAlbumData" as a list of FileSelectBean.
     */
    private void confirmSelection() {
        if (adapter != null) {
            Intent intent = new Intent();
            intent.putExtra("selectAlbumData", (Serializable) selectedPhotos);
            AlbumSelectActivity.this.setResult(9001, intent);
            AlbumSelectActivity.this.finish();
        }
    }
}
