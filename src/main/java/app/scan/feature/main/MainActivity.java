/*
 * Hosts the bottom-tab main screen and wires it to launch shortcuts, a red-dot reminder and an
 * optional background SDK service. The intent that started the app is stored on MainApplication
 * and acted on in handleLaunchIntent, either in onCreate or on the first page change, then
 * cleared. setupTabs reads the remote config and may start SdkInitService, and statsListener
 * reports that service's lifecycle. EventBus red-dot messages and tab clicks drive updateRedDot,
 * which shares timer, timerTask and timerScheduled with a 20-second restore task. onDestroy undoes
 * the service, EventBus, listener and timer setup.
 */
package app.scan.feature.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scan.universalscan.R;

import app.main.task.manager.NewcomerManager;
import app.count.camera.CountCameraActivity;
import app.measure.MeasureActivity;
import app.temperature.measure.TemperatureMeasureActivity;
import app.identify.activity.IdentifyCameraActivity;
import app.ocr.camera.OcrCameraActivity;
import app.main.base.BaseMainActivity;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.host.core.widget.BottomTabBar;
import org.garrobex.core.AppHolder;
import com.app.main.manager.SdkManager;
import app.main.client.application.MainApplication;
import app.sdk.service.SdkInitService;

import state.CheckInState;
import state.StateHolder;

import model.CheckInInfo;

import status.CheckInFlagHolder;

import app.ads2.AdHelper;
import app.ads2.BridgeRegistry;

import app.history.IdentifyManager;

import app.api.ApiClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


import event.EventMessage;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;

/**
 * 主页面
 */
public class MainActivity extends BaseMainActivity {
    private static final String TAG2 = MainActivity.class.getSimpleName();

    /*是否启动服务,由线上配置控制*/
    private boolean autoStartService = false;
    /**
     * Created lazily by the first updateRedDot(false) and reused for later tasks until onDestroy
     * cancels it.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Position of the chat tab that carries the red dot; -1 until refreshDotState finds it, and
     * red-dot updates are ignored while it stays -1.
     */
    private int dotTabIndex = -1;
    /**
     * True while a restore task is pending, so repeated hide requests do not stack more 20-second
     * tasks.
     */
    private boolean timerScheduled = false;
    /**
     * Set by setupTabs, so onResume only restarts the service after the tabs have been set up.
     */
    private boolean started = false;
    /**
     * Registered with StateHolder in startBackgroundService and removed in onDestroy; forwards the
     * service lifecycle times and info strings to statistics.
     */
    private CheckInState statsListener = new CheckInState() {
        @Override
        public void onMgCreate(long currentTimeMillis) {
            QfqStatistics.create("mg_cre")
                    .params("l", currentTimeMillis).send();
        }

        @Override
        public void onMgDestroy(long currentTimeMillis) {
            QfqStatistics.create("mg_des")
                    .params("l", currentTimeMillis).send();
        }

        @Override
        public void onMgInfo(String res) {
            // If a put throws, the stack trace is printed and the event is still posted with
            // whatever fields were added.
            JSONObject params = new JSONObject();
            String time = TimeUtils.getNowString();
            try {
                params.put("d_id", AdHelper.getAppId());
                params.put("time", time);
                params.put("res", res);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ApiClient.getInstance().postIfOnline("events", "mg_info", params, null, null);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only a launch carrying a non-empty "source" extra is stored; it is handled right away
        // only when MainApplication.enabled is already true, otherwise on the next page change.
        if (getIntent() != null && !StringUtils.isEmpty(getIntent().getStringExtra("source"))) {
            if (AppHolder.instance instanceof MainApplication) {
                ((MainApplication) AppHolder.instance).setLaunchIntent(getIntent());
                if (((MainApplication) AppHolder.instance).enabled) {
                    handleLaunchIntent();
                }
            }
        }
        super.onCreate(savedInstanceState);
        // The check avoids a duplicate EventBus registration, which would throw if the activity
        // were registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Each cleanup step is independent: a failure stopping the service or releasing
        // NewcomerManager is caught so the later unregistering and timer cancelling still run.
        super.onDestroy();
        try {
            if (ServiceUtils.isServiceRunning(SdkInitService.class)) {
                //停止服务
                Intent intent = new Intent(getApplicationContext(), SdkInitService.class);
                stopService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            NewcomerManager.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        StateHolder.getInstance().removeListener(statsListener);
        // Cancelling the timer stops its thread; purge drops cancelled tasks so no pending restore
        // runs after destruction.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessageEvent(EventMessage messageEvent) {
        // Only "REFRESH_RED_DOT" messages with a Boolean payload are acted on; any other action or
        // payload type is ignored.
        if (messageEvent == null || StringUtils.isEmpty(messageEvent.action)) {
            return;
        }
        //收到红点消息
        if (messageEvent.action.equals("REFRESH_RED_DOT")) {
            Object data = messageEvent.payload;
            if (data instanceof Boolean) {
                boolean showRedDot = (boolean) data;
                // Passing true makes the dot visible and drops any pending restore; false hides it
                // and schedules the restore.
                if (dotTabIndex != -1) {
                    updateRedDot(showRedDot);
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Restarts the service on return to the screen if the config enabled it and it is no
        // longer running.
        if (started && autoStartService) {
            if (!ServiceUtils.isServiceRunning(SdkInitService.class)) {
                startBackgroundService();
            }
        }
        super.onResume();
    }

    @Override
    public void setupTabs() {
        // Runs NewcomerManager and IdentifyManager setup, then enables the service only when the
        // config's mg value is exactly "1"; a null config or any other value leaves it off.
        NewcomerManager.getInstance().start(this);
        IdentifyManager.getInstance().setActivity(this);
        started = true;
        if (BridgeRegistry.getBridge().getConfig() != null) {
            String mg = BridgeRegistry.getBridge().getConfig().getMg();
            if (!StringUtils.isEmpty(mg) && "1".equals(mg)) {
                autoStartService = true;
            }
        }
        if (autoStartService) {
            startBackgroundService();
        }
    }

    @Override
    public void setupContentPages() {
    }

    @Override
    public void onPageChanged(int index) {
        super.onPageChanged(index);
        // Marks the app enabled so later launches handled in onCreate run immediately instead of
        // waiting for a page change.
        if (AppHolder.instance instanceof MainApplication) {
            ((MainApplication) AppHolder.instance).enabled = true;
        }

        // Handles a launch intent stored earlier; since handleLaunchIntent clears it afterwards,
        // later page changes do nothing here.
        handleLaunchIntent();

        //此处设置点击tab触发动作
        if (tabPager != null) {
            // Positions are looked up once per page change and captured by the listener; -1 means
            // the module is absent, and the guards below skip it.
            int identifyTab = tabPager.getModulePosition("QFQ_IDENTIFY");
            int aiTab = tabPager.getModulePosition("QFQ_AI");
            tabPager.setOnTabSelectedListener(new BottomTabBar.OnTabSelectedListener() {
                @Override
                public void onTabSelected(int position) {
                    // Selecting the identify tab sets readyLiveData, the AI tab sets
                    // loadingLiveData; any other tab sets neither.
                    if (identifyTab != -1 && identifyTab == position) {
                        IdentifyManager.getInstance().readyLiveData.setValue(true);
                    } else if (aiTab != -1 && aiTab == position) {
                        IdentifyManager.getInstance().loadingLiveData.setValue(true);
                    }

                    IQfqModule module = tabPager.getModule(position);
                    if (module != null && module.getConfig() != null) {
                        // Reports the tapped module as name and title joined by "+", e.g.
                        // "scan+Scan".
                        String moduleDesc = module.getConfig().getName() + "+" + module.getConfig().getTitle();
                        QfqStatistics.create("navigationBar_function")
                                .params("navigationBar_function_desc", moduleDesc).send();
                    }
                    // Tapping the chat tab hides its dot and starts the 20-second restore.
                    if (position != -1 && dotTabIndex != -1 && position == dotTabIndex) {
                        updateRedDot(false);
                    }
                }
            });
        }
    }

    @Override
    public void showMainPage() {
        super.showMainPage();
        refreshDotState(true);
    }

    @Override
    public void onPostInit() {
    }

    @Override
    public Runnable createStartupTask() {
        // Deferred work run by the base class; it loads the newcomer check-in flow and hooks its
        // result to onEventReceived.
        return () -> registerEventListener();
    }

    private void registerEventListener() {
        NewcomerManager.getInstance().loadAndShow(MainActivity.this, checkInInfo -> onEventReceived(checkInInfo));
    }

    private void startBackgroundService() {
        //监听回调
        StateHolder.getInstance().addListener(statsListener);
        // If startService throws, the error is printed and the listener added above stays
        // registered.
        try {
            Intent intent = new Intent(getApplicationContext(), SdkInitService.class);
            startService(intent);
        } catch (Exception e) {
            String mg = "e---->" + e.getMessage();
            e.printStackTrace();
            return;
        }
    }

    private void onEventReceived(CheckInInfo info) {
        // A received check-in sets the shared flag before scheduleTaskFinish is called.
        CheckInFlagHolder.getInstance().setCheckInFlag(true);
        scheduleTaskFinish();
    }

    private synchronized void handleLaunchIntent() {
        // Synchronized because it is reached from onCreate and onPageChanged, so the stored intent
        // is read and cleared by one caller at a time.
        if (AppHolder.instance instanceof MainApplication && ((MainApplication) AppHolder.instance).getLaunchIntent() != null) {
            Intent intent = ((MainApplication) AppHolder.instance).getLaunchIntent();
            if (intent != null) {
                String source = intent.getStringExtra("source");
                if (!StringUtils.isEmpty(source)) {
                    //根据不同的source进入不同的入口
                    switch (source) {
                        case "appWidget":
                            Bundle dataBundle = intent.getBundleExtra("dataBundle");
                            if (dataBundle != null) {
                                int jumpType = dataBundle.getInt("jumpType", -1);
                                int identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                                // With neither extra present both default to -1, logged as
                                // entering the home page, and no activity is started below.
                                if (jumpType == -1 && identifyType == -1) {
                                    QfqStatistics.create("touchWidgets_function")
                                            .params("touchWidgets_function_type", "进入首页").send();
                                }
                                String mg = "jumpType--->" + jumpType;
                                String ia = "identifyType--->" + identifyType;
                                // Widget jumps need the camera; without the permission only a
                                // toast is shown and nothing opens.
                                if (PermissionUtils.isGranted("CAMERA")) {
                                    switch (jumpType) {
                                        case 1:
                                            Intent measureIntent = new Intent(this, MeasureActivity.class);
                                            measureIntent.putExtra("source", source);
                                            startActivity(measureIntent);
                                            break;
                                        case 2:
                                            // jumpType 1 opens measuring; jumpType 2 with
                                            // IDENTIFY_TYPE 2 opens OCR, while any other type,
                                            // e.g. 5, opens the identify camera with the widget
                                            // bundle forwarded. Other jumpType values start
                                            // nothing.
                                            if (identifyType == 2) {
                                                OcrCameraActivity.startFromAppWidget(this);
                                            } else {
                                                Intent identifyIntent = new Intent(this, IdentifyCameraActivity.class);
                                                identifyIntent.putExtra("dataBundle", dataBundle);
                                                identifyIntent.putExtra("source", source);
                                                startActivity(identifyIntent);
                                            }
                                    }
                                } else {
                                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_not_camera_permission_tip));
                                }
                            }
                            break;

                        case "shortcut":
                            String shortcutId = intent.getStringExtra("shortcutId");
                            if (!StringUtils.isEmpty(shortcutId)) {
                                switch (shortcutId) {
                                    // Dynamic and pinned shortcut IDs for a feature open the same
                                    // activity; unknown IDs are ignored.
                                    case "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID":
                                    case "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID":
                                        startActivity(new Intent(this, TemperatureMeasureActivity.class));
                                        break;

                                    case "COUNT_DYNAMIC_SHORTCUT_ID":
                                    case "COUNT_PINNED_SHORTCUT_ID":
                                        startActivity(new Intent(this, CountCameraActivity.class));
                                        break;

                                    case "MEASURE_DYNAMIC_SHORTCUT_ID":
                                    case "MEASURE_PINNED_SHORTCUT_ID":
                                        Intent measureIntent = new Intent(this, MeasureActivity.class);
                                        measureIntent.putExtra("source", source);
                                        startActivity(measureIntent);
                                        break;
                                }
                            }
                            break;

                        default:
                            break;
                    }
                }
            }
            //重置启动intent
            ((MainApplication) AppHolder.instance).setLaunchIntent(null);
        }
    }

    /**
     * close = true shows the dot and cancels any restore; false hides it and schedules showing it
     * again after 20 seconds.
     */
    private void updateRedDot(boolean close) {
        refreshDotState(close);
        if (!close) {
            // A restore is already pending, so the dot stays hidden and the existing 20-second
            // deadline is kept rather than extended.
            if (timerScheduled) {
                return;
            }
            timerScheduled = true;

            if (timer == null) {
                timer = new Timer();
            }
            // A new task is needed each time because a cancelled or run TimerTask cannot be
            // scheduled again.
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Timer runs tasks on its own thread, so the view update and flag reset are
                    // posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            timerScheduled = false;
                            refreshDotState(true);
                            try {
                                timerTask.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            };
            // Example: hidden by a tab tap, the dot reappears 20000 ms later unless
            // updateRedDot(true) cancels the task first.
            timer.schedule(timerTask, 20000L);
        } else {
            // Clearing the flag lets the next hide schedule a fresh restore.
            if (timerTask != null) {
                timerTask.cancel();
            }
            timerScheduled = false;
        }
    }

    private void refreshDotState(boolean close) {
        if (tabPager != null && tabPager.getBottomTabView() != null) {
            // The tab index is resolved once by matching the chat page address for the debug or
            // release build, and the result is cached in dotTabIndex.
            if (dotTabIndex == -1) {
                String chatUrl;
                if(SdkManager.getInstance().getAppConfig().isDebugEnabled()) {
                    chatUrl = "http://test-web.example/luckygroup/chat/list2";
                } else {
                    chatUrl = "https://web.example/luckygroup/chat/list2";
                }
                dotTabIndex = tabPager.indexOfUrl(chatUrl);
            }
            if (dotTabIndex != -1) {
                // true sets the dot VISIBLE and false sets it GONE.
                tabPager.getBottomTabView().setDotState(dotTabIndex, close ? View.VISIBLE : View.GONE);
            }
        }
    }
}
