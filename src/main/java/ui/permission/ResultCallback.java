/*
 * Receives outcomes for a named permission. onResult delivers the name, a message and a code as
 * strings, and onStatusChanged delivers one of six STATUS constants numbered 0 through 5.
 */
package ui.permission;

public interface ResultCallback {
    int STATUS_IDLE = 0;
    int STATUS_GRANTED = 1;
    int STATUS_DENIED = 2;
    int STATUS_ASKING = 3;
    int STATUS_SHOWN = 4;
    int STATUS_DISMISSED = 5;

    void onResult(String permissionName, String message, String code);
    void onStatusChanged(int status);
}
