/*
 * Start-up outcome callback: onSuccess when ready, onFailure with the SDK's error code and
 * message.
 */
package listener;

/**
 * Told once the content SDK (Pangle DP) start-up has finished. SdkManager posts the outcome to
 * every waiting listener on the main thread.
 */
public interface DrawLoadListener {

    void onSuccess();

    void onFailure(int code, String message);
}
