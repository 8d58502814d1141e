/*
 * Shows an AI cartoon screen with three sample styles in a three-column grid, a comparison preview
 * and a looping animated "try" button. Tapping a sample moves the selection flag in the shared
 * list, redraws the old and new items, and passes the chosen style to the preview. Tapping "try"
 * opens a picture-source dialog that hands off to ImagePicker for the camera or the gallery; the
 * results return through onActivityResult. initViews must run first, because the click listeners
 * and the preview setup use the views it finds.
 */
package valvolia.bqjolkpxnu3.kmlhsjnufo1.qggjllfs4.inndi7.cartoon;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.UriUtils;

import app.client.main.ui.base.BaseActivity;
import app.weather.data.CartoonSample;
import app.measure.decor.ColumnSpacingDecoration;
import app.indicator.preview.ComparePreview;
import app.identify.main.ui.feature.adapter.CartoonSampleAdapter;
import app.feature.identify.ui.widget.dialog.SelectPicTipDialogFragment;
import app.module.identify.R;

import java.util.ArrayList;
import java.util.List;

import app.history.ImagePicker;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AiCartoonActivity extends BaseActivity {

    private ImageView backImage;
    private RecyclerView sampleRecycler;
    private LinearLayout tryLayout;
    private TextView historyText;
    private ConstraintLayout parentLayout;
    private ComparePreview aiPreviewView;

    private SelectPicTipDialogFragment selectPicDialog;

    private List<CartoonSample> sampleList;
    private CartoonSampleAdapter sampleAdapter;
    /**
     * The order of these drawables sets the sample positions 0 to 2, and each position maps to a
     * preview style one higher.
     */
    private int[] sampleResIds = new int[]{
            R.drawable.pub_identify_4_sample_1,
            R.drawable.pub_identify_4_sample_2,
            R.drawable.pub_identify_4_sample_3
    };
    private ConstraintSet constraintSet;
    /**
     * Starts at 0 to match the first sample, which initViews marks as selected.
     */
    private int selectedIndex = 0;
    /**
     * Read from the launching intent; when true, initPreview opens the picture dialog as soon as
     * the screen is set up.
     */
    private boolean autoOpenSelectDialog = false;

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra defaults to false, so the dialog stays closed unless the caller asks
            // for it.
            autoOpenSelectDialog = getIntent().getBooleanExtra("autoOpenSelectDialog", false);
        }

        initViews();
        initClickListeners();
        initPreview();
    }

    private void initViews() {
        backImage = findViewById(R.id.iv_back);
        sampleRecycler = findViewById(R.id.rv_sample);
        tryLayout = findViewById(R.id.ll_try);
        historyText = findViewById(R.id.tv_history);
        parentLayout = findViewById(R.id.cl_parent);

        // 初始化样版图示RecyclerView
        sampleRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        // 添加间距分割线
        sampleRecycler.addItemDecoration(new ColumnSpacingDecoration(SizeUtils.dp2px(10), 3, false));

        // The list is reused if it already exists and is always cleared, so the grid holds exactly
        // one entry per drawable.
        if (sampleList == null) {
            sampleList = new ArrayList<>();
        }
        sampleList.clear();
        for (int i = 0; i < sampleResIds.length; i++) {
            CartoonSample cartoonSample = new CartoonSample();
            cartoonSample.setResId(sampleResIds[i]);
            if (i == 0) {
                cartoonSample.setSelect(true);
            }
            sampleList.add(cartoonSample);
        }
        // 初始化适配器
        sampleAdapter = new CartoonSampleAdapter(this, sampleList, new CartoonSampleAdapter.OnSampleClickListener() {
            @Override
            public void onSampleSelected(int position) {
                // The fixed bound 3 equals the number of sample drawables, so a position outside
                // the grid is ignored.
                if (position >= 0 && position < 3) {
                    if (sampleAdapter != null) {
                        // 1. 取消之前选中的
                        sampleAdapter.notifyItemChanged(selectedIndex, "更新选中状态");
                        sampleList.get(selectedIndex).setSelect(false);
                        // 2. 设置新的选中状态
                        selectedIndex = position;
                        sampleAdapter.notifyItemChanged(selectedIndex, "更新选中状态");
                        sampleList.get(selectedIndex).setSelect(true);
                        if (aiPreviewView != null) {
                            // Styles are 1-based, so position 0 becomes style 1 and position 2
                            // becomes style 3.
                            aiPreviewView.setSampleStyle(position + 1);
                        }
                    }
                }
            }
        });
        sampleRecycler.setAdapter(sampleAdapter);

        constraintSet = new ConstraintSet();
        // 克隆约束
        constraintSet.clone(parentLayout);
        // 设置约束
        constraintSet.setMargin(backImage.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(6));
        // 应用约束
        constraintSet.applyTo(parentLayout);
    }

    private void initPreview() {
        aiPreviewView = findViewById(R.id.ai_cartoon_preview_view);

        // aiPreviewView高度按(屏宽-60dp)的270/320设置
        int previewHeight = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60)) * 270 / 320;
        // The cast expects the preview's parent to be a LinearLayout; any other parent would throw
        // a ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) aiPreviewView.getLayoutParams();
        layoutParams.height = previewHeight;
        aiPreviewView.setLayoutParams(layoutParams);

        startTryAnimation();

        // Runs after the height is set, so an auto-opened dialog appears over a laid-out screen.
        if (autoOpenSelectDialog) {
            showSelectPicTip();
        }
    }

    private void initClickListeners() {
        QfqFunctionUtil.setClickEvent(backImage, () -> {
            onBackClick();
        });

        QfqFunctionUtil.setClickEvent(tryLayout, () -> {
            onPhotographClick();
        });

        QfqFunctionUtil.setClickEvent(historyText, () -> {
            onHistoryClick();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ai_cartoon;
    }

    @Override
    public int getMainThemeColor() {
        // Returns 0 as the theme colour for the base activity.
        return 0;
    }

    @Override
    public boolean isStatusBarPaddingNeeded() {
        return false;
    }

    /**
     * 返回
     */
    private void onBackClick() {
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "动漫化")
                .params("animation_desc", "clickback2")
                .send();

        finish();
    }

    private void startTryAnimation() {
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_rotate);
        tryLayout.setAnimation(rotateAnim);

        // Guards against loadAnimation leaving no animation attached before the listener is set on
        // it.
        if (tryLayout.getAnimation() != null) {
            tryLayout.getAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The handler is created lazily on the first animation end and then reused for
                    // every later restart.
                    if (handler == null) {
                        handler = new Handler();
                    }
                    // 1秒后重新播放动画
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Any exception while restarting is only printed, so the loop
                                // simply stops instead of crashing the screen.
                                tryLayout.startAnimation(animation);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 1000L);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            tryLayout.getAnimation().start();
        }
    }

    /**
     * 历史记录
     */
    private void onHistoryClick() {
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "动漫化")
                .params("animation_desc", "history")
                .send();

        Intent intent = new Intent(this, AiCartoonHistoryActivity.class);
        startActivity(intent);
    }

    /**
     * 拍摄同款
     */
    private void onPhotographClick() {
        showSelectPicTip();

        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "动漫化")
                .params("animation_desc", "photograph2")
                .send();
    }

    private void showSelectPicTip() {
        // The dialog and its listener are built once and reused on later taps.
        if (selectPicDialog == null) {
            selectPicDialog = new SelectPicTipDialogFragment();
            selectPicDialog.setOnSelectListener(new SelectPicTipDialogFragment.OnSelectListener() {
                @Override
                public void onSelect(int selectType) {
                    // Type 1 starts the camera flow and type 2 the gallery flow; any other value
                    // does nothing.
                    if (selectType == 1) {
                        //拍照
                        ImagePicker.getInstance().checkCameraAndCapture(AiCartoonActivity.this);
                    } else if (selectType == 2) {
                        //相册
                        ImagePicker.getInstance().checkStoragePermissionAndPick(AiCartoonActivity.this, null);
                    }
                }
            });
        }

        // Showing a dialog on a destroyed fragment manager would throw, so the call quits quietly
        // instead.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }

        // Prevents a second show when the dialog is already up, for example after an auto-open
        // followed by a tap.
        if (selectPicDialog.isAdded()) {
            return;
        }
        selectPicDialog.show(getSupportFragmentManager(), "selectPicTip");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch handles one request code; results with any other code go only to super.
        if (requestCode == 4001) {
            String resultInf = "resultCode:" + resultCode;
            if (resultCode == RESULT_OK) {
                // The capture result carries no data, so compressAndPreview works on the picker's
                // existing temp file.
                ImagePicker.getInstance().compressAndPreview(this, false);
            }
        } else if (requestCode == 4000) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                Uri uri = data.getData();
                String path = uri.getPath();
                // The gallery Uri is turned into a File and stored as the temp file before
                // compressing, so the next call reads the picked image.
                ImagePicker.getInstance().setTempFile(UriUtils.uri2File(uri));
                ImagePicker.getInstance().compressAndPreview(this, false);
            }
        } else if (requestCode == 30001) {
            // 权限回调
            if (PermissionUtils.isGranted("CAMERA")) {
                ImagePicker.getInstance().launchCamera(this);
            }
        } else if (requestCode == 3000) {
            // 权限回调
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().launchPicker(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().launchPicker(this);
                }
            }
        }
    }
}
