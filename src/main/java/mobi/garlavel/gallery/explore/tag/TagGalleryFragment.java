/*
 * Gallery for content found by searching a single tag. The tag from params feeds the search
 * request, the "tag:" origin string, the tracking value and the title, which TagUtils.hashtag
 * formats.
 */
package mobi.garlavel.gallery.explore.tag;

import android.os.Bundle;

import androidx.annotation.Nullable;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.explore.ExploreItemGalleryFragment;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.util.TagUtils;

public class TagGalleryFragment extends ExploreItemGalleryFragment<TagParams> {

    public static String TAG = "TagGalleryFragment";

    public static TagGalleryFragment newInstance(@Nullable Bundle bundle) {
        TagGalleryFragment fragment = new TagGalleryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void requestFeed(String type, String hotParam, int offset, GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback) {
        // Unlike the channel gallery, there is no empty check here, so the search always runs with
        // whatever tag the params hold.
        GarlaVelRestRequest.Search.searchContentByTag(
                this,
                getFeedTaskTag(),
                params.tag,
                offset,
                type,
                hotParam,
                callback);
    }

    @Override
    public String getFromParam() {
        // For tag "cats" this returns "tag:cats".
        return "tag:" + params.tag;
    }

    @Override
    public String getTrackingValue() {
        return params.tag;
    }

    @Override
    protected String getTitleText() {
        return TagUtils.hashtag(params.tag);
    }

    @Override
    public String getTrackingCategory() {
        // The category is fixed, so every tag gallery tracks under "tag", with the tag itself as
        // the value.
        return "tag";
    }
}
