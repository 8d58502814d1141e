/*
 * Wraps the list of plan options as one Serializable object and returns the same list reference it
 * was given.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

public class PriceOptionList implements Serializable {
    private List<PriceOption> options;

    public List<PriceOption> getOptions() {
        return options;
    }

    public void setOptions(List<PriceOption> options) {
        this.options = options;
    }
}
