/*
 * Shows the news-notification settings screen. On a fresh start it asks the server for the user's
 * disabled news types. When the answer comes, it places a MyNewsSettingsFragment built from that
 * list into R.id.fragment. A failed request closes the activity. The callback is a static field,
 * so it holds no activity reference, and the activity it acts on is passed into each call.
 */
package mobi.garlavel.profile.settings.vanilla;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.americasbestpics.R;

import java.util.ArrayList;

import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.rest.content.DisabledNewsTypes;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;

public class MyNewsSettingsActivity extends GarlaVelActivity {

    private static final GarlaVelRestCallback<DisabledNewsTypes, MyNewsSettingsActivity> disableNewsTypesCallback = new FailoverGarlaVelRestCallback<DisabledNewsTypes, MyNewsSettingsActivity>() {

        @Override
        public void onError(MyNewsSettingsActivity object) {
            super.onError(object);
            object.finish();
        }

        @Override
        public void onSuccessResponse(MyNewsSettingsActivity object, int originId, RestResponse<DisabledNewsTypes> response) {
            super.onSuccessResponse(object, originId, response);
            FragmentTransaction transaction = object.getSupportFragmentManager().q();
            // The list is copied into a new ArrayList because the fragment stores it in a Bundle,
            // and putStringArrayList takes only an ArrayList.
            transaction.c(R.id.fragment,
                    MyNewsSettingsFragment.createWithDisabledTypes(new ArrayList<>(response.data.disabled_types)),
                    MyNewsSettingsFragment.TAG);
            transaction.k();
        }
    }.useToasts();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_activity);
        // When the activity is recreated from saved state, the request is not sent again, because
        // the fragment manager restores the fragment added earlier.
        if (savedInstanceState == null) {
            GarlaVelRestRequest.Users.getDisabledNewsTypes(this, "GET_DISABLED_NEWS_TYPES_TAG", disableNewsTypesCallback);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar's up arrow acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
