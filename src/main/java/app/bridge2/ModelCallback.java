package app.bridge2;

import com.app.ads.sdk.loader.data.LoadedModel;

public interface ModelCallback {
    void onLoaded(LoadedModel model);
}
