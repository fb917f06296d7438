package mobi.garlavel.analytics.inner.messenger;

import app.analytics.InnerAnalyticsProviders;

import callback.Callback;
import callback.CallbackDispatcher;

public class ChatMessengerPresenter {

    private final CallbackDispatcher dispatcher;
    private final InnerAnalyticsProviders dependencies;

    public ChatMessengerPresenter(CallbackDispatcher dispatcher, InnerAnalyticsProviders dependencies) {
        this.dispatcher = dispatcher;
        this.dependencies = dependencies;
    }

    /**
     * Each call sends a new ChatCallback; the tracker is fetched only when it runs.
     */
    public void dispatchCallback(){
        dispatcher.dispatch(new ChatCallback());
    }

    /**
     * Non-static, so call() can reach the outer dependencies field.
     */
    private class ChatCallback implements Callback {

        @Override
        public void call() {
            dependencies.getEventsTracker().trackEvent();
        }
    }
}
