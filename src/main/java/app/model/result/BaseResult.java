/*
 * Base for recognition results, holding a public log id that defaults to 0. CountObjectResult,
 * FruitResult and GeneralResult extend it.
 */
package app.model.result;

import java.io.Serializable;

public class BaseResult implements Serializable {
    public long log_id;
    
    public long getLog_id() {
        return log_id;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }
 }
