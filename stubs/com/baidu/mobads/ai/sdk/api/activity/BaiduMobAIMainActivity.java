// Stand-in for the Baidu AI-creation SDK (com.baidu.mobads.ai): its main page, an empty placeholder screen.
package com.baidu.mobads.ai.sdk.api.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/** The stand-in has no AI content, so the page is empty; back closes it. */
public class BaiduMobAIMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
