/*
 * Displays text recognized from a photo and lets the user copy it, compare it with the original
 * image, export it, or save it to history. On creation it reads the image path and save-button
 * flag from the intent, builds the views and a horizontal tool strip, and shows any OcrResult
 * cached in ObjectStore. checkLoginAndOcr refreshes an access token when needed, then requestOcr
 * uploads the image and renders the returned words through showWordsResult, the only method that
 * sets resultText. Saving copies the image into app storage and inserts a HistoryItem on an IO
 * thread, with the saved and processing flags blocking repeat or overlapping saves.
 */
package app.ocr.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.client.main.ui.base.BaseActivity;
import vision.ocr.result.OcrResult;
import error.IdentifyException;
import app.measure.decor.LinearSpacingDecoration;
import app.ocr.dialog.OcrExportDialog;
import app.ocr.adapter.OcrToolAdapter;
import app.sdk.identify.module.identify.dialog.loading.LoadingDialogFragment;
import app.scanner.identify.R;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.util7.ObjectStore;
import app.imaging.FileHelper;
import vch.qqf.common.utils.Base64Utils;

import app.history.HistoryRepository;
import app.identify2.AccessTokenManager;
import app.identify2.AdScanManager;

import ads.callback.AdCallbacks;
import ads.callback.ScoreHelper;

import callback.ErrorSuccessCallback;
import callback.DetectionCallback;

import app.reward.AdRequestBuilder;

import app.weather.data.IdentifyItem;

import ads.sdk.ServiceManager;

import org.greenrobot.eventbus.EventBus;

import app.data2.HistoryItem;

import app.search.parser.RequestParams;

import event.EventMessage;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Shows recognized text. It comes from an OcrResult cached under "IDENTIFY_WORD_DATA" when the
 * page opens, or from a fresh request started by checkLoginAndOcr.
 */
public class OcrResultActivity extends BaseActivity {

    private static final String TAG = OcrResultActivity.class.getSimpleName();

    private ImageView backView;
    private TextView titleView;
    private ImageView originalImage;
    private LinearLayout contentLayout;
    private TextView proofreadTitle;
    private View divider;
    private TextView contentText;
    private RecyclerView contentList;
    private TextView saveView;
    private TextView exitView;

    /**
     * Parallel arrays filled by initMenuItems: the same index in each gives one tool's type id,
     * title string and icon.
     */
    private int[] menuOrder;
    private int[] menuTitles;
    private int[] menuIcons;
    /**
     * Path of the source image from the intent; it is read for the preview, the upload, the saved
     * copy and the export dialog.
     */
    private String picFilePath;
    /**
     * Newline-joined recognized text; stays null until showWordsResult receives a non-empty word
     * list.
     */
    private String resultText;
    private OcrToolAdapter adapter;
    private List<IdentifyItem> menuItems;
    private LoadingDialogFragment loadingDialog;
    private OcrExportDialog exportDialog;

    private boolean showSaveButton;
    /**
     * Tracks the proofread toggle; false means the original image, the proofread title and the
     * divider have not yet been revealed by that tool.
     */
    private boolean showOriginal = false;
    /**
     * Set after a successful history insert and cleared when new text is shown, so each new result
     * can be saved once.
     */
    private boolean saved = false;
    /**
     * True from the start of a save until it either fails to copy the file or finishes the
     * database task, so taps in between are ignored.
     */
    private boolean processing = false;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_result;
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Light status bar, content laid out behind it
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The extras are read before initViews and init because initViews uses showSaveButton and
        // init loads the preview from picFilePath; the save button defaults to visible when the
        // extra is absent.
        if (getIntent() != null) {
            picFilePath = getIntent().getStringExtra("picFilePath");
            showSaveButton = getIntent().getBooleanExtra("showSaveFunction", true);
        }
        initViews();
        initListeners();
        init();
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        originalImage = findViewById(R.id.iv_original);
        contentLayout = findViewById(R.id.ll_content);
        proofreadTitle = findViewById(R.id.tv_proofread_title);
        divider = findViewById(R.id.divider);
        contentText = findViewById(R.id.tv_content);
        contentList = findViewById(R.id.rv_content);
        saveView = findViewById(R.id.tv_save);
        exitView = findViewById(R.id.tv_exit);

        saveView.setVisibility(showSaveButton ? View.VISIBLE : View.GONE);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> closePage());

        QfqFunctionUtil.setClickEvent(saveView, () -> handleSave());

        QfqFunctionUtil.setClickEvent(exitView, () -> backToCamera());
    }

    private void init() {
        titleView.setText(getString(R.string.pub_identify_word_identify));

        // The adapter is created before initMenuItems runs, so the adapter != null check there
        // passes and the tools reach the list.
        contentList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        contentList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(10), 0, false));
        adapter = new OcrToolAdapter(menuListener);
        contentList.setAdapter(adapter);

        // The preview loads only when the path is non-empty and the file exists; a null bitmap
        // leaves the image view unchanged.
        if (!StringUtils.isEmpty(picFilePath) && FileUtils.isFileExists(picFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(picFilePath);
            if (bitmap != null) {
                originalImage.setImageBitmap(bitmap);
            }
        }

        initMenuItems();

        // Only an OcrResult is shown. A null or other value leaves resultText null, so copy
        // does nothing.
        Object stored = ObjectStore.getInstance().get("IDENTIFY_WORD_DATA");
        if (stored instanceof OcrResult) {
            OcrResult result = (OcrResult) stored;
            showWordsResult(result);
        }
    }

    private void sendScanStatistics() {
        String identifyType = AdScanManager.getInstance().getFunctionTitle(this, 2);
        if (!StringUtils.isEmpty(identifyType)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyType)
                    .params("use_function_desc", "showResult").send();
        }
    }

    private void loadAdvert() {
        AdRequestBuilder requestBuilder = new AdRequestBuilder(this, "word_function_interaction");

        ServiceManager.getAdApi().loadAdWithListener(requestBuilder, new AdCallbacks.BannerAdListener() {
            @Override
            public void onResponse(boolean success) {
                checkLoginAndOcr();
            }

            @Override
            public void onAdShow() {
                ScoreHelper.onBannerShow(this);
            }

            @Override
            public void onAdClicked() {
                ScoreHelper.onBannerClose(this);
            }

            @Override
            public void onError(int code, String message) {
                ScoreHelper.onBannerError(this, code, message);
            }
        });
    }

    private void initMenuItems() {
        // With the arrays below, index 1 builds type 7 with the copy title and copy icon; the
        // strip shows the tools in this order: re-identify, copy, proofread, export.
        menuOrder = new int[]{6, 7, 8, 5};

        menuTitles = new int[]{
                R.string.pub_identify_re_identify,
                R.string.pub_identify_copy,
                R.string.pub_identify_proofread,
                R.string.pub_identify_export
        };

        menuIcons = new int[]{
                R.drawable.pub_identify_4_re_identify_icon,
                R.drawable.pub_identify_4_copy_icon,
                R.drawable.pub_identify_4_proofread_icon,
                R.drawable.pub_identify_4_export_icon
        };

        // The list is reused and cleared rather than replaced, so calling this again rebuilds the
        // same four items instead of adding duplicates.
        if (menuItems == null){
            menuItems = new ArrayList<>();
        }
        menuItems.clear();

        for (int index = 0; index < menuOrder.length; index++) {
            IdentifyItem menuItem = new IdentifyItem();
            menuItem.setType(menuOrder[index]);
            menuItem.setTitle(getResources().getString(menuTitles[index]));
            menuItem.setIconRes(menuIcons[index]);
            menuItems.add(menuItem);
        }

        if (adapter != null){
            adapter.setTools(menuItems);
        }
    }

    // Ids: 5 export, 6 re-identify, 7 copy, 8 proofread
    private final OcrToolAdapter.OnToolSelectedListener menuListener = new OcrToolAdapter.OnToolSelectedListener() {
        @Override
        public void onSelected(int itemId) {
            // Case 6 only closes this page; case 7 copies only non-empty text; unknown ids do
            // nothing.
            switch (itemId) {
                case 6:
                    finish();
                    break;
                case 7:
                    if (!StringUtils.isEmpty(resultText)) {
                        ClipboardUtils.copyText(resultText);
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
                    }
                    break;
                case 8:
                    // Starting from false, the first tap shows the image, the title and the
                    // divider and sets a white background, then flips the flag; the second tap
                    // hides them again and switches to the light grey-blue color.
                    originalImage.setVisibility(showOriginal ? View.GONE : View.VISIBLE);
                    proofreadTitle.setVisibility(showOriginal ? View.GONE : View.VISIBLE);
                    divider.setVisibility(showOriginal ? View.GONE : View.VISIBLE);
                    contentLayout.setBackgroundColor(showOriginal ? getColor(R.color.pub_identify_fff6f7fb) : getColor(R.color.pub_identify_ffffffff));

                    showOriginal = !showOriginal;
                    break;
                case 5:
                    showExportDialog();
                    break;
                default:
                    break;
            }
        }
    };

    private void backToCamera(){
        Intent intent = new Intent(OcrResultActivity.this, OcrCameraActivity.class);
        startActivity(intent);
        // The event is posted before finish, so anything listening hears of the exit while this
        // page is still finishing.
        EventBus.getDefault().post(new EventMessage("OCR_RESULT_PAGE_EXIT", null));
        finish();
    }

    private void showExportDialog(){
        if (exportDialog == null){
            exportDialog = new OcrExportDialog();
        }
        // Showing only when the fragment manager is alive and the dialog is not already added
        // avoids adding the same fragment twice, which the fragment manager rejects with an
        // exception.
        if (!getSupportFragmentManager().isDestroyed() && !exportDialog.isAdded()){
            exportDialog.showDialog(getSupportFragmentManager(), "ocrExport", null, true, picFilePath);
        }
    }

    private void handleSave() {
        // The saved check comes first, so an already-saved result gets a toast even while nothing
        // is processing.
        if (saved){
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }

        if (processing){
            return;
        }
        processing = true;

        copyImageForOcr();
    }

    private void copyImageForOcr(){
        // The copy goes under the app's private files directory in an OCR folder, named
        // ocr_<current millis>.jpg so separate saves get separate files.
        String savePath = getFilesDir().getAbsolutePath() + "/OCR";
        FileUtils.createOrExistsDir(savePath);

        File newFile = new File(savePath, "ocr_" + System.currentTimeMillis() + ".jpg");
        // If the copy fails, processing is cleared without any toast, so the user can tap save
        // again.
        if (FileUtils.copy(picFilePath, newFile.getAbsolutePath())) {
            buildAndSaveRecord(newFile);
        } else {
            processing = false;
        }
    }

    private void buildAndSaveRecord(File imgFile){
        HistoryItem record = new HistoryItem();
        // The title is today's date as yyyy-MM-dd, the name is the copied image path, and type 2
        // is passed as given.
        record.setTitle(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        record.setName(imgFile.getAbsolutePath());
        record.setType(2);
        // Concatenating with an empty string always yields a non-null String, even when resultText
        // is null.
        record.setSubtitle(resultText + "");

        saveRecord(record);
    }

    private void saveRecord(HistoryItem record) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    // A null record or DAO, or any exception during the insert, returns false, so
                    // onSuccess shows the failure toast.
                    if (record == null || HistoryRepository.getInstance().getHistoryDao() == null) {
                        return false;
                    }

                    HistoryRepository.getInstance().getHistoryDao().insertOrReplace(record);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                // onSuccess runs on the main thread through ThreadUtils, so the flags and toasts
                // are updated from the UI thread.
                if (result){
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));

                    // Other screens holding history lists can refresh when they receive this event
                    // after the insert.
                    EventBus.getDefault().post(new EventMessage("REFRESH_RECORD_DATA", null));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                // processing is cleared on both branches so a failed save can be retried.
                processing = false;
            }
        });
    }

    private void checkLoginAndOcr() {
        // The loading dialog is shown before the token check, so the token error path and each
        // path through requestOcr must dismiss it.
        showLoading();
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().requestToken(1, new ErrorSuccessCallback() {
                @Override
                public void success() {
                    requestOcr();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            requestOcr();
        }
    }

    private void requestOcr() {
        // A missing path or file ends the request at once and closes the loading dialog, without a
        // toast.
        if (picFilePath == null || !FileUtils.isFileExists(picFilePath)){
            dismissLoading();
            return;
        }

        RequestParams params = new RequestParams();
        AdScanManager.getInstance().markGuideShown(2);

        try {
            byte[] imgData = FileHelper.readFileBytes(picFilePath);

            String imgStr = Base64Utils.encode(imgData);
            // The Base64 text is URL-encoded because its plus, slash and equals characters would
            // otherwise be misread in a form-encoded body; the result looks like
            // image=<encoded>&detect_direction=true.
            String imgParam = "image=" + URLEncoder.encode(imgStr, "UTF-8");

            imgParam += "&detect_direction=true";
            // The request goes to a remote general OCR endpoint through AdScanManager, which
            // passes the parsed OcrResult or an IdentifyException to the callback below.
            AdScanManager.getInstance().postRecognition("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic", imgParam, params,
                    new DetectionCallback<OcrResult>() {
                @Override
                public void onResult(OcrResult result) {
                    dismissLoading();
                    if (result != null) {
                        // Statistics are sent only when at least one word came back; a zero count
                        // shows a fixed toast, and a null result only closes the dialog.
                        if (result.getWords_result_num() > 0) {
                            sendScanStatistics();
                            showWordsResult(result);
                        } else {
                            ToastUtils.showShort("未识别到任何文字");
                        }
                    }
                }

                @Override
                public void onError(IdentifyException error) {
                    dismissLoading();
                    if (error != null) {
                        // The server's error code and message go straight into the toast; without
                        // an error object a generic request-failure string is shown.
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showWordsResult(OcrResult result) {
        // A null or empty word list leaves the previous text, resultText and saved flag unchanged.
        // Words A and B become the text A, newline, B, newline.
        if (result.getWords_result() != null && result.getWords_result().size() > 0) {
            StringBuilder content = new StringBuilder();
            for (OcrResult.WordSimple word : result.getWords_result()) {
                content.append(word.getWord() + "\n");
            }

            // A new result has not been saved yet, so the flag is cleared before the text is
            // replaced.
            saved = false;

            resultText = content.toString();
            contentText.setText(resultText);
        }
    }

    private void showLoading(){
        if (loadingDialog == null){
            loadingDialog = new LoadingDialogFragment();
        }
        // The same guard as the export dialog: this show is skipped while the dialog is already
        // added or the manager is destroyed.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()){
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading(){
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    private void closePage() {
        finish();
    }
}
