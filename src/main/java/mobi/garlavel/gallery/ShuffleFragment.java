/*
 * Gallery screen for the shuffle feed. It loads pages through the shuffle endpoint and reports
 * "popu" both as its from-parameter and as its tracking category. It adds a shuffle action to the
 * options menu; tapping that action records a shuffle-off event and opens the FEATURED main menu
 * item.
 */
package mobi.garlavel.gallery;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import mobi.garlavel.R;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class ShuffleFragment extends MenuGalleryFragment {

    public static ShuffleFragment newInstance(@Nullable Bundle args) {
        ShuffleFragment fragment = new ShuffleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFeed(String cursor, String refreshId, int limit, GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback) {
        // Paging values from the base gallery are passed through unchanged, and the fragment's
        // request tag ties the request to this screen.
        GarlaVelRestRequest.Feeds.getShuffle(this, getRequestTag(), limit, cursor, refreshId, callback);
    }

    @Override
    public String getFromParam() {
        // Same literal as the tracking category below; if one changes, check whether the other
        // should too.
        return "popu";
    }

    @Override
    public String getTrackingCategory() {
        return "popu";
    }

    @Override
    public void onInitialState() {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // The shuffle menu is inflated only while the fragment has an activity and is not being
        // removed, so a fragment on its way out adds no item.
        if (getActivity() != null && !isRemoving()) {
            inflater.inflate(R.menu.shuffle, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.action_shuffle) {
            // The event is tracked, then the icon is reset, then FEATURED is opened, all before
            // true is returned to mark the tap as handled here.
            analytics.innerEvents().trackShuffleSwitchOff();
            item.setIcon(R.drawable.shuffle);
            getMainMenuNavigator().open(MainMenuItem.FEATURED);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
