/*
 * The callbacks that a web page host offers to the usage-access check: success and failure
 * reports, a JS call with an int argument, and the fragment and activities it can start the
 * settings page from.
 */
package usage;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A web page host that the usage-access query reports to: it tells the page whether the
 * permission was granted, calls a page function with a value, and gives the fragment or activity
 * that opens the system settings page.
 */
public interface UsageCallbackHost {

    void notifySuccess();

    void notifyFailure();

    void callJs(String functionName, int arg);

    Fragment asFragment();

    Activity getFallbackActivity();

    Activity getHostActivity();
}
