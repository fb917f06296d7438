/*
 * Wraps a Category as a GenericAdapterItem, and getCategory returns the wrapped data already
 * typed.
 */
package mobi.garlavel.profile.myactivity.holders;

import mobi.garlavel.gallery.common.GenericAdapterItem;

public class CategoryAdapterItem extends GenericAdapterItem<Category> {

    public CategoryAdapterItem(Category category) {
        super(category);
    }

    public Category getCategory() {
        return getData();
    }
}
