/*
 * Feed adapter for a profile's GarlaVel items. It extends the explore feed adapter and only
 * changes the holder it creates. Every row becomes a ProfileTagFeedHolder that gets the profile's
 * user provider and the own-profile flag given to the constructor.
 */
package mobi.garlavel.profile.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import co.milavia.bricks.views.recycler.RecyclerOnItemClickListener;

import mobi.garlavel.gallery.explore.ExploreItemFeedAdapter;
import mobi.garlavel.gallery.explore.ExploreItemFeedHolderResourceHelper;
import mobi.garlavel.gallery.explore.tag.ProfileTagFeedHolder;
import app.profile2.UserProvider;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;

public class ProfileAdapter extends ExploreItemFeedAdapter<GarlaVel, GarlaVelFeed> {
    
    /**
     * Fixed at construction and passed to each holder, so every row shares the same own-profile
     * setting.
     */
    private final boolean isOwnProfile;
    private final UserProvider profileProvider;

    public ProfileAdapter(Fragment fragment, int itemPresentationModelId, RecyclerOnItemClickListener listener, ExploreItemFeedHolderResourceHelper resourceHelper, UserProvider profileProvider, boolean isOwnProfile) {
        // The fragment, item model id, click listener and resource helper go to the base adapter;
        // only the last two arguments are kept here.
        super(fragment, itemPresentationModelId, listener, resourceHelper);
        this.profileProvider = profileProvider;
        this.isOwnProfile = isOwnProfile;
    }

    @Override
    protected ProfileTagFeedHolder createViewHolder(View view, int viewType) {
        // viewType is ignored, so each row gets the same holder type whatever type the base
        // adapter reports.
        return new ProfileTagFeedHolder(getFragment(), view, this, resourceHelper, profileProvider, isOwnProfile);
    }
}
