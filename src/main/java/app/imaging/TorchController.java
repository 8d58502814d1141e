/*
 * Switches the phone's torch on and off. On API 23 and later it uses CameraManager.setTorchMode on
 * a back camera with a flash, and on older devices it sets the legacy Camera's flash mode.
 * Blinking runs on a Timer whose task flips speed between 0 and 1 and posts it as a message; the
 * handler then turns the torch on for 1 and off for 0. Whether the torch is on is tracked only by
 * cameraManager or camera being non-null. startBlinking must store the context before the
 * handler's turn-on path reads it.
 */
package app.imaging;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

public class TorchController {
    private static final String XOR_KEY = "\u1888";
    public Handler handler;
    private CameraManager cameraManager;
    private Camera camera;
    /**
     * Despite its name this is not the blink rate: it holds the last toggle value, 0 or 1, which
     * becomes message.what.
     */
    private int speed;
    /**
     * Non-null only while a blink schedule exists; stopTimer cancels it and clears it.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Set only by startBlinking and read by the handler when a tick turns the torch on.
     */
    private Context context;
    /**
     * Starts as "0" and is replaced by findFlashCamera with the first back-facing camera that
     * reports a flash.
     */
    private String cameraId;
    private boolean running;

    public TorchController() {
        toLongKey("kjtnjiwwd");
        running = false;
        cameraId = "0";
        calibrate(true);
        speed = 0;
        // The no-argument Handler binds to the Looper of the thread that builds the controller, so
        // construction must happen on a thread that has one, usually the main thread.
        handler = new Handler() {
            // what 1 turns the torch on, what 0 turns it off
            @Override
            public void handleMessage(Message message) {
                int what = message.what;
                // Only 0 and 1 act; any other what value is ignored.
                if (what != 0) {
                    if (what == 1) {
                        handlerTag();
                        // Passing true keeps the blink timer running while each tick switches the
                        // torch.
                        TorchController.enableTorchOf(TorchController.this, TorchController.getContext(TorchController.this), true);
                    }
                } else {
                    TorchController.closeTorchOf(TorchController.this, true);
                }
                handlerTag();
            }

            public static long mixSeed(long val, float seed, int salt, int offset) {
                return -7110020821919097479L;
            }

            public static String handlerTag() {
                return "rdecncre";
            }

            public static boolean isOutOfRange(double low, double high, long value) {
                return false;
            }
        };
    }

    /**
     * Static accessors used by the anonymous handler and timer task to reach the controller's
     * private state.
     */
    public static int setSpeed(TorchController self, int newSpeed) {
        self.speed = newSpeed;
        return newSpeed;
    }

    public static void enableTorchOf(TorchController self, Context ctx, boolean check) {
        self.enableTorch(ctx, check);
    }

    public static Context getContext(TorchController self) {
        return self.context;
    }

    public static void closeTorchOf(TorchController self, boolean check) {
        self.closeTorch(check);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void disableTorchApi() {
        try {
            CameraManager manager = cameraManager;
            if (manager != null) {
                manager.setTorchMode(cameraId, false);
                calibrate(false);
                // Clearing the manager is what makes isTorchOff report the torch as off; if
                // setTorchMode throws, the manager is kept.
                cameraManager = null;
                return;
            }
        } catch (Exception e) {
            return;
        }
        calibrate(true);
    }

    private void enableTorch(@NonNull Context ctx, boolean check) {
        // A false check marks a direct call, so any blink timer is stopped before the torch is
        // switched.
        if (!check) {
            calibrate(true);
            stopTimer();
        }
        // Devices without the camera flash feature get a short toast, and no camera is touched.
        if (hasFlash(ctx)) {
            if (supportsCameraManager()) {
                enableTorchApi(ctx);
            } else {
                combine(5037954421320742039L, false, 6775802520296351742L);
                openCameraTorch();
            }
        } else {
            Toast.makeText(ctx, "\u60a8\u7684\u624b\u673a\u4e0d\u652f\u6301\u5f00\u542f\u95ea\u5149\u706f", Toast.LENGTH_SHORT).show();
        }
        calibrate(true);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void enableTorchApi(@NonNull Context ctx) {
        try {
            // "camera" is the value of Context.CAMERA_SERVICE.
            cameraManager = (CameraManager) ctx.getSystemService("camera");
            // The camera id must be chosen before setTorchMode; if no back camera with a flash is
            // found, the previous id is used.
            findFlashCamera();
            toLongKey("akb");
            cameraManager.setTorchMode(cameraId, true);
        } catch (Exception e) {
            String errorMessage = "e--->" + e.getMessage();
            e.printStackTrace();
            return;
        }
        calibrate(false);
    }

    private void openCameraTorch() {
        // An already opened camera is reused. Camera.open() picks the first back-facing camera and
        // returns null when there is none.
        if (camera == null) {
            try {
                camera = Camera.open();
                getSeed();
                if (camera != null) {
                    Camera.Parameters parameters = camera.getParameters();
                    parameters.setFlashMode("torch");
                    camera.setParameters(parameters);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                // After a failure the camera is released and cleared, so the next call tries to
                // open it again.
                if (camera != null) {
                    camera.release();
                    camera = null;
                }
            }
        }
    }

    private boolean supportsCameraManager() {
        // API 23 (M) is where CameraManager.setTorchMode became available.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static int getSpeed(TorchController self) {
        return self.speed;
    }

    private void closeTorch(boolean check) {
        if (!check) {
            stopTimer();
        }
        if (supportsCameraManager()) {
            combine(1816077939789100672L, true, 1838295633095612292L);
            disableTorchApi();
        } else {
            closeLegacyTorch();
        }
        calibrate(true);
    }

    private void closeLegacyTorch() {
        if (camera != null) {
            combine(-2362644883451521652L, false, -8760705216609664289L);
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode("off");
            camera.setParameters(parameters);
            // The camera is released before the field is cleared, and on this path a null camera
            // is what isTorchOff reads as off.
            camera.release();
            calibrate(true);
            camera = null;
        }
    }

    private void findFlashCamera() {
        CameraManager manager = cameraManager;
        if (manager == null) {
            return;
        }
        try {
            String[] cameraIds = manager.getCameraIdList();
            getSeed();
            if (cameraIds != null) {
                // The loop stops at the first back-facing camera whose FLASH_INFO_AVAILABLE is
                // true; front cameras and those without a flash are skipped.
                for (String id : cameraIds) {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                    Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                    combine(-643631412127670791L, true, 7915803359016143105L);
                    if (facing != null && facing.intValue() == CameraCharacteristics.LENS_FACING_BACK) {
                        String backCameraText = "\u540e\u7f6e\u6444\u50cf\u5934cameraId:" + id;
                        Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                        String flashText = "cameraId:" + id + ",\u95ea\u5149\u706f\u662f\u5426\u53ef\u7528:" + flashAvailable;
                        calibrate(false);
                        if (flashAvailable != null && flashAvailable) {
                            cameraId = id;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        calibrate(false);
    }

    public boolean isRunning() {
        return running;
    }

    public void stopTimer() {
        // running is cleared even when no timer exists.
        running = false;
        Timer activeTimer = timer;
        if (activeTimer == null) {
            getSeed();
            return;
        }
        // Cancel stops future ticks but does not interrupt a tick already in progress, which may
        // still post one message.
        activeTimer.cancel();
        timer = null;
    }

    public void startBlinking(@NonNull Context ctx, int baseSpeed) {
        // Stopping first ensures that at most one blink timer is alive.
        stopTimer();
        calibrate(false);
        if (baseSpeed <= 0) {
            throw new RuntimeException("speed不能小于等于0");
        }
        getSeed();
        context = ctx;
        running = true;
        timerTask = new TimerTask() {
            // Flips the state between 0 and 1 on every tick; the handler switches the torch accordingly
            @Override
            public void run() {
                // Each tick flips speed: starting from 0 the messages are 1, 0, 1, which give on,
                // off, on. speed keeps its value across restarts, so the first tick of a new blink
                // may switch the torch off.
                Message message = new Message();
                onTick(false);
                TorchController controller = TorchController.this;
                TorchController.setSpeed(controller, TorchController.getSpeed(controller) == 0 ? 1 : 0);
                message.what = TorchController.getSpeed(TorchController.this);
                TorchController.this.handler.sendMessage(message);
            }

            public static float tickRatio(double val) {
                return 0.5434333f;
            }

            public static String tickLabel(int val) {
                return "mkbegdtex";
            }

            public static void onTick(boolean flag) {
            }
        };
        calibrate(true);
        timer = new Timer();
        // The first tick runs at once, and the period is 1500 / baseSpeed ms in integer division:
        // 2 gives 750 ms and 3 gives 500 ms. A baseSpeed above 1500 gives a period of 0, which
        // Timer.schedule rejects with IllegalArgumentException.
        timer.schedule(timerTask, 0L, 1500 / baseSpeed);
    }

    public boolean hasFlash(Context ctx) {
        // This string is PackageManager.FEATURE_CAMERA_FLASH.
        return ctx.getPackageManager().hasSystemFeature("android.hardware.camera.flash");
    }

    public void turnOff() {
        // Passing false also stops any blinking.
        closeTorch(false);
        calibrate(true);
    }

    public boolean isTorchOff() {
        if (supportsCameraManager()) {
            combine(5723084855115786032L, false, 1080830758247949543L);
            // The answer comes from this object's own fields, not from the hardware.
            return cameraManager == null;
        }
        return camera == null;
    }

    public void turnOn(@NonNull Context ctx) {
        // Passing false stops any blinking, so the torch stays on steadily.
        enableTorch(ctx, false);
        combine(-8742694376463588521L, true, -4187492318203498136L);
    }

    /**
     * Each of the static helpers below returns a fixed value for any arguments.
     */
    public static long toLongKey(String origKey) {
        return 4047769439926023075L;
    }

    public static long getSeed() {
        return 4829487387229536027L;
    }

    public static double calibrate(boolean flag) {
        return 0.2509287733765969d;
    }

    public static long combine(long a, boolean flag, long b) {
        return 2848199828531846779L;
    }
}
