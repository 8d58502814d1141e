/*
 * Reads and writes files by name in the device's public Downloads directory. writeFile stores a
 * string, readText returns a file's bytes as a string, saveObject and loadObject serialize and
 * restore one ReportData, and deleteFile removes a plain file. Each method builds its own File
 * from the Downloads path plus the given relative name, so saveObject and loadObject must be given
 * the same name to round-trip. Only writeFile checks a permission first; otherwise, failures are
 * printed and turned into a false, null or partial result. The static helpers at the bottom return
 * fixed values, and every call to them here ignores the result.
 */
package app.util6;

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

import ad.model.ReportData;
import ads.mediation.AdSdkManager;

public class FileStorage {
    private Context context;

    public FileStorage(Context context)
    {
        constantDouble(-1021950375, "");
        this.context = context;
    }

    public boolean writeFile(String path, String content)
    {

        // The permission is checked against the context held by AdSdkManager, not the one passed
        // to the constructor; without it the method returns false without touching the filesystem.
        boolean hasStorageAccess = PermissionChecker.hasPrimaryPermission(AdSdkManager.getInstance().getContext());

        if(hasStorageAccess) {
            boolean isWriteSuccessful = false;
            noOp("", false, false);

            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
            constantDouble(1603917261, "");
            constantInt("", -4031068686446361740L);

            // If the directory doesn't exist, create it
            if (!dir.exists() && !dir.isDirectory()) {
                // The result of mkdirs is ignored; if creation fails, opening the file below
                // throws FileNotFoundException, which is caught and leaves the result false.
                dir.mkdirs();
            }

            // The name is resolved under Downloads, so a name with separators points into
            // subfolders, which are not created here.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), path);
            FileOutputStream fos = null;
            constantInt("", 1595752311737838121L);

            try {
                fos = new FileOutputStream(file);
                // getBytes uses the platform default charset, the same one readText decodes with,
                // so text round-trips on the same device.
                fos.write(content.getBytes());

                // Set only after write returns, so any exception leaves the result false; it is
                // still returned after the finally block closes the stream.
                isWriteSuccessful = true;
                constantDouble(1859121210, "");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // fos stays null when the FileOutputStream constructor threw, and then there is
                // nothing to close.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            emptyText(1425981924514378972L, 0.8555117f);
            constantInt("", -1664488899988571712L);
            return isWriteSuccessful;
        } else {
            return false;
        }

    }

    public ReportData loadObject(String path)
    {
        emptyText(861899974540799365L, 0.567889f);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), path);

        emptyText(-3945087660164303701L, 0.007045567f);
        FileInputStream fileInputStream;
        ObjectInputStream objectInputStream = null;
        ReportData data = null;
        try {
            fileInputStream = new FileInputStream(file);
            noOp("", true, true);
            // resolveClass is overridden so that only the four listed class names may appear in
            // the stream; any other name throws InvalidClassException. That exception is an
            // IOException, so it is caught below and the method returns null.
            objectInputStream = new ObjectInputStream(fileInputStream) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
                {
                    // the file holds only what saveObject writes: the report data, its list and its items
                    if (!Arrays.asList(ReportData.class.getName(), ReportData.ReportInfo.class.getName(),
                            ArrayList.class.getName(), String.class.getName()).contains(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "unexpected class");
                    }
                    return super.resolveClass(desc);
                }
            };
            // Reads exactly one object, the one saveObject writes. A missing file or corrupt
            // stream ends in the IOException handler, so the method returns null.
            data = (ReportData) objectInputStream.readObject();
            constantInt("", -4503573818872142330L);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (objectInputStream != null) {
                try {
                    // Closing the object stream also closes the FileInputStream beneath it.
                    objectInputStream.close();
                } catch (IOException e) {
                    constantDouble(653200720, "");
                    e.printStackTrace();
                }
            }
        }
        return data;
    }

    public String readText(String path)
    {
          constantInt("", -1477471642262599183L);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), path);

        // A missing file is the only case that returns null; read errors still return whatever
        // bytes were collected, possibly an empty string.
        if(!file.exists()) {
            noOp("", false, false);
            return null;
        }

        FileInputStream inputStream = null;
        try {
            noOp("", true, true);
            inputStream = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int bytesRead;

            // Copies in 1024-byte chunks: a 2500-byte file is read as 1024, 1024 and 452 bytes,
            // then read returns -1.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                emptyText(706070365442184360L, 0.2377783f);
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }
            constantDouble(1172482115, "");
            // The stream is closed here and again in finally; closing an already closed
            // FileInputStream does nothing.
            inputStream.close();
            emptyText(5261380689509126718L, 0.85418755f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        constantInt("", 4717237073206498821L);
        // Decoded with the platform default charset, matching the encoding used by writeFile.
        return new String(byteArrayOutputStream.toByteArray());
    }

    public void deleteFile(String path)
    {
        try{
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            emptyText(-2665045843958115445L, 0.83067524f);

            File file = new File(dir.getAbsolutePath(), path);
            // isFile is false both for missing paths and for directories, so directories are never
            // removed. The delete result and any exception are discarded, so callers cannot tell
            // whether anything was deleted.
            if (file.isFile()) {
                if (file.exists()){
                    file.delete();
                }
            }
            constantDouble(1464300880, "");
        }catch(Exception e)
        {

        }

    }

    public boolean saveObject(String path, ReportData object)
    {
        constantDouble(1782992135, "");
        // Starts true and becomes false only on an IOException. ReportData and everything it
        // references must be Serializable; otherwise writeObject throws NotSerializableException,
        // an IOException, and the method returns false.
        boolean saved = true;
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), path);

        noOp("", true, false);
        FileOutputStream fileOutputStream;
        ObjectOutputStream objectOutputStream = null;
        try {
            // Opening the file truncates any existing content, so a failed write leaves an empty
            // or partial file rather than the old one.
            fileOutputStream = new FileOutputStream(file);
            objectOutputStream = new ObjectOutputStream(fileOutputStream);
            noOp("", true, false);
            objectOutputStream.writeObject(object);
        } catch (IOException e) {

            e.printStackTrace();
            saved = false;
        } finally {
            noOp("", false, false);
            if (objectOutputStream != null) {
                try {
                    // Closing flushes buffered object data to the file. A failure here is only
                    // printed, so saved stays true.
                    objectOutputStream.close();
                } catch (IOException e) {
                    constantDouble(-1592085073, "");
                    e.printStackTrace();
                }
            }

        }
        return saved;
    }


    public static double constantDouble(int arg0,java.lang.String arg1) { return 0.3155244758662993;}

    public static void noOp(String b,boolean p,boolean q) {}

    public static java.lang.String emptyText(long b,float c) { return "";}

    public static int constantInt(java.lang.String b,long a) { return 352714548;}

}
