/*
 * Provides the profile editor's resources: gender labels, a dialog title, a placeholder text,
 * field colors and a placeholder drawable. The constructor loads only the drawable, and the
 * annotated fields stay null or 0 until bindViews copies them from the activity's resources.
 * Gender is handled by index: the same index picks the stored value in genderValues and the shown
 * label in mGenderVariants, and indexOfGender maps a stored value back to that index.
 */
package mobi.garlavel.profile.editor;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.americasbestpics.R;

public class ProfileEditorResourceHelper {
    @BindArray(R.array.gender)
    protected String[] mGenderVariants;
    @BindColor(R.color.red)
    protected int mNickUnavailableColor;
    @BindString(R.string.profile_edit_gender_dialog_title)
    protected String mGenderTitle;
    @BindString(R.string.profile_edit_gender_not_filled_placeholder)
    protected String mGenderNotFilledPlaceholderText;
    @BindColor(R.color.white_75)
    protected int mFieldNotFocusedColor;
    @BindColor(sg.bigo.ads.R.color.white)
    protected int mFieldFocusedColor;
    @BindColor(R.color.white_12)
    protected int mBottomLineColor;

    private Unbinder unbinder;
    private Activity activity;
    /**
     * Stored gender values, read with the same index as the mGenderVariants labels.
     */
    private String[] genderValues = new String[]{"male", "female", "other"};
    private final Drawable profileDrawable;

    public ProfileEditorResourceHelper(final Activity activity) {
        this.activity = activity;
        // The drawable is loaded here, so getPlaceholderDrawable works even before bindViews.
        this.profileDrawable = AppCompatResources.getDrawable(activity, R.drawable.profile);
    }

    public void bindViews() {
        // Fills the annotated fields from the activity's resources. The gender, color and string
        // getters depend on this call.
        unbinder = ButterKnife.bind(this, activity);
    }

    public void unbindViews() {
        unbinder.unbind();
    }

    /**
     * Index 1 gives "female", while -1 or 3 gives null.
     */
    public String getGenderValue(int index) {
        String result;
        if (index >= 0 && index < genderValues.length) {
            result = genderValues[index];
        } else {
            result = null;
        }
        return result;
    }

    public int getFieldColor(boolean isFocused) {
        return isFocused ? mFieldFocusedColor : mFieldNotFocusedColor;
    }

    public int getUnderlineColor(boolean isFocused) {
        // A focused field uses the same color for its underline as for its text, and an unfocused
        // one uses the dimmer line color.
        return isFocused ? mFieldFocusedColor : mBottomLineColor;
    }

    public Drawable getPlaceholderDrawable() {
        return profileDrawable;
    }

    /**
     * An index outside the label array, such as the -1 from indexOfGender, gives the "not filled"
     * placeholder text.
     */
    public String getGenderLabel(int index) {
        String result;
        if (index >= 0 && index < mGenderVariants.length) {
            result = mGenderVariants[index];
        } else {
            result = mGenderNotFilledPlaceholderText;
        }
        return result;
    }

    /**
     * A null or empty value, or one not in genderValues, gives -1. The match is exact and
     * case-sensitive, so "female" gives 1 but "Female" gives -1.
     */
    public int indexOfGender(String value) {
        int result = -1;

        if (!TextUtils.isEmpty(value)) {
            for (int i = 0; i < genderValues.length; i++) {
                if (genderValues[i].contentEquals(value)) {
                    result = i;
                    break;
                }
            }
        }

        return result;
    }

    public String getGenderTitle() {
        return mGenderTitle;
    }

    public String[] getGenderVariants() {
        return mGenderVariants;
    }

    public int getNickUnavailableColor() {
        return mNickUnavailableColor;
    }
}
