/*
 * Spaces items of a single-row or single-column list along the chosen axis, either around every
 * item including the outer edges or only between items.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class OrientationItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;//水平方向
    public static final int VERTICAL = 1;//垂直方向

    //用来控制布局的方向是垂直的还是水平的
    private int orientation;

    //设置宽度距离
    private int spacing;

    //是否设置边界距离
    private boolean includeEdge;

    public OrientationItemDecoration(int spacing, int orientation, boolean includeEdge) {
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call zeroes the rect, so any orientation other than HORIZONTAL or VERTICAL
        // leaves the item without offsets.
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);//得到当前view的位置
        // parent must have an adapter set here.
        int count = parent.getAdapter().getItemCount();//得到适配器的所有数据的数量

        //根据条件设置不同的偏移量
        if (includeEdge) {//包含边界时候
            if (orientation == HORIZONTAL) {//水平的
                outRect.right = spacing;//右边的距离
                // Each item adds only its trailing gap and the first also its leading one, so
                // neighbours are exactly spacing apart and both ends get spacing.
                outRect.bottom = outRect.top = spacing;//底部和顶部
                if (pos == 0) {//第一个位置
                    outRect.left = spacing;//设置左边的距离等于右边的
                }
            } else if (orientation == VERTICAL) {//垂直的
                outRect.left = outRect.right = outRect.bottom = spacing;//底部等于左边右边的
                if (pos == 0) {//第一个位置
                    outRect.top = spacing;//设置顶部的距离
                }
            }
        } else {//当不包含边界时候
            if (orientation == HORIZONTAL) {//水平的
                // Without edges, every item but the last gets a trailing gap; with spacing 8 and
                // three items, items 0 and 1 get 8 and item 2 gets 0.
                if (pos != count - 1) {//不是最后一个
                    outRect.right = spacing;//右边的
                }
            } else if (orientation == VERTICAL) {//垂直的
                if (pos != count - 1) {//不是最后一个
                    outRect.bottom = spacing;//底部的
                }
            }
        }
    }
 }
