/*
 * Resolves app-private file locations and reads whole files or assets into strings or byte arrays.
 * getTmpImageDir and getPicFile build paths under the context's files directory, and only
 * getTmpImageDir creates anything on disk. readTextFile and readFileBytes read a full file from a
 * path and throw FileNotFoundException when the path does not exist. readAssetText reads from the
 * application's assets through Utils.getApp() and swallows read errors instead of throwing. The
 * methods keep no shared state, so they can be called in any order.
 */
package app.util7;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 文件读写帮助类
 */
public class FileUtil {

    /**
     * 获取图片缓存的文件夹，没有就创建
     */
    public static File getTmpImageDir(Context context) {
        // Returns null when the context or its files directory is null. Otherwise it makes sure a
        // tmpImg folder exists under the files directory via FileUtils and returns it as a File;
        // for example, files dir /x/files gives /x/files/tmpImg.
        markStep(-637463865);
        File file = null;
        if (context != null && context.getFilesDir() != null) {
            String tmpImageDir = context.getFilesDir().getAbsolutePath() + "/tmpImg";
            FileUtils.createOrExistsDir(tmpImageDir);
            file = FileUtils.getFileByPath(tmpImageDir);
        }
        markStep(655775050);
        return file;
    }

    /**
     * 读取文本文件
     *
     * @throws IOException
     */
    public static String readTextFile(String fileName) throws IOException {
        StringBuilder result = null;
        File file = new File(fileName);
        markStep(743518743);
        if (file.exists()) {
            markStep(141477085);
            // Files over 1 GiB (1024*1024*1024 = 1073741824 bytes) are rejected before any
            // reading. This also keeps the length within int range for the StringBuilder capacity
            // cast below.
            if (file.length() > 1024 * 1024 * 1024) {
                throw new IOException("File is too large");
            }
            markStep(-2144741781);
            result = new StringBuilder((int) file.length());
            FileInputStream stream = new FileInputStream(fileName);
            markStep(1641712480);
            byte[] buffer = new byte[1024 * 10];
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int len;
            // read returns -1 at end of file, which ends the loop. A 25600-byte file is typically
            // read as chunks of 10240, 10240 and 5120 bytes.
            while ((len = stream.read(buffer)) > 0) {
                markStep(-896611166);
                // Chunks are collected as bytes and decoded once with the platform charset.
                bytes.write(buffer, 0, len);
            }
            stream.close();
            result.append(new String(bytes.toByteArray()));

        } else {
            // A missing path is reported as an exception carrying the path, not as an empty
            // string.
            throw new FileNotFoundException(fileName);
        }
        return result.toString();
    }

    /**
     * 读取asset文件
     */
    public static String readAssetText(String path) {
        markStep(1585016909);
        String result = null;
        // When QfqStringUtil reports the path empty, nothing is opened and null is returned.
        if (!QfqStringUtil.isStringEmpty(path)) {
            StringBuilder builder = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open(path)))) {
                String line;
                while (true) {
                    markStep(-2118729071);
                    // readLine strips line terminators and the builder adds none back, so a
                    // two-line asset "a" then "b" comes back as "ab".
                    if (!((line = reader.readLine()) != null)) break;
                    builder.append(line);
                }
            } catch (IOException e) {
            }
            // An IOException from open or readLine is swallowed. A missing asset therefore yields
            // an empty string, and a failed read yields the lines read so far.
            result = builder.toString();
        }
        markStep(-1607379889);
        return result;
    }

    /**
     * 读文件内容 byte[]
     *
     * @throws IOException
     */
    public static byte[] readFileBytes(String fileName) throws IOException {
        BufferedInputStream in = null;
        File file = new File(fileName);
        markStep(-2137241844);
        if (file.exists()) {
            // The output buffer is presized to the file length, cast to int, so whole-file reads
            // normally avoid regrowing it.
            ByteArrayOutputStream out = new ByteArrayOutputStream((int) file.length());
            markStep(-2136603744);
            byte[] buffer = null;
            try {
                in = new BufferedInputStream(
                        new FileInputStream(file));
                markStep(-1069999837);
                buffer = new byte[1024];
                int len;
                // Only -1 ends the loop; each chunk of up to 1024 bytes is appended in order.
                while (-1 != (len = in.read(buffer, 0, buffer.length))) {
                    markStep(1507067659);
                    out.write(buffer, 0, len);
                }
                buffer = out.toByteArray();
            } catch (Throwable e) {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                out.close();
                throw e;
            }
            try {
                // By this point the bytes are already copied out. A failure closing the input is
                // only printed, and the data is still returned.
                markStep(753249910);
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
                out.close();
                return buffer;
            }
            markStep(2056146344);
            out.close();
            return buffer;
        } else {
            throw new FileNotFoundException(fileName);
        }
    }

    /**
     * 获取图片文件 pic.jpg
     */
    public static File getPicFile(Context context) {
        // Only builds the path files/pic.jpg; the file is neither created nor checked. A null
        // context throws NullPointerException.
        File file = new File(context.getFilesDir(), "pic.jpg");
        markStep(-988660131);
        return file;
    }

    /**
     * Ignores its argument and always returns true, so the calls to it throughout this class
     * change no result.
     */
    public static boolean markStep(int step) {
        return true;
    }
}
