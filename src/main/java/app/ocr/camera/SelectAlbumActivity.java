/*
 * Lets the user pick images from the device's shared image collection in a three-column grid, up
 * to a limit, and hands the picked items back to the caller. start() sends the limit and any
 * earlier chosen paths as extras, and initAfterCreate reads them. init then builds the grid and
 * starts a one-off loader that lists images newest first and pre-checks rows whose path matches an
 * earlier choice. Each tap toggles a bean and keeps selectedItems in tap order with 1-based
 * numbers, and the confirm button returns selectedItems as the activity result.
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

import app.client.main.ui.base.BaseActivity;
import app.modules.identify.R;
import convert.model.FileSelectBean;
import app.ui.decoration.GridSpacingItemDecoration;
import app.ocr.adapter.AlbumAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import files.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectAlbumActivity extends BaseActivity {

    private RecyclerView recyclerView;//显示图片的recyclerView
    /**
     * The list handed to the adapter in onLoadFinished; onItemClick indexes it with the clicked
     * position.
     */
    private List<FileSelectBean> allItems;
    private AlbumAdapter adapter;
    private LoaderManager loaderManager;
    private ImageView backButton;

    private int loaderId = 12;
    private TextView numberText;
    /**
     * Upper bound on selectedItems; replaced by the extra, then raised by the count of preselected
     * paths.
     */
    private int maxSelectCount = 10;
    private List<String> selectedPaths;//选择后的照片数据
    private RelativeLayout bottomBar;
    private boolean isSingle = true;//这里暂时用不到
    private TextView importButton;
    /**
     * Selected beans in the order they were chosen; their numbers are assigned from this order,
     * and this list is what onConfirm returns.
     */
    private List<FileSelectBean> selectedItems = new ArrayList<>();

    private static final String TAG = SelectAlbumActivity.class.getSimpleName();

    @Override
    public void initAfterCreate(@Nullable Bundle bundle) {
        if (getIntent() != null) {
            maxSelectCount = getIntent().getIntExtra("maxSelectCount", maxSelectCount);
            isSingle = getIntent().getBooleanExtra("isSingle", false);
            // Null when the caller passed no list; each later use checks for null.
            selectedPaths = (List<String>) getIntent().getSerializableExtra("picPath");
            if (selectedPaths != null) {
                // Preselected paths are added on top of the limit, so with maxCount 10 and 3
                // earlier paths the user may hold 13 items and the counter starts at "3/13".
                maxSelectCount += selectedPaths.size();
            }
        }
        // Views must be found before listeners are bound and before init uses recyclerView and
        // numberText; init also relies on the extras read above for the counter text.
        initViews();
        bindListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_album;
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    private void init() {
        GridLayoutManager layoutManager = new GridLayoutManager(SelectAlbumActivity.this, 3);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AlbumAdapter();
        adapter.setListener(this::onItemClick);//设置监听
        recyclerView.setAdapter(adapter);
        // 5 dp gaps between the three columns, with no outer edge spacing.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(5), layoutManager.getSpanCount(), false));
        allItems = new ArrayList<>();
        numberText.setText(selectedPaths == null ? (0 + "/" + maxSelectCount) : (selectedPaths.size() + "/" + maxSelectCount));
        initLoader();
    }

    //对item的点击事件
    private void onItemClick(int position) {
        // position is used directly as an index into allItems, so it must match the adapter's item
        // order.
        FileSelectBean bean = allItems.get(position);//这里拿到的还是原始的bean
        if (bean.isCheck()) {//如果已经被选择就设置没有选择
            bean.setCheck(false);
            selectedItems.remove(bean);//移除
        } else {//如果没有被选择
            // At the limit a further tap only shows the toast; the bean stays unchecked and the
            // counter is unchanged. Unchecking is always allowed.
            if (selectedItems.size() >= maxSelectCount) {
                ToastHelper.showToast(String.format(getResources().getString(R.string.pub_identify_select_max_tip),maxSelectCount));

                return;
            }
            bean.setCheck(true);//设置选中
            selectedItems.add(bean);
        }
        numberText.setText(selectedItems.size() + "/" + maxSelectCount);//当前选中的
        updatePositions();//更新
    }

    /**
     * 更新数字
     */
    private void updatePositions() {//更新数字标签
        // Numbers follow list order, so removing an item shifts later ones down: with A, B, C
        // numbered 1, 2, 3, unchecking B gives A 1 and C 2. Preselected items were added in query
        // order, so the first tap renumbers them by that order rather than by the order of the
        // passed paths.
        for (int i = 0; i < selectedItems.size(); i++) {
            selectedItems.get(i).setPosition(i + 1);
        }
        // The whole grid is refreshed because any number of badges may change.
        adapter.notifyDataSetChanged();
    }


    /**
     * 存储内容加载器
     */
    private void initLoader() {
        this.loaderManager = LoaderManager.getInstance(this);//必须在initLoader之前,不然无法初始化Loader
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                if (id == loaderId) {
                    // Queries file path, date added and display name of every external image,
                    // newest first.
                    return new CursorLoader(SelectAlbumActivity.this,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DISPLAY_NAME},
                            null,
                            null,
                            MediaStore.Images.Media.DATE_ADDED + " desc");
                } else {
                    return null;
                }
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                // A null cursor leaves the grid empty and the counter unchanged.
                if (cursor != null) {
                    while (true) {
                        if (!cursor.moveToNext()) break;
                        for (String s : cursor.getColumnNames()) {
                            int columnIndex = cursor.getColumnIndex(s);
                            cursor.getString(columnIndex);
                        }
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));//图片的存储地址
                        FileSelectBean bean = new FileSelectBean(path);
                        if (selectedPaths != null) {
                            for (int i = 0; i < selectedPaths.size(); i++) {
                                String selectedPath = selectedPaths.get(i);
                                // A matching row is checked, given that path's 1-based index in
                                // the passed list and added to selectedItems; a path that appears
                                // twice in the passed list adds the bean twice, keeping the later
                                // index.
                                if (!StringUtils.isEmpty(path) && !StringUtils.isEmpty(selectedPath) && path.equals(selectedPath)) {
                                    bean.setCheck(true);
                                    bean.setPosition(i + 1);
                                    selectedItems.add(bean);
                                }
                            }
                        }
                        // Every row goes into allItems, checked or not.
                        allItems.add(bean);
                    }
                    adapter.setAlbums(allItems);
                    // Once the list is handed over, the cursor is closed and the loader destroyed,
                    // so this query is delivered once per init.
                    cursor.close();
                    if (loaderManager != null) {
                        loaderManager.destroyLoader(loaderId);
                    }
                } else {
                    return;
                }
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }
        });
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_album);
        numberText = findViewById(R.id.tv_number);
        importButton = findViewById(R.id.tv_import);
        bottomBar = findViewById(R.id.rl_bottom);
    }

    private void bindListeners() {
        /*
         * 返回事件
         */
        QfqFunctionUtil.setClickEvent(backButton, this::exitActivity);
        QfqFunctionUtil.setClickEvent(importButton, this::onConfirm);//确认按钮

    }

    private void exitActivity() {
        finish();
    }

    //确认事件
    private void onConfirm() {
        // adapter is created in init, so this guard only skips the result if init has not run.
        if (adapter != null) {
            Intent intent = new Intent();
            // Returns the beans in selection order under "selectAlbumData" with result code 9001,
            // delivered to the starter's activity result for request code 9000.
            intent.putExtra("selectAlbumData", (Serializable) selectedItems);
            setResult(9001, intent);
            finish();
        }
    }

    /**
     * 启动
     */
    public static void start(Activity activity, int maxCount, boolean isSingle, List<String> selectedPaths) {
        // A null activity makes this a silent no-op.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SelectAlbumActivity.class);
        intent.putExtra("maxSelectCount", maxCount);
        intent.putExtra("isSingle", isSingle);
        intent.putExtra("picPath", (Serializable) selectedPaths);
        activity.startActivityForResult(intent, 9000);
    }


}
