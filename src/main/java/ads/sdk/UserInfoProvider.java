package ads.sdk;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import usermodel.UserInfoModel;
import user.MutableUserInfo;

/**
 * 用户信息模块接口
 * 提供用户数据的管理功能
 */
public interface UserInfoProvider extends SdkModule {
    
    /**
     * 获取模块名称
     */
    @Override
    String getName();
    
    /**
     * 获取用户基本信息
     */
    MutableUserInfo getUserInfo();

    /**
     * 是否已登录
     * @return true已登录，false未登录
     */
    boolean isLoggedIn();

    /**
     * 设置用户数据
     * @param userData 要设置的用户数据
     */
    void setUserInfo(UserInfoModel userData);
    
    /**
     * 是否VIP用户
     * @return true是VIP，false非VIP
     */
    boolean isVip();

    /**
     * 获取缓存的用户数据
     */
    UserInfoModel getCachedUserInfo();
    
    /**
     * 刷新用户数据
     */
    void refreshUserInfo(LifecycleOwner lifecycleOwner);
    
    /**
     * 获取用户级别
     */
    int getLevel();
    
    
    /**
     * 获取用户余额
     * @return 用户余额
     */
    double getBalance();

    /**
     * 获取用户金币数
     * @return 金币数
     */
    int getCoinBalance();

    /**
     * 观察用户信息变化（支持 LifecycleOwner）
     * @param owner 生命周期所有者
     * @param observer 观察者
     */
    void observeUserInfo(LifecycleOwner owner, Observer<? super UserInfoModel> observer);

    /**
     * 保存用户信息
     * @param accessToken token
     * @param userName 用户名
     * @param headImg 头像
     */
    void saveUserInfo(String accessToken, String userName, String headImg);
}
