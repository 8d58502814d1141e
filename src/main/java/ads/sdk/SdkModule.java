/*
 * Base contract that each module interface here extends, exposing a version and a name.
 */
package ads.sdk;

public interface SdkModule {
    String getVersion();
    
    String getName();
}
