/*
 * Single-method contract for objects that can be asked to refresh.
 */
package app.profile2;

public interface Refreshable {
    void refresh();
}
