/*
 * Shows the result of one recognition run as one swipeable page per result, over a collapsible
 * header image, and lets the user save that run to history. The type comes from an intent extra.
 * The result object and the photo come from the shared ValueStore and the FileHelper picture file,
 * so both must exist before this activity starts or no pages or image appear. Saving runs as a
 * chain: permission check, a background copy of the photo into app storage, then a background
 * database insert of one HistoryRecord plus one HistoryDetailItem per result. The isSaving and
 * isSaved flags gate that chain, so repeated taps neither start it twice nor save a second record.
 */
package app.identify;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import app.R;
import app.base.BaseActivity;
import app.bean.ResultBean;
import app.dao.HistoryDetailItem;
import app.dao.HistoryRecord;
import app.identify2.AdScanManager;
import app.identify2.DaoManager;
import app.identify.ui.IdentifyResultFragment;
import app.lannetec.SaveCopyDialogActivity;
import app.lannetec.SaveSuccessDialogActivity;
import app.imaging.FileHelper;
import app.imaging.ValueStore;
import app.indicator.view.AppBarStateListener;
import app.indicator.view.IndicatorView;
import app.permission.PermissionCallback;
import app.recognition.ui.FragmentTabAdapter;
import identify.dialog.SlideTipsDialog;
import identify.dialog.permission.AlbumPermissionDialog;
import vision.ocr.result.CarResult;
import vision.ocr.result.FruitResult;
import vision.ocr.result.PlantAndFruitResult;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.mmkv.MMKV;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultActivity extends BaseActivity {
    private ViewPager2 viewPager;
    private ImageView backButton;
    private ImageView contentImage;
    private TextView copySaveView;
    private TextView continuePhotoView;
    private TextView screenStatusView;
    private IndicatorView indicatorView;
    private FragmentTabAdapter pagerAdapter;
    /**
     * Recognition type from the IDENTIFY_TYPE extra, where -1 means the extra is missing and makes
     * initView finish. Values 3 to 6 select which stored result is loaded and saved, and any other
     * value leaves the pager empty.
     */
    private int identifyType = -1;
    /**
     * Last settled app bar state. It starts as EXPANDED and changes only when the bar fully
     * expands or collapses, so toggleAppBar acts on that state and not on a half-scrolled
     * position.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;
    private ImageView saveStatusIcon;
    private CollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appBarLayout;
    private boolean showSaveFunction = true;
    /**
     * init fills only the field that matches identifyType, and saveRecord reads that same field
     * back.
     */
    private FruitResult fruitData;
    private PlantAndFruitResult plantData;
    private PlantAndFruitResult animalData;
    private CarResult carData;
    /**
     * Destination of the copied photo, written on the IO thread in saveImageToAlbum and read by
     * saveRecord only after that task succeeds.
     */
    private String savedImagePath;
    /**
     * isSaving blocks a second save while one is in flight and is cleared on success and on the
     * failure branches. isSaved turns later save taps into a toast saying the result is already
     * saved.
     */
    private boolean isSaving = false;
    private boolean isSaved = false;
    private boolean isFromWidget;
    private SlideTipsDialog slideTipsDialog;
    private AlbumPermissionDialog albumPermissionDialog;
    public boolean externalFlag = false;

    @Override
    public int getTitleBarStyle() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_common_result_2;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // showSaveFunction defaults to true, so the save button shows unless the caller passes
        // false.
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            showSaveFunction = getIntent().getBooleanExtra("isShowSaveFunction", true);
        }

        if (identifyType == -1) {
            finish();
            return;
        }

        if (getIntent() != null) {
            isFromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23. LAYOUT_FULLSCREEN draws content
        // under the status bar, which is why initViews moves the back button down by the status
        // bar height.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Order matters here: init builds pagerAdapter and showSlideTipsIfNeeded reads its page
        // count, so the tips check must run after init.
        initViews();
        initListeners();
        init();
        showSlideTipsIfNeeded();
    }

    private void initViews() {
        backButton                  = findViewById(R.id.iv_back);
        contentImage                = findViewById(R.id.iv_content);
        copySaveView                = findViewById(R.id.tv_copy_save);
        continuePhotoView           = findViewById(R.id.tv_continue_photo);
        screenStatusView            = findViewById(R.id.tv_screen_status);
        saveStatusIcon              = findViewById(R.id.iv_scan_status);

        collapsingToolbar           = findViewById(R.id.collapsing_toolbar_layout);
        appBarLayout                = findViewById(R.id.app_bar_layout);
        viewPager                   = findViewById(R.id.vp2);
        indicatorView               = findViewById(R.id.indicator_view);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        // The header height follows the screen width at a 376:132 ratio. On a 1080 px wide screen
        // it is 1080 * 132 / 376 = 379 px after the int cast truncates.
        params.height = (int) ((ScreenUtils.getScreenWidth() * 132f) / 376f);
        contentImage.setLayoutParams(params);

        RelativeLayout.LayoutParams statusIconParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        statusIconParams.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(statusIconParams); // 设置顶部边距，使返回按钮下移到状态栏高度的位置

        // Keeps a strip as tall as the status bar when the toolbar collapses, so collapsed content
        // stays clear of the status bar area.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight()); // 设置最小高度

        copySaveView.setVisibility(showSaveFunction ? View.VISIBLE : View.GONE);

    }


    private void init() { // 初始化viewPager  加载数据
        copySaveView.setText(getResources().getString(R.string.pub_identify_save));
        // Each type looks up its own ValueStore key. An absent or wrongly typed object is skipped
        // without a message and leaves no pages. Only the car result passes a colour to the pages.
        if (identifyType == 3) {
            Object object = ValueStore.getInstance().get("IDENTIFY_FRUIT_DATA");
            if (object instanceof FruitResult) {
                fruitData = (FruitResult) object;
                bindResults(null, fruitData.getResult());
            }
        } else if (identifyType == 4) {
            Object object = ValueStore.getInstance().get("IDENTIFY_PLANT_DATA");
            if (object instanceof PlantAndFruitResult) {
                plantData = (PlantAndFruitResult) object;
                bindResults(null, plantData.getResult());
            }
        } else if (identifyType == 5) {
            Object object = ValueStore.getInstance().get("IDENTIFY_ANIMAL_DATA");
            if (object instanceof PlantAndFruitResult) {
                animalData = (PlantAndFruitResult) object;
                bindResults(null, animalData.getResult());
            }
        } else if (identifyType == 6) {
            Object object = ValueStore.getInstance().get("IDENTIFY_CAR_DATA");
            if (object instanceof CarResult) {
                carData = (CarResult) object;
                bindResults(carData.getColor_result(), carData.getResult());
            }
        }

        // The header shows the shared picture file decoded at full size. If the file is missing,
        // the image is left empty.
        File file = FileHelper.getPicFile(getApplicationContext());
        if (file.exists()) {
            try {
                BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
                Bitmap bitmap = BitmapFactory.decodeStream(bis);
                contentImage.setImageBitmap(bitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

    }


    private void initListeners() {
        // 返回按钮
        QfqFunctionUtil.setClickEvent(backButton,()->{
            onBackClick();
        });
       // 保存副本

        QfqFunctionUtil.setClickEvent(copySaveView, () -> onSaveClick());
        // 更换照片
        QfqFunctionUtil.setClickEvent(continuePhotoView, () -> {
            onContinuePhotoClick();
        });

        QfqFunctionUtil.setClickEvent(saveStatusIcon, () -> toggleAppBar());
        // Only the two end states are recorded, and other states are ignored. So the label and
        // icon switch once per full expand or collapse.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {


            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusView.setText(getResources().getString(R.string.pub_identify_full_screen));
                        saveStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusView.setText(getResources().getString(R.string.pub_identify_half_screen));
                        saveStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int offset) {
            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // IndicatorView is driven through its public currentIndex field, so the field is
                // set directly and a redraw is requested. Its count is set in bindResults.
                indicatorView.currentIndex = position;

                indicatorView.invalidate(); // 重新绘制指示器视图
            }
        });
        QfqFunctionUtil.setClickEvent(contentImage, () -> openPreviewImage());
    }

    private void openPreviewImage() {
        Intent intent = new Intent(IdentifyResultActivity.this, PhotoViewActivity.class);
        // The preview opens the same picture file as the header, passed by absolute path.
        intent.putExtra("filePath", FileHelper.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

    private void bindResults(String color, List<ResultBean> resultList) {
        // Each call replaces the adapter, so results are never added to an earlier set. A null
        // list gives zero pages and an indicator count of 0. With three results, three fragments
        // are added, the indicator count is 3 and the pager starts at index 0.
        pagerAdapter = new FragmentTabAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        if (resultList != null) {
            for (ResultBean resultBean : resultList) {
                pagerAdapter.addFragment(IdentifyResultFragment.newInstance(identifyType, resultBean,color));
            }
        }
        indicatorView.count = pagerAdapter.getItemCount();
        indicatorView.refreshState();
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL); // 设置 ViewPager2 的方向为水平
        viewPager.setCurrentItem(0);
    }


    private void toggleAppBar() {
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false); // 展开状态时点击此按钮将收起
        } else {
            appBarLayout.setExpanded(true); // 收起状态时点击此按钮将展开
        }
    }

    /**
     * 返回按钮点击事件
     */
    private void onBackClick() {
        exitPage();

    }

    /**
     * 保存副本按钮点击事件
     */
    private void onSaveClick() {
        saveImage();
    }


    /**
     * 保存图片
     */
    private void saveImage() {
        // A save that has finished only shows a toast. A save still in flight is ignored without a
        // message. isSaving is set before the permission step, and the branch that ends the chain
        // must clear it.
        if (isSaved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        if (isSaving) return;
        isSaving = true;
        requestStoragePermission();
    }

    private void requestStoragePermission() {
        String[] permissions;
        // API 33 and above ask for READ_MEDIA_IMAGES, and earlier versions use the storage group
        // from PermissionConstants. If the permission is already granted, the copy starts at once;
        // otherwise the explanation dialog asks first.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
            };
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                saveImageToAlbum();
            } else {
                showAlbumPermissionTips();
            }
        }
    }

    private void showAlbumPermissionTips() {
        // The dialog and its callback are created once and reused. A denial clears isSaving, so
        // the user can tap save again.
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new AlbumPermissionDialog();
            albumPermissionDialog.setResultCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        saveImageToAlbum();
                    } else {
                        isSaving = false;
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    }
                }
            });
        }
        // The dialog is not shown when the fragment manager is destroyed or the dialog is still
        // attached, so the same fragment is never added twice.
        if(!getSupportFragmentManager().isDestroyed() && ! albumPermissionDialog.isAdded()){
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    private void showSlideTipsIfNeeded() {
        // The hint shows only when there is more than one page to swipe. The MMKV flag is written
        // right after show, so later results with several pages skip the hint.
        if (pagerAdapter != null && pagerAdapter.getItemCount() > 1) {
            boolean showSlideTip = MMKV.defaultMMKV().decodeBool("showSlideTip", false);
            if (!showSlideTip) {
                if (slideTipsDialog == null) {
                    slideTipsDialog = new SlideTipsDialog();
                }
                if (!getSupportFragmentManager().isDestroyed() && !slideTipsDialog.isAdded()){
                    slideTipsDialog.show(getSupportFragmentManager(), "slideTips");
                    MMKV.defaultMMKV().encode("showSlideTip", true);
                }
            }
        }
    }

    private void saveImageToAlbum() {
        // The copy runs on an IO thread and onSuccess runs on the main thread, where saveRecord
        // continues. Any exception, including getExternalFilesDir returning null, gives a null
        // result and a save-failed toast.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    // Each copy gets a timestamped name under the app's external files dir, such
                    // as .../tmpImg/<millis>.jpg, so saves made at different times do not
                    // overwrite each other.
                    savedImagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() +
                            "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    FileUtils.copy(FileHelper.getPicFile(getApplicationContext()), new File(savedImagePath));
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return savedImagePath;
            }

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    saveRecord();
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    isSaving = false;
                }
            }
        });

    }


    /**
     * Opens the save/copy dialog with request code 100. When it returns result code 101,
     * onActivityResult starts saveImage again.
     */
    private void openSaveOrCopyPage(int saveOrCopyKey) {
        Intent intent = new Intent(IdentifyResultActivity.this, SaveCopyDialogActivity.class);
        intent.putExtra("SAVE_OR_COPY_KEY", saveOrCopyKey);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        startActivityForResult(intent, 100);
    }

    private void saveRecord() {
        // The record stores the type, a day-level date (yyyy-MM-dd) and the copied photo path. A
        // null or empty result list still saves the record, just with no detail rows.
        HistoryRecord historyRecord = new HistoryRecord();
        historyRecord.setIdentifyType(identifyType);
        String dateString = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        historyRecord.setDate(dateString);
        historyRecord.setSavedPath(savedImagePath);
        List<ResultBean> results = null;
        String color = null;
        // Same type-to-field mapping as init. An empty list is turned into null, and only the car
        // type carries a colour.
        if (identifyType == 3) {
            if (fruitData != null && fruitData.getResult() != null && fruitData.getResult().size() > 0) {
                results = fruitData.getResult();
            }
        } else if (identifyType == 4) {
            if (plantData != null && plantData.getResult() != null && plantData.getResult().size() > 0) {
                results = plantData.getResult();
            }
        } else if (identifyType == 5) {
            if (animalData != null && animalData.getResult() != null && animalData.getResult().size() > 0) {
                results = animalData.getResult();
            }
        } else if (identifyType == 6) {
            if (carData != null && carData.getResult() != null && carData.getResult().size() > 0) {
                results = carData.getResult();
                color = carData.getColor_result();
            }
        }
        saveResultRecord(historyRecord, results, color);
    }

    private void exitPage() {
        // Reports the exit and its type to AdScanManager before finishing. Both the back button
        // and continue-photo leave through here.
        AdScanManager.getInstance().markExit(this,identifyType);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == 101) {
                saveImage();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveImageToAlbum();
                } else {
                    isSaving = false;
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                    saveImageToAlbum();
                } else {
                    isSaving = false;
                }
            }
        }
    }

    private void onContinuePhotoClick() {
        exitPage();
    }

    private void openRecordList() {
        // Opened only after a database insert that returned a positive id.
        Intent intent = new Intent(IdentifyResultActivity.this, SaveSuccessDialogActivity.class);
        startActivity(intent);
    }

    private void saveResultRecord(HistoryRecord historyRecord, List<ResultBean> resultBeans, String color) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground(){
                // id stays -1 when the history DAO is missing or the record insert throws, and
                // onSuccess reports that as a failure.
                long id = -1;
                try {
                    if (historyRecord != null && DaoManager.getInstance().getHistoryDao() != null) {
                        id = DaoManager.getInstance().getHistoryDao().insertOrReplace(historyRecord);
                        if (resultBeans != null && resultBeans.size() > 0) {
                            for (ResultBean resultBean : resultBeans) {
                                HistoryDetailItem detailItem = new HistoryDetailItem();
                                // Each detail row is linked to its record through the id that
                                // insertOrReplace returned.
                                detailItem.setRecordId(id);
                                // Text fields are copied only when non-empty and are otherwise
                                // left unset. The score is always copied.
                                if(!StringUtils.isEmpty(color)){
                                    detailItem.setColor(color);
                                }
                                if (!StringUtils.isEmpty(resultBean.getName())) {
                                    detailItem.setName(resultBean.getName());
                                }
                                if (!StringUtils.isEmpty(resultBean.getYear())) {
                                    detailItem.setYear(resultBean.getYear());
                                }
                                detailItem.setScore(resultBean.getScore());
                                if (resultBean.getBaike_info() != null) {
                                    if (!StringUtils.isEmpty(resultBean.getBaike_info().getBaike_url())) {
                                        detailItem.setBaikeUrl(resultBean.getBaike_info().getBaike_url());
                                    }
                                    if (!StringUtils.isEmpty(resultBean.getBaike_info().getImage_url())) {
                                        detailItem.setImageUrl(resultBean.getBaike_info().getImage_url());
                                    }
                                    if (!StringUtils.isEmpty(resultBean.getBaike_info().getDescription())) {
                                        detailItem.setDescription(resultBean.getBaike_info().getDescription());
                                    }
                                }
                                DaoManager.getInstance().getLogDao().insertOrReplace(detailItem);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return id;
            }

            @Override
            public void onSuccess(Long result) {
                // Any positive id counts as saved. isSaving is cleared on both branches, so the
                // button works again after a failure.
                if (result != null && result > 0) {
                    isSaving = false;
                    isSaved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    openRecordList();
                } else {
                    isSaving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets destroyFlag on the AdScanManager singleton to true once this screen is destroyed.
        AdScanManager.getInstance().destroyFlag.setValue(true);
    }
}
