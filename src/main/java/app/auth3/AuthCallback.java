/*
 * Callback through which AuthFlow reports success, errors, results and cancellation decisions for
 * a flow.
 */
package app.auth3;

public interface AuthCallback {
    public void onSuccess(String flowid);
    public boolean onCancel();
    public boolean isCancellable();
    public void onError(String flowid);
    public void onResult(String flowid);
}
