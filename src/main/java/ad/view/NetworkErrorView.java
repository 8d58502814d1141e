/*
 * Inflates the network-error layout into this view and exposes its reload button, image and title
 * as public fields, so callers such as SwipeWebView.showLoadError can set the picture and text
 * directly.
 */
package ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.R;

/** 网络错误图片UI */
public class NetworkErrorView extends RelativeLayout {

    public Button reloadButton;
    public ImageView errorImage;
    public TextView errorTitle;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Passing this as the root attaches the inflated children to this view, so the views can
        // be looked up from it.
        View root = LayoutInflater.from(context).inflate(R.layout.qfq_view_network_err, this);

        reloadButton = root.findViewById(R.id.reloadPageBtn);
        errorImage = root.findViewById(R.id.qfq_net_error_img);
        errorTitle = root.findViewById(R.id.qfq_net_error_title);

    }

}
