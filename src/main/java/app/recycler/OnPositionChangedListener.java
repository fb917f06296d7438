/*
 * A callback that receives a single new int position.
 */
package app.recycler;

public interface OnPositionChangedListener {
    void onPositionChanged(int newPosition);
}
