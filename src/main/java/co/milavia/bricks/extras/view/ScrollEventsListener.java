/*
 * Start and end notifications for a scroll; GliderLeash implements them.
 */
package co.milavia.bricks.extras.view;

public interface ScrollEventsListener {

    void onScrollStarted();

    void onScrollEnded();
}
