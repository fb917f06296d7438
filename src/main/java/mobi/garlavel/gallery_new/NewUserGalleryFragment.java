package mobi.garlavel.gallery_new;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;

import app.gallery.feed.WelveRioCallbackFactory;
import app.gallery2.GalleryPager;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class NewUserGalleryFragment extends NewGalleryFragment {

    protected String mUserId;
    @Nullable
    protected String mUserNick;

    public static NewUserGalleryFragment newInstance(@Nullable Bundle args) {
        NewUserGalleryFragment fragment = new NewUserGalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            mUserId = args.getString("arg.uid");
            mUserNick = args.getString("arg.nick");
        }
        super.onCreate(savedInstanceState);
    }

    public String getUserId() {
        return mUserId;
    }

    @Nullable
    public String getUserNick() {
        return mUserNick;
    }

    public boolean isMyGallery() {
        return !TextUtils.isEmpty(mUserId) && mAuthSessionManager.isCurrentUser(mUserId);
    }

    public boolean isOwnProfile() {
        return isMyGallery();
    }

    public boolean isOwnGallery() {
        return isMyGallery();
    }

    public boolean mayUnsetMainIfActionIsDelete() {
        return isMyGallery();
    }

    protected void requestFeed(@Nullable String prev, @Nullable String next, int limit,
            @NonNull GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment> callback) {
        GarlaVelRestRequest.Timelines.getUser(this, getFeedTaskName(), mUserId, limit, prev, next,
                Collections.emptyMap(), callback);
    }

    @Override
    protected GalleryPager<?, NewGalleryFragment> createPagerAdapter() {
        return new WelveRioCallbackFactory(this) {
            @Override
            public void request(@Nullable String prev, @Nullable String next, int limit,
                    @NonNull GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment> callback) {
                NewUserGalleryFragment.this.requestFeed(prev, next, limit, callback);
            }
        };
    }

    @Override
    public String getFeedSource() {
        return "prof";
    }

    @Override
    protected String getFromParam() {
        return "prof";
    }

    @Override
    protected String getTrackingCategory() {
        return "prof";
    }
}
