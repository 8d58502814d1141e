// Stand-in for the Pangle novel SDK (pangolin): start-up, the novel fragment and the novel page.
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.novel.pangolin.image.INovelImageLoader;

/**
 * There are no books to fetch: attach reports success, the novel fragment shows an empty
 * placeholder and the novel page says there is no content.
 */
public final class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();

    private PangolinDocker docker;
    private INovelImageLoader imageLoader;

    private NovelSDK() {
    }

    /**
     * In this stub, attach reads nothing from the config but its init listener and always reports
     * success, unlike the real SDK, which starts its reader from this config and can report
     * failure.
     */
    public void attach(PangolinDocker docker, Context context) {
        this.docker = docker;
        INovelInitListener listener = docker.getConfig() == null ? null : docker.getConfig().getInitListener();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitResult(true));
        }
    }

    public void registerNovelImageLoader(INovelImageLoader loader) {
        this.imageLoader = loader;
    }

    public INovelImageLoader getNovelImageLoader() {
        return imageLoader;
    }

    public boolean isAttached() {
        return docker != null;
    }

    public Fragment getNovelFragment() {
        return new EmptyNovelFragment();
    }

    public void openNovelPage(Context context) {
        Toast.makeText(context, "No novel content", Toast.LENGTH_SHORT).show();
    }

    /** The novel fragment: an empty placeholder. */
    public static class EmptyNovelFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setGravity(Gravity.CENTER);
            view.setText("No novel content");
            return view;
        }
    }
}
