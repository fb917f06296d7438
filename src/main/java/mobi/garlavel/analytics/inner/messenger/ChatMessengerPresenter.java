package mobi.garlavel.analytics.inner.messenger;

import app.analytics.InnerAnalyticsProviders;

import mobi.garlavel.messenger.MessengerOpenListener;
import mobi.garlavel.messenger.MessengerOpenManager;

public class ChatMessengerPresenter {

    private final MessengerOpenManager dispatcher;
    private final InnerAnalyticsProviders dependencies;

    public ChatMessengerPresenter(MessengerOpenManager dispatcher, InnerAnalyticsProviders dependencies) {
        this.dispatcher = dispatcher;
        this.dependencies = dependencies;
    }

    /**
     * Each call registers a new ChatCallback; the tracker is fetched only when it runs.
     */
    public void dispatchCallback(){
        dispatcher.addListener(new ChatCallback());
    }

    /**
     * Non-static, so onMessengerOpened() can reach the outer dependencies field.
     */
    private class ChatCallback implements MessengerOpenListener {

        @Override
        public void onMessengerOpened() {
            dependencies.getEventsTracker().trackChatsOpened();
        }
    }
}
