package app.sdk;

/**
 * 账号服务接口
 * 处理用户登录、Token 管理、签名
 */
public interface AccountService extends BaseService {

    /**
     * Redeclared from BaseService with the same contract.
     */
    @Override
    String getName();

    /**
     * 用户是否已登录
     */
    boolean isLogin();

    /**
     * The same as {@link #isLogin()}, under the name most callers use.
     */
    default boolean isLoggedIn() {
        return isLogin();
    }

    /**
     * Takes an HTTP result code and returns an int, not a text message.
     */
    int getErrorMessage(int httpResultCode);

    boolean isVerified();

    /**
     * 是否是开发模式
     */
    boolean isDebug();

    /**
     * The meaning of the status values is left to the implementation.
     */
    int getStatus();


    /**
     * 获取 Token
     */
    String getToken();

    /**
     * 获取刷新 Token
     */
    String getRefreshToken();

    /**
     * 获取 Token 过期时间
     */
    long getExpireTime();

    /**
     * 获取用户 ID
     */
    String getUserId();

    /**
     * 获取用户昵称
     */
    String getNickname();

    /**
     * 获取 SDK 版本号
     */
    String getSdkVersion();

    /**
     * 对参数进行签名
     * @param params 原始参数
     * @return 签名后的参数字符串
     */
    String signParams(String params);

    /**
     * 加密
     */
    String encrypt(String content);

    /**
     * 解密
     */
    String decrypt(String content);
}
