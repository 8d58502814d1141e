/*
 * Base response that carries only a request id. The field is public and also has a getter and
 * setter, and ImageResult extends this class.
 */
package app.model.request;

import java.io.Serializable;

public class BaseResponse implements Serializable{
    public String RequestId;

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }
}
