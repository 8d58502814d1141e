package app.sdk;

/**
 * 基础服务接口
 * 所有 Service（AdService、AccountService、VideoService 等）都应该继承此接口
 */
public interface BaseService {

    /**
     * 获取 Service 名称
     */
    String getName();

    /**
     * 获取 Service 版本号
     */
    String getVersion();
}
