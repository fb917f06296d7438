/*
 * Builds the same kind of chain as the snackbar provider, using a context component and a toast
 * presenter. The presenter pairs a new component with the inherited launcher, and the messenger
 * adds the inherited queue.
 */
package app.cache.providers;

import app.api.RequestQueue;
import app.cache.queue.ContextMessenger;
import app.cache.queue.ToastPresenter;
import app.view.holder.ContextComponent;
import display.SnackbarLauncher;

public class ServerProvider extends BaseProvider<ToastPresenter, ContextMessenger> {
    public ServerProvider(SnackbarLauncher<ToastPresenter> scheduler, RequestQueue config) {
        super(scheduler, config);
    }

    /**
     * Builds fresh objects on every call; only the launcher and the queue are shared.
     */
    public ContextMessenger build() {
        ContextComponent component = new ContextComponent();
        ToastPresenter presenter = new ToastPresenter(component, scheduler);
        return new ContextMessenger(presenter, config);
    }
}
