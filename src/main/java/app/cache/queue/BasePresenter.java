/*
 * Pairs a ComponentHolder with the SnackbarLauncher that displays it, and reports the holder's
 * component as the presenter's ErrorType.
 */
package app.cache.queue;

import app.api.ApiHub.ErrorType;
import app.view.holder.ComponentHolder;
import display.SnackbarLauncher;

public class BasePresenter<N extends ComponentHolder> {

    protected final N config;
    public final SnackbarLauncher launcher;

    public BasePresenter(N newConfig, SnackbarLauncher snackbarLauncher) {
        config = newConfig;
        launcher = snackbarLauncher;
    }

    public N getConfig() {
        return config;
    }

    public ErrorType getKind() {
        return config.getComponent();
    }

    /**
     * Passes this presenter, not just its holder, to the launcher.
     */
    public void show(int duration) {
        launcher.show(this, duration);
    }
}
