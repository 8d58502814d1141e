/*
 * Receives a Task to act on through onTask; the task may be null.
 */
package app.listener2;

import androidx.annotation.Nullable;

public interface TaskListener {
    void onTask(@Nullable Task callback);
}
