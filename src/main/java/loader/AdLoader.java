/*
 * Chains two start-ups: it waits on SdkManager for the content SDK, then starts NovelManager, and
 * stores the novel plugin only once that succeeds. Either failure goes to the caller's listener,
 * which must not be null because every path calls it.
 */
package loader;

import android.content.Context;

import app.novel.NovelManager;

import content.ContentPlugin;

import listener.DrawLoadListener;

import sdkinit.SdkManager;

/**
 * Starts the content features on top of the content SDK: once SdkManager reports the SDK ready,
 * the novel plugin is started. getNovel gives the novel plugin after it has started, else null.
 */
public class AdLoader {

    private static final AdLoader INSTANCE = new AdLoader();

    /**
     * Volatile, so a write from a start-up callback's thread is seen by getNovel on any thread.
     */
    private volatile ContentPlugin novel;

    private AdLoader() {
    }

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public ContentPlugin getNovel() {
        return novel;
    }

    public void init(final Context context, final DrawLoadListener listener) {
        SdkManager.getInstance().addInitCallback(new DrawLoadListener() {
            @Override
            public void onSuccess() {
                final NovelManager plugin = NovelManager.getInstance();
                plugin.init(context, new DrawLoadListener() {
                    @Override
                    public void onSuccess() {
                        // Stored before the caller is told, so the caller's onSuccess already
                        // finds it through getNovel.
                        novel = plugin;
                        listener.onSuccess();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        novel = null;
                        listener.onFailure(code, message);
                    }
                });
            }

            @Override
            public void onFailure(int code, String message) {
                // A content SDK failure leaves novel as it was, and the novel plugin is not
                // started.
                listener.onFailure(code, message);
            }
        });
    }
}
