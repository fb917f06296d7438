/*
 * Holds the arguments of a dialog that makes a user the admin of a channel, and applies that
 * change. attach copies the channel URL, the channel name and the new admin's id and name from a
 * Bundle into LiveData fields, each wrapped as a successful Resource. updateAdmins reads them
 * back, finds the channel in the repository's cached list and picks either the group edit or the
 * open-channel edit. attach must run before updateAdmins or getNewAdminName, or those methods read
 * empty fields.
 */
package mobi.garlavel.messenger.ui.common.dialogs;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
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
public class NewAdminDialogViewModel extends AbstractDialogViewModel {

    public final ChannelEditor mChannelEditor;
    public final ChannelRepositoryFacade mChannelRepositoryFacade;
    public final MutableLiveData<Resource<String>> mChannelUrl = new MutableLiveData<>();
    public final MutableLiveData<Resource<String>> mChannelName = new MutableLiveData<>();
    public final MutableLiveData<Resource<String>> mNewAdminId = new MutableLiveData<>();
    public final MutableLiveData<Resource<String>> mNewAdminName = new MutableLiveData<>();

    @Inject
    public NewAdminDialogViewModel(ChannelEditor channelEditor, ChannelRepositoryFacade channelRepositoryFacade) {
        mChannelEditor = channelEditor;
        mChannelRepositoryFacade = channelRepositoryFacade;
    }

    private void setChannelName(String name) {
        mChannelName.setValue(Resource.success(name));
    }

    private void setChannelUrl(String url) {
        mChannelUrl.setValue(Resource.success(url));
    }

    private void setNewAdminName(String name) {
        mNewAdminName.setValue(Resource.success(name));
    }

    private void setNewAdminIds(String id) {
        mNewAdminId.setValue(Resource.success(id));
    }

    @Override
    public void attach(Bundle args) {
        // Bundle.getString yields null for a missing key, and that null is wrapped as a success
        // just like a real value.
        setChannelUrl(args.getString("channel_url"));
        setChannelName(args.getString("channel_name"));
        setNewAdminIds(args.getString("user_id_key"));
        setNewAdminName(args.getString("user_name_key"));
    }

    public LiveData<Resource<String>> getChannelUrl() {
        return mChannelUrl;
    }

    public String getNewAdminName() {
        return Resource.getValue(mNewAdminName);
    }

    public void updateAdmins() {
        String url = Resource.getValue(mChannelUrl);
        // The channel is looked up by URL in the repository's current list, because its custom
        // type and cover URL are needed below.
        ChannelModel channelModel = ChannelsUtils.findChannel(mChannelRepositoryFacade.getChannelsList().getList(), url);
        // With no matching channel, Assert.fail reports it and the method returns without sending
        // any edit.
        if (channelModel == null) {
            Assert.fail("Channel " + url + " is null");
            return;
        }

        // Only a custom type equal to "group" takes the group path; null or any other type goes to
        // the open-channel call.
        if ("group".equals(channelModel.realmGet$mCustomType())) {
            // The group edit sends the name from the dialog arguments and the cover URL from the
            // cached model, together with a one-element list holding the new admin's id.
            mChannelEditor.updateGroupChannel(
                    url,
                    Resource.getValue(mChannelName),
                    channelModel.realmGet$mCoverUrl(),
                    Collections.singletonList(Resource.getValue(mNewAdminId))
            );
        } else {
            mChannelEditor.updateAdminOfOpenChannel(
                    url,
                    Resource.getValue(mNewAdminId)
            );
        }
    }
}
