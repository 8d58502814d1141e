package app.ads3;

/** Callback that receives a string value. */
public interface StringCallback {

    /**
     * Single abstract method, so a lambda can implement this interface.
     */
    void onValueReady(String result);
}
