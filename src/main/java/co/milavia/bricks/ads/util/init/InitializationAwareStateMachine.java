/*
 * Holds a LiveData state that does not change until the initializer's first result arrives.
 * Earlier moveToState calls are parked, and only the last one is applied once initialization
 * succeeds on the main thread. If initialization fails, the initial state stays and parked
 * requests are never applied.
 */
package co.milavia.bricks.ads.util.init;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.milavia.bricks.rx.Initializer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class InitializationAwareStateMachine<T> {

	private final MutableLiveData<T> currentState;
	private boolean initialized;
	@Nullable
	private T pendingState;

	public InitializationAwareStateMachine(@NonNull Initializer initializer, @NonNull T initialState, @NonNull Bundle initExtras) {
		currentState = new MutableLiveData<>(initialState);
		// take(1) reacts to the first emission only, and observeOn keeps onInitialized on the main
		// thread, where setValue must run.
		initializer.runInitialization(initExtras)
				.take(1)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(result -> onInitialized(), error -> Timber.e(error, "Ad initialization failed, state stays %s", currentState.getValue()));
	}

	@NonNull
	public LiveData<T> getCurrentStateLiveData() {
		return currentState;
	}

	@NonNull
	public T getCurrentState() {
		return currentState.getValue();
	}

	/**
	 * Before initialization only the latest request survives; for example, moveToState(A) then
	 * moveToState(B) ends in B. After initialization it calls setValue, so callers must be on the
	 * main thread.
	 */
	public void moveToState(@NonNull T state) {
		if (initialized) {
			currentState.setValue(state);
		} else {
			pendingState = state;
		}
	}

	private void onInitialized() {
		initialized = true;
		if (pendingState != null) {
			T state = pendingState;
			pendingState = null;
			currentState.setValue(state);
		}
	}
}
