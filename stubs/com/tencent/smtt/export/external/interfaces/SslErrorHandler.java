// Stand-in for the Tencent X5 (TBS) web view SDK: goes on with or cancels a load that met an SSL error.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
