package app.ads.api;

/**
 * 广告预加载请求的结果回调
 * 预加载成功时回调 onSuccess，失败时回调错误码和原因
 */
public interface AdLoadRequest {

    void onSuccess();

    void onError(int code, String message);
}
