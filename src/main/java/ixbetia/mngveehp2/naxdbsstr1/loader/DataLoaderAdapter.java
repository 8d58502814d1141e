/*
 * Answers QfqDataLoader queries: getConfig reads its string from ChannelProvider, while
 * isInstallExpired and isManualAdOpen return false unconditionally.
 */
package ixbetia.mngveehp2.naxdbsstr1.loader;

import app.bridge2.ChannelProvider;

import vch.qqf.common.loader.QfqDataLoader;

/**
 * 数据加载器适配器
 * 
 * 将 QfqDataLoader 的配置读取转交给 ChannelProvider
 */
public class DataLoaderAdapter implements QfqDataLoader {

    @Override
    public String getConfig() {
        // 从 ChannelProvider 获取配置
        return ChannelProvider.getConfig();
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }


    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    public static void noOpHook() {
    }
}
