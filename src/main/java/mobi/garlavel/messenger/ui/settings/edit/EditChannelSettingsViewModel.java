/*
 * Holds the state of the channel create and edit form as LiveData and turns it into ChannelEditor
 * calls. Each field starts from the values in the shared EditChannelDataProvider and changes
 * through the setters and the add and remove methods. It is read back when a group or open channel
 * is created or updated. Before another screen opens, the current values are written to the
 * provider, and the provider is cleared after any editor call. The permalink field also merges
 * results from OpenChannelLinkChecker, so a typed link shows as loading, success or error.
 */
package mobi.garlavel.messenger.ui.settings.edit;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel;
import mobi.garlavel.messenger.backend.permalink.OpenChannelLinkChecker;
import mobi.garlavel.messenger.link.OpenChannelLinkVerificator;
import mobi.garlavel.messenger.repository.channels.ChannelEditor;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.chats.CurrentChannelProvider;
import mobi.garlavel.messenger.util.UserUtils;

@ActivityScope
public class EditChannelSettingsViewModel extends ViewModel {

    /**
     * In this class only mPermalink is ever set to loading or error; the other fields always hold
     * a success resource.
     */
    public final MutableLiveData<Resource<Uri>> mChannelAvatarData = new MutableLiveData<>();
    public final MutableLiveData<Resource<String>> mChannelName = new MutableLiveData<>();
    public final MutableLiveData<Resource<List<UserModel>>> mUserList = new MutableLiveData<>();
    public final MutableLiveData<Resource<List<UserModel>>> mOperatorList = new MutableLiveData<>();
    public final MutableLiveData<Resource<String>> mDescription = new MutableLiveData<>();
    /**
     * A MediatorLiveData, so it can also listen to the link checker state added in the
     * constructor.
     */
    public final MediatorLiveData<Resource<String>> mPermalink = new MediatorLiveData<>();
    public final ChannelEditor mChannelEditor;
    public final EditChannelDataProvider mEditChannelDataProvider;
    public final OpenChannelLinkChecker mOpenChannelLinkChecker;
    public final OpenChannelLinkVerificator mOpenChannelLinkVerificator;
    public final CurrentChannelProvider mCurrentChannelProvider;

    @Inject
    public EditChannelSettingsViewModel(CurrentChannelProvider currentChannelProvider, ChannelEditor channelEditor,
            EditChannelDataProvider dataProvider, OpenChannelLinkChecker linkChecker, OpenChannelLinkVerificator linkVerificator) {
        mChannelEditor = channelEditor;
        mEditChannelDataProvider = dataProvider;
        mOpenChannelLinkChecker = linkChecker;
        mOpenChannelLinkVerificator = linkVerificator;
        // Both member lists start with this same list instance, so a change made in place through
        // one LiveData is seen through the other.
        List<UserModel> list = new ArrayList<>();
        mUserList.setValue(Resource.success(list));
        mOperatorList.setValue(Resource.success(list));
        // setValue applies at once, so the draft values are readable right away; LiveData requires
        // this call on the main thread.
        mChannelName.setValue(Resource.success(mEditChannelDataProvider.getChannelName()));
        mChannelAvatarData.setValue(Resource.success(mEditChannelDataProvider.getUriPath()));
        mPermalink.setValue(Resource.success(mEditChannelDataProvider.getLink()));
        mDescription.setValue(Resource.success(mEditChannelDataProvider.getDescription()));
        mCurrentChannelProvider = currentChannelProvider;
        // The checker result is applied only while mPermalink has an active observer, because
        // MediatorLiveData listens to its sources only then.
        mPermalink.addSource(mOpenChannelLinkChecker.getState(), newState -> {
            if (newState == null) {
                return;
            }
            final String valueLink = Resource.getValue(mPermalink);
            final String newTransientLink = newState.data == null ? null : ((CreatedOpenChannel) newState.data).permalink;
            // Stale results are dropped: if the user typed abc and then abcd, a result carrying
            // abc no longer equals the current value and is ignored.
            if (!TextUtils.equals(valueLink, newTransientLink)) {
                return;
            }
            // A checker error posts the link as success and a checker success posts it as error;
            // loading states change nothing.
            if (Resource.isError(newState)) {
                mPermalink.postValue(Resource.success(newTransientLink));
            } else if (Resource.isSuccess(newState)) {
                mPermalink.postValue(Resource.error(newTransientLink));
            }
        });
    }


    private List<String> getUsersIds() {
        return UserUtils.getUsersIds(Resource.getValue(mUserList));
    }

    /**
     * Copies the current value of all four draft fields into the shared provider, replacing what
     * it held.
     */
    private void saveDataToProvider() {
        mEditChannelDataProvider.save(Resource.getValue(mChannelName), Resource.getValue(mChannelAvatarData), Resource.getValue(mDescription),
                Resource.getValue(mPermalink));
    }

    public void addMembersToChannel(ChannelModel channel) {
        mChannelEditor.addMembersToChannel(channel.realmGet$mUrl(), getUsersIds());
        mEditChannelDataProvider.reset();
    }

    public void addOperator(UserModel user) {
        List<UserModel> list = Resource.getValue(mOperatorList);
        list.add(0, user);
        mUserList.postValue(Resource.success(list));
    }

    public void addOperatorsToChannel(ChannelModel channel) {
        mChannelEditor.addOperators(channel.realmGet$mUrl(), getUsersIds());
        mEditChannelDataProvider.reset();
    }

    /**
     * The list changes in place at index 0, so the newest user comes first. postValue then
     * delivers it to observers on the main thread, and several quick posts may merge into one.
     */
    public void addUser(UserModel user) {
        List<UserModel> list = Resource.getValue(mUserList);
        list.add(0, user);
        mUserList.postValue(Resource.success(list));
    }

    public void cleatData() {
        mEditChannelDataProvider.reset();
    }

    /**
     * Users are compared by user id, not by object identity.
     */
    public boolean containUser(UserModel user) {
        List<UserModel> list = Resource.getValue(mUserList);
        return UserUtils.containUser(list, user.realmGet$mUserId());
    }

    /**
     * The avatar URI is passed as its string form, or null when no avatar is set; member ids come
     * from the user list.
     */
    public void createGroupChannel() {
        String channelName = Resource.getValue(getChannelName());
        Uri uri = Resource.getValue(getChannelAvatarData());
        String path = uri == null ? null : uri.toString();
        mChannelEditor.createGroupChannel(channelName, getUsersIds(), path);
        mEditChannelDataProvider.reset();
    }

    public void createOpenChannel() {
        String channelName = Resource.getValue(mChannelName);
        String description = Resource.getValue(mDescription);
        // The permalink goes through trimLink before it is sent.
        String transientPermalink = mOpenChannelLinkVerificator.trimLink(Resource.getValue(mPermalink));
        Uri uri = Resource.getValue(mChannelAvatarData);
        String path = uri == null ? null : uri.toString();
        mChannelEditor.createOpenChannel(channelName, description, transientPermalink, path, getUsersIds());
        mEditChannelDataProvider.reset();
    }

    // Getters.
    public LiveData<Resource<Uri>> getChannelAvatarData() {
        return mChannelAvatarData;
    }

    public LiveData<Resource<String>> getChannelName() {
        return mChannelName;
    }

    public LiveData<Resource<ChannelModel>> getCurrentChannel() {
        return mCurrentChannelProvider.getCurrentChannel();
    }

    public LiveData<Resource<String>> getDescription() {
        return mDescription;
    }

    public LiveData<Resource<String>> getLink() {
        return mPermalink;
    }

    public LiveData<Resource<List<UserModel>>> getUserList() {
        return mUserList;
    }

    // Open fragment.
    public void openEditLink(MessengerNavigator navigator) {
        // The provider is cleared, navigation is requested, and then the current form values are
        // stored, so the provider ends up holding exactly this form's state for the screen that
        // reads it next.
        mEditChannelDataProvider.reset();
        navigator.openEditLink(null);
        saveDataToProvider();
    }

    public void openSelectGroupChannelMembers(MessengerNavigator navigator) {
        mEditChannelDataProvider.reset();
        navigator.openSelectGroupChannelMembers();
        saveDataToProvider();
    }

    public void openSelectOpenChannelMembers(MessengerNavigator navigator) {
        mEditChannelDataProvider.reset();
        navigator.openSelectOpenChannelMembers();
        saveDataToProvider();
    }

    public boolean removeOperator(UserModel user) {
        List<UserModel> list = Resource.getValue(mOperatorList);
        boolean result = UserUtils.removeByUserId(list, user.realmGet$mUserId());
        mUserList.postValue(Resource.success(list));
        return result;
    }

    /**
     * Returns whether a user with that id was found and removed; the list is posted again either
     * way.
     */
    public boolean removeUser(UserModel user) {
        List<UserModel> list = Resource.getValue(mUserList);
        boolean result = UserUtils.removeByUserId(list, user.realmGet$mUserId());
        mUserList.postValue(Resource.success(list));
        return result;
    }

    // Setters.
    public void setChannelAvatarData(@Nullable Uri channelAvatarData) {
        // postValue lets the setters be called from any thread, but getValue, and so the create
        // and update methods, see the new value only after the main thread runs the post.
        mChannelAvatarData.postValue(Resource.success(channelAvatarData));
    }

    public void setChannelName(@Nullable String channelName) {
        mChannelName.postValue(Resource.success(channelName));
    }

    public void setDescription(@Nullable String description) {
        mDescription.postValue(Resource.success(description));
    }

    public void setLink(@Nullable String value) {
        // A null result from isCorrect counts as a valid format: the link is shown as loading and
        // a server check starts. Any other result marks the link as error without a check.
        if (mOpenChannelLinkVerificator.isCorrect(value) == null) {
            mPermalink.postValue(Resource.loading(value));
            mOpenChannelLinkChecker.check(value);
        } else {
            mPermalink.postValue(Resource.error(value));
        }
    }

    public void updateGroupChannel(ChannelModel channel) {
        String channelName = Resource.getValue(getChannelName());
        Uri uri = Resource.getValue(getChannelAvatarData());
        String path = uri == null ? null : uri.toString();
        // The channel is identified by its URL, and the last argument is always null in this call.
        mChannelEditor.updateGroupChannel(channel.realmGet$mUrl(), channelName, path, null);
        mEditChannelDataProvider.reset();
    }

    public void updateOpenChannel(ChannelModel channel) {
        String description = Resource.getValue(mDescription);
        String link = mOpenChannelLinkVerificator.trimLink(Resource.getValue(mPermalink));
        String channelName = Resource.getValue(mChannelName);
        Uri uri = Resource.getValue(mChannelAvatarData);
        String path = uri == null ? null : uri.toString();
        mChannelEditor.updateOpenChannel(channel.realmGet$mUrl(), path, channelName, description, link);
        mEditChannelDataProvider.reset();
    }
}
