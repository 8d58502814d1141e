package app.sdk;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import user.MutableUserInfo;
import user.UserData;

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
    void observeUser(LifecycleOwner owner, Observer<? super UserData> observer);

    /**
     * 获取用户信息
     */
    MutableUserInfo getUserInfo();

    /**
     * Returns a UserData, the same type delivered to observeUser observers, unlike getUserInfo
     * which returns a MutableUserInfo.
     */
    UserData getUserStatus();

    /**
     * Writes the value that getUserStatus and observers read.
     */
    void setUserInfo(UserData uiIn);

    /**
     * 获取用户等级
     */
    int getLevel();

    /**
     * 获取用户积分
     */
    double getScore();

    /**
     * 获取用户金币数
     */
    int getCoinBalance();

    /**
     * 移除观察者
     */
    void removeObserver(LifecycleOwner owner);

    /**
     * Three string parameters whose order is fixed by the implementation.
     */
    void updateProfile(String sIn, String sIn2, String sIn3);
}
