/*
 * Declares a view that only subclasses the ad SDK's TTMediaView and passes each of the four
 * standard view constructors straight to the parent, so this media view can be used under this
 * package from layouts and code.
 */
package renbezo.core.widget.feed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.format.TTMediaView;


public class MediaAdView extends TTMediaView {
    public MediaAdView(@NonNull Context context) {
        super(context);
    }

    public MediaAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MediaAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
