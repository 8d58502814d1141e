/*
 * Single-method readiness hook, which CameraController accepts through setReadyCheck.
 */
package camera.control;

@Deprecated
public interface ReadyCheck {
    boolean isReady();
}
