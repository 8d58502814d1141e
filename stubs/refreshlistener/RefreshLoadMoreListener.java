// Stand-in for the SmartRefreshLayout library: told when the user pulls to refresh or to load more.
package refreshlistener;

import androidx.annotation.NonNull;

import refreshapi.RefreshHost;

public interface RefreshLoadMoreListener {
    void onRefresh(@NonNull RefreshHost refreshLayout);

    void onLoadMore(@NonNull RefreshHost refreshLayout);
}
