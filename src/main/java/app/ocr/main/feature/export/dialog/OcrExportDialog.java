/*
 * Shows a bottom dialog where the user picks one of three export formats, then has a remote
 * service convert the source image or file and downloads the result. showExport stores the source,
 * and the format list is built when the view is created. Tapping export records a statistic and
 * may play a reward video first. It then checks storage permission where needed and calls
 * exportSelected. A bitmap is saved as a JPEG and compressed, then treated as a file; the file
 * goes through requestSign, uploadFile, query and a download, one callback after another.
 * selectedIndex, formats and loadingDialog are shared across these steps.
 */
package app.ocr.main.feature.export.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ocr.main.R;
import dialog.base.BaseDialogFragment;
import app.weather.data.convert.ConvertProgressResult;
import app.weather.data.convert.FormatItem;
import app.weather.data.convert.SignResult;
import app.ocr.main.data.bean.TokenResult;
import app.identify.dialog.loading.LoadingDialog;
import ocr.ui.adapter.OcrExportFormatAdapter;
import app.measure.decor.LinearSpacingDecoration;
import ad.bridge.AdCallbacks;
import callback.ResultCallback;
import app.util7.ImageCompressor;
import app.history.DocumentConverter;
import app.history.IdentifyManager;
import app.history.PermissionSettingsHelper;
import app.http.HttpRequests;
import app.http.MultipartUploader;
import app.http.ResourceLoader;
import sdk.ApiClient;
import app.sdk.ServiceLocator;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Open it through showExport so the source bitmap or path and the selection are set before the
 * user can export.
 */
public class OcrExportDialog extends BaseDialogFragment {

    private static final String TAG = OcrExportDialog.class.getSimpleName();

    private TextView timeText;
    private RecyclerView recyclerView;
    private TextView exportButton;
    private ImageView closeButton;
    private Bitmap bitmap;
    private List<FormatItem> formats;

    private OcrExportFormatAdapter adapter;

    /**
     * formatIds, formatNameResIds and formatIconResIds are parallel arrays read by the same index.
     * The id, not the position, decides the request type in submitConvertTask and the file
     * extension in downloadFile.
     */
    private int[] formatIds = {1, 2, 3};
    private int[] formatNameResIds = {
            R.string.pub_identify_pdf_format,
            R.string.pub_identify_doc_format,
            R.string.pub_identify_txt_format
    };
    private int[] formatIconResIds = {
            R.drawable.pub_identify_4_pdf_icon,
            R.drawable.pub_identify_4_docx_icon,
            R.drawable.pub_identify_4_txt_icon
    };

    /**
     * When true, exportSelected uploads filePath directly. exportBitmap sets it to true after
     * compressing, so a later export reuses the compressed file.
     */
    private boolean isFileSource;
    private String filePath;
    /**
     * Position in formats of the highlighted item. It starts at 0, which matches id 1, the item
     * initData marks selected.
     */
    private int selectedIndex = 0;
    /**
     * Created lazily by showLoading and shown in the child fragment manager.
     */
    private LoadingDialog loadingDialog;

    /**
     * Stores the export source and resets the selection to the first format before the dialog is
     * shown.
     */
    public void showExport(FragmentManager fragmentManager, String tag, Bitmap bitmap, boolean isFileSource, String filePath) {
        this.bitmap = bitmap;
        this.isFileSource = isFileSource;
        this.filePath = filePath;
        this.selectedIndex = 0;
        super.show(fragmentManager, tag);
    }

    /**
     * Runs once the dialog window exists: anchors it to the bottom, makes it full width with
     * wrapped height, and clears the window background so only the layout draws.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
    }

    /**
     * Request code 3000 matches the code requestStoragePermission passes when it opens the
     * settings page. If permission is still missing on return, nothing happens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从权限设置页返回后，已授权则继续导出
        if (requestCode == 3000 && PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            exportSelected();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findViews must run first, because bindClickEvents and initData use the view fields it
        // assigns.
        findViews();
        bindClickEvents();
        initData();
    }

    private void findViews() {
        timeText = (TextView) rootView.findViewById(R.id.tv_time);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_content);
        exportButton = (TextView) rootView.findViewById(R.id.tv_export);
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(exportButton, () -> onExportClick());
    }

    private void initData() {
        String currentTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        // The label is followed by today's date in yyyy-MM-dd form.
        timeText.setText(getResources().getString(R.string.pub_identify_word_identify) + currentTime);
        // The list is reused and cleared, so a recreated view does not add the three items twice.
        if (formats == null) {
            formats = new ArrayList<>();
        }
        formats.clear();
        for (int i = 0; i < formatIds.length; i++) {
            FormatItem formatItem = new FormatItem();
            formatItem.setId(formatIds[i]);
            if (formatIds[i] == 1) {
                formatItem.setSelect(true);
            }
            formatItem.setFormatName(getString(formatNameResIds[i]));
            formatItem.setIconResId(formatIconResIds[i]);
            formats.add(formatItem);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Puts 40dp of spacing between the horizontally laid-out format items.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(40), 0, false));
        adapter = new OcrExportFormatAdapter(formatSelectListener);
        recyclerView.setAdapter(adapter);
        adapter.setFormats(formats);
    }

    /**
     * Moves the selection by clearing the old item and setting the new one. Each changed position
     * is notified with a payload, so the adapter can update just the selection state. For example,
     * with selectedIndex 0 and a tap on position 2, item 0 becomes unselected, item 2 selected,
     * and selectedIndex becomes 2. Exceptions are only printed.
     */
    private final OcrExportFormatAdapter.OnExportFormatClickListener formatSelectListener = (formatItem, position) -> {

        try {
            formats.get(selectedIndex).setSelect(false);
            adapter.notifyItemChanged(selectedIndex, "更新状态");
            selectedIndex = position;
            formats.get(selectedIndex).setSelect(true);
            adapter.notifyItemChanged(selectedIndex, "更新状态");
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    private void onCloseClick() {
        dismiss();
    }

    private void onExportClick() {
        // The statistic is sent only for a valid selection with a non-empty name; the export
        // continues either way.
        if (formats != null && selectedIndex >= 0 && selectedIndex < formats.size()) {
            FormatItem formatItem = formats.get(selectedIndex);
            if (formatItem != null && !StringUtils.isEmpty(formatItem.getFormatName())) {
                QfqStatistics.create("export_function").params("filetype", formatItem.getFormatName()).params("operate","export").send();
            }
        }
        // Logged-in users are shown a reward video before exporting; everyone else goes straight
        // to the storage check.
        if (ServiceLocator.getAccountService().isLogin()){
            showUnlockVideoAd();
        }else {
            checkStorageAndExport();
        }

    }

    private void showUnlockVideoAd() {
        showLoading();
        // Export continues in onResponse whatever the rewarded flag says. The loading dialog is
        // hidden once the video appears.
        IdentifyManager.getInstance().showRewardAd(99, getActivity(), new AdCallbacks.VideoCallback() {
            @Override
            public void onVideoShow(String adType) {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_watch_video_unlock_function_2));
            }

            @Override
            public void onResponse(boolean rewarded, String adType) {
                hideLoading();
                checkStorageAndExport();
            }

        });
    }

    private void checkStorageAndExport() {
        // On API 29 and above no write permission is checked; downloadFile also skips the public
        // Downloads path there.
        if (Build.VERSION.SDK_INT >= 29) {
            exportSelected();
        } else {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                exportSelected();
            } else {
                requestStoragePermission();
            }
        }
    }

    private void requestStoragePermission() {
        // The rationale flag is read before the request. The settings page opens only if that flag
        // was false and the permission now comes back permanently denied; any other denial ends
        // the export with no message.
        boolean hasPermissionOnce = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NotNull List<String> granted) {
                exportSelected();
            }

            @Override
            public void onDenied(@NonNull @NotNull List<String> deniedForever, @NonNull @NotNull List<String> denied) {
                if (!hasPermissionOnce && deniedForever.size() > 0) {
                    PermissionSettingsHelper.getInstance().openSettingsFromFragment(OcrExportDialog.this, 3000);
                }
            }
        }).request();
    }


    private void exportSelected() {
        // The loading dialog is shown before branching; each branch continues asynchronously and
        // hides it on its own exits.
        showLoading();
        if (isFileSource) {
            File file = FileUtils.getFileByPath(filePath);
            submitConvertTask(file);
        } else {
            exportBitmap(bitmap);
        }
    }

    private void submitConvertTask(File file) {
        if (!FileUtils.isFileExists(file)) {
            hideLoading();
            return;
        }

        // The format id is read from the current selection at submit time.
        int id = formats.get(selectedIndex).getId();
        Map<String, String> formDataMap = new HashMap<>();
        String tempApi = null;
        String api = null;
        //图片Txt Docx，图片识别成pdf
        if (id == 1) {
            //图片识别
            formDataMap.put("type", "img");
            //启用OCR处理
            formDataMap.put("imageocr", "1");
            tempApi = "https://ocr.converter.example/v1/convert_post";
            api = "/v1/convert_post";
        }
        if (id == 2 || id == 3) {
            //图片转文档
            if (id == 2) {
                formDataMap.put("type", "docx");
            } else {
                formDataMap.put("type", "txt");
            }
            tempApi = "https://doc.converter.example/v1/convert_post";
            api = "/v1/convert_post";
        }

        // Reached with an empty URL only when the id is not one of 1, 2 or 3.
        if (StringUtils.isEmpty(tempApi)) {
            return;
        }
        // The anonymous callback below can only capture effectively final locals, so the
        // reassigned tempApi is copied first.
        final String finalTempApi = tempApi;
        // The sign request takes the multipart content type with the boundary from
        // MultipartUploader, the app key, the API path and the POST method.
        DocumentConverter.getInstance().requestSign("multipart/form-data; BOUNDARY=" + MultipartUploader.getBoundary(), "YOUR_APP_KEY", api, "POST", new ApiClient.Callback<SignResult>() {
            @Override
            public void onSuccess(SignResult signResult) {
                // A missing sign stops the flow before upload, hiding the loading dialog.
                if (signResult != null && !StringUtils.isEmpty(signResult.getSign())) {
                    requestConvertToken(id, finalTempApi, file, formDataMap, signResult.getSign());
                } else {
                    hideLoading();
                    ToastUtils.showShort("转换失败请稍后重试");
                }
            }

            @Override
            public Class<SignResult> getClazz() {
                return SignResult.class;
            }
        });

    }
    /**
     * Uploads the file with its form fields and the sign to the full conversion URL. The returned
     * token is what queryConvertResult uses to track the conversion.
     */
    private void requestConvertToken(int id, String tempApi, File file, Map<String, String> formDataMap, String sign) {
        DocumentConverter.getInstance().uploadFile(tempApi, file, formDataMap, sign, new ResultCallback<TokenResult.TokenBean>() {
            @Override
            public void onResult(TokenResult.TokenBean tokenBean) {
                // An empty token ends the flow, hiding the loading dialog and showing a message.
                if (tokenBean != null && !StringUtils.isEmpty(tokenBean.getToken())) {
                    queryConvertResult(tokenBean.getToken(), id);
                } else {
                    hideLoading();
                    ToastUtils.showShort("转换失败请稍后重试");
                }
            }

            @Override
            public void onError(int code, String msg) {
                hideLoading();
                ToastUtils.showShort("code:" + code + ",转换失败请稍后重试");

            }
        });
    }

    /**
     * 查询转换的进度结果，并下载转换后的文件
     *
     * @param token 文件上传接口获取到token用于进度查询
     */
    private void queryConvertResult(String token, int id) {
        if (StringUtils.isEmpty(token)) {
            return;
        }
        // The token and 1000L are passed to query. The result bean gives a PDF URL for id 1 and a
        // generic file URL for the other ids.
        DocumentConverter.getInstance().query(token, 1000L, new ResultCallback<ConvertProgressResult.ConvertProgressBean>() {
            @Override
            public void onResult(ConvertProgressResult.ConvertProgressBean bean) {
                if (bean != null) {
                    if (loadingDialog != null && loadingDialog.isAdded()) {
                        // The message changes only if the loading dialog is still attached.
                        loadingDialog.setMessage(getResources().getString(R.string.pub_identify_saving_file));
                    }
                    String fileUrl;
                    if (id == 1) {
                        fileUrl = bean.getPdfurl();
                    } else {
                        fileUrl = bean.getFileUrl();
                    }
                    downloadFile(fileUrl, id);
                }
            }

            @Override
            public void onError(int code, String msg) {
                hideLoading();
                // For code -2 the server message is shown only when it is non-empty; other codes
                // show a generic message with the code.
                if (code == -2) {
                    if (!StringUtils.isEmpty(msg)) {
                        ToastUtils.showShort("转换失败:"+msg);
                    }
                } else {
                    ToastUtils.showShort("code:"+code+",转换失败请稍后重试");
                }
            }
        });
    }

    private void downloadFile(String url, int id) {
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_url_no_exist));
            hideLoading();
            return;
        }
        String targetFilePath = null;
        // Below API 29 the target folder is the public Downloads directory plus the package name,
        // created if missing. On newer versions targetFilePath stays null when passed to
        // FileDownloader.
        if (Build.VERSION.SDK_INT < 29) {
            targetFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getContext().getPackageName();
            if (!FileUtils.isFileExists(targetFilePath)) {
                FileUtils.createOrExistsDir(targetFilePath);
            }
        }
        String extension = null;
        // Maps the format id to an extension, for example id 2 gives ".doc". Any other id leaves
        // it null and stops with a toast.
        switch (id) {
            case 1:
                extension = ".pdf";
                break;
            case 2:
                extension = ".doc";
                break;
            case 3:
                extension = ".txt";
                break;
            default:
                break;
        }
        if (StringUtils.isEmpty(extension)) {
            ToastUtils.showShort(getString(R.string.pub_identify_file_suffix_not_exist));
            hideLoading();
            return;
        }
        // The file name is the current time to the second in yyyy_MM_dd_HH_mm_ss form, followed by
        // the extension.
        String fileName = TimeUtils.getNowString(new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")) + extension;
        HttpRequests.get(url, new ResourceLoader.FileDownloader(getContext(), targetFilePath, fileName) {
            @Override
            public void onLoaded(String path) {
                hideLoading();
                // An empty path from the downloader counts as a failed download; otherwise the
                // saved path is put into the success message.
                if (StringUtils.isEmpty(path)) {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_fail));
                } else {
                    ToastUtils.showLong(String.format(getString(R.string.pub_identify_export_success_tip), path));
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                hideLoading();
                ToastUtils.showShort("code:" + code + ",errorMessage:" + errorMessage);
            }


            @Override
            public void onProgress(float progress, long contentLength) {
                super.onProgress(progress, contentLength);
            }
        });


    }

    /**
     * Returns the text after the last slash, so "a/b/c.pdf" gives "c.pdf". It returns null for an
     * empty path or one with no slash.
     */
    private String getFileName(String path) {
        //取最后一个"/"之后的文件名
        if (!StringUtils.isEmpty(path)) {
            int lastIndexOf = path.lastIndexOf("/");
            if (lastIndexOf != -1) {
                return path.substring(lastIndexOf + 1, path.length());
            }
        }
        return null;
    }

    private void exportBitmap(Bitmap willSaveBitmap) {
        //Bitmap 保存到缓存文件进行压缩处理，压缩完成后调用接口
        if (willSaveBitmap == null) {
            hideLoading();
            return;
        }
        // The cache file name is fixed, so each bitmap export overwrites the previous pic.jpg.
        File tempFile = new File(getContext().getCacheDir(), "pic.jpg");
        //保存到指定文件
        ImageUtils.save(willSaveBitmap, tempFile, Bitmap.CompressFormat.JPEG);
        //鲁班压缩
        String photoCacheDir = getContext().getCacheDir().getAbsolutePath() + "/luban_cache";
        FileUtils.createOrExistsDir(photoCacheDir);

        // The compressed file becomes the export source. filePath and isFileSource are updated so
        // a later export uploads it without compressing again.
        ImageCompressor.compress(getContext(), tempFile, photoCacheDir, new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    isFileSource = true;
                    filePath = file.getAbsolutePath();
                    submitConvertTask(file);
                }
            }

            @Override
            public void error(Throwable e) {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, null);
    }

    /**
     * The dialog is created once and reused. Showing is skipped if the child fragment manager is
     * destroyed or the dialog is already added, so repeated calls do not stack dialogs.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(false);
        }
        if (getChildFragmentManager().isDestroyed() || loadingDialog.isAdded()) {
            return;
        }
        loadingDialog.show(getChildFragmentManager(), "loading");
        loadingDialog.setMessage(getResources().getString(R.string.pub_identify_loading));
    }

    /**
     * Dismisses only when the dialog is attached, so calling it twice or before any show does
     * nothing extra.
     */
    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

}
