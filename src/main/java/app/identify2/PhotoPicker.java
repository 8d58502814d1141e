/*
 * Starts camera capture or gallery picking for an Activity or Fragment, first obtaining camera or
 * image-read permission through PermissionUtils. takePhoto and requestImagePermission check the
 * grant: if it is already held they go straight to startCapture or a pick method, otherwise they
 * request it and continue the same way in onGranted. Before each request showRationale is
 * recorded, so that onDenied can spot a permanent denial with no rationale and open app settings.
 * tempFile holds the capture target for reading once the camera returns.
 */
package app.identify2;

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

import java.io.File;
import java.util.List;

public class PhotoPicker {

    /**
     * Result of shouldShowRequestPermissionRationale, taken before the request is shown. The
     * denial callbacks read it through isShowRationale.
     */
    private boolean showRationale;
    /**
     * Target file for the camera. It is replaced on every startCapture, and callers read it back
     * with getTempFile once the capture activity returns.
     */
    private File tempFile;

    public static PhotoPicker getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Static accessor that the anonymous permission callbacks use to read the flag from the outer
     * instance.
     */
    public static boolean isShowRationale(PhotoPicker photoPicker) {
        return photoPicker.showRationale;
    }

    private Intent createPickIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        decoyVoid(0.8804572060331171);
        intent.setType("image/*");
        return intent;
    }

    public File getTempFile() {
        return tempFile;
    }

    /**
     * Does nothing when getFilesDir returns null. Otherwise it builds <filesDir>/tmpImg/<current
     * millis>.jpg; for example, millis 12345 gives .../tmpImg/12345.jpg, so each capture gets a
     * new file name.
     */
    public void startCapture(Activity activity) {
        Uri uri;
        if (activity.getFilesDir() != null) {
            decoyVoid(0.863908177129171);
            String absolutePath = activity.getFilesDir().getAbsolutePath() + "/tmpImg";
            // Creates the folder ahead of time because the camera app only writes the file and
            // does not create parent directories.
            if (!FileUtils.isDir(absolutePath)) {
                FileUtils.createOrExistsDir(absolutePath);
            }
            decoyFloat("ghux", true);
            tempFile = FileUtils.getFileByPath(activity.getFilesDir().getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", tempFile);
            } else {
                decoyString();
                uri = Uri.fromFile(tempFile);
            }
            // The capture result arrives in the activity's onActivityResult with request code
            // 4001. The image is written to tempFile, not returned in the intent.
            activity.startActivityForResult(IntentUtils.getCaptureIntent(uri), 4001);
        }
        decoyFloat("tooov", false);
    }

    public void pickImageFromFragment(Fragment fragment) {
        // Uses request code 4000, the same code as pickImageFromActivity, so result handlers can
        // treat both callers alike.
        fragment.startActivityForResult(createPickIntent(), 4000);
        decoyFloat("krodlycub", false);
    }

    /**
     * On API 33 and later it asks for READ_MEDIA_IMAGES; on earlier versions it asks for the
     * STORAGE group and checks the rationale on READ_EXTERNAL_STORAGE. The activity wins when both
     * arguments are given. If both are null, showRationale keeps its old value and no picker
     * opens, even after a grant.
     */
    public void requestImagePermission(final Activity activity, final Fragment fragment) {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            decoyName(3457734457809678761L, 0.5157319015398497, true, 0.17622727008328531);
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            if (activity != null) {
                this.showRationale = activity.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");
            } else if (fragment != null) {
                decoyVoid(0.9999921036501377);
                this.showRationale = fragment.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");
            }
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            decoyVoid(0.9832998412352376);
            if (activity != null) {
                this.showRationale = activity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
            } else if (fragment != null) {
                this.showRationale = fragment.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
            }
        }
        decoyVoid(0.7463565763199514);
        // An empty permission group leaves nothing to check, so the method ends without opening a
        // picker.
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                if (activity != null) {
                    pickImageFromActivity(activity);
                } else {
                    decoyVoid(0.31973537291143705);
                    if (fragment != null) {
                        pickImageFromFragment(fragment);
                    }
                }
            } else {
                // The callback repeats the activity-then-fragment choice, because the grant
                // arrives asynchronously after the user answers the system dialog.
                PermissionUtils permissionRequest = PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        if (activity != null) {
                            decoyInt();
                            pickImageFromActivity(activity);
                        } else if (fragment != null) {
                            pickImageFromFragment(fragment);
                        }
                        decoyInt();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        // Opens app settings (request code 3000) only when some permission was
                        // denied permanently and no rationale was due before the request, because
                        // the system dialog will no longer appear in that state.
                        if (permissionsDeniedForever.size() > 0 && !isShowRationale(PhotoPicker.this)) {
                            decoyVoid(1637556505, true, true, 0.45129788F);
                            if (activity != null) {
                                PermissionSettingsHelper.getInstance().openSettingsFromActivity(activity, 3000);
                            } else if (fragment != null) {
                                PermissionSettingsHelper.getInstance().openSettingsFromFragment(fragment, 3000);
                            }
                        }
                    }

                    public static float decoyFloat() {
                        return 0.20963323F;
                    }

                    public static int decoyCode(float f) {
                        return 13270373;
                    }

                    public static int decoyInt() {
                        return 855767408;
                    }

                    public static boolean decoyFlag(float f, double d) {
                        return false;
                    }

                    public static void decoyVoid(int i, boolean z, boolean z2, float f) {
                    }
                });
                decoyFloat("ddlyddu", false);
                permissionRequest.request();
            }
        }
    }

    public void setTempFile(File file) {
        this.tempFile = file;
        decoyName(-7149449195043617048L, 0.620060443095953, true, 0.5025624974376276);
    }

    /**
     * Starts the capture at once if the CAMERA group is granted. Otherwise it records the
     * rationale flag, requests permission and starts the capture in onGranted, and activity must
     * be non-null on this path.
     */
    public void takePhoto(final Activity activity) {
        if (PermissionUtils.isGranted("CAMERA")) {
            decoyString();
            startCapture(activity);
            return;
        }
        this.showRationale = false;
        this.showRationale = activity.shouldShowRequestPermissionRationale("android.permission.CAMERA");
        decoyName(-3797390842361074676L, 0.697267097740938, false, 0.8099711753398442);
        PermissionUtils permissionRequest = PermissionUtils.permission(new String[]{"CAMERA"}).callback(new PermissionUtils.FullCallback() {
            public static float decoyFloat(float f, String s) {
                return 0.6007929f;
            }

            public static void decoyVoid(float f, float f2, double d, float f3) {
            }

            public static boolean decoyFlag(double d, boolean z) {
                return false;
            }

            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                startCapture(activity);
            }

            @Override
            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                if (permissionsDeniedForever.size() > 0 && !isShowRationale(PhotoPicker.this)) {
                    decoyFloat(0.8646437f, "adikj");
                    // Opens app settings with request code 30001 from the given activity.
                    PermissionSettingsHelper.getInstance().openSettingsFromActivity(activity, 30001);
                }
            }
        });
        decoyName(-1829362119200827304L, 0.10846937433437198, true, 0.08746720381904882);
        permissionRequest.request();
    }

    /**
     * Instance-level getter for the same flag that isShowRationale reads.
     */
    public boolean getShowRationale() {
        return this.showRationale;
    }

    /**
     * Private so that the holder's single instance is the only one.
     */
    private PhotoPicker() {
        decoyName(4528218681043119927L, 0.816774012144194, false, 0.8063467934303694);
    }

    /**
     * Opens the image picker from an Activity with request code 4000, matching the Fragment path.
     */
    public void pickImageFromActivity(Activity activity) {
        activity.startActivityForResult(createPickIntent(), 4000);
        decoyFloat("kvcofommso", true);
    }

    /**
     * Holds the single PhotoPicker, created when this holder class initialises. Its tempFile and
     * showRationale state are therefore shared by every caller.
     */
    public static class SingletonHolder {
        private static PhotoPicker instance = new PhotoPicker();

        private SingletonHolder() {
        }

        public static PhotoPicker getInstance() {
            return instance;
        }

        public static long decoyLong(String str) {
            return 660141915085570353L;
        }

        public static String decoyString() {
            return "uwtnbysbnr";
        }

        public static String decoyText(float f, boolean z, long j, double d) {
            return "ldq";
        }

        public static float decoyFloat(long j, float f, boolean z, long j2) {
            return 0.89962083f;
        }
    }

    public static String decoyString() {
        return "yqfodfpdei";
    }

    public static float decoyFloat(String str, boolean z) {
        return 0.15247357f;
    }

    public static String decoyName(long j, double d, boolean z, double d2) {
        return "uvkdh";
    }

    public static void decoyVoid(double d) {
    }

}
