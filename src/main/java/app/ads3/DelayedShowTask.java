/*
 * A Runnable posted with a delay after an express ad renders; when it fires, it moves to the
 * activity's UI thread and passes itself to ShowViewTask, which attaches the stored view.
 */
package app.ads3;

import android.view.View;

public class DelayedShowTask implements Runnable {
    public final ExpressInteractionListener listener;
    public final View view;

    public DelayedShowTask(ExpressInteractionListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run() {
        listener.loader.provider.getActivity().runOnUiThread(new ShowViewTask(this));
    }
}
