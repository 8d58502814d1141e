/*
 * A bottom-anchored dialog lets the user pick PDF, Word or text output for an OCR source, then
 * runs the export. The source is either a file path or a bitmap. A bitmap is first saved to a JPEG
 * in the cache and compressed before use. Export goes through an optional VIP or ad gate and a
 * storage-permission check. The selected file is then sent to a remote conversion service in four
 * chained asynchronous steps: sign, upload, poll with the returned token, and download. A shared
 * loading dialog stays up across that chain, and every failure path and the final download
 * callback dismiss it. Which format is sent, and how the result is named, is decided by the id of
 * the list item at selectedIndex.
 */
package app.ocr.dialog;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scan.identify.R;
import app.base.BaseDialogFragment;
import convert.model.ConvertProgressResult;
import app.weather.data.convert.FormatItem;
import convert.model.SignResultBean;
import convert.model.ConvertTokenResult;
import identify.dialog.VipTipDialog;
import app.sdk.identify.module.identify.dialog.loading.LoadingDialogFragment;
import ocr.ui.adapter.OcrExportFormatAdapter;
import app.measure.decor.LinearSpacingDecoration;

import app.identify2.AdScanManager;
import app.identify2.ImageConvertClient;
import app.identify2.PermissionSettingsHelper;
import app.identify2.UserVipManager;
import app.util7.ImageCompressor;
import app.http.ResourceLoader;
import app.http.HttpClient;
import app.http.HttpRequests;
import app.reward.AdRequestBuilder;
import ads.callback.AdCallbacks;
import ads.sdk.NetworkApi;
import ads.sdk.ServiceManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import callbacks.ResultCallback2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 *OCR识别转换成各种格式的对话框
 */
public class OcrExportDialog extends BaseDialogFragment {


    private static final String TAG = OcrExportDialog.class.getSimpleName();

    /**
     * Created lazily and reused; its listener is replaced each time it is shown.
     */
    private VipTipDialog ocrDialog;


    private LoadingDialogFragment loadingDialog;
    private ExportSuccessDialog successDialog;


    private TextView timeText;
    private RecyclerView recyclerView;
    private TextView exportView;
    private ImageView closeView;



    /**
     * Used only when useFile is false. After a successful compression, useFile and filePath are
     * switched to the compressed file, so the bitmap is not compressed again on a later save.
     */
    private Bitmap bitmap;

    private boolean useFile;
    private String filePath;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export;
    }

    /**
     * Request code 3000 is the one passed to the settings screen when storage permission was
     * permanently denied. If the user granted it there, the save continues without asking again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3000) {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                saveFile();
            }
        }
    }

    /**
     * Resizes the window here because the dialog's window exists only once it is started. This
     * gives a full-width, content-height sheet at the bottom with a transparent background.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindListeners();
        initData();
    }


    /**
     * Inputs are stored before show() so they are set when onViewCreated runs initData.
     * selectedIndex is reset to 0 to match initData, which marks the first item (id 1) as
     * selected.
     */
    public void showDialog(FragmentManager fm, String tag, Bitmap bitmap, boolean useFile, String filePath) {

        this.bitmap = bitmap;
        this.useFile = useFile;
        this.filePath = filePath;
        selectedIndex = 0;
        super.show(fm, tag);
    }


    /**
     * contentView is populated by the base class before onViewCreated, so these lookups must not
     * run earlier.
     */
    private void initViews() {
        timeText = contentView.findViewById(R.id.tv_time);
        recyclerView = contentView.findViewById(R.id.rv_content);
        exportView = contentView.findViewById(R.id.tv_export);
        closeView = contentView.findViewById(R.id.iv_close);
    }


    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeView, () -> closeDialog());
        QfqFunctionUtil.setClickEvent(exportView, () -> onExportClick());
    }



    private List<FormatItem> formatList;
    private OcrExportFormatAdapter adapter;

    /**
     * formatIds, formatNameResIds and formatIconResIds are parallel arrays read at the same index
     * i. Adding a format means adding an entry to all three. The ids 1, 2 and 3 are also the type
     * codes that convertFile and downloadFile switch on.
     */
    private int[] formatIds = new int[]{1, 2, 3};
    private int[] formatNameResIds = new int[]{R.string.pub_identify_pdf_format, R.string.pub_identify_doc_format, R.string.pub_identify_txt_format};

    private int[] formatIconResIds = new int[]{R.drawable.pub_identify_4_pdf_icon, R.drawable.pub_identify_4_docx_icon, R.drawable.pub_identify_4_txt_icon};

    /**
     * Index into formatList, not a format id. The id sent for conversion is
     * formatList.get(selectedIndex).getId().
     */
    private int selectedIndex = 0;

    private void initData() {
        String nowDate = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        timeText.setText(getResources().getString(R.string.pub_identify_word_identify) + nowDate);

        // The list is cleared and rebuilt so that a second view creation for the same instance
        // does not append duplicate entries.
        if (formatList == null) {
            formatList = new ArrayList<>();
        }

        formatList.clear();

        for (int i = 0; i < formatIds.length; i++) {
            FormatItem formatBean = new FormatItem();
            formatBean.setId(formatIds[i]);
            // Only id 1 starts selected, which agrees with selectedIndex being 0 because id 1 is
            // at index 0.
            if (formatIds[i] == 1) {
                formatBean.setSelect(true);
            }
            formatBean.setFormatName(getString(formatNameResIds[i]));
            formatBean.setIconResId(formatIconResIds[i]);
            formatList.add(formatBean);
        }


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(40), 0, false));

        adapter = new OcrExportFormatAdapter(itemListener);
        recyclerView.setAdapter(adapter);
        adapter.setFormats(formatList);
    }

    /**
     * Moves the single selection: the old item is cleared and the new one set, and both rows are
     * refreshed with a payload so only their state is rebound. Example: tapping position 2 while 0
     * is selected clears item 0, sets item 2, and leaves selectedIndex at 2.
     */
    private OcrExportFormatAdapter.OnExportFormatClickListener itemListener = new OcrExportFormatAdapter.OnExportFormatClickListener() {
        @Override
        public void onFormatClick(FormatItem item, int position) {
            try {
                formatList.get(selectedIndex).setSelect(false);
                adapter.notifyItemChanged(selectedIndex, "更新状态");
                selectedIndex = position;
                formatList.get(selectedIndex).setSelect(true);
                adapter.notifyItemChanged(selectedIndex, "更新状态");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * The statistics event is sent only when the index is in range and the format has a name. The
     * export itself proceeds either way.
     */
    private void onExportClick() {
        if (formatList != null && selectedIndex >= 0 && selectedIndex < formatList.size()) {
            FormatItem format = formatList.get(selectedIndex);
            if (format != null && !StringUtils.isEmpty(format.getFormatName())) {
                QfqStatistics.create("export_function")
                        .params("filetype", format.getFormatName())
                        .params("operate", "export")
                        .send();
            }
        }

        // When the SDK reports itself enabled, export is gated by VIP status; otherwise it saves
        // directly.
        if (ServiceManager.getSdkInfo().isEnabled()) {
            UserVipManager.getInstance().checkVip(isVip -> onRewardResult(isVip));
        } else {
            saveWithPermissionCheck();
        }
    }

    /**
     * Non-VIP users get the tip dialog, which can still lead to saving through a purchase result
     * or a reward video.
     */
    private void onRewardResult(boolean isVip) {
        if (isVip) {
            saveWithPermissionCheck();
        } else {
            showOcrDialog();
        }
    }


    /**
     * On API 29 and above no runtime storage permission is requested. There, downloadFile passes
     * no public Downloads directory to the downloader. Below 29, the file is written under the
     * public Downloads folder, which needs WRITE_EXTERNAL_STORAGE.
     */
    private void saveWithPermissionCheck() {
        int androidVersion = Build.VERSION.SDK_INT;
        if (androidVersion >= 29) {
            //29以及以上运行时存储权限
            saveFile();
        } else {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                saveFile();
            } else {
                requestStoragePermission();
            }
        }

    }

    private void requestStoragePermission() {
        // Captured before the request. It is true when the system would show a rationale, i.e. the
        // user denied earlier without blocking further prompts.
        boolean noAskAgain = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                saveFile();
            }

            @Override
            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {

                //权限被永久拒绝时跳转到系统设置页
                if (!noAskAgain && permissionsDeniedForever.size() > 0) {
                    PermissionSettingsHelper.getInstance().openSettingsFromFragment(OcrExportDialog.this, 3000);
                }
            }
        }).request();
    }

    /**
     * The loading dialog shown here stays up through compression, signing, upload, polling and
     * download. Each of those steps dismisses it on failure.
     */
    private void saveFile() {
        showLoading();
        if (useFile) {

            File file = FileUtils.getFileByPath(filePath);
            convertFile(file);

        } else {

            compressBitmap(bitmap);
        }
    }

    /**
     * 压缩图片
     */
    private void compressBitmap(Bitmap bitmap) {
        // A null bitmap ends the flow by hiding the loading dialog, without a message.
        if (bitmap == null) {
            dismissSuccessDialog();
            return;
        }

        // Each export overwrites the same pic.jpg in the cache, so the compressor always reads the
        // latest bitmap.
        File saveFile = new File(getContext().getCacheDir(), "pic.jpg");
        ImageUtils.save(bitmap, saveFile, Bitmap.CompressFormat.JPEG);


        String compressDir = getContext().getCacheDir().getAbsolutePath() + "/luban_cache";
        FileUtils.createOrExistsDir(compressDir);
        ImageCompressor.compress(getContext(), saveFile, compressDir, new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {

                    useFile = true;
                    filePath = file.getAbsolutePath();
                    convertFile(file);
                }
            }

            @Override
            public void error(Throwable e) {
                dismissSuccessDialog();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }

        }, null);


    }


    /**
     * type is read from the currently selected item at the time of conversion, so changing the
     * selection while a conversion runs does not affect that conversion. Type 1 sends the image
     * for OCR to PDF. Types 2 and 3 ask another endpoint for docx or txt. Both use the same api
     * path, which is what the signing request covers.
     */
    private void convertFile(File file) {
        if (!FileUtils.isFileExists(file)) {
            dismissSuccessDialog();
            return;
        }
        final int type = formatList.get(selectedIndex).getId();

        String api = null;
        String url = null;
        HashMap<String, String> headers = new HashMap<>();
        if (type == 1) {
            headers.put("type", "img");
            headers.put("imageocr", "1");
            api = "/v1/convert_post";
            url = "https://ali.duhuitech.com/v1/convert_post";
        }

        if (type == 2 || type == 3) {
            if (type == 2) {
                headers.put("type", "docx");
            } else {
                headers.put("type", "txt");
            }
            api = "/v1/convert_post";
            url = "https://img2doc.ali.duhuitech.com/v1/convert_post";
        }

        // apiUrl is a final copy so the anonymous callback below can capture it. Its value stays
        // empty only for a type outside 1 to 3.
        final String apiUrl = url;
        if (StringUtils.isEmpty(apiUrl)) {
            return;
        }

        // The content type handed to signing embeds the boundary taken from HttpClient.
        String contentType = "multipart/form-data; BOUNDARY=" + HttpClient.getBoundary();
        ImageConvertClient.getInstance().requestAliMarket(contentType, "YOUR_APP_KEY", api, "POST", new NetworkApi.ResponseCallback<SignResultBean>() {
            @Override
            public void onSuccess(SignResultBean signResult) {
                // Only a non-empty sign lets the chain continue to the upload. The headers built
                // above travel with the upload, not with the signing call.
                if (signResult != null && !StringUtils.isEmpty(signResult.getSign())) {
                    //上传文件 上传完成就可以直接查询转换结果了
                    uploadFile(type, apiUrl, file, headers, signResult.getSign());
                } else {
                    dismissSuccessDialog();
                    ToastUtils.showShort("转换失败请稍后重试");
                }

            }

            @Override
            public Class<SignResultBean> getClazz() {
                return SignResultBean.class;
            }
        });

    }

    /**
     * The upload's only useful output is a token. Conversion status is then polled with that
     * token, and an empty token counts as failure.
     */
    private void uploadFile(final int type, String url, File file, HashMap<String, String> headers, String sign) {
        ImageConvertClient.getInstance().convertPost(url, file, headers, sign, new ResultCallback2<ConvertTokenResult.TokenBean>() {
            @Override
            public void onResult(ConvertTokenResult.TokenBean data) {
                if (data != null && !StringUtils.isEmpty(data.getToken())) {
                    queryConvertResult(data.getToken(), type);
                } else {
                    dismissSuccessDialog();
                    ToastUtils.showShort("转换失败请稍后重试");
                }
            }

            @Override
            public void onError(int code, String msg) {
                dismissSuccessDialog();
                ToastUtils.showShort("code:" + code + ",转换失败请稍后重试");
            }
        });

    }

    private void queryConvertResult(String token, final int type) {
        if (StringUtils.isEmpty(token)) {
            return;
        }

        // Once this callback returns data, the loading text switches to the saving message and the
        // download begins.
        ImageConvertClient.getInstance().query(token, 1000, new ResultCallback2<ConvertProgressResult.ConvertProgressBean>() {
            @Override
            public void onResult(ConvertProgressResult.ConvertProgressBean data) {
                if (data != null) {
                    if (loadingDialog != null && loadingDialog.isAdded()) {
                        loadingDialog.setContent(getResources().getString(R.string.pub_identify_saving_file));
                    }
                    String downloadUrl;
                    // PDF results come from getPdfurl and the other formats from getFileUrl. A
                    // missing URL is reported by downloadFile.
                    if (type == 1) {
                        downloadUrl = data.getPdfurl();
                    } else {
                        downloadUrl = data.getFileUrl();
                    }
                    downloadFile(downloadUrl, type);
                }
            }

            @Override
            public void onError(int code, String msg) {
                dismissSuccessDialog();
                // Code -2 shows the message supplied with the error, and nothing when that message
                // is empty. Any other code shows the generic failure text with the code.
                if (code == -2) {
                    if (!StringUtils.isEmpty(msg)) {
                        ToastUtils.showShort("转换失败:" + msg);
                    }
                } else {
                    ToastUtils.showShort("code:" + code + ",转换失败请稍后重试");
                }
            }
        });

    }

    /**
     * 下载文件
     *
     * @param url
     */
    private void downloadFile(String url, final int type) {
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_url_no_exist));
            dismissSuccessDialog();
            return;
        }

        // This local shadows the filePath field and holds only the target directory. It stays null
        // on API 29 and above, and the downloader then chooses where to write.
        String filePath = null;

        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion < 29) {
            filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getContext().getPackageName();
            if (!FileUtils.isFileExists(filePath)) {
                FileUtils.createOrExistsDir(filePath);
            }
        }


        String suffix = null;
        // Maps the type to an extension: 1 to ".pdf", 2 to ".doc", 3 to ".txt". Any other type
        // leaves the suffix null, which the check below turns into an error toast.
        switch (type) {
            case 1:
                suffix = ".pdf";
                break;
            case 2:
                suffix = ".doc";
                break;
            case 3:
                suffix = ".txt";
                break;
        }
        if (StringUtils.isEmpty(suffix)) {
            ToastUtils.showShort(getString(R.string.pub_identify_file_suffix_not_exist));
            dismissSuccessDialog();
            return;
        }

        // The name is the current time to the second plus the suffix, e.g. pattern
        // yyyy_MM_dd_HH_mm_ss followed by ".pdf".
        String fileName = TimeUtils.getNowString(new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")) + suffix;
        // The anonymous downloader needs an effectively final variable, and filePath is assigned
        // twice above.
        String finalFilePath = filePath;
        HttpRequests.get(url, new ResourceLoader.FileDownloader(getContext(), finalFilePath, fileName) {
            @Override
            public void onProgress(float progress, long total) {
                super.onProgress(progress, total);
            }

            // The path passed here comes from the downloader. An empty path is treated as a failed
            // download, and any other path opens the success dialog with it.
            @Override
            public void onLoaded(String filePath) {
                dismissSuccessDialog();
                if (StringUtils.isEmpty(filePath)) {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_fail));
                } else {
                    showExportSuccess(filePath);
                }

            }

            @Override
            public void onError(int code, String msg) {
                dismissSuccessDialog();
                ToastUtils.showShort("code:" + code + ",errorMessage:" + msg);
            }
        });


    }

    /**
     * 取链接中最后一个"/"之后的文件名
     */
    private String getFileName(String url) {
        // Returns the text after the last '/': "a/b/c.pdf" gives "c.pdf" and "a/b/" gives "". An
        // empty input, or one without '/', gives null.
        if (!StringUtils.isEmpty(url)) {
            int lastIndexOf = url.lastIndexOf("/");
            if (lastIndexOf != -1) {
                return url.substring(lastIndexOf + 1, url.length());
            }
        }
        return null;
    }





    /**
     * A successful result saves right away, "experience" plays a reward video, and closing loads
     * an interstitial ad. The dialog is shown only while this fragment is attached and not already
     * showing it.
     */
    private void showOcrDialog() {
        if (ocrDialog == null) {
            ocrDialog = new VipTipDialog();
        }
        ocrDialog.setListener(new VipTipDialog.OnVipDialogListener() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    saveWithPermissionCheck();
                }
            }

            @Override
            public void onExperience() {
                showRewardVideo();
            }

            @Override
            public void close() {
                showInterstitialAd();
            }
        });
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!ocrDialog.isAdded()) {
                ocrDialog.showWithType(getChildFragmentManager(), 2);
            }
        }
    }

    /**
     * The instance is reused, so repeated calls do not stack dialogs. The try/catch keeps a failed
     * show, such as one after state has been saved, from crashing the export.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment(false);
        }
        if (!getChildFragmentManager().isDestroyed()) {
            if (!loadingDialog.isAdded()) {
                try {
                    loadingDialog.show(getChildFragmentManager(), "loading");
                    loadingDialog.setContent(getResources().getString(R.string.pub_identify_loading));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Dismisses only the loading dialog, and only if it is attached. It is called on every failure
     * path and after the download finishes.
     */
    private void dismissSuccessDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }

    }

    /**
     * Reuses one success dialog and skips showing it when it is already added or the child
     * FragmentManager is gone.
     */
    private void showExportSuccess(String filePath) {
        if (successDialog == null) {
            successDialog = new ExportSuccessDialog();
        }

        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!successDialog.isAdded()) {
                successDialog.showExport(getChildFragmentManager(), "exportSuccess", filePath);
            }
        }
    }


    private void showRewardVideo() {
        showLoading();
        // Loading is hidden once the video appears or responds. onResponse then calls
        // saveWithPermissionCheck without looking at its boolean, and the save shows loading
        // again.
        AdScanManager.getInstance().loadRewardAd(99, getActivity(), new AdCallbacks.RewardVideoListener() {
            @Override
            public void onResponse(boolean b, String msg) {
                dismissSuccessDialog();
                //奖励后正式保存文件

                saveWithPermissionCheck();
            }


            @Override
            public void onVideoShow(String s) {
                dismissSuccessDialog();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_watch_video_unlock_function_2));
            }
        });

    }


    /**
     * Loads the interstitial only when an ad API is available; its response is ignored.
     */
    private void showInterstitialAd() {
        if (ServiceManager.getAdApi() != null) {
            AdRequestBuilder builder = new AdRequestBuilder(getActivity(), "wordcancel_interaction");
            ServiceManager.getAdApi().loadAdWithListener(builder, new AdCallbacks.BannerAdListener() {
                @Override
                public void onResponse(boolean b) {

                }
            });
        }
    }

    private void closeDialog() {
        dismiss();
    }


}
