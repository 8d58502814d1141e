// Stand-in for the Pangle content (DP) SDK: init and the widget factory.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * There is no content to fetch: init reports success, and every widget or card shows an empty
 * content placeholder.
 */
public final class DPSdk {
    private static Context appContext;

    private DPSdk() {
    }

    /**
     * In this stub, configName is ignored and init always reports success with an empty message,
     * unlike the real SDK, which reads its settings from the named config file and can report a
     * failed init.
     */
    public static void init(Context context, String configName, DPSdkConfig config) {
        appContext = context.getApplicationContext();
        DPSdkConfig.InitListener listener = config.getInitListener();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitComplete(true, ""));
        }
    }

    public static IDPWidgetFactory factory() {
        return new IDPWidgetFactory() {
            @Override
            public IDPWidget createDraw(DPWidgetDrawParams params) {
                return new EmptyWidget();
            }

            @Override
            public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
                return new EmptyWidget();
            }

            @Override
            public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
                return new EmptyWidget();
            }

            @Override
            public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
                return new EmptyWidget();
            }

            @Override
            public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
                if (appContext == null) {
                    callback.onError(-1, "content SDK not initialized");
                    return;
                }
                View view = placeholder(appContext);
                callback.onSuccess(new IDPElement() {
                    @Override
                    public View getView() {
                        return view;
                    }

                    @Override
                    public void destroy() {
                    }
                });
            }
        };
    }

    public static LiveService liveService() {
        return listener -> new Handler(Looper.getMainLooper()).post(() -> listener.onResult(true));
    }

    static View placeholder(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText("No content");
        return view;
    }

    /** Live registration: the result is always success, as there is nothing to register with. */
    public interface LiveService {
        void registerLiveListener(LiveListener listener);
    }

    public interface LiveListener {
        void onResult(boolean success);
    }

    private static final class EmptyWidget implements IDPWidget {
        private final Fragment fragment = new EmptyContentFragment();

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public boolean canBackPress() {
            return true;
        }

        @Override
        public void setCurrentPage(int page) {
        }

        @Override
        public void destroy() {
        }
    }

    /** The fragment of every widget: an empty content placeholder. */
    public static class EmptyContentFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return placeholder(inflater.getContext());
        }
    }
}
