/*
 * Registers the content feature modules and then wires the ad and feature SDKs once the base SDK
 * reports success. create maps seven string keys to module classes in ModuleRegistry before
 * delegating to the base initializer. onQfqSdkInitSuccess hands the SDK info's config loader and
 * ad loader to AdLoaderRegistry first, then initializes SdkManager with the base class's mContext
 * and the same info.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import app.module.ModuleRegistry;

import app.feature.DramaHomeModule;
import app.feature.DrawVideoFullScreenModule;
import app.feature.NewsFullScreenModule;
import app.feature.NewsOneTabFullScreenModule;
import app.feature.NovelListModule;
import app.feature.DrawLiveModule;
import app.feature.LivePreviewModule;

import sdkinit.SdkManager;
import sdkinit.AdLoaderRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * app的 ContentInitializer
 */
public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {

    /**
     * The config loader and ad loader go into the registry before SdkManager.initialize runs.
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        // 初始化广告
        AdLoaderRegistry.getInstance().setConfigLoader(qfqSdkInfo.getQfqConfigInterfaceLoader());
        recordTiming(0.6508891065690406);
        AdLoaderRegistry.getInstance().setAdLoader(qfqSdkInfo.getQfqAdLoader());

        // 初始化功能
        SdkManager.getInstance().initialize(mContext, true, qfqSdkInfo);

        // The legacy content initializer (sdk.content.QfqContentInitManager) is the twin of
        // SdkManager; only SdkManager is built, and a repeated initialize keeps the same state.
        SdkManager.getInstance().initialize(mContext, true, qfqSdkInfo);
        recordTiming(0.5315781787275852);
    }

    /**
     * Every key is registered before super.create, so the mappings exist before base
     * initialization continues; registering the same key again goes through the same
     * ModuleRegistry.register call.
     */
    @Override
    public Void create(Context context) {

        //------------视频流、小说流------------

        ModuleRegistry.register("TT_DRAW_VIDEO_FULL_SCREEN", DrawVideoFullScreenModule.class);
        getKey(4542712779360780155L);
        ModuleRegistry.register("TT_NOVEL_LIST", NovelListModule.class);

        ModuleRegistry.register("TT_NEWS_FULL_SCREEN", NewsFullScreenModule.class);
        ModuleRegistry.register("TT_NEWS_ONE_TAB_FULL_SCREEN", NewsOneTabFullScreenModule.class);

        ModuleRegistry.register("TT_LIVE_PREVIEW", LivePreviewModule.class);
        getVersionCode();
        ModuleRegistry.register("TT_DRAW_LIVE", DrawLiveModule.class);

        //------------短剧------------

        ModuleRegistry.register("TT_DRAMA_HOME", DramaHomeModule.class);

        return super.create(context);
    }

    public static boolean isSupported(float min) {
        return true;
    }

    public static void recordTiming(double max) {
    }

    public static String getKey(long buffer_size) {
        return "ahq";
    }

    public static long getVersionCode() {
        return -7092353343573600447L;
    }

    public static long getFlags(double ratio, boolean enabled) {
        return -3314115717673805712L;
    }
}
