/*
 * Wraps a Callable as a cancellable task; once cancel() has run, call() returns null instead of
 * running the action.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

public class ListenerCallback<T> implements AdTask<T> {

    private Callable<T> action;

    public ListenerCallback(@NonNull Callable<T> action) {
        this.action = action;
    }

    @Override
    public T call() throws Exception {
        // Reads the field once, so a cancel() between the null check and the call cannot leave it
        // calling on null.
        Callable<T> actionCopy = action;
        return actionCopy != null ? actionCopy.call() : null;
    }

    @Override
    public void cancel() {
        action = null;
    }
}
