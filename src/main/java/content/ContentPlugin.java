/*
 * init takes a context and a DrawLoadListener that reports the start-up result; getFragment
 * supplies the page the host places on screen.
 */
package content;

import android.content.Context;

import androidx.fragment.app.Fragment;

import listener.DrawLoadListener;

/**
 * A content feature (such as novels) that starts on top of the content SDK and then gives its page
 * as a fragment.
 */
public interface ContentPlugin {

    Fragment getFragment();

    void init(Context ctx, DrawLoadListener callback);
}
