package mobi.garlavel.gallery_new;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class NewUserFeaturedGalleryFragment extends NewUserGalleryFragment {

    public static NewUserFeaturedGalleryFragment newInstance(@Nullable Bundle args) {
        NewUserFeaturedGalleryFragment fragment = new NewUserFeaturedGalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void requestFeed(@Nullable String prev, @Nullable String next, int limit,
            @NonNull GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment> callback) {
        GarlaVelRestRequest.Timelines.getUserFeatured(this, getFeedTaskName(), mUserId, limit, prev, next, callback);
    }

    @Override
    public String getFeedSource() {
        return "userfeat";
    }

    @Override
    protected String getFromParam() {
        return "userfeat";
    }

    @Override
    protected String getTrackingCategory() {
        return "userfeat";
    }
}
