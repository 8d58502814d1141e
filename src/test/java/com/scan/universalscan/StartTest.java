/*
 * Runs the whole launch through StartApp twice, refusing and then agreeing on the privacy page,
 * and checks the stored consent and how each run ended.
 */
package com.scan.universalscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.main.client.application.MainApplication;
import app.sdk.core.ui.PrivacyActivity;

/** The app's start from the launcher: splash, privacy agreement, and what each answer leads to. */
@RunWith(AppTestRunner.class)
public class StartTest {

    @Test
    public void refusingThePrivacyAgreementExits() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(MainApplication.class, app.getClass());
        StartApp host = new StartApp();
        host.refuse = true;
        // A null top means every screen closed: the refusal exits the app.
        assertNull(host.run(app, StartApp.launchIntent(app)));
        // The refusal must end with no crash and no recorded consent.
        assertNull(host.crash);
        assertTrue(!PrivacyActivity.hasShownPrivacy(app));
    }

    @Test
    public void agreeingRecordsConsentAndStartsTheAdSdk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartApp host = new StartApp();
        host.run(app, StartApp.launchIntent(app));
        // Consent is stored before the SDK start, so it holds even though the run ends in a crash.
        assertTrue(PrivacyActivity.hasShownPrivacy(app));
        // The SDK start opens the ad-limit database, whose name is one of the code's lost strings: it ends there.
        assertTrue(Arrays.stream(host.crash.getStackTrace())
                .anyMatch(e -> e.getClassName().equals("ads.mediation.AdSdkManager") && e.getMethodName().equals("init")));
    }
}
