/*
 * Base for launchers that display a presenter for a given duration; init does nothing unless a
 * subclass overrides it.
 */
package display;

import android.content.Context;

import app.cache.queue.BasePresenter;

public abstract class SnackbarLauncher<E extends BasePresenter> {

    public void init(Context context) {
    }

    public abstract void show(E presenter, int duration);
}
