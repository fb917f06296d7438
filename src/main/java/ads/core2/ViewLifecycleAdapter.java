/*
 * Implements every ViewLifecycleListener callback with an empty body, so a subclass can override
 * only the events it cares about and silently ignore the rest.
 */
package ads.core2;

import android.view.ViewGroup;

/**
 * Адаптер-реализация интерфейса слушателя {@link ViewLifecycleListener}.
 */
public class ViewLifecycleAdapter implements ViewLifecycleListener {

    /**
     * Each override here ignores its arguments, including null ones, and returns immediately
     * without side effects.
     */
    @Override
    public void onViewCreated(ViewGroup container, StatefulViewComponent adComponent) {
        // Do nothing.
    }

    @Override
    public void onVisibilityChanged(StatefulViewComponent adComponent, boolean visible) {
        // Do nothing.
    }

    @Override
    public void onResumeChanged(StatefulViewComponent adComponent, boolean isResume) {
        // Do nothing.
    }

    @Override
    public void onViewDestroyed(ViewGroup view, StatefulViewComponent adComponent) {
        // Do nothing.
    }

    @Override
    public void onStarted(StatefulViewComponent adComponent) {
        // Do nothing.
    }

    @Override
    public void onDestroyed(StatefulViewComponent adComponent) {
        // Do nothing.
    }
}
