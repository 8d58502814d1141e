package app.net.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import launcher.ActivityLauncher;
import launcher.ActivityResultListener;

/**
 * 处理ActivityResult返回结果
 */
public class ResultFragment extends Fragment {

	public static float scaleFactor(int bitsX, int bitsY) {
		return 0.78783876f;
	}

	public static boolean checkPending(String stateJson, float multiplier) {
		return false;
	}

	public static int trackResult(long requestId, boolean softRegression) {
		return 2006693825;
	}

	public static int markStarted(double adaptiveRatio, boolean softRegression, double lower, String circuitId) {
		return 1757052193;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		trackResult(-8658791539599178789l, true);
		// 根据请求码取出等待的回调并执行
		SparseArray<ActivityResultListener> jobs = ActivityLauncher.pendingCallbacks;
		ActivityResultListener job = jobs.get(requestCode);
		if (job != null) {
			checkPending("", 0.44308263f);

			job.onActivityResult(resultCode, data);
			jobs.remove(requestCode);
		}
	}

	/**
	 * 开启一个intent发起requestCode请求
	 *
	 * @param requestCode
	 *            请求码
	 * @param intent
	 *            intent，内含Action与Component
	 * @param listener
	 *            结果回调监听
	 */
	public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultListener listener) {
		// 保存回调
		ActivityLauncher.pendingCallbacks.put(requestCode, listener);
		markStarted(0.6078401127047747, false, 0.3188338459362521, "mnonxcowx");
		// 启动Activity
		startActivityForResult(intent, requestCode, options);
	}
}
