/*
 * Holds a presenter, an ErrorType and a View kept in two ways: setView keeps the View strongly for
 * getView, and bind keeps it weakly for getAttachedView. Neither method sets the other's field, so
 * getAttachedView needs bind to have run first.
 */
package app.view.holder;

import android.view.View;

import java.lang.ref.WeakReference;

import app.api.ApiHub;

public class ViewComponent extends ComponentHolder {

    private View view;
    private SnackbarBuilder presenter;
    private WeakReference<View> viewRef;

    public View getView() {
        return view;
    }

    public SnackbarBuilder getPresenter() {
        return presenter;
    }

    public View getAttachedView() {
        return viewRef.get();
    }

    public void setView(View view) {
        this.view = view;
    }

    public void bind(View view, SnackbarBuilder presenter, ApiHub.ErrorType component) {
        this.presenter = presenter;
        viewRef = new WeakReference<>(view);
        setComponent(component);
    }
}
