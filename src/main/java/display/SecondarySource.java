/*
 * Shows a ToastPresenter as a toast through ToastCompat, using the context from the presenter's
 * config and the config's key as the message.
 */
package display;

import android.content.Context;

import app.cache.queue.ToastPresenter;
import app.view.holder.ContextComponent;
import me.drakeet.support.toast.ToastCompat;

public class SecondarySource extends SnackbarLauncher<ToastPresenter> {

    @Override
    public void show(ToastPresenter presenter, int duration) {
        final ContextComponent component = presenter.getConfig();
        final Context context = component.getContext();
        // No toast is made when the config has no context.
        if (context == null) return;
        ToastCompat.makeText(context, component.getKey(), duration).show();
    }
}
