package app.photo;

import android.view.MotionEvent;

/**
 * Callback for a fling gesture.
 */
public interface FlingListener {

  /**
   * A callback to receive a notification of Fling.
   * @param e1 - MotionEvent that triggered the fling.
   * @param e2 - MotionEvent that ended the fling.
   * @param velocityX - velocity in the X axis
   * @param velocityY - velocity in the Y axis
   * @return true if the listener has consumed the gesture
   */
  boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
