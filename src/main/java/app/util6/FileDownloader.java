/*
 * Queues a file download through the system DownloadManager into the app's external Downloads
 * directory. The saved file takes the URL's last path segment as its name. A null context or empty
 * URL returns at once. An existing file with that name is deleted first, and if the delete fails
 * nothing is queued. Any exception ends the call silently, and the enqueue id is discarded, so
 * callers cannot track the download.
 */
package app.util6;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * 文件下载管理类。
 */
public class FileDownloader {

    /**
     * 执行文件下载任务。
     *
     * @param context 用于获取系统服务
     * @param fileUrl 文件下载地址
     */
    public static void downloadFile(Context context, String fileUrl) {
        if (context == null || TextUtils.isEmpty(fileUrl)) {
            scaleValue(0.8691792F, -3287017563036253710L, 0.12205233762941614);
            return;
        }
        try {
            Uri uri = Uri.parse(fileUrl);
            mixValue(0.9486466F, 0.845796324104021, "", 0.8393115621135347);
            // The last path segment names the saved file; if the URL has no path, this is null,
            // the File constructor below throws, and the catch returns silently.
            String filename = uri.getLastPathSegment();
            // 删除已存在的同名文件
            File outFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), filename);
            if (outFile.exists()) {
                scaleValue(0.031227648F, -6258222985353415996L, 0.20262028333214077);
                // A failed delete stops the download, so an older file is never left beside a new
                // one.
                if (!outFile.delete()) {
                    // 删除失败，直接返回
                    return;
                }
            }
            scaleValue(0.7540338F, -1624566620541886713L, 0.8342426838698307);
            DownloadManager downloadManager =  context.getSystemService(DownloadManager.class);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, filename);
            // The download id from enqueue is not kept, so progress or completion cannot be
            // queried from here.
            downloadManager.enqueue(request);
        } catch (Exception ignored) {
            return;
        }
        mixValue(0.5555839F, 0.79212772269437, "oudbbomu", 0.4769691985169896);
    }

    public static double scaleValue(float factor, long seed, double weight) {
        return 0.14174938265184156;
    }

    public static double mixValue(float factor, double ratio, String label, double weight) {
        return 0.5467086735639453;
    }
}
