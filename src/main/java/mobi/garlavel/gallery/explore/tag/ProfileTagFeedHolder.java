/*
 * Displays a profile-owned feed item in the explore grid, adding a banned-content mark, a schedule
 * icon and a dimmed placeholder on top of ExploreItemFeedHolder. bind and the rebind/bound
 * callbacks copy changed state, publishAt and is_abused values into the held item and refresh only
 * the matching icons. Whether the schedule icon shows the banned variant depends on the current
 * user from UserProvider and on that user's content-creation ban time compared with the item's
 * publish time.
 */
package mobi.garlavel.gallery.explore.tag;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import co.milavia.bricks.extras.utils.ViewUtils;
import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener;

import mobi.garlavel.gallery.common.AdapterItem;
import mobi.garlavel.gallery.explore.ExploreItemFeedHolder;
import mobi.garlavel.gallery.explore.ExploreItemFeedHolderResourceHelper;
import app.profile2.UserProvider;
import mobi.garlavel.profile.utils.UserBanUtils;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.util.GarlaVelUtils;

public class ProfileTagFeedHolder extends ExploreItemFeedHolder {

    private final UserProvider profileProvider;

    @Override
    public void bind(AdapterItem itemWrapper, int position) {
        // The parent bind runs first so that this.item refers to the new item before both icons
        // are refreshed from it.
        super.bind(itemWrapper, position);
        updateBannedVisibility();
        updateScheduleIcon();
    }

    @Override
    protected void onItemRebound(GarlaVel item) {
        super.onItemRebound(item);

        // Refreshes only when the incoming state text or publish time differs from the held
        // item's. The two fields are copied before updateScheduleIcon because that method reads
        // this.item, not the argument.
        if (!TextUtils.equals(item.state, this.item.state) || (item.publishAt != this.item.publishAt)) {
            this.item.state = item.state;
            this.item.publishAt = item.publishAt;
            updateScheduleIcon();
        }
    }

    public ProfileTagFeedHolder(Fragment hostFragment, View itemView,
                                RecyclerOnHolderClickListener clickListener,
                                ExploreItemFeedHolderResourceHelper resourceHelper,
                                UserProvider profileProvider,
                                boolean isNeedShowFeatureStarIcon) {
        super(hostFragment, itemView, clickListener, resourceHelper);
        // The featured-star flag from the caller is passed on as the repub-icon setting of the
        // parent holder.
        setShowRepubIcon(isNeedShowFeatureStarIcon);
        this.profileProvider = profileProvider;
    }

    private void updateBannedVisibility() {
        ViewUtils.setViewVisibility(imageViewBannedContent, this.item.is_abused);
    }

    private void updateScheduleIcon() {
        // The drawable is chosen only for delayed content. The visibility call at the end still
        // runs in every case, hiding the icon when the item is not delayed.
        boolean showSchedule = GarlaVelUtils.isContentDelayed(this.item);
        if (GarlaVelUtils.isContentDelayed(this.item)) {
            GarlaVel item = this.item;
            User user = profileProvider.getUser();
            // A null user counts as not banned, so the plain schedule drawable is used.
            boolean isUserBanned = user != null && UserBanUtils.isUserHasContentCreationBan(user);
            // The ban mark is not shown when the ban time is before the publish time
            if (isUserBanned) {
                Long banTime = UserBanUtils.getContentCreationBanTime(user);
                // Example: with banTime 1000 and publishAt 2000, isUserBanned becomes false. With
                // banTime 3000, or a null banTime, the banned drawable is kept.
                if (banTime != null && banTime < item.publishAt) {
                    isUserBanned = false;
                }
            }
            mImageViewScheduleContent.setImageDrawable(iconSet.getScheduleDrawable(isUserBanned));
        }

        ViewUtils.setViewVisibility(mImageViewScheduleContent, showSchedule);
    }


    @Override
    protected void updatePinIcon() {
        // Abused items always hide the pin. Otherwise the parent decides the pin's visibility.
        if (this.item.is_abused) {
            imageViewPinContent.setVisibility(View.GONE);
        } else {
            super.updatePinIcon();
        }
    }

    @Override
    protected void onItemBound(GarlaVel item) {
        super.onItemBound(item);

        boolean isAbused = item.is_abused;
        // The value is copied and the banned mark redrawn only when is_abused actually changed.
        if (isAbused != this.item.is_abused) {
            this.item.is_abused = isAbused;
            updateBannedVisibility();
        }
    }

    @Override
    protected float getPlaceholderAlpha() {
        // Abused or delayed items draw their placeholder at 30% opacity. All others are fully
        // opaque.
        return (this.item.is_abused || GarlaVelUtils.isContentDelayed(this.item)) ? 0.3f : 1.f;
    }
}
