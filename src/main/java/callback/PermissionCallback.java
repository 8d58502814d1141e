/*
 * Single-method, so callers may pass a lambda for the answer.
 */
package callback;

/**
 * Answer of a permission tip dialog: whether the permission was granted in the end.
 */
public interface PermissionCallback {

    void onResult(boolean granted);
}
