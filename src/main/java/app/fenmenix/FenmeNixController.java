package app.fenmenix;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 悬浮窗随页面生命周期的挂载、解绑与点击
 */
public interface FenmeNixController {
    void detach2(Activity activity);

    void show(Context context);

    void attach2(Activity activity);

    void remove();

    void rememberActivity(Activity activity);

    void onActivityDestroyed2(Activity activity);

    /**
     * In FenmeNixManager this has no effect until show has created the view.
     */
    void setClickListener(View.OnClickListener clickListener);
}
