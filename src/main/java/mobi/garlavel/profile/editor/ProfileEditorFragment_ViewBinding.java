/*
 * Connects ProfileEditorFragment to its inflated layout. It assigns thirteen view fields by id and
 * attaches click listeners to five views: cover, avatar, gender, date of birth and the save
 * button. Each listener forwards to a handler on the fragment through a debouncing listener that
 * drops rapid repeated taps. unbind nulls all thirteen fields, detaches the five listeners and
 * then lets the superclass release its part. It throws if called a second time.
 */
package mobi.garlavel.profile.editor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.settings.SettingsItemLayout;

public class ProfileEditorFragment_ViewBinding extends ToolbarFragment_ViewBinding {
    /**
     * Cleared in unbind and used to reject a second unbind.
     */
    private ProfileEditorFragment target;

    /**
     * These five views are kept only so that their listeners can be removed in unbind.
     */
    private View viewProfileCover;

    private View viewAvatarProfile;

    private View viewGender;

    private View viewDateOfBirth;

    private View viewProfileEditSaveButton;

    @UiThread
    public ProfileEditorFragment_ViewBinding(final ProfileEditorFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.nickEditText = Utils.findRequiredViewAsType(source, R.id.profileEditorNick, "field 'nickEditText'", EditText.class);
        // The divider views are bound as plain Views, with no type check.
        target.profileEditorNickDivider = Utils.findRequiredView(source, R.id.profileEditorNickDivider, "field 'profileEditorNickDivider'");
        target.aboutEditText = Utils.findRequiredViewAsType(source, R.id.profileEditorAbout, "field 'aboutEditText'", EditText.class);
        target.profileEditorAboutDivider = Utils.findRequiredView(source, R.id.profileEditorAboutDivider, "field 'profileEditorAboutDivider'");
        // The same view becomes the coverImage field and the trigger for onCoverFrameClick, so one
        // lookup serves both.
        view = Utils.findRequiredView(source, R.id.profileCover, "field 'coverImage' and method 'onCoverFrameClick'");
        target.coverImage = Utils.castView(view, R.id.profileCover, "field 'coverImage'", ImageView.class);
        viewProfileCover = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCoverFrameClick();
            }
        });
        target.blurImage = Utils.findRequiredViewAsType(source, R.id.blurImage, "field 'blurImage'", ImageView.class);
        // The avatar image is also the view that starts onAvatarFrameClick.
        view = Utils.findRequiredView(source, R.id.avatarProfile, "field 'avatar' and method 'onAvatarFrameClick'");
        target.avatar = Utils.castView(view, R.id.avatarProfile, "field 'avatar'", ImageView.class);
        viewAvatarProfile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAvatarFrameClick();
            }
        });
        // The gender and date-of-birth rows are settings items that are both shown and clicked.
        view = Utils.findRequiredView(source, R.id.gender, "field 'mGenderSettings' and method 'onGenderClick'");
        target.mGenderSettings = Utils.castView(view, R.id.gender, "field 'mGenderSettings'", SettingsItemLayout.class);
        viewGender = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGenderClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.dateOfBirth, "field 'mDateOfBirthSettings' and method 'onDateOfBirthClick'");
        target.mDateOfBirthSettings = Utils.castView(view, R.id.dateOfBirth, "field 'mDateOfBirthSettings'", SettingsItemLayout.class);
        viewDateOfBirth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDateOfBirthClick();
            }
        });
        target.verifiedView = Utils.findRequiredViewAsType(source, R.id.verifiedUser, "field 'verifiedView'", ImageView.class);
        // The toolbar id is resolved from another package's R class, so the layout must contain a
        // view with that id.
        target.toolbar = Utils.findRequiredViewAsType(source, com.elneren.mobileads.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mProfileEditorHometown = Utils.findRequiredViewAsType(source, R.id.etProfileEditorHometown, "field 'mProfileEditorHometown'", EditText.class);
        target.mProfileEditorLocation = Utils.findRequiredViewAsType(source, R.id.etProfileEditorLocation, "field 'mProfileEditorLocation'", EditText.class);
        // The save button is not stored in any fragment field, only here for its listener.
        view = Utils.findRequiredView(source, R.id.profileEditSaveButton, "method 'onDoneClick'");
        viewProfileEditSaveButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDoneClick();
            }
        });
    }

    @Override
    public void unbind() {
        ProfileEditorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated call fail at the check above.
        this.target = null;

        target.nickEditText = null;
        target.profileEditorNickDivider = null;
        target.aboutEditText = null;
        target.profileEditorAboutDivider = null;
        target.coverImage = null;
        target.blurImage = null;
        target.avatar = null;
        target.mGenderSettings = null;
        target.mDateOfBirthSettings = null;
        target.verifiedView = null;
        target.toolbar = null;
        target.mProfileEditorHometown = null;
        target.mProfileEditorLocation = null;

        // The listeners are detached so the views no longer hold the fragment through the
        // anonymous listeners.
        viewProfileCover.setOnClickListener(null);
        viewProfileCover = null;
        viewAvatarProfile.setOnClickListener(null);
        viewAvatarProfile = null;
        viewGender.setOnClickListener(null);
        viewGender = null;
        viewDateOfBirth.setOnClickListener(null);
        viewDateOfBirth = null;
        viewProfileEditSaveButton.setOnClickListener(null);
        viewProfileEditSaveButton = null;

        super.unbind();
    }
}
