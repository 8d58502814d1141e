/*
 * Maps each offset of an AppBarLayout to one of three states and reports state changes and raw
 * offsets to a subclass.
 */
package app.indicator.preview;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns the offsets of a collapsing app bar into states: EXPANDED at offset 0, COLLAPSED once the
 * whole scroll range is used up, IDLE in between. onStateChanged is told only when the state
 * changes; onOffsetUpdated gets every offset.
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so the first offset of 0 already reports EXPANDED.
     */
    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
        // Called after onStateChanged, for every offset whether or not the state changed.
        onOffsetUpdated(appBarLayout, verticalOffset);
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
    }
}
