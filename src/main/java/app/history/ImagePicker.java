/*
 * Singleton that starts gallery picking or camera capture for an Activity or Fragment, asking for
 * the needed runtime permission first, then compresses the chosen image and opens the result
 * screen. The picker uses request code 4000 and the camera uses 4001. The caller's
 * onActivityResult must route these codes and, for a gallery pick, hand the file over with
 * setTempFile. tempFile and shouldShowRationale live on the one instance and are shared by every
 * caller. launchCamera overwrites tempFile, and each permission check rewrites the rationale flag
 * that the denial callbacks read later.
 */
package app.history;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import valvolia.bqjolkpxnu3.kmlhsjnufo1.qggjllfs4.inndi7.cartoon.CartoonResultActivity;
import com.app.main.R;

import app.util7.ImageCompressor;

import java.io.File;
import java.util.List;

public class ImagePicker {

    /**
     * Read from the platform just before a permission request, so it reflects the state before the
     * user answers. The denial callbacks use it to decide whether to open the settings screen.
     */
    private boolean shouldShowRationale;

    private Intent createPickIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        return intent;
    }


    public static class ImagePickerHolder {
        private static ImagePicker instance = new ImagePicker();

        private ImagePickerHolder() {
        }

        public static ImagePicker getInstance() {
            return instance;
        }
    }

    public static ImagePicker getInstance() {
        return ImagePickerHolder.getInstance();
    }

    public static boolean getShouldShowRationale(ImagePicker instance) {
        return instance.shouldShowRationale;
    }

    public boolean getShouldShowRationale() {
        return shouldShowRationale;
    }

    public void launchPicker(Activity activity) {
        activity.startActivityForResult(createPickIntent(), 4000);
    }

    /**
     * Compresses tempFile into filesDir/tmpImg, then opens CartoonResultActivity with the
     * compressed file's path and isFromHistory, and finishes the calling activity. Does nothing
     * when tempFile is null. On a compression error it only shows a toast, and the activity stays
     * open.
     */
    public void compressAndPreview(Activity activity, boolean isFromHistory) {
        String fileDir = activity.getFilesDir().getAbsolutePath() + "/tmpImg";
        if (!FileUtils.isFileExists(fileDir)) {
            FileUtils.createOrExistsDir(fileDir);
        }
        String fileDirMessage = "fileDir--->" + fileDir;
        if (tempFile != null) {
            ImageCompressor.compress(activity, tempFile, fileDir, new ImageCompressor.CompressListener() {

                @Override
                public void onSuccess(File file) {
                    // A null result file is ignored: neither the next screen nor finish runs.
                    if (file != null) {
                        String filePathMessage = "filePath--->" + file.getAbsolutePath();
                        Intent intent = new Intent(activity, CartoonResultActivity.class);
                        intent.putExtra("filePath", file.getAbsolutePath());
                        intent.putExtra("isFromHistory", isFromHistory);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }

                @Override
                public void error(Throwable e) {
                    ToastUtils.showShort(activity.getResources().getString(R.string.pub_identify_compress_pic_fail));

                }
            }, null);
        }
    }

    /**
     * Image to compress. It is set by launchCamera before the capture starts, or by setTempFile,
     * and it is kept across calls until replaced.
     */
    private File tempFile;

    public File getTempFile() {
        return tempFile;
    }

    public void setTempFile(File tempFile) {
        this.tempFile = tempFile;
    }


    public void launchPickerFromFragment(Fragment fragment) {
        fragment.startActivityForResult(createPickIntent(), 4000);
    }

    /**
     * Chooses READ_MEDIA_IMAGES on API 33 and later, and the storage permission group below that.
     * Reads the rationale flag from the activity, otherwise from the fragment, then launches the
     * picker at once if the permission is granted, or after the user grants it. The activity wins
     * when both are given. With both null no picker opens and the flag keeps its previous value.
     */
    public void checkStoragePermissionAndPick(Activity activity, Fragment fragment) {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
            // Determine shouldShowRationale based on context
            if (activity != null) {
                shouldShowRationale = activity.shouldShowRequestPermissionRationale(android.Manifest.permission.READ_MEDIA_IMAGES);
            } else if (fragment != null) {
                shouldShowRationale = fragment.shouldShowRequestPermissionRationale(android.Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            // Determine shouldShowRationale based on context
            if (activity != null) {
                shouldShowRationale = activity.shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            } else if (fragment != null) {
                shouldShowRationale = fragment.shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                if (activity != null) {
                    launchPicker(activity);
                } else {
                    if (fragment != null) {
                        launchPickerFromFragment(fragment);
                    }
                }
            } else {
                PermissionUtils.permission(permissions)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissionsGranted) {
                                if (activity != null) {
                                    launchPicker(activity);
                                } else if (fragment != null) {
                                    launchPickerFromFragment(fragment);
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                                // Sends the user to app settings only when the denial is permanent
                                // and no rationale was due before asking, that is, when the system
                                // would not show its dialog again. The 3000 is the request code
                                // the settings screen returns with.
                                if (deniedForever.size() > 0 && !getShouldShowRationale(ImagePicker.this)) {
                                    if (activity != null) {
                                        PermissionSettingsHelper.getInstance().openSettingsFromActivity(activity, 3000);
                                    } else if (fragment != null) {
                                        PermissionSettingsHelper.getInstance().openSettingsFromFragment(fragment, 3000);
                                    }
                                }
                            }
                        })
                        .request();
            }
        }
    }

    /**
     * Creates filesDir/tmpImg if needed, names the target file with the current millis plus .jpg,
     * and starts the capture intent with request code 4001 so the camera writes to that file. From
     * API 24 a file Uri cannot be passed to another app, so the file is shared as a FileProvider
     * content Uri whose authority is the package name plus .fileprovider. Older versions use the
     * file Uri directly. Nothing happens if getFilesDir is null.
     */
    public void launchCamera(Activity activity) {
        if (activity.getFilesDir() != null) {
            String tmpDir = activity.getFilesDir().getAbsolutePath() + "/tmpImg";
            if (!FileUtils.isDir(tmpDir)) {
                FileUtils.createOrExistsDir(tmpDir);
            }
            tempFile = FileUtils.getFileByPath(activity.getFilesDir().getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg");
            Uri tempUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tempUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", tempFile);
            } else {
                tempUri = Uri.fromFile(tempFile);
            }
            activity.startActivityForResult(IntentUtils.getCaptureIntent(tempUri), 4001);
        }
    }

    /**
     * Captures at once when camera permission is held. Otherwise it stores the rationale flag and
     * requests the permission, capturing on grant. On a permanent denial with no rationale
     * pending, it opens settings with request code 30001.
     */
    public void checkCameraAndCapture(final Activity activity) {
        if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
            launchCamera(activity);
        } else {
            shouldShowRationale = false;
            shouldShowRationale = activity.shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA);
            PermissionUtils.permission(PermissionConstants.CAMERA)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {
                            launchCamera(activity);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                            if (deniedForever.size() > 0 && !getShouldShowRationale(ImagePicker.this)) {
                                PermissionSettingsHelper.getInstance().openSettingsFromActivity(activity, 30001);
                            }
                        }
                    })
                    .request();
        }
    }

    private ImagePicker() {
    }
}
