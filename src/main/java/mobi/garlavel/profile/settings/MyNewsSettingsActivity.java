/*
 * Hosts the activity-feed filter screen. On first creation it fetches the user's disabled news
 * types. When they arrive, it adds a MyNewsSettingsFragment built from that list into the single
 * fragment container. The fetch runs only when savedInstanceState is null, because on recreation
 * the fragment manager restores the fragment it already added. A failed fetch closes the activity,
 * so the fragment is never shown without its data.
 */
package mobi.garlavel.profile.settings;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import mobi.garlavel.R;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.rest.content.DisabledNewsTypes;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;

public class MyNewsSettingsActivity extends GarlaVelActivity {

	/**
	 * Tag under which the fragment is added to the container.
	 */
	public static final String MY_NEWS_SETTINGS_FRAGMENT = "MY_NEWS_SETTINGS_FRAGMENT";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.single_fragment_activity);

		if (savedInstanceState == null) {
			GarlaVelRestRequest.Users.getDisabledNewsTypes(this, "GET_DISABLED_NEWS_TYPES_TAG", disableNewsCallback);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// The toolbar Up button behaves exactly like Back.
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Static, so the field keeps no activity; the activity arrives as a parameter on each call.
	 */
	private static final GarlaVelRestCallback<DisabledNewsTypes, MyNewsSettingsActivity> disableNewsCallback
			= new FailoverGarlaVelRestCallback<DisabledNewsTypes, MyNewsSettingsActivity>() {

		@Override
		public void onError(MyNewsSettingsActivity myNewsSettingsActivity) {
			super.onError(myNewsSettingsActivity);
			myNewsSettingsActivity.finish();
		}

		@Override
		public void onSuccessResponse(MyNewsSettingsActivity myNewsSettingsActivity, int statusCode, RestResponse<DisabledNewsTypes> response) {
			super.onSuccessResponse(myNewsSettingsActivity, statusCode, response);
			FragmentManager fm = myNewsSettingsActivity.getSupportFragmentManager();
			FragmentTransaction transaction = fm.beginTransaction();
			// Copies the server list into an ArrayList, because the fragment factory stores it in
			// a Bundle as a string ArrayList.
			ArrayList<String> disabledTypes = new ArrayList<>(response.data.disabled_types);
			transaction.add(R.id.fragment, MyNewsSettingsFragment.instance(disabledTypes), MY_NEWS_SETTINGS_FRAGMENT);
			transaction.commit();
		}
	}.useToasts();

}
