package mobi.garlavel.gallery_new;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.gallery.feed.WelveRioCallbackFactory;
import app.gallery2.GalleryPager;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class NewMySmilesGalleryFragment extends NewGalleryFragment {

    public static NewMySmilesGalleryFragment newInstance(@Nullable Bundle args) {
        NewMySmilesGalleryFragment fragment = new NewMySmilesGalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected GalleryPager<?, NewGalleryFragment> createPagerAdapter() {
        return new WelveRioCallbackFactory(this) {
            @Override
            public void request(@Nullable String prev, @Nullable String next, int limit,
                    @NonNull GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment> callback) {
                GarlaVelRestRequest.Users.getMySmiles(NewMySmilesGalleryFragment.this, getFeedTaskName(), limit, prev, next, callback);
            }
        };
    }

    @Override
    public String getFeedSource() {
        return "my-smiles";
    }

    @Override
    protected String getFromParam() {
        return "my-smiles";
    }

    @Override
    protected String getTrackingCategory() {
        return "mysmiles";
    }
}
