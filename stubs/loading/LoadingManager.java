// Stand-in for the Gloading page-status library: holds the default status-view creator.
package loading;

import android.content.Context;
import android.view.View;

public class LoadingManager {
    private static ViewCreator defaultCreator;

    /** Creates the status view shown over a page while it loads, fails or is empty. */
    public interface ViewCreator {
        View createView(AdCloseListener holder, View convertView, int status);
    }

    /** The page whose status is shown, and its retry task. */
    public interface AdCloseListener {
        Context getContext();

        Runnable getRunnable();
    }

    public static void initDefault(ViewCreator creator) {
        defaultCreator = creator;
    }

    public static ViewCreator getDefault() {
        return defaultCreator;
    }
}
