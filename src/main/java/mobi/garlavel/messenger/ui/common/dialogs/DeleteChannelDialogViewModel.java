/*
 * Holds the channel URL and member ids that a delete-channel dialog works on, and sends the
 * request that removes all of those members. attach copies both values out of the argument Bundle
 * into LiveData, each wrapped as a successful Resource. kickAllUsers reads them back, finds the
 * channel in the repository's current list, and chooses the group or the open-channel kick by the
 * channel's custom type.
 */
package mobi.garlavel.messenger.ui.common.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.milavia.bricks.Assert;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.repository.channels.ChannelEditor;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.util.ChannelsUtils;

@ActivityScope
public class DeleteChannelDialogViewModel extends AbstractDialogViewModel {

    public final MutableLiveData<Resource<String>> mChannelUrl = new MutableLiveData<>();
    public final MutableLiveData<Resource<List<String>>> mUsersIds = new MutableLiveData<>();

    public final ChannelEditor mChannelEditor;
    public final ChannelRepositoryFacade mChannelRepositoryFacade;

    @Inject
    public DeleteChannelDialogViewModel(ChannelEditor channelEditor, ChannelRepositoryFacade channelRepositoryFacade) {
        mChannelEditor = channelEditor;
        mChannelRepositoryFacade = channelRepositoryFacade;
    }

    private void setChannelUrl(String channelUrl) {
        mChannelUrl.setValue(Resource.success(channelUrl));
    }

    private void setUsersIds(List<String> userIds) {
        mUsersIds.setValue(Resource.success(userIds));
    }

    @Override
    public void attach(@NonNull Bundle args) {
        setChannelUrl(args.getString(DialogDataKeys.CHANNEL_URL_KEY));
        // A missing key is stored as a success Resource holding null rather than as an error.
        setUsersIds(args.getStringArrayList(DialogDataKeys.CHANNEL_USERS_LIST_KEY));
    }

    public LiveData<Resource<String>> getChannelUrl() {
        return mChannelUrl;
    }

    public void kickAllUsers() {
        final String channelUrl = Resource.getValue(mChannelUrl);
        // The lookup uses the repository's list as it is at call time, so a channel that is not in
        // that list is not found.
        ChannelModel channel = ChannelsUtils.findChannel(mChannelRepositoryFacade.getChannelsList().getList(), channelUrl);
        // Without the channel its type is unknown, so nothing is kicked, and Assert.fail reports
        // the URL.
        if (channel == null) {
            Assert.fail("Channel " + channelUrl + " is null");
            return;
        }
        // Calling equals on the literal also sends a null custom type to the open-channel path:
        // "group" calls kickUsersFromGroupChannel, while null or any other value calls
        // kickUsersFromOpenChannel.
        if ("group".equals(channel.realmGet$mCustomType())) {
            mChannelEditor.kickUsersFromGroupChannel(Resource.getValue(mChannelUrl), Resource.getValue(mUsersIds), true);
        } else {
            mChannelEditor.kickUsersFromOpenChannel(Resource.getValue(mChannelUrl), Resource.getValue(mUsersIds), true);
        }
    }
}
