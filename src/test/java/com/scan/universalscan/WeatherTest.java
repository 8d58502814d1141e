/*
 * Drives the temperature tool's screens under Robolectric. Both tests start with measured(), which
 * opens the measuring page, taps its measure control and takes the result page that follows. One
 * test then waits for the toast that ends the forecast request. The other follows the change
 * control to the city search page and reads what that page returns for a tapped hot city.
 * ToolScreens.agreedStart runs before every test, and the single ToolScreens instance opens each
 * screen and takes the next one started.
 */
package com.scan.universalscan;

import static com.scan.universalscan.ToolScreens.tap;
import static com.scan.universalscan.ToolScreens.text;
import static com.scan.universalscan.ToolScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.temperature.measure.SearchCityActivity;
import app.temperature.measure.TemperatureMeasureActivity;
import app.temperature.measure.TemperatureResultActivity;

/** "Measure temperature": the measuring page, the local weather page, the city search. */
@RunWith(AppTestRunner.class)
public class WeatherTest {

    private final ToolScreens screens = new ToolScreens();

    @Before
    public void agreed() {
        ToolScreens.agreedStart();
    }

    /**
     * Both tests need this hand-over, and it checks the hand-over on the way. The measuring page
     * must start TemperatureResultActivity and be finishing, so a break in that step fails both
     * tests here rather than in their own checks.
     */
    private Activity measured() {
        // as the home shortcut opens it
        Activity measure = screens.open(new Intent(ToolScreens.app(), TemperatureMeasureActivity.class));
        tap(measure, "tv_temprature_measure");
        ToolScreens.idle(2);
        Activity result = screens.openNext();
        assertEquals(TemperatureResultActivity.class, result.getClass());
        assertTrue(measure.isFinishing());
        return result;
    }

    @Test
    public void weatherRequestOfTheResultPageFails() {
        Activity result = measured();
        // the forecast is asked with query parameters, whose separators in the app's HTTP client are lost
        // strings: the server can't answer it, the page ends its loading and shows no place
        waitFor(() -> ToolScreens.toast() != null);
        assertEquals("", text(result, "tv_area"));
    }

    @Test
    public void hotCityIsPickedOnTheSearchPage() {
        Activity result = measured();
        tap(result, "tv_change");
        Activity search = screens.openNext();
        assertEquals(SearchCityActivity.class, search.getClass());
        // the hot cities come without parameters, so this request gets through
        waitFor(() -> ToolScreens.texts(search).contains("[北京]"));
        ToolScreens.tapText(search, "北京");
        assertTrue(search.isFinishing());
        // The search page hands the tapped city back as its result: code 5001 and an intent whose
        // extras are read with -1 as the missing default. An absent extra therefore fails the
        // equality check instead of throwing.
        assertEquals(5001, shadowOf(search).getResultCode());
        Intent picked = shadowOf(search).getResultIntent();
        assertEquals(2, picked.getIntExtra("type", -1));
        assertEquals(101010100, picked.getIntExtra("locationId", -1));
        assertEquals("北京", picked.getStringExtra("locationName"));
    }
}
