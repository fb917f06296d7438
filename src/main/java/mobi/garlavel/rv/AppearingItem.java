/*
 * An item that reports whether it has appeared and accepts visibility changes.
 */
package mobi.garlavel.rv;

public interface AppearingItem {

    boolean isAppeared();

    void changeVisibility(boolean visibility);
}
