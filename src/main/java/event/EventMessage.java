/*
 * Both fields are final and set once in the constructor; payload may be null, so receivers match
 * on action before using it.
 */
package event;

/**
 * A message posted on the EventBus between screens: an action name (for example
 * "FINISH_COUNT_CROP_ACTIVITY" or "REFRESH_RED_DOT") and an optional payload for it.
 */
public class EventMessage {

    public final String action;
    public final Object payload;

    public EventMessage(String action, Object payload) {
        this.action = action;
        this.payload = payload;
    }
}
