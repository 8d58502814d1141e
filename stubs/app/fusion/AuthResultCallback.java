// Stand-in for the Aliyun fusion auth SDK: takes the app's verdict on one verification step.
package app.fusion;

public interface AuthResultCallback {
    void report(boolean passed);
}
