/*
 * Maps a fragment tag string to a new registration or country-selector fragment and gives it an
 * empty argument bundle. MessengerNavigator calls it with the tag carried in the launching intent.
 */
package mobi.garlavel.messenger.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.ui.registration.country.CountrySelectorFragment;
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationFragment;

@ActivityScope
public class MessengerFragmentCreator {

    @Inject
    public MessengerFragmentCreator() {
    }

    /**
     * A null fragmentTag makes the String switch throw NullPointerException. An unrecognised tag
     * returns null, which the navigator treats as "nothing to show".
     */
    @Nullable
    public Fragment createFragmentByTag(String fragmentTag) {
        Fragment result = null;
        // The empty bundle means getArguments() on the result is never null, so the navigator's
        // merge always has a bundle to copy.
        Bundle args = new Bundle();
        switch (fragmentTag) {
            case "FRAGMENT_KEY_REGISTRATION":
                result = new MessengerRegistrationFragment();
                break;
            case "FRAGMENT_KEY_COUNTRY_SELECTOR":
                result = new CountrySelectorFragment();
                break;
            default:
                break;
        }

        if (result != null) {
            result.setArguments(args);
        }
        return result;
    }
}
