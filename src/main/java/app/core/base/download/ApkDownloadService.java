/*
 * Downloads an APK from the URL passed in the start intent, shows its progress in a custom
 * notification, and on success opens the system installer for the file. onStartCommand reads the
 * URL, builds the notification and starts DownloadTask. Its background step calls downloadFile,
 * which checks free space through hasEnoughSpace (which also picks the folder via
 * prepareSaveFile), streams the bytes into apkFile and refreshes the notification every 5 percent.
 * onPostExecute then rewrites the same notification (id 0) for success, lack of space or failure
 * and stops the service. The fields are shared mutable state, so the notification and apkFile must
 * be set before the task reads them through the static accessors.
 */
package app.core.base.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import ixbetia.common.core.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import util.ResourceUtils2;
import app.util2.StorageUtils;

public class ApkDownloadService extends Service {

    /**
     * Serves both as the file name (appName + ".apk") and in the notification texts; it is read
     * from R.string.app_name on each start.
     */
    private String appName = null;

    /**
     * Taken from the "appurl" extra; if it is missing, new URL(null) throws inside downloadFile
     * and the result is RESULT_FAILED.
     */
    private String apkUrl = null;

    /**
     * Set by prepareSaveFile once hasEnoughSpace has chosen external or internal storage, so it is
     * null until a download has passed the space check.
     */
    private File saveDir = null;

    private File apkFile = null;

    private NotificationManager notificationManager = null;
    private Notification notification = null;

    /**
     * Holds the notification's tap action, which is first built in onStartCommand and then
     * replaced on success by one that opens the installer.
     */
    private PendingIntent pendingIntent =null;

    private Intent intent = null;


    /**
     * The only three values downloadFile returns; onPostExecute branches on each of them.
     */
    private static final int RESULT_FAILED = -2;
    private static final int RESULT_OK = 1;
    private static final int RESULT_NO_SPACE = -1;

    /**
     * Floats, so the divisions in formatSize keep their fraction and are not truncated as long
     * division.
     */
    private static final float BYTES_PER_KB = 1024f;
    private static final float BYTES_PER_MB = 1024f * BYTES_PER_KB;
    private static final float BYTES_PER_GB = 1024f * BYTES_PER_MB;

    /**
     * Stores the intent on the given service and returns it, which lets DownloadTask set and use
     * it in one expression.
     */
    public static PendingIntent setPendingIntent(ApkDownloadService thiz, PendingIntent pendingIntent) {
        thiz.pendingIntent = pendingIntent;
        return pendingIntent;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so binding gives no interface.
        return null;
    }

    /**
     * External storage uses the "daren" subfolder of the app's external Downloads directory;
     * internal storage uses getFilesDir(). An existing file of the same name is deleted and
     * recreated empty, so no bytes from an earlier attempt remain before downloadFile writes.
     * Failures of mkdirs or createNewFile are only printed here and show up later when the
     * FileOutputStream is opened.
     */
    private void prepareSaveFile(boolean external) {
        if (external) {
            saveDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren");
        } else {
            saveDir = getFilesDir();
        }
        apkFile = new File(saveDir.getPath(), appName + ".apk");
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        if (!apkFile.exists()) {
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            apkFile.delete();
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requires strictly more than the APK length plus a 1 MB margin. For example, a 20 MB file
     * needs more than 22,020,096 free bytes. External storage is tried first when mounted, then
     * internal. It also calls prepareSaveFile, so it must run before any bytes are written. When
     * the server sends no length, getContentLength gives -1 and the required space becomes
     * 1,048,575 bytes.
     */
    private boolean hasEnoughSpace(final long apkLength) {
        final long MB_1 = 1024l * 1024l;
        long apkSize = MB_1 + apkLength;
        if (StorageUtils.isExternalStorageMounted()) {
            long sdAvailable = StorageUtils.getExternalAvailableBytes(getApplicationContext());
            if (sdAvailable > apkSize) {
                prepareSaveFile(true);
                return true;
            } else {
                long dataAvailable = StorageUtils.getInternalAvailableBytes();
                if (dataAvailable > apkSize) {
                    prepareSaveFile(false);
                    return true;
                } else {
                    return false;
                }
            }
        } else {
            long dataAvailable = StorageUtils.getInternalAvailableBytes();
            if (dataAvailable > apkSize) {
                prepareSaveFile(false);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Only an HTTP 200 response proceeds; any other code leaves RESULT_FAILED. The early return
     * for lack of space still passes through the finally block, so the connection is released.
     */
    private int downloadFile(String urlStr) {
        // 返回结果
        int mResult = RESULT_FAILED;
        URL url;
        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                long apkLength = conn.getContentLength();
                if (!hasEnoughSpace(apkLength)) {
                    mResult = RESULT_NO_SPACE;
                    return mResult;
                }
                is = conn.getInputStream();
                if (is != null) {
                    fos = new FileOutputStream(apkFile, false);
                    // Reads in 4096-byte chunks, and each chunk is written before it is counted.
                    byte buf[] = new byte[4096];
                    int len = 0;
                    long count = 0l;
                    int preDot = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        // 校验--计数
                        count += len;
                        // preDot starts at 0, so the first chunk always posts progress; after that
                        // the threshold rises by 5 each time it is reached. For a 10,485,760-byte
                        // file, the second update comes at 524,288 bytes (5%). The 100L factor
                        // keeps the multiplication in long so large counts don't overflow int.
                        if (preDot == 0 || (int) (100l * count / apkLength) >= preDot) {
                            // 进度
                            preDot = preDot + 5;

                            notification.contentView.setTextViewText(R.id.download_notice_speed_tv,
                                formatProgress(count, apkLength));

                            // The id 0 matches the one used in onStartCommand and onPostExecute,
                            // so each call replaces the one notification rather than adding
                            // another.
                            notificationManager.notify(0, notification);
                        }
                    }
                    // After flushing, a known length must equal the bytes counted, or the result
                    // is RESULT_FAILED. A negative (unknown) length accepts whatever was received.
                    fos.flush();
                    // 校验--大小
                    mResult = (apkLength >= 0 && apkLength != count) ? RESULT_FAILED : RESULT_OK;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Also catches MalformedURLException and the null-URL case, so every error reaches the
            // task as RESULT_FAILED.
            mResult = RESULT_FAILED;
        } finally {
            // Runs on every exit path: the file stream is closed, then the input stream, then the
            // connection.
            try {
                if (fos != null) {
                    fos.close();
                }
                if (is != null) {
                    is.close();
                }
                if (conn != null) {
                    conn.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return mResult;
    }

    /**
     * For example, formatProgress(1572864, 10485760) gives "1.5MB/10.0MB (15.0%)".
     */
    public static String formatProgress(long finished, long total) {
        StringBuffer sb = new StringBuffer();
        sb.append(formatSize(finished)).append("/").append(formatSize(total)).append(" ").append(formatPercent(finished, total));
        return sb.toString();
    }

    /**
     * A total of 0 yields "(0.0%)" instead of dividing by zero. Otherwise DecimalFormat "0.0"
     * keeps one decimal, so 1 of 3 gives "(33.3%)".
     */
    public static String formatPercent(long finished, long total) {
        String percent = "0.0";
        if (total != 0) {
            DecimalFormat df = new DecimalFormat("0.0");
            percent = df.format((double) finished / (double) total * 100);
        }
        return "(" + percent + "%)";
    }

    /**
     * Ranges are half-open: [0, 1 KB) in B, [1 KB, 1 MB) in KB, [1 MB, 1 GB) in MB, each rounded
     * to one decimal, e.g. 1536 gives "1.5KB". Negative sizes and sizes of 1 GB or more return an
     * empty string.
     */
    public static String formatSize(long size) {
        if (size >= 0 && size < BYTES_PER_KB) {
            double bytes = Math.round(size * 10) / 10.0;
            return bytes + "B";
        } else if (size >= BYTES_PER_KB && size < BYTES_PER_MB) {
            double kb = Math.round(size / BYTES_PER_KB * 10) / 10.0;
            return kb + "KB";
        } else if (size >= BYTES_PER_MB && size < BYTES_PER_GB) {
            double mb = Math.round(size / BYTES_PER_MB * 10) / 10.0;
            return mb + "MB";
        } else {
            return "";
        }
    }

    /**
     * On Android O and later, creates a channel whose id and group id are the package name, with
     * high importance but no lights, vibration or sound, and hidden on the lock screen. The
     * channel is registered only when the manager is non-null. The builder always uses the package
     * name as its channel id.
     */
    private NotificationCompat.Builder createNotificationBuilder(Context context, NotificationManager notificationManager) {
        NotificationCompat.Builder mBuilder = null;
        String packageName = context.getPackageName();
        String name = context.getString(R.string.app_name);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(packageName, name, importance);
            mChannel.enableLights(false);
            mChannel.enableVibration(false);
            mChannel.setVibrationPattern(new long[]{0});
            mChannel.setSound(null, null);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            if (notificationManager != null) {
                NotificationChannelGroup group = new NotificationChannelGroup(packageName, name);
                notificationManager.createNotificationChannelGroup(group);
                mChannel.setGroup(group.getId());
                notificationManager.createNotificationChannel(mChannel);
            }
        }

        mBuilder = new NotificationCompat.Builder(context, packageName);
        mBuilder.setAutoCancel(true)
            //设置可删除，直接划除
            .setOngoing(false)
            .setVibrate(new long[]{0})//设置震动
            .setSound(null);

        return mBuilder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Both paths return START_REDELIVER_INTENT, so if the process is killed, the system
        // restarts the service with the same intent. Each start overwrites the shared fields and
        // launches another DownloadTask.
        try {
            appName = getResources().getString(R.string.app_name);
            apkUrl = intent.getStringExtra("appurl");
            notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            // The launcher icon is looked up by name and used as both the small and large icon.
            int id = ResourceUtils2.getResourceId(getApplicationContext(), "ic_launcher");
            Bitmap bitmap = ResourceUtils2.getBitmap(getApplication(), "ic_launcher");
            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.qfq_download_notification);
            remoteViews.setImageViewBitmap(R.id.imageIv, bitmap);

            NotificationCompat.Builder mBuilder = createNotificationBuilder(this, notificationManager);
            mBuilder.setSmallIcon(id)
                .setLargeIcon(bitmap)
                .setContent(new RemoteViews(getPackageName(), R.layout.qfq_download_notification))
                .setDefaults(NotificationCompat.FLAG_ONLY_ALERT_ONCE);
            notification = mBuilder.build();
            notification.icon = id;
            notification.tickerText = "正在下载 " + appName;
            notification.when = System.currentTimeMillis();
            this.intent = new Intent();
            this.intent.setClassName(this, "vip.qufenqian.crayfish.application.MyApplication");
            // On Android S and later a mutability flag is mandatory, so FLAG_IMMUTABLE is used
            // there and FLAG_ONE_SHOT before.
            pendingIntent = PendingIntent.getActivity(this, 0, this.intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);

            notification.contentIntent = pendingIntent;
            pendingIntent.cancel();

            // This RemoteViews is the one that downloadFile and onPostExecute later change through
            // setTextViewText. Every notify sends the view with all texts set so far.
            notification.contentView = new RemoteViews(getPackageName(), R.layout.qfq_download_notification);
            notification.contentView.setTextViewText(R.id.download_notice_namme_tv, appName + " 正在下载");
            notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "0MB (0%)");

            notificationManager.notify(0, notification);

            mBuilder.build();
            // AsyncTask runs doInBackground off the main thread and onPostExecute back on it,
            // where the notification and activity calls are made.
            new DownloadTask().execute();
        } catch (Exception e) {
            e.printStackTrace();
            return Service.START_REDELIVER_INTENT;
        }
        return Service.START_REDELIVER_INTENT;
    }

    /**
     * An inner class so that onPostExecute can call startActivity and stopSelf on the enclosing
     * service.
     */
    public class DownloadTask extends AsyncTask<Void, Void, Integer> {

        @Override
        public Integer doInBackground(Void... arg0) {
            return runDownload(ApkDownloadService.this, getApkUrl(ApkDownloadService.this));
        }

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);
            if (result == RESULT_OK) {
                // Mode 644 lets processes other than the app read the downloaded file. A failure
                // to run the command is only printed, and installation goes on.
                String permissionStr = "chmod 644 " + getApkFile(ApkDownloadService.this).getPath();
                try {

                    Runtime.getRuntime().exec(permissionStr);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Intent appIntent = new Intent(Intent.ACTION_VIEW);
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".component.fileprovider",
                        getApkFile(ApkDownloadService.this));
                    appIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(getApkFile(ApkDownloadService.this));
                }

                // Needed because the installer is started from a service, not from an activity.
                appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appIntent.setDataAndType(uri, "application/vnd.android.package-archive");

                // Replaces the tap action so that tapping the finished notification also opens the
                // installer.
                setPendingIntent(ApkDownloadService.this, PendingIntent.getActivity(ApkDownloadService.this, 0, appIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT));

                getNotification(ApkDownloadService.this).contentIntent = getPendingIntent(ApkDownloadService.this);
                getNotification(ApkDownloadService.this).contentView.setTextViewText(R.id.download_notice_speed_tv, "下载完成");
                getNotification(ApkDownloadService.this).tickerText = getAppName(ApkDownloadService.this) + "下载完成";
                getNotification(ApkDownloadService.this).when = System.currentTimeMillis();
                getNotification(ApkDownloadService.this).flags |= Notification.FLAG_AUTO_CANCEL;

                getNotificationManager(ApkDownloadService.this).notify(0, getNotification(ApkDownloadService.this));

                startActivity(appIntent);
                stopSelf();
            } else if (result == RESULT_NO_SPACE) {
                getNotification(ApkDownloadService.this).tickerText = getAppName(ApkDownloadService.this) + "下载失败";
                getNotification(ApkDownloadService.this).when = System.currentTimeMillis();
                getNotification(ApkDownloadService.this).contentView.setTextViewText(R.id.download_notice_speed_tv, "内存不足");
                getNotification(ApkDownloadService.this).flags |= Notification.FLAG_AUTO_CANCEL;
                getNotificationManager(ApkDownloadService.this).notify(0, getNotification(ApkDownloadService.this));

                stopSelf();
            } else if (result == RESULT_FAILED) {
                getNotification(ApkDownloadService.this).tickerText = getAppName(ApkDownloadService.this) + "下载失败";
                getNotification(ApkDownloadService.this).when = System.currentTimeMillis();
                getNotification(ApkDownloadService.this).contentView.setTextViewText(R.id.download_notice_speed_tv, "下载失败");
                getNotification(ApkDownloadService.this).flags |= Notification.FLAG_AUTO_CANCEL;
                getNotificationManager(ApkDownloadService.this).notify(0, getNotification(ApkDownloadService.this));

                stopSelf();
            }
        }
    }

    /**
     * These static accessors give the inner DownloadTask direct access to the enclosing instance's
     * fields and downloadFile.
     */
    public static int runDownload(ApkDownloadService apkDownloadService, String apkUrl) {
        return apkDownloadService.downloadFile(apkUrl);
    }

    public static String getApkUrl(ApkDownloadService apkDownloadService) {
        return apkDownloadService.apkUrl;
    }

    public static File getApkFile(ApkDownloadService apkDownloadService) {
        return apkDownloadService.apkFile;
    }

    public static PendingIntent getPendingIntent(ApkDownloadService apkDownloadService) {
        return apkDownloadService.pendingIntent;
    }

    public static NotificationManager getNotificationManager(ApkDownloadService apkDownloadService) {
        return apkDownloadService.notificationManager;
    }

    public static Notification getNotification(ApkDownloadService apkDownloadService) {
        return apkDownloadService.notification;
    }

    public static String getAppName(ApkDownloadService apkDownloadService) {
        return apkDownloadService.appName;
    }
}
