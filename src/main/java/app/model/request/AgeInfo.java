/*
 * Serializable holder for one age value, which Gson maps from the JSON key "Age". It is a Long, so
 * it stays null when that key is missing.
 */
package app.model.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AgeInfo implements Serializable{
    @SerializedName("Age")
    private Long Age;

    public Long getAge() {
        return Age;
    }

    public void setAge(Long age) {
        Age = age;
    }
}
