package app.sdk;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import user.UserInfo;
import user.UserProfile;

/**
 * 用户服务接口
 * 管理用户信息和 VIP 状态
 */
public interface UserService extends BaseService {

    /**
     * Redeclared from BaseService with the same contract.
     */
    @Override
    String getName();

    /**
     * 用户是否已登录
     */
    boolean isLoggedIn();

    /**
     * 用户是否是 VIP
     */
    boolean isVip();

    /**
     * 监听用户信息变化
     */
    void observeUser(LifecycleOwner owner, Observer<? super UserInfo> observer);

    /**
     * 获取用户信息
     */
    UserProfile getUserInfo();

    /**
     * Returns a UserInfo, the same type delivered to observeUser observers, unlike getUserInfo
     * which returns a UserProfile.
     */
    UserInfo getUserStatus();

    /**
     * Writes the value that getUserStatus and observers read.
     */
    void setUserInfo(UserInfo uiIn);

    /**
     * 获取用户等级
     */
    int getLevel();

    /**
     * 获取用户积分
     */
    double getScore();

    /**
     * 移除观察者
     */
    void removeObserver(LifecycleOwner owner);

    /**
     * Three string parameters whose order is fixed by the implementation.
     */
    void updateProfile(String sIn, String sIn2, String sIn3);
}
