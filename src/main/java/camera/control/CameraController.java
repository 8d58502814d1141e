/*
 * Contract for a camera preview controller, covering lifecycle calls, flash and focus settings, a
 * preview view and rectangle, and camera switching. Frames arrive as a byte array with a rotation
 * and a flip flag.
 */
package camera.control;

import android.graphics.Rect;
import android.view.View;

import app.scan.camera.core.preview.config.CameraConfig;

import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public interface CameraController {

    /**
     * Flash modes are plain ints: 0 is off, 1 is on and 2 is auto.
     */
    int MODE_ON = 1;
    int MODE_AUTO = 2;
    int MODE_OFF = 0;

    @interface FlashModeDef {
    }

    void start();

    void close();

    void stop();

    void prepare();

    @FlashModeDef
    int getFlashMode();

    AtomicBoolean getActiveFlag();

    void setReadyCheck(ReadyCheck readyCheck);

    void setFlashMode(@FlashModeDef int mode);

    void setFrameCallback(FrameCallback callback);

    void setFrameListener(FrameListener listener);

    void setFocusMode(@CameraConfig.FocusMode int mode);

    View getPreviewView();

    interface FrameCallback {
        /**
         * Unlike FrameListener, this callback hands an int result back to its caller.
         */
        int onFrame(byte[] data, int rotation, boolean flip);
    }

    Rect getPreviewRect();

    interface FrameListener {
        void onFrameReceived(byte[] frame, int rotation, boolean flip);
    }

    void switchCamera();

    void resume();

    void pause();
}
