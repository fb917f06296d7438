/*
 * Copies the gender label array, the dialog title, the placeholder text and four colors from a
 * context's resources into a ProfileEditorResourceHelper. Only resource values are copied and no
 * view is touched, so unbind has nothing to release.
 */
package mobi.garlavel.profile.editor;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.americasbestpics.R;

public class ProfileEditorResourceHelper_ViewBinding implements Unbinder {
    @Deprecated
    @UiThread
    public ProfileEditorResourceHelper_ViewBinding(ProfileEditorResourceHelper target, View source) {
        // The View variant only uses the view's context and delegates to the Context constructor.
        this(target, source.getContext());
    }

    @UiThread
    public ProfileEditorResourceHelper_ViewBinding(ProfileEditorResourceHelper target, Context context) {
        Resources res = context.getResources();

        target.mGenderVariants = res.getStringArray(R.array.gender);
        target.mNickUnavailableColor = ContextCompat.getColor(context, R.color.red);
        target.mFieldNotFocusedColor = ContextCompat.getColor(context, R.color.white_75);
        // The focused color is read from another package's R class, unlike the other colors.
        target.mFieldFocusedColor = ContextCompat.getColor(context, sg.bigo.ads.R.color.white);
        target.mBottomLineColor = ContextCompat.getColor(context, R.color.white_12);
        target.mGenderTitle = res.getString(R.string.profile_edit_gender_dialog_title);
        target.mGenderNotFilledPlaceholderText = res.getString(R.string.profile_edit_gender_not_filled_placeholder);
    }

    @CallSuper
    @Override
    public void unbind() {
    }
}
