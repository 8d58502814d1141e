/*
 * Shows the pictures held by ItemHolder in a horizontal pager with a tool row, and runs in one of
 * two modes chosen by the "isCrop" extra. Identify mode sends the current page through a VIP or
 * reward-ad gate, saves it as a JPEG, compresses it, refreshes the access token and posts it to a
 * remote OCR endpoint, then opens OcrResultActivity. Crop mode is a second instance of this class,
 * started for result from identify mode; it crops every picture's bitmap in place and returns
 * result code 9021. The caller then only re-notifies its adapter and does not reload the list.
 * Both instances edit the list in place, and an "OCR_RESULT_PAGE_EXIT" EventBus message closes
 * either one.
 */
package app.ocr.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.client.main.ui.base.BaseActivity;
import app.scan.identify.R;
import vision.ocr.result.OcrResult;
import convert.model.PicBean;
import error.IdentifyException;
import app.measure.decor.LinearSpacingDecoration;
import app.ocr.dialog.OcrExportDialog;
import app.ocr.adapter.OcrPicAdapter;
import app.ocr.adapter.OcrToolAdapter;
import identify.dialog.VipTipDialog;
import app.sdk.identify.module.identify.dialog.loading.LoadingDialogFragment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import vch.qqf.common.utils.Base64Utils;
import app.imaging.FileHelper;
import app.util7.ImageCompressor;
import app.util7.ObjectStore;

import app.identify2.AccessTokenManager;
import app.identify2.AdScanManager;
import app.identify2.UserVipManager;

import ads.callback.AdCallbacks;

import app.items.ItemHolder;

import callback.ErrorSuccessCallback;
import callback.DetectionCallback;

import app.reward.AdRequestBuilder;

import event.EventMessage;

import app.search.parser.RequestParams;

import ads.sdk.ServiceManager;

import app.weather.data.IdentifyItem;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 文字识别
 */
public class WordIdentifyActivity extends BaseActivity {

	private static final String TAG = WordIdentifyActivity.class.getSimpleName();

    private TextView titleText;
    private ViewPager2 viewPager;
    private TextView countText, operationText;
    private ImageView backButton;
    private ImageView lastButton;
    private ImageView nextButton;
    private RecyclerView toolList;

    private OcrPicAdapter pagerAdapter;
    private OcrToolAdapter toolAdapter;
    private VipTipDialog bottomDialog;
    private LoadingDialogFragment loadingDialog;
    private OcrExportDialog exportDialog;

    /**
     * The list obtained from ItemHolder, not a copy made here. Rotate, delete and crop all change
     * its entries directly, and the pager adapter is handed the same list.
     */
    private List<PicBean> images;
    private List<IdentifyItem> tools;
    /**
     * The index of the page on screen. onPageSelected keeps it in step with the pager, and a crop
     * result overwrites it. Rotate, delete, export, replace and OCR all act on this index, so they
     * must check it with hasCurrentImage first.
     */
    private int currentPosition;
    private boolean isCrop = false;
    /**
     * Passed on negated as "showSaveFunction" when the result page opens, so the result page hides
     * saving when this screen came from the daily tool.
     */
    private boolean isFromDailyTool = false;
    /**
     * toolIds, toolNames and toolIcons are parallel arrays. Entry i of each describes the same
     * tool, so all three must keep the same length and order.
     */
    private int[] toolIds;
    private int[] toolNames;
    private int[] toolIcons;

    /**
     * The daily-tool entry always opens identify mode on the first page.
     */
    public static void launchFromDailyTool(Activity activity, boolean isFromDailyTool) {
        launch(activity, false, 0, isFromDailyTool);
    }

    /**
     * A null activity is ignored. Crop mode starts for result with request code 9020, which
     * onActivityResult pairs with result code 9021 from returnResult. Identify mode starts
     * normally because nothing is expected back.
     */
    public static void launch(Activity activity, boolean isCrop, int position, boolean isFromDailyTool) {
        if (activity == null) return;

        Intent intent = new Intent(activity, WordIdentifyActivity.class);
        intent.putExtra("isCrop", isCrop);
        intent.putExtra("position", position);
        intent.putExtra("isFromDailyTool", isFromDailyTool);
        if (isCrop) {
            activity.startActivityForResult(intent, 9020);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // Draws the content under the status bar with dark status icons. The light-status-bar flag
        // only exists from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first. onDestroy undoes it.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        // Missing extras fall back to identify mode, page 0 and not from the daily tool.
        if (getIntent() != null) {
            isCrop = getIntent().getBooleanExtra("isCrop", false);
            currentPosition = getIntent().getIntExtra("position", 0);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
        }
        // Views must be looked up before setListeners and init use them.
        initViews();
        setListeners();
        init();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(EventMessage message) {
        if (message == null) return;
        if (StringUtils.isEmpty(message.action)) return;
        // Any other action is ignored. Delivery is on the main thread, so finish can be called
        // directly.
        if (message.action.equals("OCR_RESULT_PAGE_EXIT")) {
            finish();
        }
    }

    private void init() {
        images = ItemHolder.getInstance().getItems();
        // In crop mode each picture's rectangles are reset before the crop pager shows them.
        if (isCrop) {
            if (images != null) {
                for (PicBean image : images) {
                    image.resetRectF();
                }
            }
        }
        titleText.setText(getResources().getString(R.string.pub_identify_word_identify));
        toolList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Lays the tools out in one horizontal row with 10dp gaps.
        toolList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(10), LinearSpacingDecoration.HORIZONTAL, false));

        toolAdapter = new OcrToolAdapter(toolListener);
        toolList.setAdapter(toolAdapter);

        // Runs after toolAdapter exists so that setupTools can hand it the list. The pager adapter
        // is told whether to work in crop mode.
        setupTools();
        pagerAdapter = new OcrPicAdapter(isCrop);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setItems(images);

        // The counter starts at the first page. onPageSelected rewrites it whenever the page
        // changes.
        countText.setText("1/" + images.size());
        // The action button reads "sure" in crop mode, where it applies the crops, and "identify"
        // otherwise.
        operationText.setText(getString(isCrop ? R.string.pub_identify_sure : R.string.pub_identify_identify_word));

        // Only crop mode jumps to the page passed in. Identify mode always opens on page 0.
        if (isCrop) {
            viewPager.setCurrentItem(currentPosition, false);
        }
    }

    private void setupTools() {
        // Crop mode offers replace, rotate and delete (ids 1, 3, 4). Identify mode adds crop (2)
        // and export (5). Array order is the display order.
        if (isCrop) {
            toolIds = new int[]{1, 3, 4};
            toolNames = new int[]{R.string.pub_identify_replace, R.string.pub_identify_rotate, R.string.pub_identify_delete};
            toolIcons = new int[]{R.drawable.pub_identify_4_replace_icon, R.drawable.pub_identify_4_rotate_icon, R.drawable.pub_identify_4_delete_icon_4};
        } else {
            toolIds = new int[]{1, 2, 5, 3, 4};
            toolNames = new int[]{R.string.pub_identify_replace, R.string.pub_identify_crop, R.string.pub_identify_export, R.string.pub_identify_rotate, R.string.pub_identify_delete};
            toolIcons = new int[]{R.drawable.pub_identify_4_replace_icon, R.drawable.pub_identify_4_crop_icon, R.drawable.pub_identify_4_export_icon, R.drawable.pub_identify_4_rotate_icon, R.drawable.pub_identify_4_delete_icon_4};
        }

        // The same list object is reused and refilled, so calling this again rebuilds the tools
        // without piling up entries.
        if (tools == null) {
            tools = new ArrayList<>();
        }
        tools.clear();
        for (int i = 0; i < toolIds.length; i++) {
            IdentifyItem tool = new IdentifyItem();
            tool.setType(toolIds[i]);
            tool.setTitle(getString(toolNames[i]));
            tool.setIconRes(toolIcons[i]);
            tools.add(tool);
        }

        if (toolAdapter != null) {
            toolAdapter.setTools(tools);
        }
    }

    /**
     * True only when the list has entries and currentPosition indexes one. Every tool that reads
     * images.get(currentPosition) depends on this guard.
     */
    private boolean hasCurrentImage() {
        if (images == null || images.size() <= 0) return false;
        if (currentPosition < 0 || currentPosition >= images.size()) return false;
        return true;
    }

    // Tool ids: 1 replace, 2 crop, 3 rotate, 4 delete, 5 export
    private OcrToolAdapter.OnToolSelectedListener toolListener = new OcrToolAdapter.OnToolSelectedListener() {
        @Override
        public void onSelected(int toolId) {
            // Tool ids come from setupTools. Crop and export only exist in identify mode, so cases
            // 2 and 5 are only reached there.
            switch (toolId) {
                case 1:
                    OcrCameraActivity.startForReplace(WordIdentifyActivity.this, currentPosition);
                    break;
                case 2:
                    // Opens this same screen in crop mode for result on the current page. The
                    // daily-tool flag is passed as false.
                    launch(WordIdentifyActivity.this, true, currentPosition, false);
                    break;
                case 5:
                    showExportDialog();
                    break;
                case 3:
                    if (!hasCurrentImage()) break;
                    PicBean pageBean = images.get(currentPosition);
                    Bitmap pageBitmap = pageBean.getBitmap();
                    if (pageBitmap == null) break;
                    // Rotates 90 degrees about the bitmap centre, so width and height swap; for
                    // example 800x600 becomes 600x800. The picture's rectangles are reset next
                    // because any frame drawn for the old shape no longer fits.
                    Bitmap rotateBitmap = ImageUtils.rotate(pageBitmap, 90, pageBitmap.getWidth() / 2f, pageBitmap.getHeight() / 2f);
                    pageBean.setBitmap(rotateBitmap);
                    pageBean.resetRectF();
                    // Only the changed page is rebound, with a payload attached to the change.
                    viewPager.getAdapter().notifyItemChanged(currentPosition, "更新图片");
                    break;
                case 4:
                    if (!hasCurrentImage()) break;
                    // The entry is removed from the list before the adapter is told, so the
                    // adapter's count already matches when the pager lays out again.
                    images.remove(currentPosition);
                    viewPager.getAdapter().notifyItemRemoved(currentPosition);

                    // The index read back can still be the old one. If the removed page was the
                    // last one (for example 3 pages, delete index 2, size now 2), it equals the
                    // new size and the label is skipped, because "3/2" would be wrong.
                    // onPageSelected then writes the label once the pager settles.
                    int newPosition = viewPager.getCurrentItem();
                    viewPager.setCurrentItem(newPosition, true);
                    if (newPosition != images.size()) {
                        countText.setText((newPosition + 1) + "/" + images.size());
                    }

                    // When the last picture is gone, crop mode first sets its result. The caller
                    // sees an empty list in onActivityResult and finishes too.
                    if (images.size() == 0) {
                        if (isCrop) {
                            returnResult();
                        }
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * One export dialog is created and reused. It is not shown when the fragment manager is
     * destroyed, when it is already showing, or when there is no current page. It receives the
     * current page's bitmap.
     */
    private void showExportDialog() {
        if (exportDialog == null) {
            exportDialog = new OcrExportDialog();
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (exportDialog.isAdded()) {
            return;
        }
        if (!hasCurrentImage()) return;

        Bitmap currentPic = images.get(currentPosition).getBitmap();
        exportDialog.showDialog(getSupportFragmentManager(), "ocrExport", currentPic, false, null);
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        viewPager = findViewById(R.id.vp_content);
        lastButton = findViewById(R.id.iv_last);
        countText = findViewById(R.id.tv_count_number);
        nextButton = findViewById(R.id.iv_next);
        toolList = findViewById(R.id.rv_tool);
        operationText = findViewById(R.id.tv_operation);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(lastButton, this::showPreviousPage);
        QfqFunctionUtil.setClickEvent(nextButton, this::showNextPage);
        QfqFunctionUtil.setClickEvent(operationText, this::onOperation);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            // The single place that keeps currentPosition in step with swipes and with
            // programmatic setCurrentItem calls.
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                if (images != null) {
                    String str = String.valueOf(position + 1) + "/" + images.size();
                    countText.setText((position + 1) + "/" + images.size());
                }
            }
        });
    }

    private void showNextPage() {
        if (images == null) return;
        // Stops at the last page. showPreviousPage stops at page 0 the same way.
        if (currentPosition >= images.size() - 1) return;
        viewPager.setCurrentItem(currentPosition + 1, true);
    }

    private void showPreviousPage() {
        if (currentPosition > 0) {
            viewPager.setCurrentItem(currentPosition - 1, true);
        }
    }

    /**
     * In crop mode, back still sets result code 9021 so the caller refreshes, but no crop is
     * applied.
     */
    private void onBackClick() {
        if (isCrop) {
            returnResult();
        }
        finish();
    }

    /**
     * Sends back the page the user was on, so the caller can reopen the pager there.
     */
    private void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("currentPosition", currentPosition);
        setResult(9021, intent);
    }

    /**
     * In crop mode this applies the crops. In identify mode the VIP check only runs when the SDK
     * reports it is enabled; otherwise OCR starts at once.
     */
    private void onOperation() {
        if (isCrop) {
            cropImages();
        } else {
            if (ServiceManager.getSdkInfo() != null && ServiceManager.getSdkInfo().isEnabled()) {
                UserVipManager.getInstance().checkVip(userVip -> {
                    handleUnlockResult(userVip);
                });
            } else {
                showLoading();
                compressImage();
            }
        }
    }

    /**
     * A VIP user goes straight to OCR. Anyone else gets the unlock dialog, which can start OCR
     * after a purchase or a reward video.
     */
    private void handleUnlockResult(boolean hasVip) {
        if (hasVip) {
            showLoading();
            compressImage();
        } else {
            showBottomDialog();
        }
    }

    /**
     * Loads a reward video for function 2. onResponse starts the OCR run, and onVideoShow shows a
     * toast about unlocking by watching.
     */
    private void requestUnlockVideo() {
        AdScanManager.getInstance().loadRewardAd(2, this, new AdCallbacks.RewardVideoListener() {

            @Override
            public void onResponse(boolean result, String errorMsg) {
                showLoading();
                compressImage();
            }

            @Override
            public void onVideoShow(String errorMsg) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_watch_video_unlock_function_2));
            }
        });
    }

    /**
     * Runs on an IO thread. Each picture that has an original rect, a frame rect and a bitmap gets
     * its bitmap replaced by the cropped one. Pictures missing any of the three are left
     * unchanged.
     */
    private void cropImages() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                Bitmap picThumbBitmap;
                if (images != null && images.size() > 0) {
                    for (PicBean picBean : images) {
                        if (picBean.getOriginalRectF() == null) continue;
                        if (picBean.getFrameRectF() == null) continue;
                        if (picBean.getBitmap() == null) continue;
                                /*裁剪图片*/
                        float left = (picBean.getBitmap().getWidth() * (picBean.getFrameRectF().left - picBean.getOriginalRectF().left)) / picBean.getOriginalRectF().width();
                        float top = (picBean.getBitmap().getHeight() * (picBean.getFrameRectF().top - picBean.getOriginalRectF().top)) / picBean.getOriginalRectF().height();
                        float right = (picBean.getBitmap().getWidth() * (picBean.getFrameRectF().right - picBean.getOriginalRectF().left)) / picBean.getOriginalRectF().width();
                        float bottom = (picBean.getBitmap().getHeight() * (picBean.getFrameRectF().bottom - picBean.getOriginalRectF().top)) / picBean.getOriginalRectF().height();
                        RectF rectF = new RectF(left, top, right, bottom);
                        // The float bounds are truncated to whole pixels for the crop.
                        picThumbBitmap = Bitmap.createBitmap(picBean.getBitmap(), (int) left, (int) top, (int) rectF.width(), (int) rectF.height());

                        if (picThumbBitmap != null) {
                            picBean.setBitmap(picThumbBitmap);
                        }
                    }
                }
                return null;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                String throwMessage = "ThrowMessage--->" + t.getMessage();
            }

            @Override
            public void onSuccess(Object result) {
                returnResult();
                finish();
            }
        });
    }

    private void showBottomDialog() {
        if (bottomDialog == null) {
            bottomDialog = new VipTipDialog();
        }
        // The listener is set again on each call because the dialog object is reused. A successful
        // unlock runs OCR, "experience" starts the reward video, and closing shows the cancel
        // interstitial.
        bottomDialog.setListener(new VipTipDialog.OnVipDialogListener() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    showLoading();
                    compressImage();
                }
            }

            @Override
            public void onExperience() {
                requestUnlockVideo();
            }

            @Override
            public void close() {
                showCancelAd();
            }
        });
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (bottomDialog.isAdded()) {
            return;
        }
        // Type 2 matches the function number used for the reward ad and the usage report.
        bottomDialog.showWithType(getSupportFragmentManager(), 2);
    }

    /**
     * One loading dialog is created with the "processing" text and reused. It is not shown twice,
     * and it is not shown once the fragment manager is destroyed. show can still throw, for
     * example after state is saved, so the exception is caught.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment(getResources().getString(R.string.pub_identify_processing));
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (loadingDialog.isAdded()) {
            return;
        }
        try {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        } catch (Exception e) {
            e.printStackTrace();
            String loadingMessage = "loadingMessage--->" + e.getMessage();
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void compressImage() {
        if (!hasCurrentImage()) {
            dismissLoading();
            return;
        }

        // Only the current page is recognised, not the whole list.
        PicBean picBean = images.get(currentPosition);
        if (picBean == null || picBean.getBitmap() == null) return;
        Bitmap bmp = picBean.getBitmap();
        // Always writes to the same cache file, so each run overwrites the JPEG from the previous
        // one.
        File pic = new File(getCacheDir(), "pic" + ".jpg");
        ImageUtils.save(bmp, pic, Bitmap.CompressFormat.JPEG);

        // Compressed output goes to the "luban_cache" folder under the cache directory, which is
        // created first if needed.
        String cache = this.getCacheDir().getAbsolutePath() + "/luban_cache";
        FileUtils.createOrExistsDir(cache);
        ImageCompressor.compress(this, pic, cache, new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File file) {
                // A successful compression hands its file on to the token check. A compression
                // error hides the loading dialog and shows a toast.
                if (file != null) {
                    prepareOcr(file);
                }
            }

            @Override
            public void error(Throwable e) {
                dismissLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, null);
    }

    private void prepareOcr(final File file) {
        // Token type 1 serves this OCR call. An expired token is refreshed before posting; if the
        // refresh fails, only the loading dialog is hidden.
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().requestToken(1, new ErrorSuccessCallback() {
                @Override
                public void success() {
                    requestOcr(file);
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            requestOcr(file);
        }
    }

    private void requestOcr(File file) {
        String url = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
        RequestParams requestParams = new RequestParams();
        // Marks the guide for function 2 as shown before the request is sent.
        AdScanManager.getInstance().markGuideShown(2);
        try {
            // 本地文件路径
            byte[] imgData = FileHelper.readFileBytes(file.getAbsolutePath());
            String imgStr = Base64Utils.encode(imgData);
            // The image goes as base64 that is then URL-encoded, because the body is form-encoded,
            // and direction detection is asked for alongside it.
            String imgParam = "image=" + URLEncoder.encode(imgStr, "UTF-8") + "&detect_direction=true";
            AdScanManager.getInstance().postRecognition(url, imgParam, requestParams, new DetectionCallback<OcrResult>() {
                @Override
                public void onError(IdentifyException e) {
                    dismissLoading();
                    if (e != null) {
                        ToastUtils.showShort("errorCode:" + e.getError_code() + ",errorMessage:" + e.getError_msg());
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                    }
                }

                @Override
                public void onResult(OcrResult result) {
                    dismissLoading();
                    if (result == null) return;
                    // Opens the result page only when at least one word was found. The result is
                    // passed through ObjectStore under "IDENTIFY_WORD_DATA", not through the
                    // intent.
                    if (result.getWords_result_num() > 0) {
                        reportShowResult();
                        ObjectStore.getInstance().put("IDENTIFY_WORD_DATA", result);
                        Intent intent = new Intent(WordIdentifyActivity.this, OcrResultActivity.class);
                        intent.putExtra("showSaveFunction", !isFromDailyTool);
                        intent.putExtra("picFilePath", file.getAbsolutePath());
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_failed_to_identify_any_text));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The usage event is only sent when function 2 has a non-empty title.
     */
    private void reportShowResult() {
        String function = AdScanManager.getInstance().getFunctionTitle(this, 2);
        if (!StringUtils.isEmpty(function)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", function).params("use_function_desc", "showResult").send();
        }
    }

    /**
     * Loads the "wordcancel_interaction" ad when an ad API is present. Its response is ignored.
     */
    private void showCancelAd() {
        if (ServiceManager.getAdApi() != null) {
            AdRequestBuilder builder = new AdRequestBuilder(this, "wordcancel_interaction");
            ServiceManager.getAdApi().loadAdWithListener(builder, new AdCallbacks.BannerAdListener() {

                @Override
                public void onResponse(boolean result) {
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 9010 with result 9011 only rebinds the current page, since its picture was
        // replaced in place.
        if (requestCode == 9010 && resultCode == 9011) {
            if (viewPager != null && viewPager.getAdapter() != null) {
                viewPager.getAdapter().notifyItemChanged(currentPosition);
            }
        } else if (requestCode == 9020 && resultCode == 9021) {
            // A crop result with an emptied list closes this screen too. Otherwise every page is
            // rebound, because crops may have changed any of them, and the pager and counter move
            // to the page the crop screen was on.
            if (images != null) {
                if (images.size() == 0) {
                    finish();
                    return;
                }
                if (viewPager != null && viewPager.getAdapter() != null) {
                    viewPager.getAdapter().notifyDataSetChanged();

                    if (data != null) {
                        currentPosition = data.getIntExtra("currentPosition", 0);
                    }

                    viewPager.setCurrentItem(currentPosition, false);
                    countText.setText((currentPosition + 1) + "/" + images.size());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus so the event handler no longer receives messages once the
        // activity is destroyed.
        super.onDestroy();
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

	@Override
	public int getLayoutId() {
		// The layout inflated for both modes.
		return R.layout.pub_identify_4_activity_ocr_identify;
	}

	@Override
	public int getMainThemeColor() {
		// White is the theme colour for this screen.
		return getResources().getColor(R.color.pub_identify_ffffffff);
	}
}
