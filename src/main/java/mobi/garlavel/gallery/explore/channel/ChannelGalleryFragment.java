/*
 * Gallery for one channel, loaded either by channel id or by tag. Its feed origin and tracking
 * labels depend on the channel type stored in its params.
 */
package mobi.garlavel.gallery.explore.channel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.explore.ExploreItemGalleryFragment;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class ChannelGalleryFragment extends ExploreItemGalleryFragment<ChannelParams> {

    public static String TAG = "ChannelGalleryFragment";

    public static ChannelGalleryFragment newInstance(@Nullable Bundle bundle) {
        ChannelGalleryFragment fragment = new ChannelGalleryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void requestFeed(String type, String hotParam, int offset, GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback) {
        // The id takes precedence, and the tag is used only when channelId is null or empty. If
        // both are empty, no request is made and the callback is never called.
        if (!TextUtils.isEmpty(params.channelId)) {
            GarlaVelRestRequest.Channels.getChannelById(this, getFeedTaskTag(), params.channelId, offset, type, hotParam, callback);
        } else if (!TextUtils.isEmpty(params.tag)) {
            GarlaVelRestRequest.Channels.getChannelByTag(this, getFeedTaskTag(), params.tag, offset, type, hotParam, callback);
        }
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public String getFromParam() {
        // Channel types 2, 4 and 8 report "channel:" plus the tag. For example, type 4 with tag
        // "cats" gives "channel:cats". Every other type uses the superclass's value.
        switch (params.channelType) {
            case 2:
            case 4:
            case 8:
                return "channel:" + params.tag;
            default:
                return super.getFromParam();
        }
    }

    /**
     * Returns the raw channel type, the same value that selects the origin and tracking labels.
     */
    public int getRefer() {
        return params.channelType;
    }

    @Override
    public String getTrackingCategory() {
        // Uses the same three types as getFromParam, so the two switches must be kept in step when
        // a type is added.
        switch (params.channelType) {
            case 2:
            case 4:
            case 8:
                return "channel";
            default:
                return super.getTrackingCategory();
        }
    }

    @Override
    public String getTrackingValue() {
        return params.tag;
    }

    @Override
    protected String getTitleText() {
        return params.tag;
    }
}
