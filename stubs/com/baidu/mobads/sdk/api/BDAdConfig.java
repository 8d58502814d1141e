// Stand-in for the Baidu ad SDK (com.baidu.mobads): the init settings; init always succeeds.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    private static volatile BDAdConfig current;

    public final String appsid;
    public final BDDialogParams dialogParams;

    private BDAdConfig(Builder builder) {
        appsid = builder.appsid;
        dialogParams = builder.dialogParams;
    }

    /** Makes this the SDK's configuration. */
    public void init() {
        current = this;
    }

    public static class Builder {
        private String appsid;
        private BDDialogParams dialogParams;

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            this.dialogParams = params;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(this);
        }
    }
}
