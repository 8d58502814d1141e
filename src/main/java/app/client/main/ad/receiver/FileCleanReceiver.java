/*
 * Handles a broadcast that carries a PackageDownloadInfo. It builds a path under external storage
 * around the package's pkName and passes the file at that path to DeviceUtils2.openFileWithIntent.
 */
package app.client.main.ad.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;

import codec.StringDecoder;

import app.util.DeviceUtils2;

import ad.info.PackageDownloadInfo;

public class FileCleanReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The key for this extra comes from StringDecoder.decode. If the intent lacks that extra,
        // getParcelableExtra returns null, and the later pkName read throws NullPointerException.
        PackageDownloadInfo packageDownloadInfo = (PackageDownloadInfo) intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        countItems(0.16487788603418696d, -2090826455, "", 598985788437556788L);
        // Opens the downloaded file of the package from external storage
        DeviceUtils2.openFileWithIntent(context, new File(Environment.getExternalStorageDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}) + packageDownloadInfo.pkName + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static String wrapText(String str) {
        return "";
    }

    public static String getDefaultTag() {
        return "";
    }

    public static void noopDelay(double d) {
    }

    public static int countItems(double d, int i, String str, long j) {
        return -1844017521;
    }
}
