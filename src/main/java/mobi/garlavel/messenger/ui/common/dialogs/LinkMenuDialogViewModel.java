/*
 * Backs the link menu. attach loads the channel URL and the permalink from the argument Bundle
 * into LiveData. copyLink puts the permalink on the clipboard through ChannelClipbordManager, and
 * editLink asks the navigator to open link editing for the URL. The navigator is not injected but
 * set through setNavigator, so editLink does nothing until that has been called with a non-null
 * value.
 */
package mobi.garlavel.messenger.ui.common.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.util.ChannelClipbordManager;

@ActivityScope
public class LinkMenuDialogViewModel extends AbstractDialogViewModel {

    /**
     * It is nullable and reassignable because setNavigator may replace it with null at any time.
     */
    @Nullable
    public MessengerNavigator mMessengerNavigator;
    public final MutableLiveData<Resource<String>> mChannelUrl = new MutableLiveData<>();
    public final MutableLiveData<Resource<String>> mChannelLink = new MutableLiveData<>();

    public final ChannelClipbordManager mChannelClipbordManager;

    @Inject
    public LinkMenuDialogViewModel(ChannelClipbordManager channelClipbordManager) {
        mChannelClipbordManager = channelClipbordManager;
    }

    private void setChannelLink(String channelLink) {
        mChannelLink.setValue(Resource.success(channelLink));
    }

    private void setChannelUrl(String channelUrl) {
        mChannelUrl.setValue(Resource.success(channelUrl));
    }

    @Override
    public void attach(@NonNull Bundle args) {
        setChannelUrl(args.getString(LinkMenuDialogFragment.CHANNEL_URL_KEY));
        // Reads the same keys that LinkMenuDialogFragment.instance writes, and a missing key is
        // stored as a success holding null.
        setChannelLink(args.getString(LinkMenuDialogFragment.CHANNEL_LINK_KEY));
    }

    public void copyLink() {
        mChannelClipbordManager.copyText(Resource.getValue(mChannelLink));
    }

    public void editLink() {
        // Without a navigator the edit request is dropped without any error.
        if (mMessengerNavigator != null) {
            mMessengerNavigator.openEditLink(Resource.getValue(mChannelUrl));
        }
    }

    @Override
    public void setNavigator(@Nullable MessengerNavigator messengerNavigator) {
        mMessengerNavigator = messengerNavigator;
    }
}
