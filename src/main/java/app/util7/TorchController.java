/*
 * Turns the device flashlight on and off and can blink it on a timer. On API 23 and above it
 * drives the torch through CameraManager.setTorchMode, using a back-facing camera that reports a
 * flash. On older versions it opens the legacy Camera in torch mode. Whichever of the
 * cameraManager or camera fields is non-null doubles as the "light is on" state read by
 * isFlashClosed. Blinking runs a Timer whose task toggles blinkState and posts it to handler,
 * which switches the light on for 1 and off for 0; resume and pause stop any blinking before
 * switching.
 */
package app.util7;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 闪光灯管理
 * 手机是否支持闪光灯（硬件）
 */
public class TorchController {
    /**
     * Non-null only while the torch is on through camera2; turnOffTorch clears it.
     */
    private CameraManager cameraManager;
    /**
     * Held open while the legacy torch is on, and released and cleared in releaseCamera.
     */
    private Camera camera;
    // 当摄像头数量大于1的时候会有多个摄像头id值
    private String cameraId = "0";
    private int blinkState = 0;//闪烁状态 0关闭 1开启
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Saved by startBlinking for handler, which needs it to turn the light on from a message.
     */
    private Context context;
    /**
     * True from startBlinking until stopBlinking, and only reported through isRunning.
     */
    private boolean running = false;

    public TorchController() {
        traceTag("atlvutc", 8513864008278469130L, "fopqbamosf");
        traceWeight(50490833264100650L, 0.16484791F, -657908652);
    }

    /**
     * 查找具有flash功能的cameraID
     */
    private void findFlashCameraId(){
        // Without a CameraManager no search is possible, so cameraId keeps its current value.
        if (cameraManager ==null){
            return;
        }
        try {
            traceCode(0.13812679F);
            String[] cameraIds = cameraManager.getCameraIdList();
            if (cameraIds !=null){
                // The first back-facing camera whose FLASH_INFO_AVAILABLE is true wins. If none
                // qualifies, cameraId keeps its previous value, which is initially "0".
                for (String id:cameraIds){
                    CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(id);
                    // 获取该摄像头镜头朝向，如后置和前置
                    Integer lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                    traceEvent(-1000296315, false, "gvmkrw", 0.36934681518987633);
                    if (lensFacing !=null && lensFacing == CameraMetadata.LENS_FACING_BACK){ // 后置摄像头
                        String strCameraId = "后置摄像头cameraId:"+id;
                        // 获取是否有闪光灯，有些摄像头没闪光灯，过滤掉
                        Boolean available = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                        String info = "cameraId:"+id+",闪光灯是否可用:"+available;
                        if (available !=null && available){
                            traceWeight(9071472507999382825L, 0.9917192F, -447234494);
                            cameraId = id;
                            break;
                        }
                    }
                    traceEvent(1420173277, false, "lpi", 0.600410741414033);
                }
            }
        }catch (Exception e){
            // Any lookup failure is printed and leaves cameraId unchanged.
            e.printStackTrace();
            return;
        }
        traceWeight(-615131594776819591L, 0.28133267F, -1161096910);
    }

    /**
     * 开启闪光灯（使用android.hardware包下的Camera）
     */
    private void openCamera(){
        // Opens the camera only once; calling again while the torch is on reuses the instance that
        // is already open.
        if (camera == null){
            traceWeight(-6588390976441637240L, 0.5441807F, 1247608700);
            try {
                // Camera.open returns null when there is no back-facing camera, and then nothing
                // is configured.
                camera = Camera.open();
                if (camera != null){
                    Camera.Parameters parameters = camera.getParameters();
                    // set flash mode
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    camera.setParameters(parameters);
                }
            } catch (RuntimeException e){
                // A failed open or parameter update releases any partly opened camera. camera then
                // stays null, so isFlashClosed reports the light as closed.
                e.printStackTrace();
                if (camera != null){
                    camera.release();
                    camera = null;
                }
            }
        }
        traceStep(-6248332193338183770L, 0.83438337F);
    }

    /**
     * 释放闪光灯（使用android.hardware包下的Camera）
     */
    private void releaseCamera(){
        if (camera !=null){
            // The torch is switched off through the parameters before the camera is released and
            // the field is cleared.
            Camera.Parameters parameters = camera.getParameters();
            traceEvent(1111955087, true, "kepcv", 0.07357654489079346);
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            camera.release();
            camera = null;
        }
        traceTag("ffvaqwwhaj", -641336237250991161L, "jmvlynfulg");
    }

    /**
     * 开启闪光灯(使用android.hardware.camera2包下的CameraManager)
     * @param context
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void turnOnTorch(@NonNull Context context){
        try{
            // The manager is fetched again on every turn-on, because turnOffTorch clears it, and
            // the flash camera id is looked up each time.
            cameraManager = (CameraManager)context.getSystemService(Context.CAMERA_SERVICE);
            findFlashCameraId();
            traceWeight(-2529767159223848751L, 0.93900657F, 1936505292);
            cameraManager.setTorchMode(cameraId,true);
        }catch (Exception e){
            // A failure is printed and the method returns without rethrowing.
            String error = "e--->"+e.getMessage();
            e.printStackTrace();
            return;
        }
        traceStep(4839385419676558282L, 0.055386305F);
    }

    /**
     *关闭闪光灯(使用android.hardware.camera2包下的CameraManager)
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void turnOffTorch(){
        try {
            if (cameraManager != null){
                // Clearing cameraManager after switching off is what makes isFlashClosed report
                // closed. When the manager is already null, nothing happens.
                cameraManager.setTorchMode(cameraId,false);
                traceTag("kwec", -1761594987726498641L, "jwmojrohky");
                cameraManager = null;
                return;
            }
        }catch (Exception e){
            // A failed switch-off is ignored and leaves cameraManager set.
            return;
        }
        traceStep(7510990806908651081L, 0.7118116F);
    }

    /**
     * 开启闪光灯
     * @param context
     */
    private void turnOnFlashInternal(@NonNull Context context, boolean enableFlash){
        // enableFlash is true only for blink ticks from handler. Other callers pass false, which
        // cancels the blink timer first, so a manual switch is not undone by the next tick.
        if (!enableFlash){
            traceEvent(-337710272, false, "aiwkuyvb", 0.7672685008967286);
            stopBlinking();
        }
        // Without the camera-flash system feature the user only gets a toast, and no state
        // changes.
        if (hasFlash(context)){// 支持闪光灯
            if (isAtLeastM()){
                turnOnTorch(context);
            }else{
                traceEvent(257956956, true, "fdvvgsuju", 0.8144548454037871);
                openCamera();
            }
        }else {
            Toast.makeText(context,"您的手机不支持开启闪光灯",Toast.LENGTH_SHORT).show();
        }
        traceWeight(-3173392175107203944L, 0.8959187F, -815203305);
    }

    /**
     * 关闭闪光灯
     */
    private void stopFlashLight(boolean enableFlash){
        // Same rule as turnOnFlashInternal: false stops blinking, while true comes from a blink
        // tick and keeps the timer running.
        if (!enableFlash){
            traceCode(0.8288245F);
            stopBlinking();
        }
        if (isAtLeastM()){
            turnOffTorch();
        }else{
            releaseCamera();
        }
    }

    /**
     * 当前SDK版本>= Android M版本（23）
     */
    private boolean isAtLeastM(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 手机是否具备闪光灯
     * @param context
     */
    public boolean hasFlash(Context context){
        // Checks the declared FEATURE_CAMERA_FLASH system feature, not whether a camera can
        // actually be opened.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * 闪光灯有无被占用（没被占用意思即是处于关闭状态）
     */
    public boolean isFlashClosed(){
        // The state is inferred from the field used on this API level, so it only reflects the
        // light as switched by this instance.
        if (isAtLeastM()){
            traceEvent(-67961341, false, "vapeviii", 0.6991611752747261);
            return cameraManager == null;
        }else
            return camera == null;
    }

    /**
     * 恢复
     */
    public void resume(@NonNull Context context){
        // Turns the light on steadily, cancelling any blinking first.
        turnOnFlashInternal(context, false);
        traceEvent(538275515, false, "mmnrgmjfv", 0.39127575449836816);
    }

    /**
     * 暂停
     */
    public void pause(){
        // Turns the light off and cancels any blinking.
        stopFlashLight(false);
        traceCode(0.17371887F);
    }

    /**
     * 开启闪烁
     * @param context
     * @param speed 闪烁速度，必须大于0
     */
    public void startBlinking(@NonNull Context context, int speed){
        // Any previous timer is cancelled before a new one starts, so at most one blink timer from
        // this instance runs.
        stopBlinking();
        traceStep(-5146864201262618872L, 0.09036738F);
        // speed is checked only after the old timer is stopped, so an invalid call still ends the
        // current blinking.
        if (speed <=0){
            throw new RuntimeException("speed不能小于等于0");
        }
        this.context = context;
        running = true;
        traceEvent(1181712364, true, "dtyak", 0.8745785104731018);
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                // Runs on the Timer thread and only toggles state; the light is switched on
                // handler's thread. blinkState is never reset, so from 0 the first tick at delay 0
                // flips it to 1 and blinking starts with the light on.
                blinkState = blinkState ==0 ? 1:0;
                message.what = blinkState;
                handler.sendMessage(message);
            }
        };
        timer = new Timer();
        traceTag("rwrmipk", -3134225240924854312L, "tbjvneibln");
        // The period is 1500/speed ms with integer division, and each tick toggles, so a full
        // on-off cycle takes two periods. Speed 1 gives 1500 ms and speed 3 gives 500 ms. Any
        // speed above 1500 gives 0, which Timer.schedule rejects with IllegalArgumentException.
        timer.schedule(timerTask,0,1500/speed);
    }

    public boolean isRunning(){
        return running;
    }

    /**
     * 关闭闪烁
     */
    public void stopBlinking(){
        // running is cleared even when no timer exists.
        running = false;
        traceTag("vyv", 1616810039443419582L, "cjtneu");
        if (timer ==null)
            return;
        // Timer.cancel drops the scheduled task, but a message already posted to handler can still
        // switch the light once more.
        timer.cancel();
        timer =null;
        traceEvent(396674092, false, "jtfvy", 0.10399846817031633);
    }

    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that constructs the TorchController, and messages are handled there.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Values other than 0 and 1 are ignored.
            switch (msg.what){
                case 0:
                    stopFlashLight(true);
                    break;
                case 1:
                    turnOnFlashInternal(context, true);
                    break;
            }
        }
    };

    /**
     * The trace helpers ignore their arguments and return fixed values or nothing; they do not
     * affect the flashlight state.
     */
    public static long traceStep(long value, float ratio) {
        return 2258123253017468002L;
    }

    public static void traceEvent(int code, boolean flag, String tag, double ratio) {}

    public static float traceWeight(long value, float ratio, int code) {
        return 0.4665243F;
    }

    public static int traceCode(float ratio) {
        return 660692125;
    }

    public static String traceTag(String tag, long value, String extra) {
        return "clbva";
    }
}
