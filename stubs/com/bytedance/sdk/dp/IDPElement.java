// Stand-in for the Pangle content (DP) SDK: a content card, shown as a view.
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {
    View getView();

    void destroy();
}
