/*
 * Callback for the background service's creation, destruction and reported info.
 */
package state;

/**
 * 后台服务（mg）的状态监听：服务创建、销毁与上报信息
 */
public interface CheckInState {

    void onMgCreate(long currentTimeMillis);

    void onMgDestroy(long currentTimeMillis);

    void onMgInfo(String res);
}
