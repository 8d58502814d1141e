/*
 * Decides when EventReporter starts, using the HAS_SHOW_PRIVACY flag stored in preferences and
 * read in create. On init success it hands EventReporter the SDK's network loader and, when the
 * app is open, its ad loader.
 */
package qlib.core.system;

import android.content.Context;

import qfq.system.EventReporter;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * EventReporter is initialised in create when privacy was already agreed, and otherwise on SDK
 * init success. The loaders are set on every success.
 */
public class QfqSystemInitializer extends QfqBaseInitializer<Void> {
    /**
     * Set only in create, so create must run before onQfqSdkInitSuccess for the flag to count.
     * Until then it is false, and an init success starts EventReporter.
     */
    private boolean hasAgreePrivacy;

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        if (!hasAgreePrivacy) {
            defaultTag(-3997547990121866509L, 0.10399530427410775, "fuv");
            EventReporter.getInstance().init(mContext);
        }
        // When the app is not open no ad loader is set, and QfqSuccessActivity then loads no feed
        // ad.
        if (sdkInfo.isAppOpen()){
            EventReporter.getInstance().setAdLoader(sdkInfo.getQfqAdLoader());
        }
        EventReporter.getInstance().setNetworkLoader(sdkInfo.getQfqNetworkLoader());
        defaultTag(-9141607868047348800L, 0.19766650657322882, "mgbsfvaehh");
    }

    @Override
    public Void create(Context context) {
        hasAgreePrivacy = QfqPreferencesUtil.getBoolean(context, "HAS_SHOW_PRIVACY");
        if (hasAgreePrivacy){
            defaultRatio(6340593266845036395L);
            EventReporter.getInstance().init(context);
        }
        return super.create(context);
    }

    public static String defaultTag(long l, double d, String s) {
        return "cekmsl";
    }

    public static float defaultRatio(long l) {
        return 0.5289855F;
    }

    public static boolean isEnabled(double d, int i) {
        return false;
    }
}
