/*
 * Receives a VoidCallback through onComplete; the callback may be null.
 */
package app.listener2;

import androidx.annotation.Nullable;

public interface TaskResultListener {
    void onComplete(@Nullable VoidCallback callback);
}
