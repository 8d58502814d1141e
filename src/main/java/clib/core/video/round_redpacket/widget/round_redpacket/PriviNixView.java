/*
 * A round red packet view that only chooses its look: both constructors pass straight to the base,
 * and getDefaultLayoutId names view_round_redpacket as its default layout.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BasePriviNixView;

/**
 * The round red packet of the short-video pages, with its default look.
 */
public class PriviNixView extends BasePriviNixView {

    public PriviNixView(@NonNull Context context) {
        super(context);
    }

    public PriviNixView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getDefaultLayoutId() {
        return R.layout.view_round_redpacket;
    }
}
