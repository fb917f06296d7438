/*
 * Shows and dismisses snackbar notes and offers static helpers to pick a container view for them.
 * Theme colors read in initWithTheme fill whatever the draft's SnackBuilder leaves unset;
 * showSnackbar then builds and shows the bar, and present stores it in the note so cancel can
 * dismiss it later. Container lookup prefers the nearest CoordinatorLayout above a view, then the
 * first one found below it, and otherwise the view itself.
 */
package co.milavia.bricks.note.view;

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

import co.milavia.bricks.R;
import co.milavia.bricks.note.controller.note.SnackNote;
import co.milavia.bricks.note.model.SnackBuilder;
import co.milavia.bricks.note.model.SnackNoteDraft;

import com.google.android.material.snackbar.Snackbar;

public class SnackPresenter extends NotePresenter<SnackNote> {
    /**
     * Zero means the theme gave no value; such colors are never pushed into a builder.
     */
    @ColorInt private int actionColor, textColor, backgroundColor;

    /**
     * Ищет CoordinatorLayout в иерархии content-вью активити.
     */
    public static View findSuitableContainer(Activity context) {
        // Like the View overload, falls back to the content view when no CoordinatorLayout is found
        // above or below it.
        final View content = context.findViewById(android.R.id.content);
        return findSuitableContainer(content);
    }

    private static CoordinatorLayout findAncestorCoordinator(View content) {
        // Let try parent ancestors if we are not really CoordinatorLayout.
        if (content instanceof CoordinatorLayout) return (CoordinatorLayout) content;

        ViewParent parent = content.getParent();
        // Recurses up the parent chain, so the nearest coordinator wins; it stops when the parent
        // is not a View, as at the window's root.
        if (parent instanceof View && (content = findAncestorCoordinator((View) parent)) != null)
            return (CoordinatorLayout) content;

        return null;
    }

    private static CoordinatorLayout findDescendantCoordinator(View content) {
        if (content instanceof CoordinatorLayout) return (CoordinatorLayout) content;

        if (content instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) content;
            for (int i = 0; i < vg.getChildCount(); i++) {
                // Depth-first search over children.
                CoordinatorLayout    coordinator;
                // The first coordinator in child order wins, even if a shallower one sits in a
                // later sibling.
                if ((coordinator = findDescendantCoordinator(vg.getChildAt(i))) != null)
                    return coordinator;
            }
        }
        return null;
    }

    public static View findSuitableContainer(Activity activity, @IdRes int resId) {
        // Plain id lookup with no coordinator search; null if the id is absent.
        return activity.findViewById(resId);
    }

    public static View findSuitableContainer(Fragment fragment) {
        View view = fragment.getView();
        if (view != null) {
            view = findSuitableContainer(view);
            if (view != null) return view;
        }

        // Reached when the fragment has no view.
        return findSuitableContainer(fragment.getActivity());
    }

    public static View findSuitableContainer(Fragment fragment, @IdRes int resId) {
        final View view = fragment.getView();

        // Without a fragment view the resId is ignored and the activity-wide search is used.
        if (view == null) return findSuitableContainer(fragment.getActivity());
        return view.findViewById(resId);
    }

    public static View findSuitableContainer(View content) {
        // Try first coordinator from ancestors, then first - from descendants.
        CoordinatorLayout coordinator;
        if ((coordinator = findSuitableCoordinator(content)) != null) return coordinator;
        // Never null for a non-null input: without a coordinator the view itself is the container.
        return content;
    }

    public static CoordinatorLayout findSuitableCoordinator(View content) {
        final CoordinatorLayout ancestor = findAncestorCoordinator(content);
        return ancestor != null
                ? ancestor : findDescendantCoordinator(content);
    }

    @Override
    public void cancel(SnackNote note) {
        Snackbar snackBar;
        // Nothing happens if the note holds no snackbar.
        if ((snackBar = note.getSnackBar()) != null) snackBar.dismiss();
    }

    @Override
    public void present(SnackNote note, int defaultDuration) {
        final SnackNoteDraft    draft           = note.getDraft();
        final View              noteContainer   = draft.getView();
        // The weakly held container may already be gone; then nothing is shown and setSnackbar is
        // not called.
        if (noteContainer == null) return;

        Snackbar snackBar = showSnackbar(noteContainer, draft, defaultDuration);
        snackBar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                super.onDismissed(snackbar, event);
            }

            @Override
            public void onShown(Snackbar snackbar) {
                super.onShown(snackbar);
            }
        });
        // Stored so cancel can dismiss this bar later.
        note.setSnackbar(snackBar);
    }

    @Override
    public void initWithTheme(Context context) {
        // Reads the attributes from the application theme, not from the passed context's own
        // theme; missing attributes resolve to 0.
        TypedArray ta = context.obtainStyledAttributes(context.getApplicationInfo().theme
                , new int[] {
                        R.attr.noteActionColor
                        , R.attr.noteBackgroundColor
                        , R.attr.noteTextColor });
        actionColor         = ta.getColor(0, 0);
        backgroundColor     = ta.getColor(1, 0);
        textColor           = ta.getColor(2, 0);
        ta.recycle();
    }

    public Snackbar showSnackbar(View noteContainer, SnackNoteDraft draft, int defaultDuration) {
        final SnackBuilder  builder = draft.getSnackBuilder();

        // Draft values take priority and theme values only fill gaps, but they are written into
        // the draft's builder itself, so they stay there. Example: builder bgColor 0 and a theme
        // background set, so the builder gets the theme color and a later call sees
        // hasBackgroundColor true.
        if (!builder.hasBackgroundColor() && backgroundColor != 0) builder.setBackgroundColor(backgroundColor);
        if (!builder.hasTextColor() && textColor != 0) builder.setTextColor(textColor);
        if (!builder.hasActionColor() && actionColor != 0) builder.setActionColor(actionColor);
        // defaultDuration applies only when the draft set none.
        if (!builder.hasDuration()) builder.setDuration(defaultDuration);

        final Snackbar bar = builder.build(noteContainer, draft.getAnchor());
        bar.show();
        return bar;
    }
}
