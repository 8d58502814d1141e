/*
 * Downloads an APK from a URL passed in the start intent, shows the progress in a custom
 * notification and then opens the system installer for the saved file. onStartCommand builds the
 * notification and starts DownloadInstallTask, whose background step runs downloadFile.
 * downloadFile first calls hasEnoughSpace, which picks a directory and creates apkFile through
 * chooseSaveDir, then streams the body into that file while updating the notification.
 * onPostExecute receives the result code on the main thread and either points the notification at
 * the installer or shows a failure text, then stops the service. Every update reuses notification
 * id 0, so it replaces the same entry.
 */
package app.sdk.core.download;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import app.sdk.core.R;

import app.util2.ResourceUtils2;
import app.ads.StorageUtil;

public class DownloadService extends Service {
    /**
     * Label read from the app_name string; used in every notification text and as the APK file
     * name.
     */
    private String appName;
    /**
     * 下载链接
     */
    private String downloadUrl;

    /**
     * 下载进度栏UI
     */
    private Notification notification;

    /**
     * 通过Notification进行管理
     */
    private NotificationManager nm;

    /**
     * Launch intent of the host package, wrapped into the first pendingIntent.
     */
    private Intent mainIntent;
    /**
     * Starts as the launch-app intent and is replaced by the install intent when the download
     * succeeds.
     */
    private PendingIntent pendingIntent;
    /**
     * Chosen by chooseSaveDir: a "daren" folder under the app's external downloads directory, or
     * the private files directory.
     */
    private File saveDir;

    /**
     * 下载apk要保存下来的文件
     */
    private File apkFile;

    /**
     * Codes returned by downloadFile and handled in onPostExecute; RESULT_FAILED is also what any
     * exception during the download yields.
     */
    private static final int RESULT_NO_SPACE = -1;
    private static final int RESULT_FAILED = -2;
    private static final int RESULT_SUCCESS = 1;

    /**
     * Binary unit sizes (2^30, 2^20 and 2^10 bytes) that formatSize uses to pick B, KB or MB.
     */
    private static final float GIGABYTE = 1073741824F;
    private static final float MEGABYTE = 1048576F;
    private static final float KILOBYTE = 1024F;

    /**
     * All fields start null; onStartCommand fills most of them, and chooseSaveDir sets saveDir and
     * apkFile during the download.
     */
    public DownloadService() {
        this.appName = null;
        this.downloadUrl = null;
        this.saveDir = null;
        this.apkFile = null;
        this.nm = null;
        this.notification = null;
        this.mainIntent = null;
        this.pendingIntent = null;
    }

    /**
     * Returning START_REDELIVER_INTENT on both paths asks the system to restart the service with
     * the same intent if its process is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            appName = getResources().getString(R.string.app_name);
            // A missing "appurl" extra leaves this null, and new URL(null) in downloadFile then
            // throws, so the task ends with RESULT_FAILED.
            this.downloadUrl = intent.getStringExtra("appurl");
            nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            int icon = ResourceUtils2.getNotificationIcon(getApplicationContext(), "ic_launcher");
            Bitmap appIcon = ResourceUtils2.getBitmap(getApplication(), "ic_launcher");
            int notificationLayout = R.layout.qfq_download_notification;
            RemoteViews remoteViews = new RemoteViews(getPackageName(), notificationLayout);
            remoteViews.setImageViewBitmap(R.id.imageIv, appIcon);
            NotificationCompat.Builder builder = createNotificationBuilder(DownloadService.this, nm).setSmallIcon(icon).setLargeIcon(appIcon);
            builder.setContent(new RemoteViews(getPackageName(), notificationLayout)).setDefaults(8);
            notification = builder.build();
            notification.icon = icon;
            notification.tickerText = "正在下载 " + appName;
            notification.when = System.currentTimeMillis();
            mainIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // From Android 12 (S) on, a PendingIntent must declare its mutability, so
            // FLAG_IMMUTABLE is used there and a one-shot intent on older releases.
            int pendingIntentType = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
            pendingIntent = PendingIntent.getActivity(DownloadService.this, 0, mainIntent, pendingIntentType);
            notification.contentIntent = pendingIntent;
            notification.contentIntent.cancel();
            // downloadFile and onPostExecute change the speed text on this RemoteViews and re-post
            // it, so all progress updates go through this object.
            notification.contentView = new RemoteViews(getPackageName(), notificationLayout);
            notification.contentView.setTextViewText(R.id.download_notice_namme_tv, appName + " 正在下载");
            notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "0MB (0%)");

            // The same id 0 is used by every later notify call, so each one updates this
            // notification instead of adding another.
            nm.notify(0, notification);
            builder.build();
            // The task outlives this call; its result handler is what calls stopSelf.
            new DownloadInstallTask().execute();
        } catch (Exception e) {
            e.printStackTrace();
            return Service.START_REDELIVER_INTENT;
        }
        return Service.START_REDELIVER_INTENT;
    }

    /**
     * The channel id is the package name. On Android O and later it first creates a channel group
     * and a high-importance channel with lights, vibration and sound off and hidden on the lock
     * screen, but only when a NotificationManager is given. Later starts reuse the same ids.
     */
    private NotificationCompat.Builder createNotificationBuilder(Context context, NotificationManager notificationManager) {
        final String channelId = context.getPackageName();
        final String channelName = context.getString(R.string.app_name);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null); // 设置静音
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            if (notificationManager != null) {
                NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup(channelId, channelName);
                notificationManager.createNotificationChannelGroup(notificationChannelGroup);
                channel.setGroup(notificationChannelGroup.getId());
                notificationManager.createNotificationChannel(channel);
            }
        }
        final NotificationCompat.Builder notification = new NotificationCompat.Builder(context, channelId);
        notification.setAutoCancel(true);
        notification.setOngoing(false);
        notification.setVibrate(new long[]{0}); // 通过设置震动参数为 0, 以关闭震动
        notification.setSound(null); //通过设置 sound 参数为 null, 以关闭提示声音
        return notification;
    }


    /**
     * The service is only started, never bound.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 下载安装文件AsyncTask
     */
    public class DownloadInstallTask extends AsyncTask<Void, Void, Integer> {
        /**
         * Runs on the main thread with the code from downloadFile. Each branch sets a final text,
         * marks the notification auto-cancel, re-posts id 0 and stops the service.
         */
        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);
            if (result == RESULT_SUCCESS) {
                // Makes the file readable by other apps, which the package installer needs when
                // the file lies in the private files directory; a failed chmod is only printed.
                String chmodCmd = "chmod 644 " + apkFile.getPath();
                try {
                    Runtime.getRuntime().exec(chmodCmd);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Intent install = new Intent(Intent.ACTION_VIEW);
                Uri uri = null;


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".component.fileprovider", apkFile);
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(apkFile);
                }
                // Needed because the activity is started from a Service context, which has no task
                // of its own.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                install.setDataAndType(uri, "application/vnd.android.package-archive");

                // After this, tapping the finished notification opens the installer instead of the
                // app.
                pendingIntent = PendingIntent.getActivity(DownloadService.this, 0, install, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);

                notification.contentIntent = pendingIntent;
                notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "下载完成");
                notification.tickerText = appName + "下载完成";
                notification.when = System.currentTimeMillis();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                nm.notify(0, notification);
                startActivity(install);
                DownloadService.this.stopSelf();
            } else if (result == RESULT_NO_SPACE) {
                notification.tickerText = appName + "下载失败";
                notification.when = System.currentTimeMillis();
                notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "内存不足");

                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                nm.notify(0, notification);
                DownloadService.this.stopSelf();
            } else if (result == RESULT_FAILED) {
                notification.tickerText = appName + "下载失败";
                notification.when = System.currentTimeMillis();
                notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "下载失败");
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                nm.notify(0, notification);
                DownloadService.this.stopSelf();
            }
        }

        /**
         * Runs on a worker thread, so the network and file work stay off the main thread.
         */
        @Override
        public Integer doInBackground(Void... voids) {
            return downloadFile(downloadUrl);
        }
    }

    /**
     * 下载文件
     */
    private int downloadFile(String downloadUrl) {
        // Only an HTTP 200 response is read; any other status or any exception keeps the default
        // RESULT_FAILED. The stream, input and connection are closed in finally on every path.
        FileOutputStream fos = null;
        InputStream is = null;
        HttpURLConnection con = null;
        int result = RESULT_FAILED;
        try {
            URL url = new URL(downloadUrl);
            con = (HttpURLConnection) url.openConnection();
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                long downloadSize = 0; //已下载的文件大小
                // This is -1 when the server sends no length; the space check then asks for about
                // 1 MiB, and the length check after the loop is skipped.
                long contentLength = con.getContentLength(); //文件大小
                //判断内存不足
                if (!hasEnoughSpace(contentLength)) {
                    result = RESULT_NO_SPACE;
                } else {
                    is = con.getInputStream();
                    if (is != null) {
                        // apkFile is set by chooseSaveDir inside hasEnoughSpace, so the space
                        // check must run first. false overwrites any earlier content.
                        fos = new FileOutputStream(apkFile, false);
                        byte[] buf = new byte[4 * 1024];
                        int ch = -1;
                        int process = 0;
                        while ((ch = is.read(buf)) != -1) {
                            fos.write(buf, 0, ch);
                            downloadSize += ch;
                            // The first chunk always updates, and after that an update comes each
                            // time the percentage reaches the next step of 5. Example: for
                            // 1,000,000 bytes, at 60,000 bytes the percentage is 6 ≥ 5, so it
                            // posts and moves the step to 10. With length -1 the percentage is
                            // negative, so only the first update happens.
                            if (process == 0 || (downloadSize * 100 / contentLength) >= process) {
                                process += 5;
                                notification.contentView.setTextViewText(R.id.download_notice_speed_tv, formatProgress(downloadSize, contentLength));
                                nm.notify(0, notification);
                            }
                        }
                        fos.flush();
                        // A known length that differs from the bytes received, for example a
                        // stream that ended early, counts as failure. With an unknown length, any
                        // completed stream succeeds.
                        if (contentLength >= 0 && downloadSize != contentLength) {
                            result = RESULT_FAILED;
                        } else {
                            result = RESULT_SUCCESS;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null)
                    fos.close();
                if (is != null)
                    is.close();
                if (con != null)
                    con.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 是否有足够的存储空间
     */
    private boolean hasEnoughSpace(long fileSize) {
        //多留1M的空间
        fileSize += 1024 * 1024;
        // Needs more than fileSize plus 1 MiB free; a 20 MiB file needs over 21 MiB. External
        // storage is preferred, and internal storage is used when external is missing or too
        // small. Returns false without choosing a directory when neither fits.
        if (StorageUtil.isExternalStorageMounted()) {
            if (StorageUtil.getExternalAvailableBytes(getApplicationContext()) <= fileSize) {
                // 外部存储卡空间不够
                if (StorageUtil.getInternalAvailableBytes() > fileSize) {
                    chooseSaveDir(false);
                } else {
                    return false;
                }
            } else {
                chooseSaveDir(true);
            }
        } else {
            if (StorageUtil.getInternalAvailableBytes() <= fileSize) {
                // 手机内部存储空间不够
                return false;
            } else {
                chooseSaveDir(false);
            }
        }
        return true;
    }

    /**
     * 选择存储路径： true: 保存到外部存储，false：保存到内部存储
     */
    private void chooseSaveDir(boolean saveToExternal) {
        // Only called from hasEnoughSpace, after the target volume is known to have room.
        if (saveToExternal) {
            saveDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren");
        } else {
            saveDir = getFilesDir();
        }

        // The name depends only on the app label, so each download replaces the last one. An
        // existing file is deleted and an empty one is created before writing.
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
     * 显示成对的下载进度
     *
     * @param downloadProgress 已完成的下载进度
     * @param fileSize         文件总大小
     */
    public static String formatProgress(long downloadProgress, long fileSize) {
        // Example: formatProgress(1572864, 3145728) gives "1.5MB/3.0MB (50.0%)".
        StringBuffer result = new StringBuffer();
        return result.append(formatSize(downloadProgress)).append("/").append(formatSize(fileSize)).append(" ").append(formatPercent(downloadProgress, fileSize)).toString();
    }

    /**
     * 格式化文件大小
     */
    public static String formatSize(long size) {
        // Negative sizes, such as an unknown length of -1, and sizes of 1 GiB or more give an
        // empty string.
        String result = "";
        if (size < 0 || size >= GIGABYTE) {
            return result;
        } else if (size >= 0 && size < KILOBYTE) {
            // The long becomes a float for Math.round, which returns an int. Example: 512 becomes
            // 5120, then 512.0, giving "512.0B".
            double rounded = (double) Math.round(size * 10) / 10;
            result = "" + rounded + "B";
        } else if (size >= KILOBYTE && size < MEGABYTE) {
            // Example: 1536 / 1024 = 1.5, times 10 is 15, divided by 10 is 1.5, giving "1.5KB".
            double rounded = (double) Math.round(size / KILOBYTE * 10) / 10;
            result = "" + rounded + "KB";
        } else if (size >= MEGABYTE && size < GIGABYTE) {
            double rounded = (double) Math.round(size / MEGABYTE * 10) / 10;
            result = "" + rounded + "MB";
        }
        return result;
    }

    /**
     * 格式化文件下载百分比
     *
     * @param downloadProgress 已完成的下载进度
     * @param fileSize         文件总大小
     */
    public static String formatPercent(long downloadProgress, long fileSize) {
        // A zero total gives "(0.0%)", and a negative total gives a negative figure. Example: 512
        // of 1024 gives "(50.0%)". The decimal separator follows the default locale.
        String result = "0.0";
        //避免分母为0
        if (fileSize != 0) {
            DecimalFormat fnum = new DecimalFormat("0.0");
            result = fnum.format((double) downloadProgress / fileSize * 100);
        }

        return "(" + result + "%)";
    }
}
