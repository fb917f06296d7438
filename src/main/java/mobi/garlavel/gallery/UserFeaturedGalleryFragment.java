/*
 * Gallery fragment variant that loads a user's featured timeline instead of the feed its parent
 * class uses, and reports "userfeat" as both its tracking category and its from parameter.
 */
package mobi.garlavel.gallery;

import android.os.Bundle;

import androidx.annotation.Nullable;

import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class UserFeaturedGalleryFragment extends UserGalleryFragment {

    public static UserFeaturedGalleryFragment newInstance(@Nullable Bundle args) {
        UserFeaturedGalleryFragment result = new UserFeaturedGalleryFragment();
        result.setArguments(args);
        return result;
    }

    @Override
    protected void requestFeed(String prev, String next, int limit, GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback) {
        // Paging cursors and limit are forwarded unchanged; the user id and task tag come from the
        // parent class.
        GarlaVelRestRequest.Timelines.getUserFeatured(this, getFeedTaskTag(), mUserId, limit, prev, next, callback);
    }

    @Override
    public String getTrackingCategory() {
        return "userfeat";
    }

    @Override
    public String getFromParam() {
        return "userfeat";
    }
}
