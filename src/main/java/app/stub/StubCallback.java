/*
 * Single-method callback through which a CityInfo result is handed back.
 */
package app.stub;

import app.weather.data.CityInfo;

public interface StubCallback {

    void onResult(CityInfo info);
}
