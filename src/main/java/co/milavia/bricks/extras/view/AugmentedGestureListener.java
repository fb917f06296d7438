/*
 * Argument-free callbacks for single, double, triple and long-press taps.
 */
package co.milavia.bricks.extras.view;

public interface AugmentedGestureListener {
    void onTap();

    void onDoubleTap();

    void onTripleTap();

    void onLongPressTap();
}
