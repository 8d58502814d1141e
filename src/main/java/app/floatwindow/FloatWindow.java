/*
 * Contract for one floating view that can be created, removed, attached to or detached from an
 * activity and given a click listener. It also has hooks that are called when an activity is
 * created or destroyed.
 */
package app.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatWindow {
    /**
     * 添加悬浮窗
     */
    void add2(Context context);
    
    /**
     * 移除悬浮窗
     */
    void remove();
    
    /**
     * 绑定到页面
     */
    void attach2(Activity activity);
    
    /**
     * 从页面解绑
     */
    void detach2(Activity activity);
    
    /**
     * 设置点击监听
     */
    void setClickListener(View.OnClickListener listener);

    /**
     * 当Activity创建时调用
     *
     * @param activity Activity实例
     */
    void onFeedbackCreated(Activity activity);


    /**
     * 当Activity销毁时调用
     *
     * @param activity Activity实例
     */
    void onFeedbackDestroyed(Activity activity);
}
