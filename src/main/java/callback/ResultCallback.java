/*
 * A single-method listener; every implementation has to handle the null case.
 */
package callback;

import model.CheckInInfo;

/**
 * Answer of a check-in settings request: the settings, or null when the user is not logged in or
 * the request failed.
 */
public interface ResultCallback {

    void onResult(CheckInInfo checkInInfo);
}
