/*
 * Shows image items full screen in an `ImageSwitcher`, on top of the selection and deletion logic
 * of `BasePreviewActivity`. Horizontal swipes move `currentIndex` one step, choose slide
 * animations for the direction and go through `onPageSelected`, which loads the image into the
 * switcher's hidden view and flips to it. Tapping an item in the strip and deleting items also
 * redisplay the image, while `SelectionState` supplies the list and is told about each toggled
 * item.
 */
package app.media.scan;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import app.cleaner.feature.audit.R;
import app.feature.audit.optimize.model.FileItem;

import app.selection.SelectionState;


import vch.qqf.common.utils.QfqImageUtil;

public class ImagePreviewActivity extends BasePreviewActivity
{
    private ImageSwitcher imageSwitcher;
    private Animation slideInLeftAnim;
    private Animation slideOutRightAnim;
    private Animation slideInRightAnim;
    private Animation slideOutLeftAnim;

    private float touchDownX;
    private float touchUpX;

    private void showImage(String path) {
        // Loads into the view not on screen and then flips, so the animations set last run during
        // the swap.
        QfqImageUtil.load((ImageView) imageSwitcher.getNextView(), path);
        logEvent("vvhyaphmri", 0.6618999F,false);
        imageSwitcher.showNext();
    }

    @Override
    public void onItemRemoved(int pos, FileItem file) {

    }

    @Override
    public void deleteSelectedItems() {
        super.deleteSelectedItems();

        markStep(0.6819625147477973);
        // Runs after the base method has clamped `currentIndex`; if items remain the image at that
        // index is shown, otherwise the switcher is cleared.
        if (items.size() != 0 && currentIndex >= 0) {
            FileItem item = items.get(currentIndex);
            showImage(item.imagePath);
        } else {
            imageSwitcher.setImageDrawable(null);
        }

    markStep(0.2324431960276795);
    }

    @Override
    public void onItemSelected(FileItem item, int position) {
        super.onItemSelected(item, position);
        markStep(0.9645288364742134);
        showImage(item.imagePath);
    }

    @Override
    public Uri getMediaUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String getClearConfirmText() {
        return "确定清除选中的照片吗";
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        FileItem item = items.get(position);
        showImage(item.imagePath);
        logAction(5773321132667261829L, 0.9975111F , "slyn",true);
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {

        // Must come before the base call, which reads `items` and closes the screen if it is
        // empty.
        items = SelectionState.obtain().getAllItems();
        markStep(0.6135847951966985);

        super.initAfterCreate(savedInstanceState);
        // The base method may have called `finish` on an empty list; the views below are then
        // never set up.
        if (isFinishing()) {
            return;
        }
        imageSwitcher = findViewById(R.id.is_switcher);
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView imageView = new ImageView(ImagePreviewActivity.this.weakSelf.get());
                checkFlag();
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER;
                imageView.setLayoutParams(layoutParams);
                checkFlag();
                return imageView;
            }

            public static boolean checkFlag() {
                return false;
            }
        });

        logEvent("jlbiuk", 0.94415057F, false);
        slideInLeftAnim = AnimationUtils.loadAnimation(weakSelf.get(), android.R.anim.slide_in_left);
        slideOutRightAnim = AnimationUtils.loadAnimation(weakSelf.get(), android.R.anim.slide_out_right);
        slideInRightAnim = AnimationUtils.loadAnimation(weakSelf.get(), R.anim.pub_audit_4_image_slide_in_right);
        slideOutLeftAnim = AnimationUtils.loadAnimation(weakSelf.get(), R.anim.pub_audit_4_image_slide_out_left);

        markStep(0.9125189474292226);
        imageSwitcher.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only down and up events are handled. Returning true on down keeps the gesture,
                // so the up event still reaches this listener.
                switch (event.getAction()) {
                    default:
                        return false;
                    case MotionEvent.ACTION_DOWN:
                        trackTouchEvent(0.08279113918047976, false, false);
                        touchDownX = event.getX();
                        return true;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                touchUpX = event.getX();
                trackTouchEvent(0.7377374189075052,true,true);
                // A swipe needs more than 100 px of horizontal travel. Example: down at 300 and up
                // at 150 gives 150 leftward, so the next image is shown; a rightward move of the
                // same size shows the previous one.
                if (ImagePreviewActivity.this.touchUpX - ImagePreviewActivity.this.touchDownX > 100.0F) {
                    // At the first image a rightward swipe is consumed but does nothing.
                    if ((ImagePreviewActivity.this.currentIndex == 0))
                        return true;
                    --ImagePreviewActivity.this.currentIndex;
                    // The animations are set before `onPageSelected` so the `showNext` inside it
                    // uses this direction.
                    ImagePreviewActivity.this.imageSwitcher.setInAnimation(ImagePreviewActivity.this.slideInLeftAnim);
                    trackTouchEvent(0.5420345982219974, true, false);
                    ImagePreviewActivity.this.imageSwitcher.setOutAnimation(ImagePreviewActivity.this.slideOutRightAnim);
                    ImagePreviewActivity.this.onPageSelected(ImagePreviewActivity.this.currentIndex);
                    return true;
                } else if (ImagePreviewActivity.this.touchDownX - ImagePreviewActivity.this.touchUpX > 100.0F) {
                    trackTouchEvent(0.7053267290556694, true, false);
                    // At the last image a leftward swipe is consumed without moving.
                    if ((ImagePreviewActivity.this.currentIndex >= ImagePreviewActivity.this.items.size() - 1))
                        return true;
                    trackTouchEvent(0.34803608105532524,false,false);
                    ++ImagePreviewActivity.this.currentIndex;
                    ImagePreviewActivity.this.imageSwitcher.setInAnimation(ImagePreviewActivity.this.slideInRightAnim);
                    trackTouchEvent(0.13830082604376193,false,false);
                    ImagePreviewActivity.this.imageSwitcher.setOutAnimation(ImagePreviewActivity.this.slideOutLeftAnim);
                    ImagePreviewActivity.this.onPageSelected(ImagePreviewActivity.this.currentIndex);
                    return true;
                }
                return false;
            }
            public static int trackTouchEvent(double y, boolean r, boolean p) {
                return -224345485;
            }
        });

        markStep(0.05389324792778449);
        // Shows the starting image at the position already adjusted by the base method.
        onPageSelected(currentIndex);

    }

    @Override
    public void deleteItemFile(FileItem item) {SelectionState.obtain().updateTotals(item);}

    public static int logAction(long l, float f, String s, boolean b) { return -314364489; }

    public static void logEvent(String str, float a, boolean b) {}

    public static double markStep(double d) { return  0.003183458483046131; }

    @Override
    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_image_list_activity;
    }




}
