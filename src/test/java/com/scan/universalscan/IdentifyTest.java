package com.scan.universalscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.scan.universalscan.RewardsHost.await;
import static com.scan.universalscan.RewardsHost.click;
import static com.scan.universalscan.RewardsHost.idle;
import static com.scan.universalscan.RewardsHost.texts;
import static com.scan.universalscan.RewardsHost.view;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.main.manager.SdkManager;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.mediation.AdSdkManager;
import app.data2.RareBean;
import app.history.HistoryRepository;
import app.history.IdentifyManager;
import app.history.SignedApiClient;
import app.identify.activity.IdentifyResultActivity;
import app.identify.fragment.IdentifyFragment;
import app.identify2.IdentifyHomeManager;
import app.model.request.ImageResult;
import app.model.request.RequestHeaders;
import app.model.result.AccessToken;
import app.network.ApiResponseParser;
import callback.ResultCallback2;
import identify.error.ServiceException;
import identify.scanbody.BodyScanResultActivity;
import ui.fragment.ToolFragmentModule;
import valvolia.bqjolkpxnu3.kmlhsjnufo1.qggjllfs4.inndi7.cartoon.SelectPicActivity;

/**
 * Identification: photo recognition, its history, card OCR, the rare-item red packet, cartoon and age,
 * body X-ray and the thermal camera, each from the entry the program's home items and tabs use. The camera gives no
 * frames here, so photos come from the album entry: a small generated picture.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentifyTest {

    private Application app;
    private Intent peeked;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The ad SDK's start after the privacy agreement: it takes the application (the app's HTTP client is built
        // on it), then ends at its ad-limit database, whose name is a lost string.
        try {
            AdSdkManager.getInstance().init(app, null);
        } catch (RuntimeException endsAtTheLostDatabaseName) {
            // as on a device
        }
    }

    // ---- identify a plant from an album photo

    @Test
    public void albumPhotoEndsAtTheTokenRequestWhoseQueryIsLost() throws Exception {
        Activity camera = cameraWithPhoto(4);
        click(camera, "tv_confirm");
        // Baidu/GetAccessToken goes out with its query built from lost separators: the server refuses it.
        await(() -> toast() != null);
        assertFalse(toast().isEmpty());
        assertNull(((FragmentActivity) camera).getSupportFragmentManager().findFragmentByTag("loading"));
        assertNull(peek());
    }

    @Test
    public void withATokenOfAnEarlierSessionThePlantIsRecognisedAndShown() throws Exception {
        Activity result = recognised(4);
        assertEquals(4, result.getIntent().getIntExtra("IDENTIFY_TYPE", -1));
        List<String> texts = texts(result);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("\\d+\\.\\d+%")));
        ImageView photo = (ImageView) view(result, "iv_content");
        assertNotNull(photo.getDrawable());
    }

    @Test
    public void theResultPagesIndicatorIsAsTallAsItsBarsNotTheScreen() throws Exception {
        View indicator = view(recognised(4), "indicator_view");
        assertEquals(View.VISIBLE, indicator.getVisibility());
        assertEquals(SizeUtils.dp2px(4), indicator.getHeight());
    }

    // ---- the history

    @Test
    public void savedResultIsListedOpenedAndDeleted() throws Exception {
        sessionReady();
        Activity result = recognised(5);
        List<String> shown = texts(result);
        String name = shown.get(shown.indexOf(shown.stream().filter(t -> t.endsWith("%")).findFirst().get()) - 1);
        click(result, "tv_copy_save");
        Activity list = open(awaitNext());
        assertEquals("保存成功", toast());
        RecyclerView groups = (RecyclerView) view(list, "rv_content");
        await(() -> groups.getChildCount() == 1);
        RecyclerView covers = groups.getChildAt(0).findViewById(id("rv_item"));
        assertEquals(1, covers.getChildCount());

        covers.getChildAt(0).performClick();
        Activity detail = open(next());
        assertTrue(texts(detail).contains(name));
        click(detail, "tv_delete");
        await(detail::isFinishing);
        assertEquals("删除成功", toast());
        assertEquals(View.VISIBLE, view(list, "tv_no_scan_record").getVisibility());
        assertEquals(0, groups.getChildCount());
        assertTrue(HistoryRepository.getInstance().queryHistoryGroups().isEmpty());
        assertEquals(1, HistoryRepository.getInstance().getHistoryDao().loadAll().get(0).getPriority());
    }

    // ---- ID and bank card OCR

    @Test
    public void idCardPhotoGivesRowsToCopy() throws Exception {
        savedToken("OCR_TOKEN_KEY", 1);
        Activity result = cardResult("ll_id_card");
        List<String> rows = texts(result);
        int number = rows.indexOf("公民身份证号码");
        assertTrue(rows.toString(), number > 0 && rows.get(number - 1).matches("\\d{17}[\\dX]"));
        click(result, "tv_copy");
        assertEquals("复制成功", toast());
        String copied = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains(rows.get(number - 1)));
        assertEquals(1, MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE"));
    }

    @Test
    public void bankCardRowsCarryNumberTypeAndBank() throws Exception {
        savedToken("OCR_TOKEN_KEY", 1);
        List<String> rows = texts(cardResult("ll_bank_card"));
        int number = rows.indexOf("银行卡卡号");
        assertTrue(rows.toString(), number > 0 && rows.get(number - 1).replace(" ", "").matches("\\d{16,19}"));
        int type = rows.indexOf("银行卡类型");
        assertTrue(rows.toString(), rows.get(type - 1).equals("借记卡") || rows.get(type - 1).equals("信用卡"));
    }

    @Test
    public void theTenthCardScanOfTheDayIsTheLast() throws Exception {
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        FragmentActivity tab = certificateTab();
        click(tab, "ll_id_card");
        assertNull(peek());
        assertTrue(dialogs(tab).stream().anyMatch(d -> d.startsWith("ReachedLimitDialog")));
        // the next day the count starts again
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis() - 24 * 3600 * 1000L);
        FragmentActivity nextDay = certificateTab();
        click(nextDay, "ll_id_card");
        assertEquals(100, next().getIntExtra("certificate_type", -1));
        assertEquals(0, MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE"));
    }

    // ---- the rare item, its chest and red packet

    @Test
    public void rareItemScanOpensTheChestAndStopsAtAlipayBinding() throws Exception {
        savedToken("IMG_TOKEN_KEY", 2);
        sessionReady();
        IdentifyHomeManager.getInstance().startIdentify(home(), 13);
        FragmentActivity scan = open(next());
        click(scan, "ll_album");
        pickPhoto(scan, Color.rgb(90, 60, 200));
        // searching, the chest, its reward video, then the find: the first scan always finds a rare item
        await(() -> dialogs(scan).stream().anyMatch(d -> d.startsWith("RareItemDialog")));
        clickIn(scan, "tv_accept");
        assertTrue(dialogs(scan).toString(), dialogs(scan).stream().anyMatch(d -> d.startsWith("BindAlipayDialog")));
        clickIn(scan, "tv_bind");
        // Alipay doesn't authorise here: the dialog stays and no award is given
        assertNotNull(toast());
        assertTrue(dialogs(scan).stream().anyMatch(d -> d.startsWith("BindAlipayDialog")));
        assertFalse(dialogs(scan).stream().anyMatch(d -> d.startsWith("AwardSuccessDialog")));
        assertEquals(1, HistoryRepository.getInstance().getRareDataDao().loadAll().size());
    }

    @Test
    public void rareFindsFollowTheDailyCapAndTheStreakOfCommonOnes() {
        sessionReady();
        HistoryRepository history = HistoryRepository.getInstance();
        long now = System.currentTimeMillis();
        history.getRareDataDao().insert(rare(false, now - 2000));
        assertFalse(history.hasNoRareEvents());
        history.getRareDataDao().insert(rare(false, now - 1000));
        assertTrue(history.hasNoRareEvents());
        for (int i = 0; i < 9; i++) {
            history.getRareDataDao().insert(rare(true, now + i));
        }
        assertFalse(history.hasNoRareEvents());
        assertFalse(history.isFrequentToday());
        history.getRareDataDao().insert(rare(true, now + 10));
        assertTrue(history.isFrequentToday());
    }

    // ---- cartoon and change of age

    @Test
    public void cartoonOfAnAlbumPhotoEndsAtTheSigningRequest() throws Exception {
        IdentifyHomeManager.getInstance().startIdentify(home(), 10);
        FragmentActivity cartoon = open(next());
        click(cartoon, "ll_try");
        clickIn(cartoon, "tv_album");
        pickPhoto(cartoon, Color.rgb(220, 180, 150));
        FragmentActivity change = open(awaitNext());
        assertNotNull(((ImageView) view(change, "iv_content")).getDrawable());
        click(change, "tv_change");
        // SignV3 goes out with its query built from lost separators: the server refuses it
        await(() -> toast() != null);
        assertTrue(dialogs(change).toString(), dialogs(change).isEmpty());
        assertNull(peek());
    }

    @Test
    public void cartoonAlbumAnswerWithoutAPhotoLeavesTheScreenOpen() throws Exception {
        IdentifyHomeManager.getInstance().startIdentify(home(), 10);
        FragmentActivity cartoon = open(next());
        click(cartoon, "ll_try");
        clickIn(cartoon, "tv_album");
        shadowOf(cartoon).receiveResult(next(), Activity.RESULT_OK, new Intent());
        idle();
        assertNull(peek());
        assertFalse(cartoon.isFinishing());
    }

    @Test
    public void cartoonRequestTheServerFailsReportsAnError() throws Exception {
        ServiceException[] error = {null};
        RequestHeaders headers = new RequestHeaders("sign", "127.0.0.1/none", "application/json", "0", "v1", "Cartoon", "ap");
        SignedApiClient.getInstance().executeAsync(headers, "{}", new ApiResponseParser(), new ResultCallback2<ImageResult>() {
            @Override
            public void onResult(ImageResult result) {
            }

            @Override
            public void onError(ServiceException e) {
                error[0] = e;
            }
        });
        await(() -> error[0] != null);
    }

    @Test
    public void theChosenAgeGoesToThePhotoScreen() throws Exception {
        IdentifyHomeManager.getInstance().startIdentify(home(), 9);
        Activity ages = open(next());
        RecyclerView list = (RecyclerView) view(ages, "rv_content");
        assertTrue(texts(list.getChildAt(2)).contains("30岁"));
        list.getChildAt(2).performClick();
        Intent pick = next();
        assertEquals(SelectPicActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(30L, pick.getLongExtra("age", 0));
        assertTrue(ages.isFinishing());
    }

    // ---- body X-ray

    @Test
    public void bodyScanShowsTheXRayOfTheChosenPart() throws Exception {
        IdentifyManager.getInstance().startFunctionPage(home());
        Activity parts = open(next());
        click(parts, "tv_left_hand");
        FragmentActivity scan = open(next());
        assertTrue(dialogs(scan).toString(), dialogs(scan).get(0).startsWith("XRayTipDialog"));
        click(scan, "tv_start_scan");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity result = open(next());
        assertEquals(BodyScanResultActivity.class, result.getClass());
        assertEquals("LEFT_HAND", result.getIntent().getStringExtra("bodyPart"));
        assertNotNull(((ImageView) view(result, "iv_result")).getDrawable());
    }

    // ---- thermal camera

    @Test
    public void thermalCameraOpensThroughItsGuideTheFirstTimeOnly() throws Exception {
        FragmentActivity home = home();
        IdentifyHomeManager.getInstance().startIdentify(home, 14);
        idle();
        assertNull(peek());
        clickIn(home, "tv_experience");
        Intent thermal = next();
        assertFalse(thermal.getBooleanExtra("needLoadInterAd", true));
        FragmentActivity screen = open(thermal);
        assertTrue(dialogs(screen).toString(), dialogs(screen).get(0).startsWith("ThermalInfoDialog"));
        // the second time the home item opens the screen itself, with the interstitial
        IdentifyHomeManager.getInstance().startIdentify(home(), 14);
        assertTrue(next().getBooleanExtra("needLoadInterAd", false));
    }

    // ---- the home grid of identify items

    @Test
    public void theStyle5GridIsBuiltAgainWhenItsTabComesBack() {
        FragmentActivity host = home();
        Fragment grid = IdentifyFragment.newInstance(5, "1,13,14", false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        // leaving the tab takes the page's view down; coming back makes it again
        host.getSupportFragmentManager().beginTransaction().detach(grid).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(grid).commitNow();
        idle();
        assertEquals(3, ((RecyclerView) view(host, "rv_content")).getAdapter().getItemCount());
    }

    // ---- the flows

    /** The identify camera of the type, opened from the home item, with an album photo in its crop view. */
    private FragmentActivity cameraWithPhoto(int type) throws Exception {
        IdentifyHomeManager.getInstance().startIdentify(home(), type);
        FragmentActivity camera = open(next());
        click(camera, "album_button");
        pickPhoto(camera, Color.rgb(40, 160, 60));
        assertEquals(View.VISIBLE, view(camera, "crop_container").getVisibility());
        return camera;
    }

    /** The result screen of a photo recognised with the image token an earlier session saved. */
    private Activity recognised(int type) throws Exception {
        savedToken("IMG_TOKEN_KEY", 2);
        click(cameraWithPhoto(type), "tv_confirm");
        Intent result = awaitNext();
        assertEquals(IdentifyResultActivity.class.getName(), result.getComponent().getClassName());
        return open(result);
    }

    /** The certificate tab (its module's fragment), a card item tapped, an album photo, its result screen. */
    private Activity cardResult(String item) throws Exception {
        click(certificateTab(), item);
        Activity scan = open(next());
        click(scan, "album_button");
        pickPhoto(scan, Color.rgb(200, 190, 170));
        return open(awaitNext());
    }

    private FragmentActivity certificateTab() {
        FragmentActivity host = home();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ToolFragmentModule().createFragment()).commitNow();
        idle();
        return host;
    }

    /**
     * The SDK's session reported ready, as after the privacy agreement and login: the app then opens its history
     * database (once per process: the session of an earlier test's process is let go first).
     */
    private static void sessionReady() {
        HistoryRepository.getInstance().setProvider(null);
        SdkManager.getInstance().notifyInitResult(true, null);
    }

    private static RareBean rare(boolean rare, long time) {
        RareBean bean = new RareBean();
        bean.setRare(rare);
        bean.setDateTime(time);
        return bean;
    }

    /** A token of the type as an earlier session saved it in BaiduTokenManager's slot, issued by the server. */
    private static void savedToken(String slot, int type) throws Exception {
        HttpURLConnection connection = (HttpURLConnection)
                new URL("https://app.server/Baidu/GetAccessToken?type=" + type).openConnection();
        JSONObject model = new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getJSONObject("model");
        AccessToken token = new AccessToken();
        token.setExpiresIn(model.getInt("expires_in"));
        token.setAccess_token(model.getString("access_token"));
        MMKV.defaultMMKV().encode(slot, GsonUtils.toJson(token));
    }

    // ---- the host

    /** The activity the home tab's fragments run in (the main screen can't be reached under the test host). */
    private static FragmentActivity home() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** The album (ACTION_PICK) the screen started answers with a generated photo. */
    private void pickPhoto(Activity screen, int color) throws Exception {
        Intent pick = next();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(color))));
        idle();
    }

    /** A small generated photo: a coloured disc on a light ground, as JPEG. */
    private File photo(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(230, 225, 210));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        canvas.drawCircle(120, 160, 90, paint);
        File file = new File(app.getCacheDir(), "photo-" + Integer.toHexString(color) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private Intent peek() {
        if (peeked == null) {
            peeked = shadowOf(app).getNextStartedActivity();
        }
        return peeked;
    }

    private Intent next() {
        Intent intent = peek();
        peeked = null;
        assertNotNull("no screen was started", intent);
        return intent;
    }

    private Intent awaitNext() throws InterruptedException {
        await(() -> peek() != null);
        return next();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static int id(String name) {
        Context context = RuntimeEnvironment.getApplication();
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /** Taps a view of one of the screen's dialogs (fragments). */
    private static void clickIn(Activity activity, String idName) throws InterruptedException {
        for (Fragment fragment : fragments(((FragmentActivity) activity).getSupportFragmentManager())) {
            View view = fragment.getView() == null ? null : fragment.getView().findViewById(id(idName));
            if (view != null) {
                view.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no " + idName + " in " + dialogs(activity));
    }

    /** The screen's fragments (its dialogs), each with the texts it shows. */
    private static List<String> dialogs(Activity activity) {
        List<String> out = new ArrayList<>();
        for (Fragment fragment : fragments(((FragmentActivity) activity).getSupportFragmentManager())) {
            if (fragment.isAdded()) {
                out.add(fragment.getClass().getSimpleName() + (fragment.getView() == null ? "" : texts(fragment.getView())));
            }
        }
        return out;
    }

    /** The fragments of the manager and, in turn, of theirs (a tab's dialogs are its children). */
    private static List<Fragment> fragments(androidx.fragment.app.FragmentManager manager) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            out.add(fragment);
            if (fragment.isAdded()) {
                out.addAll(fragments(fragment.getChildFragmentManager()));
            }
        }
        return out;
    }

    /** The text of the last toast (ToastUtils shows its text in a view of its own). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return toast.getView() == null ? "" : String.join(" ", texts(toast.getView()));
    }
}
