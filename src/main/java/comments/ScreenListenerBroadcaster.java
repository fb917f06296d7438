/*
 * Fans each load event out to every ScreenListener held by the ListHolder, in the order getItems
 * returns them.
 */
package comments;

import app.util6.ListHolder;

public class ScreenListenerBroadcaster extends ListHolder<ScreenListener> {

    public void notifyLoadFailed() {
        for (ScreenListener screenListener : getItems()) {
            screenListener.onLoadFailed();
        }
    }

    public void notifyLoadFinished() {
        for (ScreenListener screenListener : getItems()) {
            screenListener.onLoadFinished();
        }
    }

    public void notifyLoadStarted() {
        for (ScreenListener screenListener : getItems()) {
            screenListener.onLoadStarted();
        }
    }
}
