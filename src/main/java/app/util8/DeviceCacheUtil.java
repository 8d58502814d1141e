/*
 * Provides screen-size and dp/px helpers and a two-stage store for JSON text. saveTempJson writes
 * the text to files/tempJson/id/version. commitTempJson copies that file to
 * files/localJson/id/version and records the size in preferences under the id and version joined
 * by an underscore.
 */
package app.util8;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class DeviceCacheUtil {
  /**
   * 得到屏幕宽度（绝对像素）
   */
  public static int getScreenWidth(Context context) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

    DisplayMetrics outMetrics = new DisplayMetrics();
    // Without a WindowManager the metrics stay at their defaults, so the result is 0.
    if (wm != null) {
      wm.getDefaultDisplay().getMetrics(outMetrics);
    }
    return outMetrics.widthPixels;
  }

  /**
   * 得到屏幕高度（绝对像素）
   */
  public static int getScreenHeight(Context context) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

    DisplayMetrics outMetrics = new DisplayMetrics();
    if (wm != null) {
      wm.getDefaultDisplay().getMetrics(outMetrics);
    }
    return outMetrics.heightPixels;
  }

  /**
   * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
   */
  public static int dp2px(Context context, float dpValue) {
    try {
      float scale = context.getResources().getDisplayMetrics().density;
      // Adding 0.5 before truncation rounds positive values; for example, 18dp at density 2.75
      // gives 49.5 + 0.5 = 50px.
      return (int) (dpValue * scale + 0.5f);
    } catch (Exception e) {
      // If the resources cannot be read, the value passes through as if the density were 1.
      return (int) dpValue;
    }
  }

  /**
   * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
   */
  public static int px2dp(Context context, float pxValue) {
    try {
      float scale = context.getResources().getDisplayMetrics().density;
      // For example, 50px at density 2.75 gives 18.18 + 0.5, which truncates to 18dp.
      return (int) (pxValue / scale + 0.5f);
    } catch (Exception e) {
      return (int) pxValue;
    }
  }

  public static void commitTempJson(Context context, String id, String version, int size) {
    File file =
        new File(context.getFilesDir().getAbsolutePath() + File.separator + "tempJson" + File.separator + id + File.separator + version);
    File toFile =
        new File(context.getFilesDir().getAbsolutePath() + File.separator + "localJson" + File.separator + id + File.separator + version);
    fileutil.FileHelper.copy(file, toFile);

    // For example, id "a" and version "3" store the size under the key "a_3".
    prefs.PrefsHelper.putInt(context, id + "_" + version, size);
  }

  public static void saveTempJson(Context context, String json, String id, int version, int size, boolean isCommit) {
    File file =
        new File(context.getFilesDir().getAbsolutePath() + File.separator + "tempJson" + File.separator + id);
    // Creates the tempJson and id directories before the version file is made inside them.
    if (!file.exists()) {
      file.mkdirs();
    }
    file =
        new File(context.getFilesDir().getAbsolutePath() + File.separator + "tempJson" + File.separator + id + File.separator + version);
    if (!file.exists()) {
      try {
        // A failure here is only logged; the FileWriter below then tries to open the file anyway.
        file.createNewFile();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    try {
      // Opens with append false, so an earlier version file with the same id and version is
      // overwritten.
      FileWriter fileWriter = new FileWriter(file, false);
      fileWriter.write(json);
      fileWriter.flush();
      fileWriter.close();
    } catch (IOException e) {
      e.printStackTrace();
    }

    // The commit step runs only when isCommit is false; the version is turned into a string so the
    // paths match commitTempJson's.
    if (!isCommit) {
      commitTempJson(context, id, String.valueOf(version), size);
    }
  }
}
