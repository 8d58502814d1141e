package com.scan.universalscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.sensorsdata.analytics.android.sdk.SALog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ads.mediation.AdSdkManager;
import ads.sdk.AdRequest;
import app.ads2.SensorsReporter;
import app.api.ApiClient;
import app.main.client.application.MainApplication;
import app.sdk.core.ui.PrivacyActivity;
import app.util6.SignedInfoBuilder;

/** The app's start from the launcher: splash, privacy agreement, and what each answer leads to. */
@RunWith(AppTestRunner.class)
public class StartTest {

    @Test
    public void refusingThePrivacyAgreementExits() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(MainApplication.class, app.getClass());
        StartApp host = new StartApp();
        host.refuse = true;
        assertNull(host.run(app, StartApp.launchIntent(app)));
        assertNull(host.crash);
        assertTrue(!PrivacyActivity.hasShownPrivacy(app));
    }

    @Test
    public void agreeingRecordsConsentAndStartsTheAdSdk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartApp host = new StartApp();
        host.run(app, StartApp.launchIntent(app));
        assertTrue(PrivacyActivity.hasShownPrivacy(app));
        // The SDK start opens the ad-limit database, whose name is one of the code's lost strings: it ends there.
        assertTrue(Arrays.stream(host.crash.getStackTrace())
                .anyMatch(e -> e.getClassName().equals("ads.mediation.AdSdkManager") && e.getMethodName().equals("init")));
    }

    /**
     * The ad SDK's match check waits two seconds for the server and then lets the start go on; a reply that comes
     * later is not passed on a second time.
     */
    @Test
    public void matchCheckAnsweredLateAnswersOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdSdkManager sdk = AdSdkManager.getInstance();
        Field application = AdSdkManager.class.getDeclaredField("application");
        application.setAccessible(true);
        Object appBefore = application.get(sdk);
        AdRequest settingsBefore = sdk.adSettings;
        application.set(sdk, app);
        sdk.adSettings = new AdRequest.Builder().setScene("store").setKeywords(Collections.singleton("store")).build();
        List<Request<?>> sent = new ArrayList<>();
        Field queue = ApiClient.class.getDeclaredField("requestQueue");
        queue.setAccessible(true);
        Object queueBefore = queue.get(ApiClient.getInstance());
        queue.set(ApiClient.getInstance(), new app.request.AdCallback(new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack())) {
            @Override
            public <T> Request<T> add(Request<T> request) {
                sent.add(request);
                return request;
            }
        }));
        List<Boolean> answers = new ArrayList<>();
        try {
            sdk.checkAdAllowed(answers::add);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(Collections.singletonList(true), answers);
            sent.get(0).deliverError(new VolleyError("late"));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, answers.size());
        } finally {
            queue.set(ApiClient.getInstance(), queueBefore);
            sdk.adSettings = settingsBefore;
            application.set(sdk, appBefore);
        }
    }

    /** The match check's query is signed: the signed info comes back as the JSON it was written into, signature and all. */
    @Test
    public void signedInfoForTheMatchCheckIsReturned() throws Exception {
        JSONObject query = new JSONObject();
        String signed = SignedInfoBuilder.buildSignedInfoMinimal(query);
        assertEquals(query.toString(), signed);
    }

    /** The analytics SDK started by the ad SDK outside debug mode keeps its log off. */
    @Test
    public void analyticsStartedOutsideDebugModeKeepsItsLogOff() {
        try {
            SensorsReporter.startSdk(RuntimeEnvironment.getApplication(), false, "tenant", () -> {});
        } catch (IllegalArgumentException noDeviceId) {
            // the SDK is started before the device id is asked for, and the ad SDK has none here
        }
        assertFalse(SALog.isLogEnabled());
    }
}
