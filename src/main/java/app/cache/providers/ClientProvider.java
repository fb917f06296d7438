/*
 * Assembles a snackbar messaging chain: a new view component, an attacher that pairs it with the
 * inherited launcher, and a messenger that adds the inherited request queue.
 */
package app.cache.providers;

import app.api.RequestQueue;
import app.cache.queue.SnackbarAttacher;
import app.cache.queue.SnackbarMessenger;
import app.view.holder.ViewComponent;
import display.SnackbarLauncher;

public class ClientProvider extends BaseProvider<SnackbarAttacher, SnackbarMessenger> {
    public ClientProvider(SnackbarLauncher<SnackbarAttacher> scheduler, RequestQueue config) {
        super(scheduler, config);
    }

    /**
     * Nothing is cached, so two calls give two messengers that share only the launcher and the
     * queue.
     */
    public SnackbarMessenger build() {
        ViewComponent component = new ViewComponent();
        SnackbarAttacher presenter = new SnackbarAttacher(component, scheduler);
        return new SnackbarMessenger(presenter, config);
    }
}
