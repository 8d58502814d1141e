/*
 * Runs on the UI thread to finish a delayed show. It replaces the container's contents with the
 * rendered view, reports the show, notifies the banner listener and reports code 0 for the source
 * channel, following the same order as the immediate path in
 * ExpressInteractionListener.onRenderSuccess.
 */
package app.ads3;

import codec.StringDecoder;

public class ShowViewTask implements Runnable {
    public final DelayedShowTask task;

    public ShowViewTask(DelayedShowTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.loader.container.removeAllViews();
        task.listener.loader.container.addView(task.view);
        task.listener.loader.provider.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        task.listener.loader.listener.onAdShow();
        task.listener.loader.provider.reportCode(task.listener.loader.provider.getSource().getChannel(), 0);
    }
}
