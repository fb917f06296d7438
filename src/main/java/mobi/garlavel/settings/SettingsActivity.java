/*
 * Shows the settings screen by placing a SettingsFragment, tagged "PREFERENCES_FRAGMENT", into the
 * single-fragment layout's container.
 */
package mobi.garlavel.settings;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.americasbestpics.R;

import mobi.garlavel.app.GarlaVelActivity;

public class SettingsActivity extends GarlaVelActivity {


	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.single_fragment_activity);

		// On recreation the fragment manager restores the existing fragment, so adding it again
		// here would stack a second copy; commitNow attaches it before onCreate returns.
		if (savedInstanceState == null) {
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.add(R.id.fragment, new SettingsFragment(), "PREFERENCES_FRAGMENT");
			transaction.commitNow();
		}
	}
}
