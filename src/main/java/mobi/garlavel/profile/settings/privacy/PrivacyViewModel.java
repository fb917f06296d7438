/*
 * Keeps a user and its two privacy settings, messaging privacy and the private-account flag, as
 * observable values for a settings screen. setUser must run first, since both change methods
 * return at once while no user is stored. Each change shows the new setting at once, cancels any
 * running request, sets loadingState, and sends the user's profile fields with both settings in
 * one account update. On success the pending settings are written into the stored user, which is
 * published again with Status.UPDATED; on failure both settings are reset from the unchanged user.
 */
package mobi.garlavel.profile.settings.privacy;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import co.milavia.bricks.utils.DisposeUtilKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.livedata.Status;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.rest.retrofit.RestResponse;

@ActivityScope
public class PrivacyViewModel extends ViewModel {

    /**
     * Holds the only account update in flight; it is disposed before each new request and in
     * onCleared, so callbacks arrive only for the latest request.
     */
    private Disposable requestDisposable;
    private final MutableLiveData<Resource<User>> user = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> messagingPrivacy = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> privateStatus = new MutableLiveData<>();
    /**
     * Starts as false so observers see "not loading" before any request is made.
     */
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);

    @Inject
    public PrivacyViewModel() {
    }

    /**
     * The user is posted, which may deliver it later, but the field values are taken from the
     * argument, so both settings match this user right away.
     */
    private void updateUser(User value, Status status) {
        user.postValue(Resource.create(status, value));
        updateUserFields(value);
    }

    /**
     * Uses setValue, so this must run on the main thread; callers reach it directly or through
     * callbacks observed on AndroidSchedulers.mainThread().
     */
    private void updateUserFields(User value) {
        messagingPrivacy.setValue(Resource.success(value.messaging_privacy_status));
        privateStatus.setValue(Resource.success(value.is_private));
    }

    /**
     * Flips the stored user's is_private and sends it, for example false becomes "1"; the user
     * object keeps its old value until onSuccessResponse.
     */
    public void changeAccountPrivate() {
        User currentUser = Resource.getValue(user);
        if (currentUser == null) {
            return;
        }
        boolean newPrivateStatus = !currentUser.is_private;
        privateStatus.setValue(Resource.success(newPrivateStatus));
        // Cancelling the earlier request keeps a late result from overwriting the settings of this
        // newer change.
        DisposeUtilKt.safeDispose(requestDisposable);
        loadingState.setValue(true);
        // Sends the current messaging privacy value, so a setting that is still pending from an
        // earlier call is sent along with this one.
        requestDisposable = GarlaVelRestRequestRx.Account.INSTANCE.put(
                currentUser.getNick(),
                currentUser.about,
                currentUser.sex, currentUser.birth_date,
                Resource.getValue(messagingPrivacy),
                newPrivateStatus ? "1" : "0",
                null
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onChangeAccountSuccess, this::onChangeAccountError);
    }

    @Override
    protected void onCleared() {
        DisposeUtilKt.safeDispose(requestDisposable);
        super.onCleared();
    }

    public LiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public LiveData<Resource<User>> getUser() {
        return user;
    }

    /**
     * The stored user still holds the last confirmed values, so copying them back undoes the
     * setting shown before the request.
     */
    public void onErrorResponse() {
        loadingState.setValue(false);
        updateUserFields(Resource.getValue(user));
    }

    /**
     * Writes both pending settings into the same stored User instance and republishes it, so
     * observers of getUser see the confirmed values.
     */
    public void onSuccessResponse() {
        loadingState.setValue(false);
        User updateUser = Resource.getValue(user);
        updateUser.messaging_privacy_status = Resource.getValue(messagingPrivacy);
        updateUser.is_private = Resource.getValue(privateStatus);
        updateUser(updateUser, Status.UPDATED);
    }

    /**
     * Despite its name, this changes the messaging privacy setting; the private flag is sent
     * unchanged as "1" or "0" from its current value.
     */
    public void setPrivateStatus(String messaging_privacy_status) {
        User currentUser = Resource.getValue(user);
        if (currentUser == null) {
            return;
        }
        messagingPrivacy.setValue(Resource.success(messaging_privacy_status));
        DisposeUtilKt.safeDispose(requestDisposable);
        loadingState.setValue(true);
        requestDisposable = GarlaVelRestRequestRx.Account.INSTANCE.put(
                currentUser.getNick(),
                currentUser.about,
                currentUser.sex, currentUser.birth_date,
                messaging_privacy_status,
                Resource.getValue(privateStatus) ? "1" : "0",
                null
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStatusSuccess, this::onStatusError);
    }


    /**
     * Entry point that seeds the screen; the user is published with Status.SUCCESS and both
     * settings are taken from it.
     */
    public void setUser(User user) {
        updateUser(user, Status.SUCCESS);
    }

    /**
     * Both kinds of request share the same outcome handling, and the response body is not read.
     */
    private void onChangeAccountSuccess(RestResponse response) {
        onSuccessResponse();
    }

    private void onChangeAccountError(Throwable throwable) {
        onErrorResponse();
    }

    private void onStatusSuccess(RestResponse response) {
        onSuccessResponse();
    }

    private void onStatusError(Throwable throwable) {
        onErrorResponse();
    }
}
