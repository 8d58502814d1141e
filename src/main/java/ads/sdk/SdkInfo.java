package ads.sdk;

/**
 * SDK信息模块接口
 * 管理SDK的基本信息、配置和状态
 */
public interface SdkInfo extends SdkModule {
    
    /**
     * 获取模块名称
     */
    @Override
    String getName();
    
    /**
     * 获取SDK版本号
     */
    String getSdkVersion();
    
    /**
     * 获取Token信息
     */
    String getToken();
    
    /**
     * 加密文本内容
     */
    String encryptText(String text);
    
    /**
     * 解密文本内容
     */
    String decryptText(String cipher);
    
    /**
     * 构建签名
     */
    String buildSign(String data);
    
    /**
     * 是否为调试模式
     */
    boolean isDebug();
    
    /**
     * 获取时间戳
     */
    long getTimestamp();
    
    /**
     * 是否启用
     */
    boolean isEnabled();
    
    /**
     * 是否已初始化
     */
    boolean isInitialized();
    
    /**
     * 获取重试次数
     */
    int getRetryCount();
    
    /**
     * 获取应用ID
     */
    String getAppId();
    
    /**
     * 获取渠道信息
     */
    String getChannel();
    
    /**
     * 获取超时时间
     */
    int getTimeoutSeconds(int seconds);
    
    /**
     * 获取当前区域信息
     */
    String getRegion();
}
