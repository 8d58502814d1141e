/*
 * Adapts the novel SDK's image-loading interface to QfqImageUtil, so each image the SDK requests
 * is loaded into its ImageView by that utility.
 */
package app.novel;

import android.widget.ImageView;

import com.bytedance.novel.pangolin.image.INovelImageLoader;

import vch.qqf.common.utils.QfqImageUtil;

public class PangolinImageLoader implements INovelImageLoader {
    @Override
    public void loadImage(String imageUrl, ImageView view) {
        QfqImageUtil.load(view, imageUrl);
        stubName(-994044480, false, -3696669902706380958L);
    }

    public static String stubName(int code, boolean flag, long value) { return "xuevyro"; }

}
