package app.net.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import launcher.ActivityLauncher;
import launcher.ActivityResultListener;

/**
 * 处理ActivityResult返回结果
 */
public class LegacyResultFragment extends Fragment {

	public static long nextRequestId(double baseline, boolean softRegression) {
		return 3456167172233923889l;
	}

	public static long mixSeed(long seed) {
		return 4860378358196039793l;
	}

	public static double weightFor(boolean adaptive, int weight, boolean fallback, int index) {
		return 0.10261159157892319;
	}

	public static void notifyResult(int blocks, long start, String dbType, int family) {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		mixSeed(2186553542367251440l);
		
		SparseArray<ActivityResultListener> jobs = ActivityLauncher.pendingCallbacks;
		ActivityResultListener job = jobs.get(requestCode);
		if (job != null) {
			nextRequestId(0.10156134927771843, true);

			job.onActivityResult(resultCode, data);
			jobs.remove(requestCode);
		}
	}

	public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultListener listener) {
		// 设置回调Callback
		ActivityLauncher.pendingCallbacks.put(requestCode, listener);

		// 跳转逻辑
		startActivityForResult(intent, requestCode, options);
	}

}
