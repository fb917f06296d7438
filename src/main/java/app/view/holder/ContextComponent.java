/*
 * Holds a key, an ErrorType and a weakly held Context; initialize must run before getContext,
 * which returns null once the Context has been garbage collected.
 */
package app.view.holder;

import android.content.Context;

import java.lang.ref.WeakReference;

import app.api.ApiHub;

public class ContextComponent extends ComponentHolder {

    private String key;
    private WeakReference<Context> contextRef;

    public Context getContext() {
        return contextRef.get();
    }
    public String getKey() {
        return key;
    }

    public void initialize(Context context, String key, ApiHub.ErrorType component) {
        contextRef = new WeakReference<>(context);
        this.key = key;
        setComponent(component);
    }
}
