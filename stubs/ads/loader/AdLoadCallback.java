// Stand-in for the vivo ad SDK's init callback, under the name the app imports.
package ads.loader;

import androidx.annotation.NonNull;

import ads.error.AdError;

public interface AdLoadCallback {
    void onSuccess();

    void onError(@NonNull AdError error);
}
