/*
 * Receives the result code and data of one launch, passed on by the fragment that started it.
 */
package launcher;

import android.content.Intent;

/**
 * Callback for a result started through {@link ActivityLauncher}.
 */
public interface ActivityResultListener {
    void onActivityResult(int resultCode, Intent data);
}
