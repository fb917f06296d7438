/*
 * Hosts the privacy settings fragment, built from the user given in the intent extra. The fragment
 * is added only on first creation, because after recreation the fragment manager already holds it.
 */
package mobi.garlavel.profile.settings.common.privacy;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.americasbestpics.R;

import mobi.garlavel.app.FragmentToolbarActivity;
import mobi.garlavel.rest.content.User;

public class PrivacyActivity extends FragmentToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            return;
        }

        User user = getIntent().getParcelableExtra("intent.user.key");

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment, PrivacyFragment.newInstance(user), "fragment.key");
        fragmentTransaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home always returns false and skips the superclass, so the press is passed on to other
        // handlers such as the hosted fragment.
        return item.getItemId() != android.R.id.home && super.onOptionsItemSelected(item);
    }
}
