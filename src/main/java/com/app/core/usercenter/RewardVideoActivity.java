/*
 * Shows the text passed in the "data" extra, spins a background image once around its centre over
 * two seconds, and closes itself when the spin ends.
 */
package com.app.core.usercenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.core.R;

import app.util2.StatusBarHelper;

public class RewardVideoActivity extends AppCompatActivity {

    private RotateAnimation rotateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar is made transparent before super.onCreate.
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        // Layout must contain the tv_content text view and the iv_anim_bg view used below.
        setContentView(R.layout.activit_video_reward);
        Intent intent = getIntent();
        if (intent != null) {
            String data = intent.getStringExtra("data");
            TextView tvContent = findViewById(R.id.tv_content);
            // Missing extra leaves the text empty, since setText receives null.
            tvContent.setText(data);
        }
        // Pivot at half the view's width and height spins it about its centre for one full turn.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);

        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Closing on animation end makes the screen last about the two-second duration.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);

    }

    @Override
    public void onDestroy() {
        if (rotateAnimation != null) {
            // Cancel stops the rotation if the activity is destroyed before it finishes.
            rotateAnimation.cancel();
        }
        super.onDestroy();
    }
}
