// Stand-in for the Tencent X5 (TBS) web view SDK: an SSL error met while loading.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
    int getPrimaryError();

    String getUrl();
}
