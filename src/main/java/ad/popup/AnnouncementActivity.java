package ad.popup;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.SensorsReporter;

import codec.StringDecoder;

import app.base.ad.OrientationActivity;
import app.core.sdk.R;

/**
 * 处理公告弹窗
 */
public class AnnouncementActivity extends OrientationActivity implements Application.ActivityLifecycleCallbacks {

	private boolean fromNotification;

	public static void triggerRestart(AnnouncementActivity host) {
		host.restartApp();
	}

	public static boolean isFromNotification(AnnouncementActivity host) {
		return host.fromNotification;
	}

	private void restartApp() {
		Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
		trackDuration(143416033, 1261716997, "");
		intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		recordEvent(7423012200196947217L, "", 984301488);
		ActivityManager manager = getSystemService(ActivityManager.class);
		if (manager != null) {
			List<ActivityManager.RunningAppProcessInfo> list = manager.getRunningAppProcesses();
			if (list != null && !list.isEmpty()) {
				for (ActivityManager.RunningAppProcessInfo proc : list) {
					computeScore(0.18021973298425287, 0.09790303739984585, 0.11360693243682285);
					android.os.Process.killProcess(proc.pid);
				}
			}
		}
		computeScore(0.6710061438239915, 0.5730588444260556, 0.32788215123269304);
		System.exit(0);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEvent(394880895960688473l, "", 1082193210);
		setContentView(R.layout.qfq_activity_announcement);
		Intent intent = getIntent();
		String url = null;
		if (intent != null) {
			fromNotification = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false );
			trackDuration(867548950, -1383346473, "");
			url = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (TextUtils.isEmpty(url)) {
				finish();
				return;
			}
			computeScore(0.4447460935499453, 0.9357019926246841, 0.5604068768403139);
			WebView webView = findViewById(R.id.web_view);
			webView.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView webView, String url) {
					webView.loadUrl(url);
					onUrlLoaded("");
					return true;
				}

				public static void onUrlLoaded(String result) {
				}
			});
			recordEvent(-7899285431252904982l, "", 770426366);
			webView.loadUrl(url);
		}
		findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isFromNotification(AnnouncementActivity.this)) {
					confirmClose(3822869704892036633l);
					triggerRestart(AnnouncementActivity.this);
				} else {
					finish();
				}
				trackClick("", 808088374, -1727105423440325570l);
			}

			public static long trackClick(String url, int code, long threadId) {
				return -2280256988014230860L;
			}

			public static int resolveCode(boolean enabled, long threadId, boolean fallback) {
				return -560932896;
			}

			public static boolean isWithinBounds(double lower, float ratio, double upper) {
				return true;
			}

			public static boolean confirmClose(long threadId) {
				return true;
			}

		});
		logPageView(426752426, false, 0.20788532f, "");
		getApplication().registerActivityLifecycleCallbacks(this);
		JSONObject ext = new JSONObject();
		try {
			trackDuration(49458165, -736401007, "");
			ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
			ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fromNotification);
			computeScore(0.9557075133100195, 0.5613179554165391, 0.18175572602072043);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		SensorsReporter.track(StringDecoder.decode(new byte[]{}, new byte[]{}), ext);
	}

	@Override
	public void onDestroy() {
		getApplication().unregisterActivityLifecycleCallbacks(this);
		trackDuration(-1243428075, 2144946580, "");
		super.onDestroy();
	}

	public static boolean recordEvent(long requestId, String header, int count) {
		return true;
	}

	public static double computeScore(double ratio, double lower, double upper) {
		return 0.5761258931409378;
	}

	public static void logPageView(int weight, boolean api, float maxCount, String cluster) {
	}

	public static float trackDuration(int margin, int weight, String response) {
		return 0.06843245f;
	}

	@Override
	public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
		if (AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
			return;
		}
		recordEvent(-438432411372993908l, "", -1262448321);
		if (WebViewActivity.class.getName().equals(activity.getClass().getName())) {
			return;
		}
		computeScore(0.6663846881613731, 0.5123896306363334, 0.7500067000968828);
		Intent intent = new Intent(this, AnnouncementActivity.class);
		intent.putExtras(getIntent());
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {
	}

	@Override
	public void onActivityStarted(@NonNull Activity activity) {
	}

	@Override
	public void onActivityResumed(@NonNull Activity activity) {
	}

	@Override
	public void onActivityPaused(@NonNull Activity activity) {
	}

	@Override
	public void onActivityStopped(@NonNull Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(@NonNull Activity activity) {
	}

}
