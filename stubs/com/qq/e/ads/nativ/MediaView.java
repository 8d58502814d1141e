// Stand-in for the Tencent GDT ad SDK (com.qq.e): the area a native ad's video would play in.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
