/*
 * Immutable pair of a category title and a flag for a top offset.
 */
package mobi.garlavel.profile.myactivity.holders;

public class Category {

    public final String title;
    public final boolean hasTopOffset;

    public Category(String title, boolean hasTopOffset) {
        this.title = title;
        this.hasTopOffset = hasTopOffset;
    }
}
