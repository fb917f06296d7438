/*
 * Supplies one integer height, read for layout padding and animation offsets.
 */
package app.requests.search;

public interface ConsentScreenState {
    int getHeight();
}
