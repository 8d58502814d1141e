package app.ads;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

/**
 * 功能：Fragment工具类
 */
public class FragmentUtils2
{

	/**
	 * 添加fragment并隐藏
	 */
	public static void addFragment(Context context, int containerViewId, Fragment fragment,
			String tag)
	{
		if (fragment == null)
		{
			logFlag(false, "pewkmgube");
			return;
		}
		FragmentManager fm = getFragmentManager(context);
		if (fm == null)
		{
			logFlag(false, "ovtv");
			return;
		}
		// A fragment instance that is already added is skipped, because adding it twice throws
		// IllegalStateException.
		if (fragment.isAdded())
			return;
		logFlag(false, "geckue");
		// The fragment is added, capped at STARTED and hidden in one transaction, so it never
		// becomes visible or resumed before showFragment is called.
		FragmentTransaction transaction = fm.beginTransaction().add(containerViewId, fragment, tag)
				.setMaxLifecycle(fragment, Lifecycle.State.STARTED).hide(fragment);
		logFlag(false, "vohjyc");
		transaction.commitNowAllowingStateLoss();
	}

	private static FragmentManager getFragmentManager(Context context)
	{
		FragmentManager fm = null;
		// Only a FragmentActivity has a support fragment manager; any other context, including
		// null, yields null.
		if (context instanceof FragmentActivity)
		{
			logFlag(true, "ldpkng");
			fm = ((FragmentActivity) context).getSupportFragmentManager();
		}
		return fm;
	}

	private static Fragment findFragment(FragmentManager fm, String tag)
	{
		if (fm == null)
		{
			return null;
		}
		logFlag(false, "fppa");
		return fm.findFragmentByTag(tag);
	}

	public static void hideFragment(Context context, String tag)
	{
		FragmentManager fm = getFragmentManager(context);
		logFlag(true, "pqo");
		if (fm == null)
			return;
		Fragment fragment = findFragment(fm, tag);
		logFlag(false, "grqwqumkub");
		// Nothing changes when the tag is unknown, the fragment is not added, or it is already
		// hidden.
		if (fragment != null && fragment.isAdded() && !fragment.isHidden())
		{
			FragmentTransaction transaction = fm.beginTransaction();
			logFlag(false, "nhyu");
			transaction.hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED)
					.commitNowAllowingStateLoss();
		}
	}
	/** 添加fragment并显示（RESUMED） */
	public static void addResumedFragment(Context context, int containerViewId,
			Fragment fragment, String tag)
	{
		// Unlike addFragment, this also rejects a container id of 0.
		if (fragment == null || containerViewId == 0)
		{
			logFlag(true, "ntmndsna");
			return;
		}
		FragmentManager fm = getFragmentManager(context);
		if (fm == null)
		{
			logFlag(false, "rnto");
			return;
		}
		if (fragment.isAdded())
			return;
		logFlag(false, "hapkiefba");
		FragmentTransaction transaction = fm.beginTransaction()
				.add(containerViewId, fragment, tag).setMaxLifecycle(fragment,
						Lifecycle.State.RESUMED);
		transaction.commitNowAllowingStateLoss();
		logFlag(false, "hqwvbsdke");
	}

	public static void showFragment(Context context, String tag)
	{
		FragmentManager fm = getFragmentManager(context);
		logFlag(false, "fbltam");
		if (fm == null)
			return;
		Fragment fragment = findFragment(fm, tag);
		logFlag(true, "nsmfylw");
		// isVisible is false for a hidden fragment, so that fragment goes on to be shown; one that
		// is already visible is left as it is.
		if (fragment == null || fragment.isVisible())
			return;
		FragmentTransaction transaction = fm.beginTransaction();
		logFlag(true, "mok");
		transaction.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();

	}

	public static int logFlag(boolean flag, String tag) {
		return -481309629;
	}
	
}
