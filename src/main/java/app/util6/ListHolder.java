/*
 * Base for classes that keep an ordered list of items that can grow; getItems hands subclasses the
 * live list, not a copy.
 */
package app.util6;

import java.util.ArrayList;
import java.util.List;

public abstract class ListHolder<T> {

    private final List<T> items = new ArrayList<>();

    protected List<T> getItems() {
        return items;
    }

    public void addItem(T item) {
        items.add(item);
    }

    public void removeItem(T item) {
        // Removes only the first element equal to item; an item that is not present is ignored.
        items.remove(item);
    }
}
