/*
 * Shows the result of a text-recognition pass. It takes an OcrResult stored in ObjectStore under
 * "IDENTIFY_WORD_DATA", joins its words into one newline-separated string for a ResultFragment,
 * and shows the captured picture from FileUtil.getPicFile in a collapsible app bar. Copy-and-save
 * copies the text, then checks image or storage permission, either directly or through
 * AlbumPermissionDialog. Once granted, it copies the picture into app-specific external storage on
 * an IO thread and writes a HistoryItem in a second IO task. isSaving and isSaved carry state
 * across these async steps so one save chain runs at a time. Back and continue both report status
 * 2 to AdScanManager before finishing.
 */
package app.identify;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import vision.ocr.result.OcrResult;
import app.indicator.preview.AppBarStateListener;
import app.module.identify.ui.identify.fragment.ResultFragment;
import app.module.identify.ui.identify.dialog.permission.AlbumPermissionDialog;
import app.lannetec.SaveSuccessDialogActivity;
import app.lannetec.SaveCopyDialogActivity;
import app.module.identify.R;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Timer;
import java.util.TimerTask;

import app.util7.FileUtil;
import app.util7.ObjectStore;

import app.history.HistoryRepository;
import app.identify2.AdScanManager;

import callback.PermissionCallback;

import app.data2.HistoryItem;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Describe: 文字识别结果页
 */
public class WordResultActivity extends BaseActivity {
    /**
     * Read from the launching intent's "isFromWidget" extra, false when the extra is absent.
     */
    private boolean isFromWidget;
    private ResultFragment resultFragment;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private ImageView backView;
    private FrameLayout container;
    private ImageView contentView;
    private TextView copySaveView;
    private TextView continuePhotoView;
    private TextView screenStatusView;
    private ImageView scanStatusView;
    /**
     * Last settled app bar state, starting EXPANDED; only EXPANDED and COLLAPSED are stored, so
     * toggleAppBar always acts on a fully settled state.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;
    private AlbumPermissionDialog albumPermissionDialog;
    private OcrResult wordResult;
    /**
     * Newline-joined recognised text; stays null when the result has no words, and copyResultText
     * then does nothing.
     */
    private String resultText;
    /**
     * Written on the IO thread in saveImageInBackground and read later on the main thread by
     * buildAndSaveRecord, after the copy has succeeded.
     */
    private String savedImagePath;
    /**
     * True from a save request until the chain ends by denial, copy failure or the database
     * result; repeat clicks in between are dropped.
     */
    private boolean isSaving = false;
    /**
     * Set only after a successful insert; from then on save clicks only show the saved toast.
     */
    private boolean isSaved = false;

    /**
     * Only cancelled and cleared in onDestroy.
     */
    private Timer timer;
    private TimerTask timerTask;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_word_result;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Anything other than an OcrResult, including null, closes the page before any view is set
        // up.
        Object data = ObjectStore.getInstance().get("IDENTIFY_WORD_DATA");
        if(!(data instanceof OcrResult)) {
            finish();
            return;
        }
        if(getIntent()!=null) {
            isFromWidget = getIntent().getBooleanExtra("isFromWidget",false);
        }
        // Lays content out behind the status bar with dark status icons; the light-status-bar flag
        // needs API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        wordResult = (OcrResult)data;
        // Order matters: views must be found before listeners bind to them and before init adds
        // the fragment into the container.
        initViews();
        bindListeners();
        init();
    }

    private void initViews(){
        backView = findViewById(R.id.iv_back);
        contentView = findViewById(R.id.iv_content);
        copySaveView = findViewById(R.id.tv_copy_save);
        continuePhotoView = findViewById(R.id.tv_continue_photo);
        screenStatusView = findViewById(R.id.tv_screen_status);
        scanStatusView = findViewById(R.id.iv_scan_status);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        container = findViewById(R.id.fl_container);
        // The layout extends under the status bar, so the back button is pushed down by the bar
        // height plus 4dp.
        int statusH =  BarUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backView.getLayoutParams();
        backParams.topMargin = statusH + SizeUtils.dp2px(4);
        backView.setLayoutParams(backParams);
        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
        // Keeps the image at a 132:376 height-to-width ratio; a 1080px-wide screen gives
        // (int)(1080*132/376) = 379px.
        contentParams.height = (int) (ScreenUtils.getScreenWidth() * 132f/ 376f);
        contentView.setLayoutParams(contentParams);

        // A collapsed toolbar still covers the status bar area.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
    }

    private void init(){
        // If the picture is missing or cannot be decoded, the image view stays empty; a missing
        // file is only logged.
        File f = FileUtil.getPicFile(getApplicationContext());
        if(f.exists()){
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(f)));
                if(bitmap!=null){
                    contentView.setImageBitmap(bitmap);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Every word gets a trailing newline, so words "A" and "B" become "A\nB\n".
        if(wordResult!=null&&wordResult.getWords_result()!=null&&wordResult.getWords_result().size()>0){
            StringBuilder w = new StringBuilder();
            for (OcrResult.WordSimple ws: wordResult.getWords_result()) {
                w.append(ws.getWord() + "\n");
            }
            resultText = w.toString();
        }

        // The fragment is created once and receives resultText, which may be null.
        if(resultFragment==null) {
            resultFragment = ResultFragment.newInstance(resultText);
        }
        FragmentUtils.add(getSupportFragmentManager(),resultFragment,container.getId());
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView,this::onBackClick);//返回
        QfqFunctionUtil.setClickEvent(copySaveView,this::onCopyAndSaveClick);//复制并保存
        QfqFunctionUtil.setClickEvent(continuePhotoView,this::onContinuePhotoClick);//继续拍照
        //展示/隐藏appbar
        QfqFunctionUtil.setClickEvent(scanStatusView,this::toggleAppBar);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                String message = "state--->" + state;
                // Intermediate states during dragging are ignored; expanded shows the full-screen
                // label and icon, collapsed shows the half-screen ones.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusView.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusView.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusView.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusView.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdate(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });

        QfqFunctionUtil.setClickEvent(contentView,this::openImageViewer);//查看大图
    }

    private void copyResultText(){
        // With null or empty text nothing is copied and no toast appears.
        if (!StringUtils.isEmpty(resultText)) {
            ClipboardUtils.copyText(resultText);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    /**
     * 保存、查看详情 点击
     */
    private void onSaveClick(){
        //识别内容已存在record表中，不需要重复保存
        if (isSaved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        // A save already in flight swallows the click silently.
        if (isSaving) {
            return;
        }
        // Set before the permission check because that check can finish later, through the dialog
        // callback or onActivityResult.
        isSaving = true;
        checkStoragePermission();
    }

    /**
     * 返回按钮 点击
     */
    private void onBackClick() {
        finishWithResult();
    }

    /**
     * 复制并保存 点击
     */
    private void onCopyAndSaveClick(){
        // Copying happens first and does not depend on the save; the save proceeds even when there
        // is no text.
        copyResultText();
        onSaveClick();
    }

    /**
     * “继续拍摄”点击
     */
    private void onContinuePhotoClick(){
        finishWithResult();
    }

    private void toggleAppBar() {
        // Collapses when last settled as expanded, otherwise expands; the appearance is then
        // updated by the offset listener.
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    /**
     * “查看大图”点击
     */
    private void openImageViewer() {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        // Passes the same picture file that init decoded.
        intent.putExtra("filePath",FileUtil.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

    private void openSaveOrCopyPage(int key) {
        // Result arrives in onActivityResult under request code 100: result 102 copies the text,
        // 101 starts a save.
        Intent intent = new Intent(this, SaveCopyDialogActivity.class);
        intent.putExtra("SAVE_OR_COPY_KEY", key);
        intent.putExtra("IDENTIFY_TYPE", 2);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == 102) {
                //复制
                copyResultText();
            } else if (resultCode == 101) {
                onSaveClick();
            }
        } else if (requestCode == 3000) {
            // Request 3000 re-checks the same permission set that checkStoragePermission uses (API
            // 33 is TIRAMISU); if it is still missing, isSaving is cleared so the user can try
            // again.
            if (Build.VERSION.SDK_INT >= 33){
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    saveImageInBackground();
                } else {
                    isSaving = false;
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                    saveImageInBackground();
                } else {
                    isSaving = false;
                }
            }

        }
    }

    private void showAlbumPermissionDialog() {
        // Dialog and callback are built once and reused; a denial shows the failure toast and
        // clears isSaving.
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new AlbumPermissionDialog();
            albumPermissionDialog.setResultCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        saveImageInBackground();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                        isSaving = false;
                    }
                }
            });
        }
        //避免重复添加Fragment
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermission");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Signals true on AdScanManager's statusLiveData; setValue runs here on the main thread,
        // where onDestroy is called.
        AdScanManager.getInstance().statusLiveData.setValue(true);
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkStoragePermission() {
        String[] permissions=null;
        // API 33 and later ask for READ_MEDIA_IMAGES; older versions use the STORAGE group.
        // Granted goes straight to saving, otherwise the album permission dialog is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        }else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                saveImageInBackground();
            } else {
                showAlbumPermissionDialog();
            }
        }
    }

    //暂时保存图片到缓存目录，并记录识别记录到数据库
    private void saveImageInBackground() {
        // First async step: a non-empty path returned from the IO thread moves on to building the
        // record, while null clears isSaving and shows the failure toast.
        ThreadUtils.SimpleTask<String> task = new ThreadUtils.SimpleTask<String>() {
            @Override
            public void onSuccess(String result) {
                //主线程执行
                if (!StringUtils.isEmpty(result)) {
                    buildAndSaveRecord();
                } else {
                    isSaving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }

            @Override
            public String doInBackground() throws Throwable {
                //子线程执行
                try {
                    // Names the copy by current milliseconds under tmpImg in the app's external
                    // files directory; any exception here, including a null directory, ends as a
                    // null result.
                    savedImagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    FileUtils.copy(FileUtil.getPicFile(getApplicationContext()), new File(savedImagePath));
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return savedImagePath;
            }
        };
        ThreadUtils.executeByIo(task);
    }

    /**
     * 记录保存到数据库数据
     */
    private void buildAndSaveRecord(){
        // The record is null only when wordResult is null, which saveRecordInBackground reports as
        // a failure.
        HistoryItem histotyRecord = null;
        if(wordResult!=null){
            histotyRecord = new HistoryItem();
            // Stores the day only, formatted yyyy-MM-dd, along with the copied image path and type
            // 2.
            histotyRecord.setDate(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
            histotyRecord.setImagePath(savedImagePath);
            histotyRecord.setType(2);
            histotyRecord.setContent(resultText + "");
        }
        saveRecordInBackground(histotyRecord);
    }

    //将识别记录数据保存到数据库
    private void saveRecordInBackground(HistoryItem record){
        ThreadUtils.SimpleTask<Boolean> task;
        //在子线程中执行耗时的异步操作
        task = new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                //主线程执行
                if (result) {
                    // Marks the item saved before opening the success page, so later clicks only
                    // toast.
                    isSaved = true;
                    openDetailPage();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                // Cleared on both outcomes; isSaved stays false after a failure, so the user can
                // retry.
                isSaving = false;
            }

            @Override
            public Boolean doInBackground() {

                //子线程执行
                try{
                    // A null record or a missing DAO counts as failure; insertOrReplace overwrites
                    // any existing row with the same key.
                    if (record == null||HistoryRepository.getInstance().getHistoryDao()==null) {
                        return false;
                    }
                    HistoryRepository.getInstance().getHistoryDao().insertOrReplace(record);
                }catch (Exception e){
                    e.printStackTrace();
                    return false;
                }
                return true;
            }
        };
        ThreadUtils.executeByIo(task);
    }

    private void openDetailPage() {
        Intent intent = new Intent(this, SaveSuccessDialogActivity.class);
        startActivity(intent);
    }

    private void finishWithResult(){
        // Shared by the back and continue-photo clicks, so both report status 2 before the page
        // closes.
        AdScanManager.getInstance().setStatus(this, 2);
        finish();
    }

}
