package app.auth2;

/**
 * 由 {@link AuthActivityRegistry} 保存的页面回调接口
 */
public interface PageListener {
    
    /**
     * Called for a page event; it carries no data.
     */
    void onPageEvent();
}
