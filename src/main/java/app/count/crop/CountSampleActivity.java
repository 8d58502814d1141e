/*
 * Shows a camera preview with a horizontal row of counting types, each with a sample picture, and
 * sends a captured photo, an album image or the sample picture to CountCropActivity along with the
 * current type id. init builds the rows from three parallel arrays and restores the last chosen id
 * from MMKV. The adapter's selection callback keeps selectedIndex, countTypeId and the stored
 * "COUNT_TYPE" value in step. The sample tip's visibility and horizontal offset all go through one
 * ConstraintSet cloned from the parent layout, so initViews must run before anything touches it.
 * The camera opens in onResume and closes in onPause, and the EventBus subscription lasts from
 * initAfterCreate to onDestroy.
 */
package app.count.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.client.main.ui.base.BaseActivity;
import app.weather.model.item.ItemCategory;
import app.identify.common.ui.widget.sample.SampleTipView;
import ui.scroll.SmoothLinearLayoutManager;
import app.measure.decor.LinearSpacingDecoration;
import app.identify.count.CountTypeDialog;
import app.identify.counttype.adapter.SelectCountTypeAdapter;
import app.camera.view.CameraView;
import app.scanner.identify.R;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.imaging.FileHelper;

import app.identify2.DetectionClient;
import app.identify2.PhotoPicker;

import event.EventMessage;


import camera2.CameraControl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountSampleActivity extends BaseActivity {
    private static final String TAG = CountSampleActivity.class.getSimpleName();
    private ImageView backButton;
    private ConstraintLayout parentLayout;
    private ImageView flashButton;
    private ImageView takeButton;
    private SampleTipView sampleView;
    private CameraView cameraView;
    private LinearLayout albumButton;
    private LinearLayout historyButton;
    private RecyclerView contentView;
    private View rootView;
    private ConstraintSet constraintSet;
    private SmoothLinearLayoutManager layoutManager;

    /**
     * Matched by index with countTypeNameIds and countTypeResIds; init walks all three with one
     * index, so the arrays must keep the same length and order, and the first entry is the default
     * when nothing is stored.
     */
    private int[] countTypeIds = {
            1201, 1202, 1203, 1204
    };
    private int[] countTypeNameIds = {
            R.string.pub_identify_count_rebar, R.string.pub_identify_count_bamboo_stick,
            R.string.pub_identify_count_legumes, R.string.pub_identify_count_rice_dumplings
    };
    private int[] countTypeResIds = {
            R.drawable.pub_identify_4_sample_rebar,
            R.drawable.pub_identify_4_count_bamboo_stick_sample,
            R.drawable.pub_identify_4_count_legumes_sample,
            R.drawable.pub_identify_4_count_rice_dumpling_sample
    };

    private SelectCountTypeAdapter countAdapter;
    private int countTypeId;
    private List<ItemCategory> countTypes;
    /**
     * Stays -1 only until init, which always leaves it pointing at a row of countTypes, either the
     * stored type or row 0.
     */
    private int selectedIndex = -1;
    private long startTime;
    private File tmpImageFile;
    private CountTypeDialog countConfig;

    public int getThemeId() {
        return -1;
    }

    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_sample;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initViews();
        setListeners();
        init();
    }

    private void init() {
        tmpImageFile = FileHelper.getPicFile(this);
        // Kept in a field so both init and the selection callback can smooth-scroll the row into
        // view.
        contentView.setLayoutManager(this.layoutManager = new SmoothLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        contentView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(8), 0, false));
        countAdapter = new SelectCountTypeAdapter(CountSampleActivity.this);
        countAdapter.setListener(new SelectCountTypeAdapter.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // A repeat tap on the selected row does nothing, not even a scroll.
                if (selectedIndex == index) return;
                if (countAdapter != null) {
                    // The old row is cleared before selectedIndex moves; the payload lets the
                    // adapter rebind only the changed rows. Example: with 1203 stored,
                    // selectedIndex is 2, and a tap on row 0 clears row 2, marks row 0, stores
                    // 1201 and shows countTypeResIds[0].
                    countTypes.get(selectedIndex).setInUse(false);
                    countAdapter.notifyItemChanged(selectedIndex, "更新选中状态");
                    selectedIndex = index;
                    ItemCategory selectedType = countTypes.get(selectedIndex);
                    selectedType.setInUse(true);
                    countAdapter.notifyItemChanged(selectedIndex, "更新选中状态");
                    countTypeId = selectedType.getCountTypeId();
                    // Persisted so the next init restores this type.
                    MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeId);
                    // countTypeId is already updated here, which refreshSampleVisibility needs to
                    // look up the right key.
                    setSampleImage(selectedType.getResId());
                }
                if (layoutManager != null && contentView != null) {
                    layoutManager.smoothScrollToPosition(contentView, new RecyclerView.State(), index);
                }
            }
        });
        contentView.setAdapter(countAdapter);
        // Falls back to 1201 when the key has never been written.
        countTypeId = MMKV.defaultMMKV().decodeInt("COUNT_TYPE", 1201);
        int firstCountSampleImage = 0;
        // Cleared before filling so a second call to init does not duplicate rows.
        if (countTypes == null) countTypes = new ArrayList<>();
        countTypes.clear();
        for (int i = 0; i < countTypeIds.length; i++) {
            ItemCategory itemCategory = new ItemCategory();
            itemCategory.setCountTypeId(countTypeIds[i]);
            itemCategory.setName(getResources().getString(countTypeNameIds[i]));
            itemCategory.setResId(countTypeResIds[i]);
            // The ids are distinct, so at most one row matches; its picture becomes the first one
            // shown.
            boolean use = countTypeId == countTypeIds[i];
            if (use) {
                firstCountSampleImage = countTypeResIds[i];
                selectedIndex = i;
            }
            itemCategory.setInUse(use);
            countTypes.add(itemCategory);
        }

        // no stored type matched: fall back to the first one
        if (selectedIndex == -1) {
            selectedIndex = 0;
            firstCountSampleImage = countTypeResIds[0];
            countTypes.get(0).setInUse(true);
            // Overwrites the unmatched stored id so later reads agree with the row shown.
            MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeIds[0]);
        }
        // Items are handed over only after the flags are set, so the first bind already marks the
        // right row.
        countAdapter.setItems(countTypes);
        if (layoutManager != null && contentView != null) {
            layoutManager.smoothScrollToPosition(contentView, new RecyclerView.State(), selectedIndex);
        }
        setSampleImage(firstCountSampleImage);
    }

    /**
     * Swaps the picture, resets the tip, clears any offset left by onExpandEnd, then decides
     * visibility for the current countTypeId.
     */
    private void setSampleImage(int resId) {
        sampleView.setSampleImg(resId);
        sampleView.reset();
        constraintSet.setTranslationX(sampleView.getId(), 0);
        constraintSet.applyTo(parentLayout);
        refreshSampleVisibility();
    }

    private void openHistory() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "historyBtn").send();
        // Collapses the tip before leaving so it is not left expanded on return.
        hideSample();
        startActivity(new Intent(this, HistoryActivity.class));
    }

    private void toggleFlash() {
        if (cameraView != null) {
            // Flips between modes 0 and 1; the icon then follows the mode read back from the
            // camera, not the one requested.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            if (cameraView.getFlashMode() == 1) {
                flashButton.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
            } else {
                flashButton.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
            }
        }
    }

    /**
     * Tapping the preview only collapses the sample tip.
     */
    private void focusCamera() {
        hideSample();
    }

    private void setListeners() {
        setCameraCallback();

        QfqFunctionUtil.setClickEvent(backButton, () -> closePage());
        QfqFunctionUtil.setClickEvent(flashButton, () -> onFlashClick());
        QfqFunctionUtil.setClickEvent(takeButton, () -> takePhoto());
        QfqFunctionUtil.setClickEvent(cameraView, () -> focusCamera());
        QfqFunctionUtil.setClickEvent(albumButton, () -> openAlbum());
        QfqFunctionUtil.setClickEvent(historyButton, () -> openHistory());

        sampleView.setListener(new SampleTipView.SampleTipListener() {
            @Override
            public void onExpandEnd() {
                //放大关闭后调整位置
                constraintSet.setTranslationX(sampleView.getId(), sampleView.getDiff());
                // Undone by setSampleImage, which sets the translation back to 0.
                constraintSet.applyTo(parentLayout);
            }

            @Override
            public void close() {
                // Hidden only through the ConstraintSet; refreshSampleVisibility shows it again
                // while the stored flag for the type is still true.
                if (constraintSet != null) {
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                    constraintSet.applyTo(parentLayout);
                }
            }

            @Override
            public void onPicClick() {
                // The sample drawable is written as a JPEG named by the current millis, such as
                // countTmpImg/1700000000000_sample.jpg under the files directory, and opened with
                // isSample true; if the bitmap cannot be loaded or saved, nothing opens.
                sampleView.playExpandAnimation();
                int resId = sampleView.getResId();
                if (resId != 0) {
                    Bitmap bitmap = ImageUtils.getBitmap(resId);
                    if (bitmap != null) {
                        String path = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + "_sample.jpg";
                        if (ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG)) {
                            openResult(path, countTypeId, true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Visibility is stored per type: DetectionClient gives a key for countTypeId, and the boolean
     * under that key defaults to true, so the tip shows until false is stored. A null or empty key
     * leaves visibility as it is.
     */
    private void refreshSampleVisibility() {
        String sampleAction = DetectionClient.getInstance().getSampleAction(countTypeId);
        if (!StringUtils.isEmpty(sampleAction)) {
            boolean show = MMKV.defaultMMKV().decodeBool(sampleAction, true);
			try {
                if (show) {
                    constraintSet.setVisibility(sampleView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                }
                constraintSet.applyTo(parentLayout);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }

    private void onFlashClick() {
        toggleFlash();
        hideSample();
    }

    private void hideSample() {
        // Null-checked so it does nothing if called before initViews.
        if (sampleView != null) sampleView.playExpandAnimation();
    }

    private void initViews() {
        rootView = findViewById(android.R.id.content);
        cameraView = findViewById(R.id.camera_view);
        parentLayout = findViewById(R.id.cl_parent);
        backButton = findViewById(R.id.iv_back);
        flashButton = findViewById(R.id.iv_flash);
        takeButton = findViewById(R.id.iv_take_btn);
        sampleView = findViewById(R.id.count_sample_view);
        albumButton = findViewById(R.id.ll_album);
        historyButton = findViewById(R.id.ll_history);
        contentView = findViewById(R.id.rv_content);
        constraintSet = new ConstraintSet();
        // Captures the layout's constraints once; each applyTo replaces the parent's constraints
        // with this whole set, so every change must go through this object.
        constraintSet.clone(parentLayout);
    }

    private void setCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraControl.PhotoCallback() {
                @Override
                public void onPhotoTaken(Bitmap data, int orientation) {
                    // A null bitmap opens nothing; otherwise the photo is written as a JPEG, and
                    // the path passed to the crop screen comes from a second call to the same
                    // helper.
                    if (data != null) {
                        ImageUtils.save(data, FileHelper.getPicFile(CountSampleActivity.this), Bitmap.CompressFormat.JPEG);
                        openResult(FileHelper.getPicFile(CountSampleActivity.this).getAbsolutePath(), countTypeId, false);
                    }
                }
            });
        }
    }

    private void takePhoto() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "paiZhao").send();
        // Marks when the capture was requested; the result arrives in the callback set in
        // setCameraCallback.
        startTime = System.currentTimeMillis();
        String startLog = "startTime--->" + startTime;
        hideSample();
        cameraView.takePicture();
    }

    private void closePage() {
        finish();
    }

    private void openAlbum() {
        hideSample();
        // The outcome comes back through onActivityResult.
        PhotoPicker.getInstance().requestImagePermission(this, null);
    }

    /**
     * The crop screen reads these three extras; isSample tells it whether the image is the bundled
     * sample rather than a user image.
     */
    private void openResult(String path, int countTypeId, boolean isSample) {
        Intent intent = new Intent(this, CountCropActivity.class);
        intent.putExtra("filePath", path);
        intent.putExtra("isSample", isSample);
        intent.putExtra("countTypeId", countTypeId);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3000: back from the permission request, 4000: an image was picked
        if (requestCode == 3000) {
            // On Android 13 and later it checks READ_MEDIA_IMAGES, and on earlier versions the
            // STORAGE group; the picker starts only if the permission was granted, so a refusal
            // leaves the screen unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    PhotoPicker.getInstance().pickImageFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    PhotoPicker.getInstance().pickImageFromActivity(this);
                }
            }
        } else if (requestCode == 4000 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri imageUri = data.getData();
            String imagePath = imageUri.getPath();
            File file = UriUtils.uri2File(imageUri);
            // A URI that UriUtils cannot turn into a file opens nothing.
            if (file != null) openResult(file.getAbsolutePath(), countTypeId, false);
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initAfterCreate so the bus keeps no reference to a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage messageEvent) {
        // Only this action is handled: the stored flag is read again, so another screen that
        // stores false and posts it hides the tip here. MAIN mode keeps the ConstraintSet change
        // on the UI thread.
        if (messageEvent != null && !StringUtils.isEmpty(messageEvent.action)) {
            if (messageEvent.action.equals("CLOSE_COUNT_SAMPLE_VIEW")) {
                refreshSampleVisibility();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera while the screen is not in front; onResume reopens it.
        if (cameraView != null) {
            cameraView.closeCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.openCamera();
        }
    }
}
