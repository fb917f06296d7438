/*
 * Shows a paged grid of content for one channel, picked by channel id or, failing that, by tag,
 * both taken from the ChannelParams the base grid fragment supplies. The base class drives
 * loading. It calls requestFeed with a cursor and filter, passes results through filterContent,
 * and asks for titles when drawing. A 404 from the server sends the user back to the Explore menu
 * and closes this screen. A tapped item first records the current feed and position in the menu
 * cache, and then the channel gallery intent is handed to the navigation proxy.
 */
package mobi.garlavel.gallery.explore.channel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindString;

import com.americasbestpics.R;
import com.safedk.android.utils.Logger;

import holder.NullableHolder;

import java.util.List;

import app.api.ApiHub;

import mobi.garlavel.app.Navigator;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.menu.MainMenuItem;

import mobi.garlavel.gallery.AbstractContentFragment;
import mobi.garlavel.gallery.explore.ExploreItemGridFragment;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class ChannelGridFragment extends ExploreItemGridFragment<GarlaVel, ChannelParams, GarlaVelFeed, GarlaVelFeed> {
    public static String TAG = "ChannelGridFragment";

    @BindString(R.string.feed_channel_grid_empty)
    protected String mEmptyString;

    NavigationControllerProxy mNavigationControllerProxy;

    /**
     * Arguments are set on a fresh instance, the usual way for them to survive fragment
     * recreation.
     */
    public static ChannelGridFragment newInstance(Bundle args) {
        ChannelGridFragment fragment = new ChannelGridFragment();
        fragment.setArguments(args);

        return fragment;
    }

    // Logs the call and starts the activity unless the intent is null.
    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

    @Override
    protected NullableHolder<List<GarlaVel>> filterContent(@NonNull List<GarlaVel> validItems, @Nullable List<GarlaVel> filteredItems) {
        return new NullableHolder<>(mGarlaVelContentFilter.filterFeedUpdate(validItems, filteredItems));
    }

    @Override
    protected String getTitle() {
        // Returns the empty-feed text bound from resources, not a heading; the toolbar text comes
        // from getToolbarTitle instead.
        return mEmptyString;
    }

    @Override
    protected String getToolbarTitle() {
        return getExploreItemParams().tag;
    }

    @Override
    protected boolean handleStopWordError(@Nullable final FunCorpRestError restError) {
        // Only status 404 is handled here: the user is sent to the Explore menu, a not-found
        // message is shown and the host activity is finished, and true tells the caller the error
        // is consumed. A null error or any other status falls through to the base handling.
        if (restError != null && restError.status == 404) {
            startFragmentActivity(this, Navigator.navigateToMenu(requireContext(), MainMenuItem.EXPLORE));
            ApiHub.getPrimaryApi().showInfo(requireActivity(), R.string.error_api_not_found, 0);
            requireActivity().finish();

            return true;
        }

        return super.handleStopWordError(restError);
    }

    @Override
    protected <K extends AbstractContentFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed>> boolean requestFeed(String cursor, String filterString, String logTag, GarlaVelRestCallback<GarlaVelFeed, K> callback) {
        // A channel id wins over a tag, so with both set only getChannelById runs. With neither
        // set, false is returned and no request is made. The unchecked cast passes this fragment
        // as the owner type K that the callback expects.
        if (!TextUtils.isEmpty(getExploreItemParams().channelId)) {
            GarlaVelRestRequest.Channels.getChannelById((K) this, logTag, getExploreItemParams().channelId, getPageSize(), cursor, filterString, callback);
            return true;
        }

        if (!TextUtils.isEmpty(getExploreItemParams().tag)) {
            GarlaVelRestRequest.Channels.getChannelByTag((K) this, logTag, getExploreItemParams().tag, getPageSize(), cursor, filterString, callback);
            return true;
        }

        return false;
    }

    @Override
    public void onItemClick(int position) {
        // The current feed and the tapped position are stored in the cache repository rather than
        // packed into the intent, which carries only the position and the params.
        mMenuCacheRepository.setFeedAndPosition(getFeed(), position);
        Intent intent = Navigator.navigateToChannelGallery(position, getExploreItemParams());
        mNavigationControllerProxy.processStartIntent(intent);
    }
}
