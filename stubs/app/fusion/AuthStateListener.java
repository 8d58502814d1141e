// Stand-in for the Aliyun fusion auth SDK: would hear a restarted flow's state; no flow runs here.
package app.fusion;

public interface AuthStateListener {
}
