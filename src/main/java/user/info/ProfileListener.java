package user.info;

/**
 * Callback notified with the new AuthSession on updates, and on resets.
 */
public interface ProfileListener {

    void onSessionUpdated(AuthSession authSession);

    void onReset();
}
