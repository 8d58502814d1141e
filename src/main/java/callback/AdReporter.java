/*
 * A single-method listener, so a lambda can serve as the implementation.
 */
package callback;

import app.weather.model.item.ItemCategory;

/**
 * Told which counting category was picked in the count-type list.
 */
public interface AdReporter {

    void onItemClick(ItemCategory itemCategory);
}
