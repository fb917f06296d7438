/*
 * Turns messenger-open notifications into an inner analytics event: after init registers a
 * listener with the open manager, each open the manager reports to that listener calls
 * trackMessengerOpened.
 */
package mobi.garlavel.analytics.inner.messenger;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.messenger.MessengerOpenListener;
import mobi.garlavel.messenger.MessengerOpenManager;

@Singleton
public class MessengerOpenAnalytics {

    private final MessengerOpenManager mMessengerOpenManager;
    private final InnerAnalytic mInnerAnalytic;

    @Inject
    public MessengerOpenAnalytics(MessengerOpenManager messengerOpenManager, InnerAnalytic innerAnalytic) {
        mMessengerOpenManager = messengerOpenManager;
        mInnerAnalytic = innerAnalytic;
    }

    /**
     * Nothing is tracked until this runs; each call creates and registers another listener object.
     */
    public void init() {
        mMessengerOpenManager.addListener(new AnalyticsChatOpenListener());
    }

    /**
     * Non-static so that it can reach mInnerAnalytic of the enclosing instance.
     */
    private class AnalyticsChatOpenListener implements MessengerOpenListener {

        @Override
        public void onMessengerOpened() {
            mInnerAnalytic.innerEvents().trackMessengerOpened();
        }
    }
}
