/*
 * Hosts ProfileSettingsFragment in a single-fragment layout, building it from the User passed
 * under INTENT_PROFILE the first time the activity is created.
 */
package mobi.garlavel.profile.settings;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.auth.social.token.SocialTokenProvider;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.rest.content.User;

public class ProfileSettingsActivity extends GarlaVelActivity {
    public static final String INTENT_PROFILE = "intent.profile";
    public static final String RESULT_PROFILE = "result.profile";

    @Inject
    SocialTokenProvider mSocialTokenProvider;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_activity);
        unbinder = ButterKnife.bind(this);

        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate in the container.
        if (savedInstanceState == null) {
            User profile = getIntent().getParcelableExtra(INTENT_PROFILE);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            ProfileSettingsFragment fragment = ProfileSettingsFragment.instance(profile);
            transaction.add(R.id.fragment, fragment, fragment.tag());
            transaction.commit();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the ButterKnife bindings made in onCreate before the base class tears down.
        unbinder.unbind();
        super.onDestroy();
    }
}
