/*
 * Fetches the user's disabled news types and, when they arrive, adds a settings fragment built
 * from them to the single container. An error closes the activity. The request is sent only on
 * first creation, because a recreated activity gets back from the fragment manager any fragment it
 * had already added.
 */
package mobi.garlavel.profile.settings.common.activities;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_activity);
        if (savedInstanceState == null) {
            GarlaVelRestRequest.Users.getDisabledNewsTypes(this, "GET_DISABLED_NEWS_TYPES_TAG", newsSettingsCallback);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button acts like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static, so the callback keeps no reference to an activity; each method receives the activity
     * as its receiver argument.
     */
    private static final GarlaVelRestCallback<DisabledNewsTypes, MyNewsSettingsActivity> newsSettingsCallback
            = new FailoverGarlaVelRestCallback<DisabledNewsTypes, MyNewsSettingsActivity>() {
        @Override
        public void onError(MyNewsSettingsActivity receiver) {
            super.onError(receiver);
            // Closes the screen after the superclass has handled the error, since there is no data
            // to build the fragment from.
            receiver.finish();
        }

        @Override
        public void onSuccessResponse(MyNewsSettingsActivity receiver, int statusCode, RestResponse<DisabledNewsTypes> restResponse) {
            super.onSuccessResponse(receiver, statusCode, restResponse);
            FragmentTransaction transaction = receiver.getSupportFragmentManager().beginTransaction();
            // The types are copied into a new ArrayList for newInstance, and the fragment is added
            // under a fixed tag.
            transaction.add(R.id.fragment, MyNewsSettingsFragment.newInstance(new ArrayList<>(restResponse.data.disabled_types)), "MY_NEWS_SETTINGS_FRAGMENT");
            transaction.commit();
        }
    }.useToasts();
}
