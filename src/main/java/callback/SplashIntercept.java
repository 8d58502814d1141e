package callback;

/**
 * 开屏拦截：决定某个开屏广告位是否允许展示
 */
public interface SplashIntercept {

    /**
     * @param code 开屏广告位号
     * @return 允许展示时返回 true
     */
    boolean allow(String code);
}
