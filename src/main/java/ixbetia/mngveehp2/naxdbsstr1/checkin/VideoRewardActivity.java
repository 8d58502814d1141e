/*
 * Shows the string passed in the "data" extra over a background view that rotates once, 360
 * degrees in two seconds, and then finishes the activity from the animation's end callback.
 * onDestroy cancels the rotation if the screen goes away earlier.
 */
package ixbetia.mngveehp2.naxdbsstr1.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.coin.sdk.R;

import app.util2.StatusBarHelper;

public class VideoRewardActivity extends AppCompatActivity {

    private RotateAnimation rotateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);

        Intent intent = getIntent();
        if (intent != null) {
            String visitReward = intent.getStringExtra("data");
            TextView textView = findViewById(R.id.tv_content);
            textView.setText(visitReward);
        }

        // Rotates about the view's centre with no repeat, so onAnimationEnd fires once after 2000
        // ms and closes the screen.
        rotateAnimation = new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        View imageView = findViewById(R.id.iv_anim_bg);
        imageView.startAnimation(rotateAnimation);

    }


    @Override
    public void onDestroy() {
        if (rotateAnimation != null) {
            // Cancels a rotation still running when the activity is destroyed early.
            rotateAnimation.cancel();
        }
        super.onDestroy();
    }
}
