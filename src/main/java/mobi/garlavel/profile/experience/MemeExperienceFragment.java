/*
 * Shows one user's meme experience screen by handing all view work to an injected
 * MemeExperienceViewController. newInstance packs the User and the own-profile flag into the
 * arguments; onCreateView inflates the layout, onViewCreated passes this fragment and those
 * arguments to the controller's attach, and onDestroyView calls its detach. getViewModel returns
 * null, so the container offers the controller no view model.
 */
package mobi.garlavel.profile.experience;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.rest.content.User;

public class MemeExperienceFragment extends ToolbarFragment implements ViewModelContainer<ViewModel> {

    public static final String ARG_PROFILE = "arg.profile";
    public static final String ARG_IS_OWN_PROFILE = "arg.is_own_profile";

    /**
     * The tag is taken from MemeExperienceActivity's simple name, not from this fragment's class.
     */
    public static final String TAG = MemeExperienceActivity.class.getSimpleName();

    @Inject
    public MemeExperienceViewController mMemeExperienceViewController;

    public static MemeExperienceFragment newInstance(User profile, boolean isOwnProfile) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PROFILE, profile);
        args.putBoolean(ARG_IS_OWN_PROFILE, isOwnProfile);

        MemeExperienceFragment memeExperienceFragment = new MemeExperienceFragment();
        memeExperienceFragment.setArguments(args);

        return memeExperienceFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.meme_experience_layout, container, false);
    }

    public String tag() {
        return TAG;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // detach runs after the superclass has torn down its view state, and it clears the
        // controller's image loads and user.
        mMemeExperienceViewController.detach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments Bundle, not savedInstanceState, goes to attach, which reads the profile
        // and flag from it, so the fragment must be built through newInstance or given the same
        // keys.
        mMemeExperienceViewController.attach(this, getArguments());
    }

    @Override
    public ViewModel getViewModel() {
        return null;
    }
}
