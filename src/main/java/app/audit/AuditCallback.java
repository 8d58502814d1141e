package app.audit;

import recycler.AuditRecord;

/**
 * Receives a record of type T together with an int code.
 */
public interface AuditCallback<T extends AuditRecord> {
    void onResult(T result, int code);
}
