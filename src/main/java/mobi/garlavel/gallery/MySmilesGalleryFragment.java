/*
 * Shows the feed of content the user has smiled at in the gallery. requestFeed passes the pager's
 * cursor, order and page size to getMySmiles, which takes them in the order limit, cursor, order.
 * It hands the result to the base callback unchanged. The toolbar shows a titled back-arrow state,
 * and "my-smiles" and "mysmiles" identify the screen for the from parameter and for tracking.
 */
package mobi.garlavel.gallery;

import android.os.Bundle;

import androidx.annotation.Nullable;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarConfig;
import mobi.garlavel.main.toolbar.ToolbarState;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

/**
 * Gallery fragment for the feed of the user's smiled content.
 * Inherits from [GalleryFragment]
 */
public class MySmilesGalleryFragment extends GalleryFragment {
    @Override
    protected void requestFeed(String timestampFlag, String order, int limit,
                               GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback) {
        GarlaVelRestRequest.Users.getMySmiles(this, getFeedTaskTag(), limit, timestampFlag, order, callback);
    }

    /**
     * Calls from outside factory method for fill data after creation.
     *
     * @param args fragment arguments
     * @return MySmilesGalleryFragment
     */
    public static MySmilesGalleryFragment newInstance(@Nullable Bundle args) {
        MySmilesGalleryFragment fragment = new MySmilesGalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getRepublishContentId(GarlaVel content) {
        // Republishing refers to the content's original id rather than its own.
        return content.getOriginalCid();
    }

    @Override
    public ToolbarConfig.Builder getToolbarConfig() {
        // Unlike the mono feed, the title is shown, using the my smiles string, together with a
        // back arrow.
        return super.getToolbarConfig()
                .setShowTitle(true)
                .setTitle(getString(R.string.feed_my_smiles_title))
                .setIconRes(R.drawable.arrow_back)
                .setCustomLayoutRes(null)
                .setState(ToolbarState.BACK);
    }

    @Override
    public String getFromParam() {
        return "my-smiles";
    }

    @Override
    public String getTrackingCategory() {
        return "mysmiles";
    }
}
