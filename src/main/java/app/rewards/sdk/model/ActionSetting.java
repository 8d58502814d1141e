/*
 * Plain holder for an action's name, url, package name and extra JSON object. The key "package" is
 * mapped onto packageName because package is a Java keyword.
 */
package app.rewards.sdk.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ActionSetting {

    public String name; 
    public String url; 
    @SerializedName("package")
    public String packageName; 
    public JSONObject ext; 
}
