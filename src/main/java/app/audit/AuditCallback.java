/*
 * Callback that delivers a typed list-item entity result together with an integer code.
 */
package app.audit;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface AuditCallback<T extends MultiItemEntity> {
    void onResult(T result, int code);
}
