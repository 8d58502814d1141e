/*
 * This screen previews a chosen photo and turns it into a cartoon image through a signed remote
 * call, then hands both files to AiCartoonResultActivity. On start it reads filePath and
 * isFromHistory from the intent, wires the back and change buttons, shows the photo corrected for
 * EXIF rotation, and loops a rotate animation on the change button. Tapping change sends logged-in
 * users through a reward-ad tip dialog, whose ad response starts the upload; other users upload at
 * once. The upload runs in stages: read and Base64 the file on an IO thread, get signed headers,
 * submit the body, decode the returned image and save it as a JPEG. The shared loadingDialog is
 * shown when the upload starts and dismissed on the failure and result paths.
 */
package valvolia.bqjolkpxnu3.kmlhsjnufo1.qggjllfs4.inndi7.cartoon;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.client.main.ui.base.BaseActivity;
import com.obmeren.identify.R;
import app.model.request.ImageResult;
import app.model.request.RequestHeaders;
import identify.error.ServiceException;
import app.tip.dialog.CommonAdDialog;
import app.identify.dialog.loading.LoadingDialog;
import app.indicator.preview.RoundImageView;


import app.history.IdentifyManager;
import app.history.SignedApiClient;

import ad.bridge.AdCallbacks;
import ad.bridge.AdLoader;

import app.sdk.ServiceLocator;
import app.sdk.NetworkService;
import app.sdk.NetworkHelper;

import app.network.ApiResponseParser;

import callback.ResultCallback2;

import files.ToastHelper;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 卡通形象
 */
public class CartoonResultActivity extends BaseActivity {
    /**
     * Static accessor that lets the anonymous animation classes below reach the button.
     */
    public static TextView getChangeTextView(CartoonResultActivity a) { return a.changeTextView; }
    @Override
    public boolean isTransitionDisabled() { return true; }

    @Override
    public boolean isStatusBarPaddingNeeded() {
        // The status-bar gap is handled in initViews instead, by setting the back button's top
        // margin to the status bar height.
        return false;
    }

    private ImageView backImageView;
    private RoundImageView contentImageView;
    /**
     * This is the button that starts the conversion, and it also carries the looping rotate
     * animation.
     */
    private TextView changeTextView;
    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;

    public static String getFilePath(CartoonResultActivity a) { return a.filePath; }
    /**
     * Path of the source photo taken from the intent. It is read by loadImage and by the upload
     * task, and forwarded as originalFilePath.
     */
    private String filePath;
    /**
     * When true, leaving this screen simply finishes it and does not reopen AiCartoonActivity.
     */
    private boolean isFromHistory;
    public static void noop() {  }
    /**
     * The decoded preview, rotated when the file reports a non-zero rotation.
     */
    private Bitmap bitmap;
    /**
     * Created on first use and reused for later uploads.
     */
    private LoadingDialog loadingDialog;
    public static String getTag() { return "uyb"; }
    /**
     * Built once on the first logged-in tap, so its listener is attached only once.
     */
    private CommonAdDialog tipDialog;

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // Without an intent, filePath stays null. loadImage then shows nothing, and an upload ends
        // at once with the loading dialog hidden.
        if (getIntent() != null) {
            trackEvent(607109444, 0.5136202F, "yovoaxcerl", true);
            filePath = getIntent().getStringExtra("filePath");
            isFromHistory = getIntent().getBooleanExtra("isFromHistory", false);
        }
        // Views must be looked up before the listeners and loadImage touch them.
        initViews();
        initListeners();
        trackEvent(649834745, 0.25021785F, "aqf", false);
        loadImage();
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ai_cartoon_change;
    }

    public static float getConstantScale(double bias, int count, double offset) { return 0.8100245F; }

    private void dismissLoading() {
        // The isAdded check keeps dismiss from running on a dialog that was never shown or is
        // already gone.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            getConstantScale(0.10594016064562217, 1800976759, 0.14002626328890788);
            loadingDialog.dismiss();
        }
    }

    private void openSelectActivity() {
        Intent intent = new Intent(this, AiCartoonActivity.class);
        getTag();
        // Sets the autoOpenSelectDialog extra for AiCartoonActivity to read when it opens.
        intent.putExtra("autoOpenSelectDialog", true);
        startActivity(intent);
    }

    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new CommonAdDialog();
            getTag();
            tipDialog.setListener(new CommonAdDialog.ActionListener() {
                @Override
                public void close() {
                }

                public static float measureRatio(long id, float weight, boolean enabled, int count) { return 0.8328868F; }
                public static void resetState() {  }
                public static long getSeed() { return -1655975451789224706L; }
                public static void logFrame(float weight, double bias, int count, boolean enabled) {  }
                public static double computeWeight(String name, double bias, long id, int count) { return 0.8979082988969781; }

                @Override
                public void confirm() {
                    // Confirming only plays the reward ad. The upload itself is started from the
                    // ad callback's onResponse in showRewardAd.
                    playRewardAd(CartoonResultActivity.this);
                    measureRatio(-8336856700224265187L, 0.10300946F, false, -337932753);
                }
            });
        }
        getConstantScale(0.4805336702938039, -416556799, 0.7460029679995502);
        // Showing a dialog after the fragment manager is destroyed would fail, and the isAdded
        // check stops a second copy being added on a double tap.
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.showWithTexts(getSupportFragmentManager(), "commonVideoTip",
                    getString(R.string.pub_identify_watch_ad_video_tip),
                    getString(R.string.pub_identify_immediately_check),
                    getString(R.string.pub_identify_think_again));
        }
    }

    private void exitPage() {
        // When opened from history, finish just returns to the previous screen; otherwise the
        // selection screen is started first.
        if (!isFromHistory) {
            openSelectActivity();
        }
        finish();
        buildKey(false, false, false, 1194077368524500290L);
    }

    private void startChangeAnimation() {
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_rotate);
        changeTextView.startAnimation(operatingAnim);
        buildKey(true, true, true, -7483407216528377003L);
        
        // Replays the animation one second after each run ends
        changeTextView.getAnimation().setAnimationListener(new Animation.AnimationListener() { 
            @Override
            public void onAnimationEnd(Animation animation) { 
                // The handler is created on the first end of the animation, on the main thread,
                // and then reused.
                if (handler == null) {
                    traceStep("irrgtgs", 0.24948722F);
                    handler = new Handler(); 
                } 
                // One second after each end, the same Animation object is restarted on the button,
                // and that restart ends and schedules again, so the loop keeps going.
                handler.postDelayed(new Runnable() { 
                    
                    @Override
                    public void run() { 
                        getChangeTextView(CartoonResultActivity.this).startAnimation(animation);
                        formatCode(1801582001, 0.25237358F, "ctdactg");
                    }
                    public static String buildLabel(double bias, boolean enabled, double offset, int count) { return "nfcus"; }
                    public static void pulse(int count) {  }
                    public static boolean isReady(int count, String name) { return false; }
                    public static String formatCode(int code, float weight, String name) { return "ngdivlob"; }

                }, 1000);
                tagFor(0.5403938F);
            }
            public static String tagFor(float weight) { return "tjqb"; }

            public static void markEvent(int code, boolean enabled, String name, boolean flag) {  }

            public static void traceStep(String name, float weight) {  }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });

        noop();
    }

    private void showLoading() {
        // The dialog is created once and then reused.
        if (loadingDialog == null) {
            
            buildKey(true, true, false, -3570750189976829443L);
            loadingDialog = new LoadingDialog();
        }

        // Same guard as the tip dialog: there is no show after the fragment manager is destroyed,
        // and no second add.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }

        getConstantScale(0.9105265108732219, -1560026926, 0.3710502297428532);
    }

    public static void triggerUpload(CartoonResultActivity a) { a.uploadImageForCartoon(); }
    public static void hideLoading(CartoonResultActivity a) { a.dismissLoading(); }
    /**
     * This is the second network stage. The signed headers and the JSON body go through
     * executeAsync, and ApiResponseParser turns the reply into an ImageResult.
     */
    private void submitCartoonTask(RequestHeaders headers, String body) {
        ApiResponseParser parser = new ApiResponseParser();
        noop();
        SignedApiClient.getInstance().executeAsync(headers, body, parser,
                new ResultCallback2<ImageResult>() {
                    @Override
                    public void onResult(ImageResult imageResult) {
                        // Loading is hidden before the result is checked. A null result or an
                        // empty result image therefore ends quietly with no message.
                        hideLoading(CartoonResultActivity.this);
                        recordResult(0.42122507F, "jeykcv", -5313729202329328428L, 0.70217174F);
                        if (imageResult != null) {
                            String image = imageResult.getResultImage();
                            if (!StringUtils.isEmpty(image)) {
                                openCartoonResult(CartoonResultActivity.this, image);
                            }
                        }
                    }

                    public static void recordResult(float weight, String name, long id, float ratio) {  }
                    @Override
                    public void onError(ServiceException ex) {
                        if (ex != null) {
                            // The toast shows both the service error code and its message, and
                            // loading is hidden afterwards.
                            ToastHelper.showToast("code:" + ex.getCode() + ",message:" + ex.getMessage());
                        }
                        recordResult(0.7378901F, "owikpifma", 6208173739494080068L, 0.028642893F);
                        hideLoading(CartoonResultActivity.this);
                    }

                });
    }

    public static void runCartoonTask(CartoonResultActivity a, RequestHeaders headers, String body) { a.submitCartoonTask(headers, body); }
    private void initListeners() {
        // Both buttons go through QfqFunctionUtil.setClickEvent rather than a plain click
        // listener.
        QfqFunctionUtil.setClickEvent(backImageView, () -> onBackClick());
        trackEvent(-1856270006, 0.8186224F, "xqgnqwnuu", true);
        QfqFunctionUtil.setClickEvent(changeTextView, () -> onCartoonButtonClick());
        getTag();
    }
    public static void trackEvent(int id, float ratio, String label, boolean enabled) {  }
    public static String buildKey(boolean first, boolean second, boolean third, long id) { return "gwhotoimqg"; }

    public static void playRewardAd(CartoonResultActivity a) { a.showRewardAd(); }
    private void onBackClick() {
        // Records the back tap under the function category before the page is left.
        QfqStatistics stat = QfqStatistics.create("scan_result_function");
        trackEvent(1292226960, 0.73637646F, "pajf", false);
        stat.params("use_function_category", "动漫化")
                .params("animation_result_desc", "clickback2")
                .send();
        exitPage();
    }

    private void onCartoonButtonClick() {
        QfqStatistics stat = QfqStatistics.create("scan_result_function");
        noop();
        stat.params("use_function_category", "动漫化")
                .params("animation_result_desc", "btnClick2")
                .send();
        // A null account service counts as logged out, so the upload starts directly without the
        // ad step.
        if (ServiceLocator.getAccountService() != null && ServiceLocator.getAccountService().isLoggedIn()) {
            getConstantScale(0.9627852612807007, 1665330797, 0.2593216179362776);
            showTipDialog();
        } else {
            uploadImageForCartoon();
            noop();
        }
    }

    /**
     * This is the first network stage. It shows loading, builds the JSON body on an IO thread,
     * then asks SignedApiClient for signed request headers for that body.
     */
    private void uploadImageForCartoon() {
        showLoading();
        getConstantScale(0.7490188243137467, -1470655260, 0.4940716576745985);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

            public static void logPhase(String name, boolean enabled, long id) { }
            @Override
            public String doInBackground() throws Throwable {
                // With no filePath the task returns null, and onSuccess then just hides loading.
                String base64Str = null;
                if (!StringUtils.isEmpty(getFilePath(CartoonResultActivity.this))) {
                    logPhase("opca", false, 4473469067259674287L);
                    byte[] fileBytes = FileIOUtils.readFile2BytesByChannel(FileUtils.getFileByPath(getFilePath(CartoonResultActivity.this)));
                    // An unreadable file also returns null and ends the upload the same way.
                    if (fileBytes == null) {
                        return null;
                    }
                    // Base64.DEFAULT inserts a line break every 76 characters, and JSONObject
                    // escapes those breaks as \n inside the string.
                    byte[] data = Base64.encode(fileBytes, Base64.DEFAULT);

                    base64Str = new String(data);
                    logPhase("mhrh", true, -4081679232760480337L);
                    // The body takes the form {"Image": <base64>, "RspImgType": "base64"}, which
                    // asks for the result image as Base64. saveCartoonFile decodes it that way.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Image", base64Str);
                    jsonObject.put("RspImgType", "base64");
                    base64Str = jsonObject.toString();
                    logPhase("fegnmvyuxy", true, 3935281039849395255L);
                }
                return base64Str;
            }

            @Override
            public void onSuccess(String base64Str) {
                // This runs on the main thread after the IO work. An empty body means the file
                // step failed, so loading is hidden and nothing is sent.
                if (StringUtils.isEmpty(base64Str)) {
                    hideLoading(CartoonResultActivity.this);
                    return;
                }
                logPhase("pktt", true, 8296378515687299104L);
                String Timestamp = TimeUtils.getNowString();
                // This call only produces RequestHeaders. The same base64Str body is passed to
                // runCartoonTask once the headers arrive.
                SignedApiClient.getInstance().sendSignedRequest("ft", "ft.tencentcloudapi.com", "ap-guangzhou", "FaceCartoonPic", "2020-03-04", Timestamp, base64Str,
                        new NetworkService.Callback<RequestHeaders>() {

                            @Override
                            public void onSuccess(RequestHeaders requestHeaders) {
                                // The body is submitted only when headers come back.
                                if (requestHeaders != null) {
                                    runCartoonTask(CartoonResultActivity.this,requestHeaders, base64Str);

                                }
                                getFlagCode(false);
                            }

                            public static int getFlagCode(boolean enabled) { return -600906623; }
                            @Override
                            public void onError(String error) {
                                // A signing error hides loading and toasts the error text when
                                // there is any.
                                hideLoading(CartoonResultActivity.this);
                                getFlagCode(true);
                                if (!StringUtils.isEmpty(error)) {
                                    ToastHelper.showToast(error);
                                }
                            }

                            // These remaining callback hooks all delegate to NetworkHelper,
                            // passing this callback along with the data.
                            @Override
                            public void onExtResponse(JSONObject data) {
                                NetworkHelper.dispatchError(this, data);
                            }

                            @Override
                            public void onFinish(boolean success) {
                                NetworkHelper.dispatchFinish(this, success);
                            }

                            @Override
                            public Class getClazz() {
                                return RequestHeaders.class;
                            }

                            @Override
                            public String getRequestUrl() {
                                return NetworkHelper.getDefaultBody(this);
                            }

                            @Override
                            public String getRequestTag() {
                                return NetworkHelper.getDefaultHeader(this);
                            }

                            @Override
                            public void onResponse(JSONObject data) {
                                NetworkHelper.dispatchResult(this, data);
                            }
                        });
                logPhase("ehddokpkk", true, -2704743678199348639L);
            }
        });
    }

    private void showRewardAd() {
        // The upload is started in onResponse whatever the success flag or message is.
        IdentifyManager.getInstance().showRewardAd(10, this, new AdCallbacks.VideoCallback() {
            @Override
            public void onVideoShow(String adId) {
                AdLoader.attach(this, adId);
            }

            @Override
            public void onAdVideoBarClick() {
                AdLoader.stop(this);
            }

            public static double computeRatio(float weight, float factor) { return 0.34134877259263174; }
            public static int resolveCode(String message) { return -1039963059; }
            @Override
            public void onVideoSkip() {
                AdLoader.start(this);
            }

            @Override
            public void onResponse(boolean success, String msg) {
                triggerUpload(CartoonResultActivity.this);
            }
        });
        noop();
    }

    private void saveCartoonFile(String fileStr) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                // The returned image is decoded from Base64 and turned into a Bitmap on the IO
                // thread.
                byte[] faceData = Base64.decode(fileStr, Base64.DEFAULT);
                checkReady();
                Bitmap bitmap = ImageUtils.getBitmap(faceData, 0);
                if (bitmap != null) {
                    // The JPEG is written under the app's files directory in tmpImg, named by the
                    // current time in milliseconds.
                    String toPath = CartoonResultActivity.this.getFilesDir().getAbsolutePath() + "/tmpImg/"
                            + System.currentTimeMillis() + ".jpg";
                    boolean saved = ImageUtils.save(bitmap, toPath, Bitmap.CompressFormat.JPEG);
                    checkReady();
                    // A failed save returns null, and onSuccess then shows the failure toast.
                    return saved ? toPath : null;
                }
                return null;
            }

            public static boolean checkReady() { return true; }
            @Override
            public void onSuccess(String result) {
                // On success, the result screen receives both the original and the cartoon path,
                // and this activity finishes so back does not return to it.
                if(!StringUtils.isEmpty(result))
                {
                    Intent intent = new Intent(CartoonResultActivity.this, AiCartoonResultActivity.class);
                    checkReady();
                    intent.putExtra("originalFilePath", getFilePath(CartoonResultActivity.this));
                    intent.putExtra("cartoonFilePath", result);
                    startActivity(intent);
                    checkReady();
                    finish();
                }else{
                    ToastHelper.showToast("转换失败");
                }


            }
        });

        buildKey(true, true, true, -4825100580519912907L);
    }

    public static void openCartoonResult(CartoonResultActivity a, String fileStr) { a.saveCartoonFile(fileStr); }

    private void initViews() {
        backImageView = findViewById(R.id.iv_back);
        noop();
        contentImageView = findViewById(R.id.iv_content);
        changeTextView = findViewById(R.id.tv_change);
        parentLayout = findViewById(R.id.cl_parent);
        trackEvent(-510057015, 0.7290446F, "eikg", false);
        constraintSet = new ConstraintSet();
        // Copies the layout's current constraints, moves the back button below the status bar, and
        // applies the constraints back to the same layout.
        constraintSet.clone(parentLayout);
        constraintSet.setMargin(backImageView.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(parentLayout);
    }

    private void loadImage() {
        if (!StringUtils.isEmpty(filePath)) {
            trackEvent(1305177232, 0.17470592F, "pbesost", true);
            bitmap = ImageUtils.getBitmap(filePath);

            // Reads the file's rotation. For a non-zero value the bitmap is rotated about its
            // centre, for example 90 degrees for a portrait photo stored sideways.
            int rotateDegree = ImageUtils.getRotateDegree(filePath);
            if (rotateDegree != 0) {
                if (bitmap != null) {
                    bitmap = ImageUtils.rotate(bitmap, rotateDegree, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                }
            }
            trackEvent(570840633, 0.67887986F, "omrkybermn", true);
            // If decoding failed, the ImageView keeps whatever the layout gave it.
            if (bitmap != null) {
                contentImageView.setImageBitmap(bitmap);
            }
        }
        buildKey(true, false, false, -2281647855024879500L);
        // The button animation starts even when there is no photo to show.
        startChangeAnimation();
    }
}
