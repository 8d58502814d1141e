/*
 * Shows the currently selected images one at a time in a full-screen ImageSwitcher, so the user
 * can page through them and delete them. The list comes from the shared SelectionState when the
 * screen is set up. A horizontal swipe moves currentPosition by one and calls refreshItem, which
 * loads that image into the switcher's hidden view and flips to it. Deletion runs through the base
 * class first, and then this class redraws whatever is left. Removals are reported back to
 * SelectionState.
 */
package app.cleaner.feature.filescan.ui.image.delete;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import app.selection.SelectionState;

import com.landerex.audit.filescan.R;
import app.module.audit.scan.item.FileItem;

import vch.qqf.common.utils.QfqImageUtil;

public class ImageBrowseActivity extends BaseImageDeleteActivity {

    private ImageSwitcher imageSwitcher;
    private Animation inAnimationLeft;
    private Animation outAnimationRight;
    private Animation inAnimationRight;
    private Animation outAnimationLeft;
    /**
     * These hold the touch's x position at ACTION_DOWN and ACTION_UP, and the listener compares
     * them to tell a swipe apart from a tap.
     */
    private float startX, endX;

    @Override
    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_image_list_activity;
    }

    @Override
    public void onItemSelected(int position, FileItem fileItem) {
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // The list is taken from the shared selection before the base setup runs, so anything that
        // setup reads from imageItems already sees the selected items.
        imageItems = SelectionState.obtain().getSelectedItems();
        super.initAfterCreate(savedInstanceState);
        imageSwitcher = findViewById(R.id.is_switcher);
        // The switcher asks this factory for its two child views, and it alternates between them.
        // Each child fills the frame and fits its image centered.
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView imageView = new ImageView(weakSelf.get());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
                return imageView;
            }
        });
        //动画：从左侧进入的动画
        inAnimationLeft = AnimationUtils.loadAnimation(weakSelf.get(), android.R.anim.slide_in_left);
        //动画：从右侧退出的动画
        outAnimationRight = AnimationUtils.loadAnimation(weakSelf.get(), android.R.anim.slide_out_right);
        //动画：从右侧进入的动画
        inAnimationRight = AnimationUtils.loadAnimation(weakSelf.get(), R.anim.pub_audit_4_image_slide_in_right);
        //动画：从左侧退出的动画
        outAnimationLeft = AnimationUtils.loadAnimation(weakSelf.get(), R.anim.pub_audit_4_image_slide_out_left);


        //对触屏事件进行监听，进行手势的判断
        imageSwitcher.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        // Returning true on ACTION_DOWN keeps this view as the touch target, so
                        // the later ACTION_UP is delivered here as well.
                        return true;

                    case MotionEvent.ACTION_UP:
                        endX = event.getX();
                        // The threshold is in pixels of horizontal travel. For example, a touch
                        // from x=300 to x=450 moves 150, which is more than 100, so it goes back
                        // one image. A move from 300 to 350 travels only 50, matches neither
                        // branch and returns false.
                        float touchMoveLimit = 100;
                        if (endX - startX > touchMoveLimit) {
                            // On the first image a rightward swipe is consumed but changes
                            // nothing.
                            if (currentPosition == 0) {
                                return true;
                            }
                            currentPosition--;
                            // The animations must be set before refreshItem, because refreshItem's
                            // showNext plays whichever pair is set at that moment.
                            imageSwitcher.setInAnimation(inAnimationLeft);
                            imageSwitcher.setOutAnimation(outAnimationRight);
                            refreshItem(currentPosition);
                            return true;
                        } else if (startX - endX > touchMoveLimit) {
                            // On the last image a leftward swipe is ignored in the same way, so
                            // the index never goes past size - 1.
                            if (currentPosition >= imageItems.size() - 1) {
                                return true;
                            }
                            currentPosition++;
                            imageSwitcher.setInAnimation(inAnimationRight);
                            imageSwitcher.setOutAnimation(outAnimationLeft);
                            refreshItem(currentPosition);
                            return true;
                        }
                        return false;

                    default:
                        return false;
                }
            }

        });
        // Shows the starting image without a swipe, using the animations set by the last swipe if
        // there was one.
        refreshItem(currentPosition);
    }

    @Override
    public String getDialogMessage() {
        return "确定清除选中的照片吗";
    }

    @Override
    public void onBindItem(FileItem item, int index) {
        super.onBindItem(item, index);
        showImage(item.imagePath);
    }

    @Override
    public void refreshItem(int index) {
        super.refreshItem(index);
        // The index must be a valid position in imageItems, or get throws an exception. The swipe
        // guards and deleteSelected keep it within range.
        showImage(imageItems.get(index).imagePath);
    }

    @Override
    public void onItemRemoved(FileItem fileItem) {
        // Keeps the shared selection in step with items removed here.
        SelectionState.obtain().updateSelection(fileItem);
    }

    @Override
    public void deleteSelected() {
        super.deleteSelected();
        // An empty list or a negative position leaves nothing to show, so the switcher's image is
        // cleared. Otherwise the image now at currentPosition is shown.
        if (imageItems.size() == 0 || currentPosition < 0) {
            imageSwitcher.setImageDrawable(null);
        } else {
            showImage(imageItems.get(currentPosition).imagePath);
        }
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    /**
     * The image is loaded into the hidden child and then flipped in, so the set animations move
     * from the old image to the new one.
     */
    private void showImage(String imagePath) {
        ImageView imageView = (ImageView) imageSwitcher.getNextView();
        QfqImageUtil.load(imageView, imagePath);
        imageSwitcher.showNext();
    }
}
