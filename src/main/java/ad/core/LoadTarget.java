package ad.core;

/**
 * 接收 SDK 初始化（加载）结果的页面
 */
public interface LoadTarget {

    /**
     * @param success 加载是否成功
     */
    void onLoadResult(boolean success);
}
