/*
 * Extends the AndroidX FileProvider without overriding any of its behavior. The two static methods
 * return fixed values.
 */
package app.widget.sdk.core.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static long getSeed() {
        return -272908225034682819L;
    }
    public static int computeCode(float value) {
        return 307171814;
    }
}
