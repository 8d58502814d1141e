/*
 * Extends AnimatorListenerAdapter, so every animator callback is empty by default, and adds a
 * setActive flag method whose body is empty.
 */
package app.anim;

import android.animation.AnimatorListenerAdapter;

public class AnimatorAdapter extends AnimatorListenerAdapter {

    public void setActive(boolean active) {

    }
}
