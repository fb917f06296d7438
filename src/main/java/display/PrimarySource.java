/*
 * Shows snackbars styled from theme colours and offers helpers that pick a view to host them. init
 * reads three colours from the application theme. show fills in any colour, and the duration, that
 * the builder has not set already. It then builds the snackbar on the attached view, shows it and
 * hands it to the attacher. The root helpers prefer a CoordinatorLayout, searching upward first
 * and then down through children, and otherwise fall back to the starting view.
 */
package display;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.americasbestpics.R;
import com.google.android.material.snackbar.Snackbar;

import app.cache.queue.SnackbarAttacher;
import app.view.holder.SnackbarBuilder;
import app.view.holder.ViewComponent;

public class PrimarySource extends SnackbarLauncher<SnackbarAttacher> {

    /**
     * Zero means unset: show applies a colour only when it is non-zero, so a theme without the
     * attribute leaves the builder's default.
     */
    @ColorInt private int actionColor, textColor, backgroundColor;

    public static View findActivityView(Activity activity, @IdRes int viewId) {
        return activity.findViewById(viewId);
    }

    public static View findActivityRoot(Activity activity) {
        final View content = activity.findViewById(android.R.id.content);
        final CoordinatorLayout coordinator = findCoordinator(content);
        return coordinator != null ? coordinator : content;
    }

    public static View findFragmentView(Fragment fragment, @IdRes int viewId) {
        final View view = fragment.getView();
        // With no fragment view yet, the activity root is returned and viewId is ignored;
        // requireActivity throws if the fragment is not attached.
        if (view == null) return findActivityRoot(fragment.requireActivity());
        return view.findViewById(viewId);
    }

    public static View findFragmentRoot(Fragment fragment) {
        final View view = fragment.getView();
        if (view != null) {
            final CoordinatorLayout coordinator = findCoordinator(view);
            return coordinator != null ? coordinator : view;
        }
        return findActivityRoot(fragment.requireActivity());
    }

    private static CoordinatorLayout findCoordinator(View content) {
        // The upward search stops at the view itself or at the first CoordinatorLayout ancestor;
        // only if none is found is the subtree searched depth-first.
        final CoordinatorLayout ancestor = findAncestorCoordinator(content);
        return ancestor != null ? ancestor : findDescendantCoordinator(content);
    }

    private static CoordinatorLayout findAncestorCoordinator(View content) {
        if (content instanceof CoordinatorLayout) return (CoordinatorLayout) content;
        ViewParent parent = content.getParent();
        if (parent instanceof View) return findAncestorCoordinator((View) parent);
        return null;
    }

    private static CoordinatorLayout findDescendantCoordinator(View content) {
        if (content instanceof CoordinatorLayout) return (CoordinatorLayout) content;
        if (content instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) content;
            for (int i = 0; i < group.getChildCount(); i++) {
                CoordinatorLayout coordinator = findDescendantCoordinator(group.getChildAt(i));
                if (coordinator != null) return coordinator;
            }
        }
        return null;
    }

    @Override
    public void init(Context context) {
        // Indices 0, 1 and 2 follow the order of the attribute array, so the array and the reads
        // below must stay in step; recycle releases the TypedArray after reading.
        TypedArray ta = context.obtainStyledAttributes(context.getApplicationInfo().theme,
                new int[] {R.attr.noteActionColor, R.attr.noteBackgroundColor, R.attr.noteTextColor});
        actionColor = ta.getColor(0, 0);
        backgroundColor = ta.getColor(1, 0);
        textColor = ta.getColor(2, 0);
        ta.recycle();
    }

    @Override
    public void show(SnackbarAttacher presenter, int duration) {
        final ViewComponent component = presenter.getConfig();
        final View view = component.getAttachedView();
        // Without an attached view, nothing is shown and no snackbar is stored.
        if (view == null) return;
        final SnackbarBuilder builder = component.getPresenter();
        if (!builder.hasBackground() && backgroundColor != 0) builder.setBackgroundColor(backgroundColor);
        if (!builder.hasTextColor() && textColor != 0) builder.setTextColor(textColor);
        if (!builder.hasActionTextColor() && actionColor != 0) builder.setActionTextColor(actionColor);
        // The passed duration is only a fallback; a duration already on the builder wins.
        if (!builder.hasDuration()) builder.setDuration(duration);
        // The returned snackbar is shown here and then stored on the attacher through setSnackbar.
        final Snackbar snackbar = builder.show(view, null);
        snackbar.show();
        presenter.setSnackbar(snackbar);
    }
}
