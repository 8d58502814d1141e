/*
 * Shows the result of a text-recognition pass. It reads a GeneralResultBean left in ObjectStore
 * under "IDENTIFY_WORD_DATA", shows the captured picture from FileUtil.getPicFile in a collapsible
 * header, and joins the recognized words into one string handed to a WordResultFragment. The
 * copy-and-save button copies that string and starts a save chain: a storage permission check or
 * dialog, an IO-thread copy of the picture into the app's external files, then an IO-thread insert
 * of a type-2 HistoryItem, after which the record list opens. The saving flag blocks re-entry into
 * that chain, and saved blocks any later save.
 */
package app.identify.activity;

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

import app.client.main.ui.base.BaseActivity;
import app.model.result.GeneralResultBean;
import app.indicator.preview.AppBarStateListener;
import app.identify.fragment.WordResultFragment;
import com.obmeren.identify.ui.identify.activity.RecordListActivity;
import identify.dialog.IdentifySaveDialog;
import app.permission.dialog.StoragePermissionDialog;
import app.core.identify.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import app.sdk.ServiceLocator;

import app.data2.HistoryItem;

import app.util7.FileUtil;
import app.util7.ObjectStore;

import app.probe.BooleanCallback;

import app.history.IdentifyManager;
import app.history.HistoryRepository;
import app.history.AppConfig;

import login.LoginCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WordResultActivity extends BaseActivity {
    private ImageView backButton;
    private ImageView contentImage;
    /**
     * Stays null when the result has no words; copying then does nothing, and the saved subtitle
     * becomes the text "null" through string concatenation.
     */
    private String wordsText;
    private TextView copyButton;
    private TextView continuePhotoText;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;
    private GeneralResultBean resultData;
    private FrameLayout container;
    private WordResultFragment wordFragment;
    private boolean fromWidget;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    /**
     * Starts as EXPANDED and changes only when the bar fully expands or collapses, so toggleAppBar
     * always acts on the last settled state.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;
    /**
     * Written on the IO thread in copyImageToCache and read on the main thread in
     * buildRecordAndSave, which only runs after that copy reports success.
     */
    private String imagePath;
    /**
     * True from the first save tap until the permission, copy or insert step ends; it is cleared
     * on denial, on copy failure and after every insert attempt.
     */
    private boolean saving = false;
    /**
     * Set only after a successful database insert; later save taps then just show the
     * already-saved toast.
     */
    private boolean saved = false;
    /**
     * Built lazily on first need and reused, so its result callback is registered only once.
     */
    private StoragePermissionDialog albumDialog;
    private Timer timer;
    private TimerTask timerTask;

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // A missing or wrongly typed result finishes the screen before any view is looked up, so
        // every later method can rely on resultData and the view fields being set.
        Object data = ObjectStore.getInstance().get("IDENTIFY_WORD_DATA");
        if (!(data instanceof GeneralResultBean)) {
            finish();
            return;
        }

        if (getIntent() != null) {
            // Defaults to false; when true, checkLoginAndExit skips the reward-ad path and exits
            // directly.
            fromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 设置状态栏反色
            int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(flag);
        }

        resultData = (GeneralResultBean) data;

        // initViews must run first because bindListeners and showResultText dereference the view
        // fields it assigns.
        initViews();
        bindListeners();
        showResultText();
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean isStatusBarPaddingNeeded() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_word_result;
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        contentImage = findViewById(R.id.iv_content);
        copyButton = findViewById(R.id.tv_copy_save);
        continuePhotoText = findViewById(R.id.tv_continue_photo);

        screenStatusText = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);

        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        container = findViewById(R.id.fl_container);

        int statusBarHeight = BarUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        // The 4dp extra margin sits on top of the status bar height, keeping the back button clear
        // of the bar in the fullscreen layout.
        backParams.topMargin = statusBarHeight + SizeUtils.dp2px(4);
        backButton.setLayoutParams(backParams);

        RelativeLayout.LayoutParams contentImageParam = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        // Keeps the header image at a 132:376 height-to-width ratio; a 1080px-wide screen gives
        // 1080 * 132 / 376 = 379.15, truncated to 379px.
        contentImageParam.height = (int) (ScreenUtils.getScreenWidth() * 132f / 376f);
        contentImage.setLayoutParams(contentImageParam);
        // The collapsed toolbar keeps at least the status bar height, so the collapsed header
        // still covers the area behind the status bar.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
    }

    private void showResultText() {
        File file = FileUtil.getPicFile(getApplicationContext());
        if (file.exists()) {
            try {
                InputStream in = new BufferedInputStream(new FileInputStream(file));
                // decodeStream returns null for an unreadable image, in which case the header
                // image is simply left unset.
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    this.contentImage.setImageBitmap(bitmap);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (resultData != null && resultData.getWords_result() != null && resultData.getWords_result().size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (GeneralResultBean.WordSimple word : resultData.getWords_result()) {
                // Each word is followed by a newline, so words "A" and "B" give "A\nB\n",
                // including a trailing newline.
                builder.append(word.getWord() + "\n");
            }
            wordsText = builder.toString();
        }

        // The fragment is created once per activity instance and receives the text as it stands
        // here, possibly null.
        if (wordFragment == null) {
            wordFragment = WordResultFragment.newInstance(wordsText);
        }
        FragmentUtils.add(getSupportFragmentManager(), wordFragment, container.getId());
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(copyButton, this::onCopySaveClick);
        QfqFunctionUtil.setClickEvent(continuePhotoText, this::onContinuePhotoClick);

        QfqFunctionUtil.setClickEvent(scanStatusIcon, this::toggleAppBar);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

                // Intermediate drag states are ignored, so the label, icon and appBarState change
                // only at full expansion or collapse.
                if (state == State.EXPANDED || state == State.COLLAPSED) {

                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }

            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int i) {

            }
        });

        // The preview opens the same picture file that the header shows.
        QfqFunctionUtil.setClickEvent(contentImage, this::openImagePreview);

    }

    private void onBackClick() {
        checkLoginAndExit();
    }

    /**
     * The copy runs only when text is present, while the save chain starts regardless of whether
     * anything was copied.
     */
    private void onCopySaveClick() {
        copyResultText();
        saveWord();

    }

    private void onContinuePhotoClick() {
        checkLoginAndExit();
    }

    private void toggleAppBar() {

        if (appBarState == AppBarStateListener.State.EXPANDED) {
            // setExpanded animates the bar, and the state listener then updates appBarState once
            // it settles.
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void openImagePreview() {
        Intent intent = new Intent(WordResultActivity.this, PhotoViewActivity.class);
        intent.putExtra("filePath", FileUtil.getPicFile(WordResultActivity.this).getAbsolutePath());
        startActivity(intent);
    }

    /**
     * 拷贝识别出的文字
     */
    private void copyResultText() {

        if (!StringUtils.isEmpty(wordsText)) {

            ClipboardUtils.copyText(wordsText);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }

    }

    /**
     * The dialog's answer comes back through onActivityResult under request code 100, where result
     * 102 copies and 101 saves.
     */
    private void openSaveOrCopy(int type) {
        Intent intent = new Intent(this, IdentifySaveDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", type);
        intent.putExtra("IDENTIFY_TYPE", 2);
        startActivityForResult(intent, 100);
    }

    private void saveWord() {
        // The saved check comes before the saving check, so taps after a successful save always
        // get feedback.
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }

        // 防止快速点击，有可能保存多次
        if (saving) {
            return;
        }

        // Set before the permission request, because the rest of the chain finishes asynchronously
        // on dialogs, results and IO threads.
        saving = true;
        requestStoragePermission();
    }

    /**
     * 这里把拍摄的屏幕文字图片的文件拷贝到自己路径下
     */
    private void copyImageToCache() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    // The file name is the current time in milliseconds under tmpImg in the app's
                    // external files directory; if getExternalFilesDir returns null, the resulting
                    // exception is caught and treated as a failed copy.
                    imagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() +
                            "/tmpImg/" + System.currentTimeMillis() + ".jpg";

                    FileUtils.copy(FileUtil.getPicFile(getApplicationContext()), new File(imagePath));

                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return imagePath;
            }


            @Override
            public void onSuccess(String result) {
                // The result is empty only when the copy threw, which resets saving and reports
                // failure.
                if (!StringUtils.isEmpty(result)) {
                    buildRecordAndSave();
                } else {
                    saving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 belongs to openSaveOrCopy; returning here keeps the permission branch
        // below from running for it.
        if (requestCode == 100) {
            if (resultCode == 102) {
                copyResultText();
            } else if (resultCode == 101) {
                saveWord();
            }
            return;
        }

        if (requestCode == 3000) {
            // 请求权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_IMAGES)) {
                    copyImageToCache();
                } else {
                    // 请求权限失败
                    saving = false;
                }
            } else {
                boolean granted = PermissionUtils.isGranted("STORAGE");
                if (granted) {
                    copyImageToCache();
                } else {
                    // 请求权限失败
                    saving = false;
                }
            }
        }
    }

    /**
     * 构建对应识别类型的数据，并保存
     */
    private void buildRecordAndSave() {
        // Stays null when resultData is null, which makes saveToDatabase report failure instead of
        // inserting.
        HistoryItem historySql = null;
        if (resultData != null) {
            historySql = new HistoryItem();
            // The title is the current date as yyyy-MM-dd, and type 2 matches the identify type
            // used elsewhere on this screen.
            historySql.setTitle(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
            historySql.setName(imagePath);
            historySql.setType(2);
            historySql.setSubtitle(wordsText + "");
        }
        saveToDatabase(historySql);
    }

    private void saveToDatabase(HistoryItem result) {


        // The insert runs on the IO thread; a null record, a missing DAO or any exception counts
        // as failure.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {

                try {
                    if (result != null && HistoryRepository.getInstance()
                            .getHistoryDao() != null) {
                        HistoryRepository.getInstance().getHistoryDao().insertOrReplace(result);
                    } else {
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }

                return true;
            }

            @Override
            public void onSuccess(Boolean aBoolean) {

                if (aBoolean) {

                    // saved is set before the record list opens, and saving is cleared in both
                    // branches so the button works again after a failure.
                    saved = true;
                    // 跳转结果记录
                    openRecords();

                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));

                } else {

                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));

                }
                saving = false;

            }

        });

    }

    /**
     * 识别结果记录页面
     */
    private void openRecords() {
        Intent intent = new Intent(this, RecordListActivity.class);
        startActivity(intent);
    }

    /**
     * 关闭界面并打开识别页面
     */
    private void finishWithResult(boolean result, String hintText) {
        // Restarts identification with type 2 before finishing this screen.
        IdentifyManager.getInstance().startIdentifyActivity(WordResultActivity.this, 2);
        finish();
    }

    public void onIdentifyFinish(boolean result, String hintText) {
        finishWithResult(result, hintText);
    }

    private void checkLoginAndExit() {
        // The reward ad appears only when an account service exists, the user is logged in, the
        // config is enabled and the screen was not opened from a widget; that path returns without
        // finishing.
        if (ServiceLocator.getAccountService() != null && ServiceLocator.getAccountService().isLoggedIn()) {

            if (AppConfig.getInstance().isEnabled() && !fromWidget) {
                // 打开看广告即可继续界面
                IdentifyManager.getInstance().showRewardAd(2, this, new LoginCallback(this));
                return;
            }
        }

        // 直接关闭当前页面
        IdentifyManager.getInstance().startIdentifyActivity(WordResultActivity.this, 2);
        finish();
    }

    private void requestStoragePermission() {
        String[] permissionStrings;
        // On API 33 and above only image media access is requested, and older versions use the
        // STORAGE permission group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionStrings = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissionStrings = PermissionConstants.getPermissions("STORAGE");
        }

        if (permissionStrings != null && permissionStrings.length > 0) {
            // When the permission is already granted, the copy starts directly; otherwise the user
            // is asked through the dialog.
            if (PermissionUtils.isGranted(permissionStrings)) {
                copyImageToCache();
            } else {
                showAlbumPermissionDialog();
            }
        }
    }

    // 显示手动开启相册权限弹窗
    private void showAlbumPermissionDialog() {
        if (albumDialog == null) {
            albumDialog = new StoragePermissionDialog();
            albumDialog.setResultCallback(new BooleanCallback() {
                @Override
                public void onResult(boolean result) {
                    // A grant resumes the save chain at the copy step, and a refusal ends it with
                    // a failure toast.
                    if (result) {
                        copyImageToCache();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                        saving = false;
                    }
                }
            });
        }

        // Showing only while the fragment manager is alive and the dialog is not yet added avoids
        // a show on a destroyed manager or a duplicate add.
        if (!getSupportFragmentManager().isDestroyed() && !albumDialog.isAdded()) {
            albumDialog.show(getSupportFragmentManager(), "albumPermission");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 关闭页面要通知
        IdentifyManager.getInstance().readyLiveData.setValue(true);
        try {
            // Both timer and task are cancelled and cleared when present, and any exception is
            // caught so teardown can finish.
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
}
