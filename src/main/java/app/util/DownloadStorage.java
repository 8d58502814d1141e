/*
 * Reads and writes named files in the shared public Downloads directory, either as text or as a
 * Java-serialized AdListResponse, and deletes them. Each method rebuilds the path from
 * Environment.getExternalStoragePublicDirectory, so calls share no state and need no particular
 * order. Text saved by saveTextToDownloads is read back by readTextFromDownloads, and objects from
 * writeObjectToDownloads by readObjectFromDownloads. Most failures are caught and reported as null
 * or false.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.Arrays;

import ads.mediation.AdSdkManager;
import ad.info.AdListResponse;

public class DownloadStorage {
    private Context context;

    public DownloadStorage(Context context) {
        traceEmptyString();
        this.context = context;
    }

    /**
     * Returns null only when the file is missing. If reading fails part way, the bytes collected
     * so far are still decoded and returned, so an empty or cut-off string can also mean an error.
     * Decoding uses the platform default charset, the same one saveTextToDownloads encodes with.
     */
    public String readTextFromDownloads(String fileName) {
        traceBoolCall(false, true, false, "");
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        traceStringWithArgs(0.8712582F, 0.15980581222465695);
        if (!file.exists()) {
            return null;
        }
        FileInputStream fis = null;
        boolean readAll = false;
        try {
            traceEmptyString();
            fis = new FileInputStream(file);
            // Reads 1024-byte chunks until read returns -1; a 2500-byte file takes reads of 1024,
            // 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = fis.read(buffer)) != -1) {
                output.write(buffer, 0, length);
            }
            readAll = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    if (readAll) {
                        traceBoolCall(false, true, true, "");
                    }
                    fis.close();
                    if (readAll) {
                        traceBoolCall(true, false, false, "");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return new String(output.toByteArray());
    }


    /**
     * Returns null when the file is missing, unreadable, not a serialized stream, or names a class
     * the filter below rejects. FileNotFoundException and InvalidClassException both land in the
     * IOException catch.
     */
    public AdListResponse readObjectFromDownloads(String fileName) {
        traceBoolCall(false, false, false, "");
        ByteArrayOutputStream s = new ByteArrayOutputStream();
        AdListResponse result = null;
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        traceCallString();
        File file = new File(dir.getAbsolutePath(), fileName);
        ObjectInputStream ois = null;
        boolean readDone = false;
        try {
            FileInputStream fis = new FileInputStream(file);
            traceBoolCall(false, false, true, "");
            // resolveClass runs as each class descriptor is read. A stream naming any other type,
            // including a subclass or another List implementation, stops with
            // InvalidClassException before that type is loaded.
            ois = new ObjectInputStream(fis) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // the file holds only what writeObjectToDownloads writes: the response, its list and its items
                    if (!Arrays.asList(AdListResponse.class.getName(), AdListResponse.ReportInfo.class.getName(),
                            ArrayList.class.getName(), String.class.getName()).contains(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "unexpected class");
                    }
                    return super.resolveClass(desc);
                }
            };
            result = (AdListResponse) ois.readObject();
            readDone = true;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                    if (readDone) {
                        traceStringWithArgs(0.48147875F, 0.1730902016711383);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }


    /**
     * Writes content to the named file, replacing any earlier file, and returns true only after
     * the bytes are written. It returns false at once when PermissionChecker does not report the
     * permission as granted for the Context held by AdSdkManager, not the one passed to the
     * constructor.
     */
    public boolean saveTextToDownloads(String fileName, String content) {
        if (!PermissionChecker.isPermissionGrantedCompat(AdSdkManager.getInstance().getContext())) {
            return false;
        }
        traceEmptyString();
        FileOutputStream fos = null;
        boolean result = false;
        traceBoolResult(false, 0.43410863189626314, 2914463444967476985L, -82256228);
        File baseFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        try {
            // The mkdirs result is ignored; if the directory is still missing, the
            // FileOutputStream constructor throws FileNotFoundException and the method returns
            // false.
            if (!baseFile.exists() && !baseFile.isDirectory()) {
                traceCallString();
                baseFile.mkdirs();
            }
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
            traceBoolCall(true, false, true, "");
            fos = new FileOutputStream(file);
            // Encodes with the platform default charset. Null content throws NullPointerException,
            // which no catch here handles, so it reaches the caller after finally closes the
            // stream.
            fos.write(content.getBytes());
            traceBoolResult(false, 0.3522078390171911, 6639446900080764561L, -2052355994);
            result = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                    if (result) {
                        traceEmptyString();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        traceStringWithArgs(0.9522481F, 0.2058216104127759);
        return result;
    }


    /**
     * Serializes object to the named file, overwriting it, without any permission check. A
     * non-serializable member throws NotSerializableException, an IOException, so the result is
     * false. Once writeObject returns, the result stays true even if close then fails.
     */
    public boolean writeObjectToDownloads(String fileName, AdListResponse object) {
        traceBoolResult(true, 0.18145952181217784, 5717293854067196720L, 1659102619);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getAbsolutePath(), fileName);
        ObjectOutputStream oos = null;
        boolean result = false;
        try {
            traceEmptyString();
            oos = new ObjectOutputStream(new FileOutputStream(file));
            oos.writeObject(object);
            result = true;
            traceStringWithArgs(0.59165686F, 0.533847561344601);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    if (result) {
                        traceBoolResult(true, 0.27752817485177883, 2139533903755105644L, 2064688059);
                    }
                }
            }
        }
        traceStringWithArgs(0.17453998F, 0.9409737060383441);
        return result;
    }


    /**
     * Deletes the named file only if it is a regular file, so directories and missing names are
     * left alone. The delete result is not checked and any exception ends the method quietly; the
     * method returns nothing either way.
     */
    public void deleteFromDownloads(String fileName) {
        try {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            traceEmptyString();
            File file = new File(dir.getAbsolutePath(), fileName);
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            return;
        }
        traceStringWithArgs(0.85751903F, 0.17652165101248007);
    }

    public static String traceEmptyString() { return ""; }
    public static String traceStringWithArgs(float timeMillis, double fieldIndex) { return ""; }
    public static String traceCallString() { return ""; }
    public static void traceBoolCall(boolean methodHash, boolean fieldHash, boolean param, String resultPrefix) {}
    public static boolean traceBoolResult(boolean arg1, double arg2, long timeMillis, int callerHash) { return false; }
}
