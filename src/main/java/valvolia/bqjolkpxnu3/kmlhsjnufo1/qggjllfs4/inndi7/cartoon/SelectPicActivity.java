/*
 * Lets the user pick a face photo from the camera or gallery, shows it upright, and turns it into
 * an age-changed picture when the pulsing result area is tapped. A tap runs a chain: an optional
 * reward ad, compression into the app's tmpImg folder, building a Base64 JSON body on an IO
 * thread, a signed request that returns headers, then an async call whose result URL opens
 * ChangeAgeResultActivity. selectedFile is the shared state: onActivityResult sets it, compression
 * and the final step read it, and the back button clears it. The loading dialog is shown before
 * compression and dismissed on the error callbacks and on the final result.
 */
package valvolia.bqjolkpxnu3.kmlhsjnufo1.qggjllfs4.inndi7.cartoon;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;

import app.client.main.ui.base.BaseActivity;
import app.scan.identify.R;
import app.model.request.ImageResult;
import app.model.request.AgeInfo;
import app.model.request.RequestHeaders;
import identify.error.ServiceException;
import app.feature.identify.ui.widget.dialog.SelectPicTipDialogFragment;
import app.identify.dialog.loading.LoadingDialog;
import app.indicator.preview.RoundImageView;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import files.ToastHelper;

import ad.bridge.AdCallbacks;

import app.history.IdentifyManager;
import app.history.SignedApiClient;
import app.sdk.NetworkService;

import callback.ResultCallback2;

import app.util7.ImageCompressor;

import app.history.ImagePicker;
import app.network.ApiResponseParser;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 选择人脸照片
 *
 */
public class SelectPicActivity extends BaseActivity {

    /**
     * Clickable result area. It is shown and pulses once a photo is chosen, a tap on it starts
     * generation, and it is hidden again by the back button.
     */
    private LinearLayout llResult;
    /**
     * Created on first use in showLoading and reused after that.
     */
    private LoadingDialog loadingDialog;
    private ImageView ivBack;
    //选择图片
    private TextView tvSelectPic;
    private RoundImageView ivContent;
    /**
     * The chosen photo. Null means no photo is chosen, and onBackClick uses that to decide between
     * finishing and resetting the screen.
     */
    private File selectedFile;
    //提示弹窗
    private SelectPicTipDialogFragment selectPicTipDialog;
    //年龄
    private long age = 20;
    private ImageView ivAdIcon;
    private TextView tvResult;
    //是否正在生成变年龄图
    private boolean isGenerating;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_pic;
    }

    public boolean showTitleBar() {
        return false;
    }

    public int getTitleResId() {
        return 0;
    }

    /**
     * The age is read before the views are set up, and initViews must run before initListeners
     * because the listeners attach to the views it finds.
     */
    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {

        if (getIntent() != null) {
            age = getIntent().getLongExtra("age", 20);
        }
        initViews();
        initListeners();
        initData();
    }

    private void initViews() {
        tvSelectPic = findViewById(R.id.tv_select_pic);
        ivContent = findViewById(R.id.iv_content);
        ivBack = findViewById(R.id.iv_back);
        llResult = findViewById(R.id.ll_result);
        ivAdIcon = findViewById(R.id.iv_ad_icon);
        tvResult = findViewById(R.id.tv_result);
        // The cast needs the back button's parent to be a LinearLayout. The top margin equal to
        // the status bar height moves the button below that bar.
        LinearLayout.LayoutParams backParams = (LinearLayout.LayoutParams) ivBack.getLayoutParams();
        backParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        ivBack.setLayoutParams(backParams);
    }

    /**
     * Dispatches on request code. Two branches deliver a picture and two re-check a permission and
     * then launch the camera or the picker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch reads the picture from ImagePicker's temp file, not from the intent data.
        if (requestCode == 4001) {
            if (resultCode == RESULT_OK) {
                File file = ImagePicker.getInstance().getTempFile();
                selectedFile = file;
                if (file != null) {
                    tvSelectPic.setVisibility(View.GONE);
                    // The result area is shown and animated before decoding. If the bitmap cannot
                    // be decoded, the area still shows over the default image.
                    showResultArea(true);
                    startResultAnimation();
                    Bitmap original = ImageUtils.getBitmap(selectedFile);
                    if (original != null) {
                        int degree = ImageUtils.getRotateDegree(selectedFile.getAbsolutePath());
                        if (degree != 0) {
                            // Rotates about the image centre. For example, a 4000x3000 image with
                            // degree 90 turns around the point (2000, 1500).
                            Bitmap bitmap = ImageUtils.rotate(original, degree, original.getWidth() / 2, original.getHeight() / 2);
                            ivContent.setImageBitmap(bitmap);
                        } else {
                            ivContent.setImageBitmap(original);
                        }
                    }
                }
            }
        } else if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                // Without a data Uri, nothing on screen changes.
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    String path = uri.getPath();
                    // If conversion fails, selectedFile becomes null, yet the result area below is
                    // still shown. A later generate tap then only dismisses the loading dialog in
                    // compressImage.
                    File file = UriUtils.uri2File(uri);
                    selectedFile = file;
                    if (file != null) {
                        String absolutePath = selectedFile.getAbsolutePath();
                        if (!StringUtils.isEmpty(absolutePath)) {
                            String absolutePathText = "absolutePath-->" + absolutePath;
                        }
                        Bitmap original = ImageUtils.getBitmap(file);
                        if (original != null) {
                            // Catches failures from reading the rotation or rotating, so the
                            // preview is simply left unset.
                            try {
                                int degree = ImageUtils.getRotateDegree(file.getAbsolutePath());
                                String degreeText = "rotateDegree--->" + degree;
                                if (degree != 0) {
                                    Bitmap bitmap = ImageUtils.rotate(original, degree, original.getWidth() / 2, original.getHeight() / 2);
                                    ivContent.setImageBitmap(bitmap);
                                } else {
                                    ivContent.setImageBitmap(original);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    tvSelectPic.setVisibility(View.GONE);
                    showResultArea(true);
                    startResultAnimation();

                }
            }
        } else if (requestCode == 30001) {
            // The camera opens only if the CAMERA permission is now granted. Otherwise nothing
            // happens.
            if (PermissionUtils.isGranted("CAMERA")) {
                ImagePicker.getInstance().launchCamera(SelectPicActivity.this);
            }
        } else if (requestCode == 3000) {
            // On API 33 and newer, the media-images permission is checked. Older versions check
            // the storage group.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().launchPicker(SelectPicActivity.this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().launchPicker(SelectPicActivity.this);
                }
            }
        }
    }

    /**
     * The duration is overridden to 500 ms and the animation repeats forever in reverse, so one
     * grow-and-shrink cycle takes 1000 ms until it is cancelled.
     */
    private void startResultAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_12);
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        llResult.startAnimation(animation);
    }

    /**
     * Cancels the endless result-area animation when the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (llResult != null && llResult.getAnimation() != null) {
            llResult.getAnimation().cancel();
        }
    }

    /**
     * The dialog and its listener are built once and reused on later calls.
     */
    private void showSelectPicDialog() {
        if (selectPicTipDialog == null) {
            selectPicTipDialog = new SelectPicTipDialogFragment();
            selectPicTipDialog.setOnSelectListener(new SelectPicTipDialogFragment.OnSelectListener() {
                @Override
                public void onSelect(int selectType) {
                    // Type 1 starts the camera flow and type 2 starts the storage pick flow. Any
                    // other value is ignored.
                    if (selectType == 1) {
                        //拍照
                        ImagePicker.getInstance().checkCameraAndCapture(SelectPicActivity.this);
                    } else if (selectType == 2) {
                        //从文件选择
                        ImagePicker.getInstance().checkStoragePermissionAndPick(SelectPicActivity.this, null);
                    }
                }
            });
        }
        // Skips showing when the fragment manager is already destroyed or the dialog is already
        // added, which prevents duplicate dialogs.
        if (!getSupportFragmentManager().isDestroyed() && !selectPicTipDialog.isAdded()) {
            selectPicTipDialog.show(getSupportFragmentManager(), "selectPicTip");
        }
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> {
            onBackClick();
        });
        QfqFunctionUtil.setClickEvent(tvSelectPic, () -> {
            //选择图片
            onSelectPicClick();
        });
        QfqFunctionUtil.setClickEvent(llResult, () -> {
            //生成图片
            onGenerateClick();
        });
    }

    /**
     * If IdentifyManager enables ad slot 9, the ad runs first and generation continues in its
     * callback. Otherwise loading and compression start at once.
     */
    private void onGenerateClick() {
        if (IdentifyManager.getInstance() != null && IdentifyManager.getInstance().isAdEnabled(9)) {
            // Repeat taps are blocked only on the ad path.
            if (isGenerating) {
                return;
            }
            isGenerating = true;
            showRewardAd();
        } else {
            showLoading();
            compressImage();
        }
    }

    /**
     * Output goes to filesDir/tmpImg, which is created if missing. With no photo selected, this
     * only dismisses the loading dialog.
     */
    private void compressImage() {
        if (selectedFile != null) {
            String dir = getFilesDir().getAbsolutePath() + "/tmpImg";
            if (!FileUtils.isFileExists(dir)) {
                FileUtils.createOrExistsDir(dir);
            }
            ImageCompressor.compress(
                    getApplicationContext(),
                    selectedFile,
                    dir,
                    new ImageCompressor.CompressListener() {
                        @Override
                        public void onSuccess(File file) {
                            // Only a non-null compressed file goes on to encoding.
                            if (file != null) {
                                String filePath = "filePath--->" + file.getAbsolutePath();
                                encodeImage(file);
                            }
                        }

                        @Override
                        public void error(Throwable e) {
                            //关闭加载动画
                            dismissLoading();
                            ToastHelper.showToast(getResources().getString(R.string.pub_identify_compress_pic_fail));
                        }
                    }, null);
        } else {
            dismissLoading();
        }
    }

    /**
     * On an IO thread, this reads the compressed bytes and Base64-encodes them with DEFAULT flags,
     * which insert line breaks. It then builds the request body. With age 20 the body is
     * {"Image":"…","AgeInfos":[{"Age":20}],"RspImgType":"url"}.
     */
    private void encodeImage(File imageFile) {
        if (imageFile != null) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    byte[] imageBytes = FileIOUtils.readFile2BytesByChannel(imageFile);
                    byte[] encoded = Base64.encode(imageBytes, Base64.DEFAULT);
                    String encodedImage = new String(encoded);
                    AgeInfo ageInfo = new AgeInfo();
                    ageInfo.setAge(age);
                    JSONObject params = new JSONObject();
                    try {
                        params.put("Image", encodedImage);

                        // A single-element array, so the loop adds exactly one Age object.
                        AgeInfo[] ageInfos = new AgeInfo[]{ageInfo};
                        JSONArray ageInfoArray = new JSONArray();

                        for (int i = 0; i < ageInfos.length; i++) {
                            JSONObject ageInfoJson = new JSONObject();
                            ageInfoJson.put("Age", ageInfos[i].getAge());
                            ageInfoArray.put(ageInfoJson);
                        }
                        params.put("AgeInfos", ageInfoArray);
                        params.put("RspImgType", "url");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return params.toString();
                }

                @Override
                public void onSuccess(String result) {
                    String endTime = "endTime--->" + TimeUtils.getNowString();
                    //上传ft
                    requestChangeAge(result);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    //关闭加载动画
                    dismissLoading();
                }
            });
        }
    }

    /**
     * Signs a ChangeAgePic request for service "ft" using the current time string and the JSON
     * body. The RequestHeaders returned are then used, with that same body, in
     * handleChangeAgeResult.
     */
    private void requestChangeAge(String result) {
        String nowTimeString = TimeUtils.getNowString();
        String nowTimeText = "nowTimeString--->" + nowTimeString;
        SignedApiClient.getInstance().sendSignedRequest(
                "ft",
                "ft.tencentcloudapi.com",
                "ap-guangzhou",
                "ChangeAgePic",
                "2020-03-04",
                nowTimeString,
                result,
                new NetworkService.Callback<RequestHeaders>() {
                    @Override
                    public Class<RequestHeaders> getClazz() {
                        return RequestHeaders.class;
                    }

                    @Override
                    public void onError(String error) {
                        //关闭加载动画
                        dismissLoading();

                        // A toast appears only when the error text is non-empty. The loading
                        // dialog is dismissed either way.
                        if (!StringUtils.isEmpty(error)) {
                            ToastHelper.showToast(error);
                        }
                    }

                    @Override
                    public void onSuccess(RequestHeaders response) {
                        // Only a non-null response moves on to the image call.
                        if (response != null) {
                            String responseText = "result--->" + response;
                            handleChangeAgeResult(response, result);
                        }
                    }
                }
        );
    }

    //调用算法接口
    private void handleChangeAgeResult(RequestHeaders result, String cardData) {
        // Sends the signed headers and body, and ApiResponseParser turns the reply into an
        // ImageResult. Navigation needs a non-empty result URL and a non-null selectedFile.
        ApiResponseParser parser = new ApiResponseParser();
        SignedApiClient.getInstance().executeAsync(result, cardData, parser, new ResultCallback2<ImageResult>() {
            @Override
            public void onResult(ImageResult result) {
                //关闭加载动画
                dismissLoading();
                if (result != null && !StringUtils.isEmpty(result.getResultUrl())) {
                    //自定义输出：
                    String imageUrl = "imageUrl" + result.getResultImage();
                    if (result != null) {
                        //跳转到结果页面
                        if (selectedFile != null) {
                            // The result screen gets the local source path and the remote result
                            // URL. This screen then finishes, so back does not return to it.
                            Intent intent = new Intent(SelectPicActivity.this, ChangeAgeResultActivity.class);
                            intent.putExtra("sourceFilePath", selectedFile.getAbsolutePath());
                            intent.putExtra("resultImgUrl", result.getResultUrl());
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onError(ServiceException e) {
                //关闭加载动画
                dismissLoading();
                if (e != null) {
                    // Shows the service error code and message together.
                    ToastHelper.showToast("code:" + e.getCode() + ",message:" + e.getMessage());
                    String errTip = "code:" + e.getCode() + ",message:" + e.getMessage();
                }
            }
        });
    }

    /**
     * Logs the click. With no photo the screen closes. Otherwise it resets to the default image,
     * shows the select text, hides the result area (which also stops its animation) and reopens
     * the picker dialog.
     */
    private void onBackClick() {
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "人脸变换")
                .params("photograph_function_desc", "clickback")
                .send();
        if (selectedFile == null) {
            finish();
        } else {
            //替换成选择图片
            selectedFile = null;
            ivContent.setImageResource(R.drawable.pub_identify_4_age_change_default);
            tvSelectPic.setVisibility(View.VISIBLE);
            showResultArea(false);
            //显示选择弹窗
            showSelectPicDialog();
        }
    }

    /**
     * Logs the choose-photo event before opening the picker dialog.
     */
    private void onSelectPicClick() {
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "人脸变换")
                .params("photograph_function_desc", "choosepic")
                .send();
        //选择文件
        showSelectPicDialog();
    }

    /**
     * 结果区域显影
     */
    private void showResultArea(boolean show) {
        // The show path sets the result caption. The hide path also cancels the endless animation.
        if (show) {
            llResult.setVisibility(View.VISIBLE);
            ivAdIcon.setVisibility(View.VISIBLE);
            tvResult.setText(super.getResources().getString(R.string.pub_identify_change_age_result));
        } else {
            llResult.setVisibility(View.GONE);
            if (llResult.getAnimation() != null) {
                llResult.getAnimation().cancel();
            }
        }
    }

    private void initData() {
    }

    /**
     * The callback runs generation whatever isAdLoaded or errMsg reports, so a failed ad still
     * leads to compression and the request.
     */
    private void showRewardAd() {
        IdentifyManager.getInstance().showRewardAd(9, this, new AdCallbacks.VideoCallback() {


            @Override
            public void onResponse(boolean isAdLoaded, String errMsg) {
                isGenerating = false;
                showLoading();
                compressImage();
            }
        });
    }

    /**
     * The dialog is created lazily and not shown again while it is already added or after the
     * fragment manager is destroyed.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getResources().getString(R.string.pub_identify_being_generated));
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * Dismisses only a dialog that is currently added, so calling this with no dialog open does
     * nothing.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }
}
