/*
 * Declares one callback that receives an int, an AdInfo and a state value.
 */
package app.callback;

import com.vivo.mobilead.model.a_2;

import ad.AdInfo;

public interface AdCallback {
    void onAdEvent(int i, AdInfo adInfo, a_2.b state);
}
