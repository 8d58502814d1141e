/*
 * Lists the Android runtime permission names the ad code refers to, the phone-state and
 * external-storage permissions, in a public static array.
 */
package ad.permissions;

public class PermissionList {
    public static final String[] PERMISSIONS = {
            "android.permission.READ_PHONE_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
    };
}
