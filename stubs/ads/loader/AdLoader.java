// Stand-in for the vivo ad SDK's init entry, under the name the app imports: init succeeds when a media id is given.
package ads.loader;

import android.content.Context;
import android.text.TextUtils;

import ads.error.AdError;
import ads.slot.NativeAdSlot;

public class AdLoader {
    private static final AdLoader INSTANCE = new AdLoader();
    private NativeAdSlot slot;

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public void load(Context context, NativeAdSlot adSlot, AdLoadCallback callback) {
        if (context == null || adSlot == null || TextUtils.isEmpty(adSlot.getMediaId())) {
            if (callback != null) callback.onError(new AdError(-1, "no media id"));
            return;
        }
        slot = adSlot;
        if (callback != null) callback.onSuccess();
    }

    public boolean isInitialized() {
        return slot != null;
    }
}
