/*
 * Builds and shows one snack note. Convenience overloads fill in defaults and converge on five
 * text-taking methods. These build a SnackBuilder with the text, the bottom padding and a shared
 * dismissal callback. They then call one of five SnackBuilder-taking methods, which fill the
 * note's draft and queue the note on the runner with duration 0. The defaults are bottom padding 0
 * and type INFO. String-resource overloads resolve the text from the activity, the fragment's
 * activity, or the view's context.
 */
package co.milavia.bricks.note.controller.note;

import android.app.Activity;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import co.milavia.bricks.note.controller.NoteController;
import co.milavia.bricks.note.controller.NoteRunner;
import co.milavia.bricks.note.model.SnackBuilder;

import com.google.android.material.snackbar.Snackbar;

public class SnackNoteBuilder extends NoteBuilder<SnackNote> {

    /**
     * Created once per builder and attached to every SnackBuilder it makes, so any dismissal
     * releases this builder's own note.
     */
    private final Snackbar.Callback         callback;

    public SnackNoteBuilder(SnackNote note, NoteRunner noteRunner) {
        super(note, noteRunner);

        // Releasing the type lets a later note of a non-repeating type, such as SERVER_ERROR, be
        // shown. Without this, that type would stay held. The note is also taken off the runner's
        // shown list, so a later dismissAll does not cancel it again.
        callback = new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                noteRunner.remove(note.getType());
                noteRunner.remove(note);
            }
        };
    }

    public void showNotification(@NonNull Activity activity, @IdRes int containerId, String text,
                                    NoteController.NtType ntType, int bottomPadding) {
        // The SnackBuilder gets the application context, while the activity itself is passed on
        // only to find the container.
        SnackBuilder builder = new SnackBuilder(activity.getApplicationContext());
        builder.setText(text);
        builder.setBottomPadding(bottomPadding);
        builder.setCallback(callback);

        showNotification(activity, containerId, builder, ntType);
    }

    public void showNotification(@NonNull Fragment fragment, @IdRes int containerId, String text,
                                 NoteController.NtType ntType, int bottomPadding) {
        // Requires an attached fragment, since getContext() must be non-null here.
        SnackBuilder builder = new SnackBuilder(fragment.getContext().getApplicationContext());
        builder.setText(text);
        builder.setBottomPadding(bottomPadding);
        builder.setCallback(callback);

        showNotification(fragment, containerId, builder, ntType);
    }

    /**
     * The container is resolved from the fragment alone, with no view id.
     */
    public void showNotification(@NonNull Fragment fragment, String text, NoteController.NtType ntType, int bottomPadding) {
        SnackBuilder builder = new SnackBuilder(fragment.getContext().getApplicationContext());
        builder.setText(text);
        builder.setBottomPadding(bottomPadding);
        builder.setCallback(callback);

        showNotification(fragment, builder, ntType);
    }

    public void showNotification(@NonNull Activity activity, String text, NoteController.NtType ntType, int bottomPadding) {
        SnackBuilder builder = new SnackBuilder(activity.getApplicationContext());
        builder.setText(text);
        builder.setBottomPadding(bottomPadding);
        builder.setCallback(callback);

        showNotification(activity, builder, ntType);
    }

    /**
     * Uses the view's own context for the builder and the view itself as the container.
     */
    public void showNotification(@NonNull View container, String text, NoteController.NtType ntType, int bottomPadding) {
        SnackBuilder builder = new SnackBuilder(container.getContext().getApplicationContext());
        builder.setText(text);
        builder.setBottomPadding(bottomPadding);
        builder.setCallback(callback);

        showNotification(container, builder, ntType);
    }

    /**
     * Example: showNotification(fragment, textId) becomes (fragment, textId, 0), then (fragment,
     * textId, INFO, 0). That resolves the string and reaches the text-taking overload.
     */
    public final void showNotification(@NonNull Fragment fragment, @StringRes int textId) {
        showNotification(fragment, textId, 0);
    }

    public final void showNotification(@NonNull Fragment fragment, String text) {
        showNotification(fragment, text, 0);
    }

    public final void showNotification(@NonNull Activity activity, @StringRes int textId) {
        showNotification(activity, textId, 0);
    }

    public final void showNotification(@NonNull Activity activity, String text) {
        showNotification(activity, text, 0);
    }

    public final void showNotification(@NonNull View container, @StringRes int textId) {
        showNotification(container, textId, 0);
    }

    public final void showNotification(@NonNull View container, String text) {
        showNotification(container, text, 0);
    }

    /**
     * Second step of the default chain: the previous group added padding 0, and this group adds
     * type INFO.
     */
    public final void showNotification(@NonNull Fragment fragment, @StringRes int textId, int bottomPadding) {
        showNotification(fragment, textId, NoteController.NtType.INFO, bottomPadding);
    }

    public final void showNotification(@NonNull Fragment fragment, String text, int bottomPadding) {
        showNotification(fragment, text, NoteController.NtType.INFO, bottomPadding);
    }

    public final void showNotification(@NonNull Activity activity, @StringRes int textId, int bottomPadding) {
        showNotification(activity, textId, NoteController.NtType.INFO, bottomPadding);
    }

    public final void showNotification(@NonNull Activity activity, String text, int bottomPadding) {
        showNotification(activity, text, NoteController.NtType.INFO, bottomPadding);
    }

    public final void showNotification(@NonNull View container, @StringRes int textId, int bottomPadding) {
        showNotification(container, textId, NoteController.NtType.INFO, bottomPadding);
    }

    public final void showNotification(@NonNull View container, String text, int bottomPadding) {
        showNotification(container, text, NoteController.NtType.INFO, bottomPadding);
    }

    /**
     * Resolves the string through the fragment's activity, so the fragment must be attached.
     */
    public final void showNotification(@NonNull Fragment fragment, @StringRes int textId, NoteController.NtType ntType, int bottomPadding) {
        showNotification(fragment, fragment.getActivity().getString(textId), ntType, bottomPadding);
    }

    public final void showNotification(@NonNull Activity activity, @StringRes int textId, NoteController.NtType ntType, int bottomPadding) {
        showNotification(activity, activity.getString(textId), ntType, bottomPadding);
    }

    /**
     * Uses the view's context, so this works without any activity or fragment at hand.
     */
    public final void showNotification(@NonNull View container, @StringRes int textId, NoteController.NtType ntType, int bottomPadding) {
        showNotification(container, container.getContext().getString(textId), ntType, bottomPadding);
    }

    /**
     * Fills the draft first, because the runner reads the note's type from the draft when deciding
     * whether to show it. Duration 0 is passed on, and the note still appears only if NoteRunner
     * accepts its type.
     */
    public void showNotification(@NonNull Activity activity, @IdRes int containerId, SnackBuilder builder, NoteController.NtType ntType) {
        note.showNotification(activity, containerId, builder, ntType);
        presentNote(0);
    }

    public void showNotification(@NonNull Fragment fragment, @IdRes int containerId, SnackBuilder builder, NoteController.NtType ntType) {
        note.showNotification(fragment, containerId, builder, ntType);
        presentNote(0);
    }

    public void showNotification(@NonNull Fragment fragment, SnackBuilder builder, NoteController.NtType ntType) {
        note.showNotification(fragment, builder, ntType);
        presentNote(0);
    }

    public void showNotification(@NonNull Activity activity, SnackBuilder builder, NoteController.NtType ntType) {
        note.showNotification(activity, builder, ntType);
        presentNote(0);
    }

    /**
     * Same as the other four, with the caller's view used directly as the container.
     */
    public void showNotification(@NonNull View container, SnackBuilder builder, NoteController.NtType ntType) {
        note.showNotification(container, builder, ntType);
        presentNote(0);
    }

}
