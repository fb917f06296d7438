/*
 * Holds the channel URL and a chosen user's id and name for a dialog of actions on that user, and
 * runs those actions. attach fills the three LiveData fields from a Bundle. deleteOperator and
 * kickUser read the fields back and send a request naming that one user through the channel
 * editor. kickUser also needs the channel in the repository's cached list to choose between the
 * group call and the open-channel call.
 */
package mobi.garlavel.messenger.ui.common.dialogs;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import co.milavia.bricks.Assert;

import java.util.Collections;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.repository.channels.ChannelEditor;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.util.ChannelsUtils;

@ActivityScope
public class UserDialogViewModel extends AbstractDialogViewModel {

    public final ChannelEditor mChannelEditor;
    public final ChannelRepositoryFacade mChannelRepositoryFacade;
    public final MutableLiveData<Resource<String>> mChannelUrl = new MutableLiveData<>();
    public final MutableLiveData<Resource<String>> mUserId = new MutableLiveData<>();
    public final MutableLiveData<Resource<String>> mUserName = new MutableLiveData<>();

    @Inject
    public UserDialogViewModel(ChannelEditor channelEditor, ChannelRepositoryFacade channelRepositoryFacade) {
        mChannelEditor = channelEditor;
        mChannelRepositoryFacade = channelRepositoryFacade;
    }

    private void setChannelUrl(String url) {
        mChannelUrl.setValue(Resource.success(url));
    }

    private void setUsersIds(String id) {
        mUserId.setValue(Resource.success(id));
    }

    private void setUsersName(String name) {
        mUserName.setValue(Resource.success(name));
    }

    @Override
    public void attach(Bundle args) {
        setChannelUrl(args.getString("channel_url"));
        setUsersIds(args.getString("user_id_key"));
        setUsersName(args.getString("user_name_key"));
    }

    @Nullable
    public String getUserName() {
        return Resource.getValue(mUserName);
    }

    public void deleteOperator() {
        // The channel is not looked up here, so the request is sent even for a channel absent from
        // the cached list.
        mChannelEditor.deleteOperators(
                Resource.getValue(mChannelUrl),
                Collections.singletonList(Resource.getValue(mUserId))
        );
    }

    public void kickUser() {
        String url = Resource.getValue(mChannelUrl);
        ChannelModel channelModel = ChannelsUtils.findChannel(mChannelRepositoryFacade.getChannelsList().getList(), url);
        // A missing channel is reported through Assert.fail, and nobody is kicked.
        if (channelModel == null) {
            Assert.fail("Channel " + url + " is null");
            return;
        }

        // Only a custom type equal to "group" uses the group call; null or any other type falls to
        // the open-channel call. Both calls pass false as the third argument.
        if ("group".equals(channelModel.realmGet$mCustomType())) {
            mChannelEditor.kickUsersFromGroupChannel(Resource.getValue(mChannelUrl), Collections.singletonList(Resource.getValue(mUserId)), false);
        } else {
            mChannelEditor.kickUsersFromOpenChannel(Resource.getValue(mChannelUrl), Collections.singletonList(Resource.getValue(mUserId)), false);
        }
    }
}
