/*
 * Holds the activity's connection and visibility view states as LiveData, and posts a new value
 * only when it differs from the last one requested.
 */
package mobi.garlavel.messenger.ui.common;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;

@ActivityScope
public class ActivityViewModel extends ViewModel {

    private final MutableLiveData<ConnectionViewState> connectionState = new MutableLiveData<>();
    private final MutableLiveData<VisibilityState> visibilityState = new MutableLiveData<>();
    /**
     * Starts null, so the first connection state is always posted.
     */
    private ConnectionViewState lastConnectionState;
    /**
     * Starts HIDDEN to match the initial LiveData value, so an early HIDDEN request posts nothing.
     */
    private VisibilityState lastVisibilityState = VisibilityState.HIDDEN;

    @Inject
    public ActivityViewModel() {
        // setValue needs the main thread, so the view model must be built there.
        visibilityState.setValue(VisibilityState.HIDDEN);
    }

    public synchronized void changeConnectionViewState(ConnectionViewState result) {
        // result must not be null. postValue may be called from any thread, and when several posts
        // land before the main thread runs, observers see only the last.
        if (!result.equals(lastConnectionState)) {
            lastConnectionState = result;
            connectionState.postValue(result);
        }
    }

    public synchronized void changeVisibilityCvState(VisibilityState value) {
        // Same rule as the connection state: value must not be null, and a repeat of the last
        // requested value is dropped.
        if (!value.equals(lastVisibilityState)) {
            lastVisibilityState = value;
            visibilityState.postValue(value);
        }
    }

    public MutableLiveData<ConnectionViewState> connectionViewState() {
        return connectionState;
    }

    public MutableLiveData<VisibilityState> visibilityCvState() {
        return visibilityState;
    }

    public enum ConnectionViewState {
        FINISH,
        PROGRESS,
        OFFLINE
    }

    public enum VisibilityState {
        HIDDEN,
        DELAYED_HIDE,
        DELAYED_SHOW,
        SHOWN
    }
}
