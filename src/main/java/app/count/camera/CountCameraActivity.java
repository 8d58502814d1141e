/*
 * A camera screen for counting objects. The user picks a counting mode, then takes a photo, picks
 * one from the gallery, or taps the bundled sample image, and the file path and chosen count type
 * id go to CountCropActivity. initAfterCreate runs initViews, bindListeners and initCountList in
 * that order, because the later steps use the views and the ConstraintSet cloned in initViews. The
 * chosen mode is stored in MMKV under "COUNT_TYPE" and kept in the countType field, which all
 * three image paths read. The sample tip panel is shown, hidden and shifted only through
 * constraintSet. Its visibility is refreshed by an EventBus message, and the camera opens in
 * onResume and closes in onPause.
 */
package app.count.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import app.client.main.ui.base.BaseActivity;
import app.main.identify.R;
import app.camera.view.CameraView;
import app.model.resource.ResourceItem;
import app.measure.decor.LinearSpacingDecoration;
import valvolia.bqjolkpxnu3.kmlhsjnufo1.qggjllfs4.hjabgposmx9.recycler.SmoothLinearLayoutManager;
import countsample.view.SampleTipView;
import app.identify.adapter.SelectCountTypeAdapter;
import app.identify.count.CountTypeDialog;
import camera2.CameraControl;
import app.history.CountApi;
import app.history.ImagePicker;
import app.util7.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountCameraActivity extends BaseActivity {
    private static final String TAG  = CountCameraActivity.class.getSimpleName();
    private        View                  rootView;            //根部局
    private        CameraView            cameraView;           //相机
    private        ConstraintLayout      clParent;        //控件集合
    private        ImageView             backBtn;             //返回按钮
    private        ImageView             flashBtn;            //闪光灯按钮
    private        ImageView             takePhotoBtn;            //拍照按钮
    private        LinearLayout          historyBtn;//历史记录
    private        LinearLayout          albumBtn;//相册
    private        SampleTipView         sampleView;//宣传页
    private        ConstraintSet         constraintSet;
    /**
     * Parallel to countNameIds and sampleResIds by index: initCountList builds one ResourceItem
     * per index, so the three arrays must keep the same length and order. Entry 0 is the fallback
     * mode when the stored type matches none.
     */
    private        int[]                 countTypeIds           = new int[]{
            1201,
            1202,
            1203,
            1204};
    private        int[]                 countNameIds           = new int[]{
            R.string.pub_identify_count_rebar,
            R.string.pub_identify_count_bamboo_stick,
            R.string.pub_identify_count_legumes,
            R.string.pub_identify_count_rice_dumplings};
    private        int[]                 sampleResIds           = new int[]{
            R.drawable.pub_identify_4_sample_rebar,
            R.drawable.pub_identify_4_count_bamboo_stick_sample,
            R.drawable.pub_identify_4_count_legumes_sample,
            R.drawable.pub_identify_4_count_rice_dumpling_sample,
    };
    private        RecyclerView          recyclerView;
    private        SelectCountTypeAdapter adapter;
    private        List<ResourceItem>    countTypes;
    private        CountTypeDialog       countModel;
    /**
     * Stays -1 only until initCountList runs. After that it is a valid index into countTypes,
     * which onSelect relies on when it clears the previous item.
     */
    private        int                   selectedIndex          = -1; // 已选中下标
    private        File                  tmpDir;
    /**
     * Loaded from MMKV with default 1201 and replaced on each selection. It is sent to
     * CountCropActivity as "countTypeId".
     */
    private        int                   countType;//用户使用的计数模式
    private        SmoothLinearLayoutManager     layoutManager;
    /**
     * Set on each shutter press; the code shown only writes it.
     */
    private long startTime;
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // The light-status-bar flag needs API 23, so older devices keep the default bar.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            //浅色状态栏，内容延伸到状态栏下
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // The guard stops a second register call from failing if this object is already
        // subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initViews();
        bindListeners();
        initCountList();
    }

    @Override
    public boolean isStatusBarPaddingNeeded() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }

    private void initViews(){
        rootView = findViewById(android.R.id.content);
        cameraView = findViewById(R.id.camera_view);
        clParent = findViewById(R.id.cl_parent);
        backBtn = findViewById(R.id.iv_back);
        flashBtn = findViewById(R.id.iv_flash);
        takePhotoBtn = findViewById(R.id.iv_take_btn);
        sampleView = findViewById(R.id.count_sample_view);
        albumBtn = findViewById(R.id.ll_album);
        historyBtn = findViewById(R.id.ll_history);
        recyclerView = findViewById(R.id.rv_content);
        // Every later change to the sample view's visibility or translation is made on this
        // snapshot of clParent and pushed back with applyTo(clParent), so the edits add up in the
        // set.
        constraintSet = new ConstraintSet();
        constraintSet.clone(clParent);
    }

    private void bindListeners() {
        bindCameraCallback();
        //返回按钮
        QfqFunctionUtil.setClickEvent(backBtn,() ->{
            exitPage();
        });
        //闪光灯按钮
        QfqFunctionUtil.setClickEvent(flashBtn,() ->{
            onFlashClick();
        });
        //拍照按钮
        QfqFunctionUtil.setClickEvent(takePhotoBtn,() ->{
            takePhoto();
        });
        //相机界面
        QfqFunctionUtil.setClickEvent(cameraView,() ->{
            onCameraClick();
        });
        //打开相册
        QfqFunctionUtil.setClickEvent(albumBtn,() ->{
            openAlbum();
        });
        //历史记录
        QfqFunctionUtil.setClickEvent(historyBtn,() ->{
            openHistory();
        });
        //宣传页
        sampleView.setListener(new SampleTipView.Listener() {
            @Override
            public void close() {
                // Storing GONE in the set keeps the panel hidden through later applyTo calls,
                // until updateSampleVisibility sets it again.
                if(constraintSet != null){
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                    constraintSet.applyTo(clParent);
                }
            }

            @Override
            public void onSampleClick() {
                // Decodes the drawable the panel is currently showing and saves it as a JPEG under
                // filesDir/countTmpImg, named "<millis>_sample.jpg", so each tap writes a new
                // file. The crop screen opens with isSample true only when the id is non-zero, the
                // bitmap decodes and the save succeeds; otherwise nothing starts.
                sampleView.animateOut();
                if(sampleView.getResId() != 0){
                    Bitmap sampleBitmap = ImageUtils.getBitmap(sampleView.getResId());
                    if(sampleBitmap != null){
                        String savePath = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + "_sample.jpg";
                        boolean isSuccess = ImageUtils.save(sampleBitmap, savePath, Bitmap.CompressFormat.JPEG);
                        if(isSuccess){
                            startCountActivity(savePath,countType, true);
                        }
                    }
                }
            }

            @Override
            public void onHidden() {
                // Stores the panel's getDiff offset as a translation so later applyTo calls keep
                // it slid aside. applySampleImage sets it back to 0.
                constraintSet.setTranslationX(sampleView.getId(), sampleView.getDiff());
                constraintSet.applyTo(clParent);

            }
        });
    }

    /*退出本页*/
    private void exitPage(){
        finish();
    }

    /*闪光灯点击*/
    private void onFlashClick(){
        // Every control on this screen also dismisses the sample panel through hideSample.
        toggleFlash();
        hideSample();
    }

    /*本页面中心位置点击*/
    private void onCameraClick(){
        hideSample();
    }

    /*打开相册*/
    private void openAlbum(){
        hideSample();
        // Only starts the permission check. The picked image comes back through onActivityResult,
        // using request codes 3000 and 4000.
        ImagePicker.getInstance().checkStoragePermissionAndPick(this, null);
    }

    /*打开历史记录*/
    private void openHistory(){
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "historyBtn")
                .send();
        hideSample();
        Intent intent = new Intent(this, CountHistoryActivity.class);
        startActivity(intent);
    }

    /*拍照*/
    private void takePhoto(){

        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "paiZhao")
                .send();

        startTime = System.currentTimeMillis();
        hideSample();
        // The shot is delivered asynchronously to the PhotoCallback set in bindCameraCallback, not
        // returned here.
        cameraView.takePicture();
    }

    private void bindCameraCallback(){
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraControl.PhotoCallback() {
                @Override
                public void onPhotoTaken(Bitmap data, int degree) {
                    // The bitmap is written as a JPEG to the file FileUtil.getPicFile returns, and
                    // that file's path goes to the crop screen with isSample false. A null bitmap
                    // starts nothing.
                    if (data != null) {
                        ImageUtils.save(data, FileUtil.getPicFile(CountCameraActivity.this), Bitmap.CompressFormat.JPEG);
                        startCountActivity(FileUtil.getPicFile(CountCameraActivity.this).getAbsolutePath(), countType, false);
                    }
                }
            });
        }
    }

    /*切换闪光灯*/
    private void toggleFlash() {
        if (cameraView != null) {
            int mode;
            // Mode 0 becomes 1, and any other value becomes 0. For example, 0 becomes 1 and shows
            // the on icon, and 2 becomes 0.
            if (cameraView.getFlashMode() == 0) {
                mode = 1;
                cameraView.setFlashMode(mode);
            } else {
                mode = 0;
                cameraView.setFlashMode(mode);
            }
            // Reads the mode back from the camera view, so the icon shows the mode the view
            // reports rather than the one requested.
            mode = cameraView.getFlashMode();
            if (mode == 1) {
                flashBtn.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
            } else {
                flashBtn.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
            }
        }
    }

    /*计数列表显示*/
    private void initCountList(){
        tmpDir = FileUtil.getPicFile(this);
        layoutManager = new SmoothLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Adds 8dp of spacing between the horizontal mode chips.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(8), LinearSpacingDecoration.HORIZONTAL, false));
        adapter = new SelectCountTypeAdapter(this);
        adapter.setListener(new SelectCountTypeAdapter.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // Tapping the chip that is already selected does nothing, including no scroll.
                if (selectedIndex == position) return;
                int sampleImg = 0;
                if (adapter != null) {
                    // Clears the old item's flag and rebinds it with a payload so only the
                    // selection state refreshes. Then it marks the new item.
                    countTypes.get(selectedIndex).setInUse(false);
                    adapter.notifyItemChanged(selectedIndex, "更新选中状态");
                    selectedIndex = position;
                    ResourceItem item = countTypes.get(selectedIndex);
                    item.setInUse(true);
                    adapter.notifyItemChanged(selectedIndex, "更新选中状态");
                    sampleImg = item.getResId();
                    countType = item.getCountTypeId();
                    // Persisting the mode lets the next launch restore it in initCountList.
                    MMKV.defaultMMKV().encode("COUNT_TYPE",countType);
                    applySampleImage(sampleImg);
                }
                if (layoutManager != null && recyclerView != null) {
                    layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // When nothing is stored yet, the first mode, 1201, is used.
        countType = MMKV.defaultMMKV().decodeInt("COUNT_TYPE",1201);
        if (countTypes == null) {
            countTypes = new ArrayList<>();
        }

        // Clearing first lets this method rebuild the list without duplicate items.
        countTypes.clear();
        int sampleImg = 0;
        for (int index = 0; index < countTypeIds.length; index++) {
            ResourceItem item = new ResourceItem();
            item.setCountTypeId(countTypeIds[index]);
            item.setName(getResources().getString(countNameIds[index]));
            item.setResId(sampleResIds[index]);
            // If the stored type is 1203, index 2 is marked in use, selectedIndex becomes 2 and
            // the panel gets sampleResIds[2].
            boolean isInUse = countType == countTypeIds[index];
            if (isInUse) {
                sampleImg = sampleResIds[index];
                selectedIndex = index;
            }
            item.setInUse(isInUse);
            countTypes.add(item);
        }

        // No id matched the stored value, for example 9999. Index 0 is selected and its id is
        // written back to MMKV.
        if (this.selectedIndex == -1) {
            this.selectedIndex = 0;
            sampleImg = sampleResIds[0];
            countTypes.get(0).setInUse(true);
            MMKV.defaultMMKV().encode("COUNT_TYPE",countTypeIds[0]);
        }
        adapter.setItems(countTypes);

        // Scrolls so the restored selection is in view.
        if (layoutManager != null && recyclerView != null) {
            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), selectedIndex);
        }
        applySampleImage(sampleImg);

    }

    /*更新宣传图*/
    private void applySampleImage(int sampleImg) {
        // Swaps the image and resets the panel, then sets the stored translation back to 0 so a
        // panel slid aside for the previous mode comes back. Visibility is decided last.
        sampleView.setSampleImg(sampleImg);
        sampleView.reset();
        constraintSet.setTranslationX(sampleView.getId(), 0);    // UI 立刻归位
        constraintSet.applyTo(clParent);

        updateSampleVisibility();
    }

    private void updateSampleVisibility() {
        // The per-mode key comes from CountApi. If it is empty, visibility is left as it is. The
        // MMKV flag under that key defaults to true, so the panel shows until a false is stored
        // there.
        String sampleClsName = CountApi.getInstance().getSampleName(countType);
        if (!StringUtils.isEmpty(sampleClsName)) {
            boolean isFirstShowWidget = MMKV.defaultMMKV()
                    .decodeBool(sampleClsName, true);
            // Any exception from applying the set is printed and the layout is left unchanged.
            try {
                if (isFirstShowWidget) {
                    constraintSet.setVisibility(sampleView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                }
                constraintSet.applyTo(clParent);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void hideSample() {
        // Before views are bound, sampleView is null and the call is skipped.
        if (sampleView != null) sampleView.animateOut();
    }

    /**
     * CountCropActivity receives "filePath", "isSample" and "countTypeId". The count type comes
     * from the argument, not from the field.
     */
    private void startCountActivity(String filePath, int countType, boolean isSample) {
        Intent intent = new Intent(this, CountCropActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("isSample", isSample);
        intent.putExtra("countTypeId", countType);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After request 3000, the picker launches only if the permission is now granted:
        // READ_MEDIA_IMAGES on Android 13 and up, the "STORAGE" group below that.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().launchPicker(this);
                }

            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().launchPicker(this);
                }
            }

        } else if (requestCode == 4000) {
            // Request 4000 acts only on an OK result carrying a Uri. UriUtils turns the Uri into a
            // File, and a null File starts nothing.
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                Uri imageUri = data.getData();

                String oldFilePath = imageUri.getPath();
                File file = UriUtils.uri2File(imageUri);
                if (file != null) {
                    startCountActivity(file.getAbsolutePath(), countType,false);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the guarded registration in initAfterCreate, so destroying the screen twice or
        // without registering does not fail.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so constraintSet is applied to views from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage messageEvent) {
        if(messageEvent != null && !StringUtils.isEmpty(messageEvent.action)){
            if(messageEvent.action.equals("CLOSE_COUNT_SAMPLE_VIEW")){
                // Re-reads the per-mode MMKV flag, so a panel whose flag was stored false
                // disappears here.
                updateSampleVisibility();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera whenever the screen leaves the foreground. onResume reopens it,
        // including after returning from the crop, history or picker screens.
        if(cameraView != null){
            cameraView.closeCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(cameraView != null){
            cameraView.openCamera();
        }
    }
}
