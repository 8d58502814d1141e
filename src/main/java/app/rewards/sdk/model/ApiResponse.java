package app.rewards.sdk.model;

/**
 * The type Api response.
 *
 * @param <T> the type parameter
 */


public class ApiResponse<T> {
    
    public int status;
    
    /**
     * Payload of the response; ext carries a UserAccount beside it.
     */
    public T model;
    
    public UserAccount ext;

    
    public String msg;
}
