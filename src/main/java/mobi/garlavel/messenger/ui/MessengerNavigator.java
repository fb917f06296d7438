/*
 * Drives screen flow inside the messenger activity. Static helpers build intents that start
 * MessengerBaseActivity with a fragment tag extra. When that activity is created,
 * handleMessengerActivityCreated reads the tag back, asks MessengerFragmentCreator for the
 * fragment and adds it through FragmentNavigator under the same tag. Other methods push the
 * confirm screen, return results to the caller with setResult and finish, or start profile and
 * feedback activities.
 */
package mobi.garlavel.messenger.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import mobi.garlavel.app.Navigator;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.MessengerBaseActivity;
import mobi.garlavel.messenger.ui.base.FragmentNavigator;
import mobi.garlavel.messenger.ui.registration.confirm.MessengerConfirmScreenFragment;
import mobi.garlavel.model.UserInfo;
import mobi.garlavel.support.FeedbackActivity;

@ActivityScope
public class MessengerNavigator {
    /**
     * Result extra key read by the caller after goBackAfterPhoneConfirmation; COUNTRY_CODE_DATA
     * and COUNTRY_NAME_DATA play the same role for the country result.
     */
    public static final String CHANGED_PHONE = "changed_phone";

    public static final String COUNTRY_CODE_DATA = "country_code";
    public static final String COUNTRY_NAME_DATA = "country_name";
    /**
     * Request code passed to startActivityForResult by openRegistrationForResult, so the caller
     * can match the returned result.
     */
    public static final int REGISTRATION_CODE = 1001;
    public static final int COUNTRY_CODE = 1002;

    private final AppCompatActivity activity;
    private final FragmentNavigator fragmentNavigator;
    private final MessengerFragmentCreator fragmentCreator;


    @Inject
    public MessengerNavigator(AppCompatActivity activity, FragmentNavigator fragmentNavigator, MessengerFragmentCreator fragmentCreator) {
        this.activity = activity;
        this.fragmentNavigator = fragmentNavigator;
        this.fragmentCreator = fragmentCreator;
    }

    public static Intent getRegistrationIntent(Context context) {
        Intent intent = new Intent(context, MessengerBaseActivity.class);
        intent.putExtra(getFragmentKey(), "FRAGMENT_KEY_REGISTRATION");
        return intent;
    }

    public static Intent getCountrySelectorIntent(Context context) {
        Intent intent = new Intent(context, MessengerBaseActivity.class);
        intent.putExtra(getFragmentKey(), "FRAGMENT_KEY_COUNTRY_SELECTOR");
        return intent;
    }

    /**
     * Works because handleMessengerActivityCreated adds the fragment with the intent's tag as its
     * fragment-manager tag; returns null if nothing was added under that tag.
     */
    @VisibleForTesting
    public static Fragment getFragment(MessengerBaseActivity activity) {
        String fragmentTag = activity.getIntent().getStringExtra(getFragmentKey());
        return activity.getSupportFragmentManager().findFragmentByTag(fragmentTag);
    }

    @VisibleForTesting
    public static String getFragmentKey() {
        return "messenger_fragment";
    }

    /**
     * changedPhone may be null; it is still stored under CHANGED_PHONE as a null extra.
     */
    public void goBackAfterPhoneConfirmation(@Nullable String changedPhone) {
        Intent intent = new Intent();
        intent.putExtra(CHANGED_PHONE, changedPhone);
        activity.setResult(Activity.RESULT_OK, intent);
        finishCurrentActivity();
    }

    /**
     * Returns true when the screen is handled. With saved state the fragment manager restores the
     * earlier fragment itself, so adding it again would stack a duplicate. Returns false when the
     * intent has no tag or the tag is unknown to the creator.
     */
    public boolean handleMessengerActivityCreated(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            return true;
        }

        Intent intent = activity.getIntent();
        if (!intent.hasExtra(getFragmentKey())) {
            return false;
        }

        String fragmentKey = intent.getStringExtra(getFragmentKey());
        Fragment fragment = fragmentCreator.createFragmentByTag(fragmentKey);
        if (fragment == null) {
            return false;
        }

        // Intent "data" extras are copied first and the fragment's own arguments second, so on a
        // shared key the fragment value wins. If both hold "mode", the fragment's "mode" ends up
        // in newArgs.
        Bundle intentArgs = intent.getBundleExtra("data");
        Bundle fragmentArgs = fragment.getArguments();

        Bundle newArgs = new Bundle();
        if (intentArgs != null) {
            newArgs.putAll(intentArgs);
        }

        if (fragmentArgs != null) {
            newArgs.putAll(fragmentArgs);
        }

        fragment.setArguments(newArgs);

        // The fragment key is also used as the fragment tag, and getFragment depends on that
        // match.
        fragmentNavigator.addFragment(fragment, false, true, fragmentKey);

        return true;
    }

    public void openRegistrationForResult() {
        activity.startActivityForResult(getRegistrationIntent(activity), REGISTRATION_CODE);
    }

    /**
     * The number is passed under the "phoneNumber" key. This call uses the three-argument
     * addFragment with no tag and passes true as the first flag, unlike the initial add.
     */
    public void openConfirmScreen(String phoneNumber) {
        Bundle args = new Bundle();
        args.putString("phoneNumber", phoneNumber);
        Fragment fragment = new MessengerConfirmScreenFragment();
        fragment.setArguments(args);
        fragmentNavigator.addFragment(fragment, true, true);
    }

    public void goBackAfterChoosingCountry(String countryName, String countryCode) {
        Intent intent = new Intent();
        intent.putExtra(COUNTRY_CODE_DATA, countryCode);
        intent.putExtra(COUNTRY_NAME_DATA, countryName);
        activity.setResult(Activity.RESULT_OK, intent);
        finishCurrentActivity();
    }

    /**
     * Only uid is set on the UserInfo handed to Navigator.navigateToProfile.
     */
    public void openProfile(String contactId) {
        UserInfo user = new UserInfo();
        user.uid = contactId;

        Intent intent = Navigator.navigateToProfile(activity, user);
        activity.startActivity(intent);
    }

    public void openFeedbackActivity() {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    public void finishCurrentActivity() {
        activity.finish();
    }
}
