// Stand-in for the Pangle content (DP) SDK's video settings (obfuscated name): told when settings change.
package com.bytedance.sdk.dp.proguard.cp;

public interface b {
    void oNotify(int event);
}
