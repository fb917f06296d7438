/*
 * Static helpers that inject dependencies into a ContentDescriptionFragment by assigning its
 * fields directly, one field per method. Go by the assignments: setRequestSink fills
 * contentPresenter, setPickerTarget fills hintPresenter, setSubmitStep fills keyboardController
 * and setPreviewState fills toolbarPresenter. Each call overwrites any earlier value and performs
 * no checks.
 */
package description;

import mobi.garlavel.KeyboardController;
import app.editor.ActivityResultPresenter;
import app.editor.BinderPresenter;
import app.editor.TextInputPresenter;

import mobi.garlavel.studio.publish.description.ContentDescriptionFragment;

public final class DescriptionFragmentSetters {
    public static void setRequestSink(ContentDescriptionFragment fragment, TextInputPresenter presenter) {
        fragment.contentPresenter = presenter;
    }

    public static void setPickerTarget(ContentDescriptionFragment fragment, BinderPresenter presenter) {
        fragment.hintPresenter = presenter;
    }

    public static void setSubmitStep(ContentDescriptionFragment fragment, KeyboardController keyboardController) {
        fragment.keyboardController = keyboardController;
    }

    public static void setPreviewState(ContentDescriptionFragment fragment, ActivityResultPresenter presenter) {
        fragment.toolbarPresenter = presenter;
    }
}
