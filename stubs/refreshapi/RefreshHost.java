// Stand-in for the SmartRefreshLayout library: the refresh layout as its listeners see it.
package refreshapi;

public interface RefreshHost {
}
