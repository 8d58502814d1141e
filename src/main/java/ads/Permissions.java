/*
 * Declares checking and requesting a permission type on an Activity; neither method returns a
 * value.
 */
package ads;

import android.app.Activity;

public interface Permissions {

	/**
	 * 检查是否已有权限
	 */
	void check(Activity activity, String type);

	/**
	 * 请求权限
	 */
	void request(Activity activity, String type, boolean repeat);

}
