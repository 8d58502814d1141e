// Stand-in for the Pangle novel SDK (pangolin): the app's loader for book covers.
package com.bytedance.novel.pangolin.image;

import android.widget.ImageView;

public interface INovelImageLoader {
    void loadImage(String imageUrl, ImageView view);
}
