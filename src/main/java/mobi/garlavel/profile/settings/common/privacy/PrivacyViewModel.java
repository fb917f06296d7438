/*
 * Holds the user shown on the privacy settings screen plus two editable values, the messaging
 * privacy status and the private-account flag, and sends account updates for them.
 * changeAccountPrivate and setPrivateStatus publish the new value at once, cancel any earlier
 * request, set loadingState to true and send an account PUT on the IO scheduler. The result
 * returns on the main thread: success copies the edits onto the User, while error resets the field
 * resources from the unchanged User. Neither edit does anything until a user has been supplied
 * through setUser.
 */
package mobi.garlavel.profile.settings.common.privacy;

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

    private final MutableLiveData<Resource<User>> userResource;
    private final MutableLiveData<Resource<String>> privateStatusResource;
    private final MutableLiveData<Resource<Boolean>> privateFlagResource;
    private final MutableLiveData<Boolean> loadingState;

    /**
     * Only one update is tracked; starting a new one disposes the previous, so a stale response
     * cannot overwrite the newer edit.
     */
    private Disposable requestDisposable;

    @Inject
    public PrivacyViewModel() {
        this.userResource = new MutableLiveData<>();
        this.privateStatusResource = new MutableLiveData<>();
        this.privateFlagResource = new MutableLiveData<>();
        this.loadingState = new MutableLiveData<>(false);
    }

    public void changeAccountPrivate() {
        User user = Resource.getValue(userResource);
        if (user == null) {
            return;
        }

        // The stored User is not modified here. For example, if is_private is false, the flag
        // resource becomes true and the request sends "1", while user.is_private stays false until
        // the success path copies it over.
        boolean isPrivate = user.is_private;
        isPrivate = !isPrivate;

        privateFlagResource.setValue(Resource.success(isPrivate));

        DisposeUtilKt.safeDispose(requestDisposable);

        loadingState.setValue(true);

        requestDisposable = GarlaVelRestRequestRx.Account.INSTANCE.put(
                        user.getNick(),
                        user.about,
                        user.sex,
                        user.birth_date,
                        Resource.getValue(privateStatusResource),
                        isPrivate ? "1" : "0",
                        null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onChangeAccountPrivateSuccess, this::onChangeAccountPrivateError);
    }

    public LiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public LiveData<Resource<User>> getUser() {
        return userResource;
    }

    public void onErrorResponse() {
        // On failure the User still holds its pre-edit values, so republishing its fields rolls
        // the optimistic edit back; for example, the flag returns from true to false.
        loadingState.setValue(false);

        User user = Resource.getValue(userResource);
        postUserFields(user);
    }

    /**
     * Writes the edited fields onto the same stored User object and republishes it with status
     * SUCCESS.
     */
    public void onSuccessResponse() {
        loadingState.setValue(false);

        User user = Resource.getValue(userResource);
        user.messaging_privacy_status = Resource.getValue(privateStatusResource);
        user.is_private = Resource.getValue(privateFlagResource);
        postUser(user, Status.SUCCESS);
    }

    public void setPrivateStatus(String privateStatus) {
        User user = Resource.getValue(userResource);

        if (user == null) {
            return;
        }

        privateStatusResource.setValue(Resource.success(privateStatus));

        DisposeUtilKt.safeDispose(requestDisposable);

        loadingState.setValue(true);

        // Only the privacy status is sent; the other account fields are passed as null.
        requestDisposable = GarlaVelRestRequestRx.Account.INSTANCE.put(null, null, null, null, privateStatus, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPrivateStatusSuccess, this::onPrivateStatusError);
    }

    public void setUser(User user) {
        postUser(user, Status.SUCCESS);
    }

    @Override
    protected void onCleared() {
        // Disposing here stops a pending request from calling back into the view model after it is
        // cleared.
        DisposeUtilKt.safeDispose(requestDisposable);

        super.onCleared();
    }

    private void onChangeAccountPrivateError(Throwable throwable) throws Exception {
        onErrorResponse();
    }

    private void onChangeAccountPrivateSuccess(RestResponse restResponse) throws Exception {
        onSuccessResponse();
    }

    private void onPrivateStatusError(Throwable throwable) throws Exception {
        onErrorResponse();
    }

    private void onPrivateStatusSuccess(RestResponse restResponse) throws Exception {
        onSuccessResponse();
    }

    private void postUser(User user, Status status) {
        // postValue delivers on a later main-thread pass, while postUserFields uses setValue, so
        // the field resources update first and this method must run on the main thread.
        userResource.postValue(Resource.create(status, user));

        postUserFields(user);
    }

    private void postUserFields(User user) {
        privateStatusResource.setValue(Resource.success(user.messaging_privacy_status));
        privateFlagResource.setValue(Resource.success(user.is_private));
    }
}
