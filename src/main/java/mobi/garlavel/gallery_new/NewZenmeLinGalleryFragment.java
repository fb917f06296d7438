/*
 * Pages through the content of one ZenmeLin, read from the fragment arguments. onCreate reads it
 * from the "intent.start_data" parcelable before calling super. The pager adapter requests pages
 * by that ZenmeLin's id. The toolbar title and the feed and tracking parameters come from the same
 * field, and fall back to plain "channel" values when it is null.
 */
package mobi.garlavel.gallery_new;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.gallery.WelveRioCallback;
import app.gallery2.BaseGalleryPager;
import app.gallery2.GalleryPager;
import explore.model.Data;
import kotlin.Unit;
import mobi.garlavel.evlarel.ZenmeLin;
import mobi.garlavel.main.toolbar.ToolbarConfig;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelList;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import shuffle.feed.ExperimentsWrapper;

public class NewZenmeLinGalleryFragment extends NewMenuGalleryFragment {

    public ExperimentsWrapper experimentsWrapper;
    @Nullable
    private ZenmeLin zenmeLin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // Stays null when there are no arguments or the key is absent.
            zenmeLin = args.getParcelable("intent.start_data");
        }
        // Set before super.onCreate, so anything the base class does during creation already sees
        // zenmeLin.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    public ZenmeLin getZenmeLin() {
        return zenmeLin;
    }

    @NonNull
    @Override
    public ToolbarConfig.Builder getToolbarConfig() {
        ToolbarConfig.Builder builder = super.getToolbarConfig();
        if (zenmeLin != null) {
            // The title is shown only when a ZenmeLin is present; otherwise the base builder is
            // returned unchanged.
            builder.setShowTitle(true).setTitle(zenmeLin.getName());
        }
        return builder;
    }

    @Override
    protected GalleryPager<?, NewGalleryFragment> createPagerAdapter() {
        return new BaseGalleryPager<Data<GarlaVel, GarlaVelList>>(this) {
            @Override
            public void request(@Nullable String prev, @Nullable String next, int limit,
                    @NonNull GarlaVelRestCallback<Data<GarlaVel, GarlaVelList>, NewGalleryFragment> handler) {
                // The prev cursor is not passed on: the request carries the ZenmeLin id, the limit
                // and the next cursor, with null in the following argument.
                GarlaVelRestRequest.ExploreTwo.getGarlaVelCompilationsById(NewZenmeLinGalleryFragment.this,
                        getFeedTaskName(), zenmeLin.getId(), limit, next, null, handler);
            }

            @Override
            public GarlaVelRestCallback<Data<GarlaVel, GarlaVelList>, NewGalleryFragment> createCallback(int direction) {
                // The lambda ignores the cursor and hasMore flag and just returns Unit.
                return new WelveRioCallback(direction, (cursor, hasMore) -> Unit.INSTANCE);
            }
        };
    }

    @Override
    public String getFeedSource() {
        return "channel";
    }

    @Nullable
    @Override
    public String getFeedSourceParam() {
        return zenmeLin == null ? null : zenmeLin.getId();
    }

    @Override
    protected String getFromParam() {
        // For example, id "42" gives "channel:42", and with no ZenmeLin the result is just
        // "channel".
        return zenmeLin == null ? "channel" : "channel:" + zenmeLin.getId();
    }

    @Override
    protected String getTrackingCategory() {
        return "channel";
    }
}
