/*
 * Resolves an open-channel permalink into channel data over the network and reports progress
 * through one LiveData. check must run on the main thread: it publishes a loading state carrying a
 * placeholder channel, cuts the base URL prefix off the link, then fetches on a network pool
 * thread and posts success or error. clear resets that shared state to null, and getState hands
 * out the same LiveData as read-only.
 */
package mobi.garlavel.messenger.backend.permalink;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.milavia.bricks.extras.threads.BricksExecutors;
import co.milavia.bricks.Assert;
import co.milavia.bricks.nets.rest.RestCallResult;

import javax.inject.Inject;

import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel;
import mobi.garlavel.messenger.link.OpenChannelLinkVerificator;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;

/**
 * Network component which maps {@link String} permalink into {@link CreatedOpenChannel} model.
 *
 * @see OpenChannelLinkVerificator
 */
public class OpenChannelLinkChecker {

	/**
	 * Single state shared by check, clear and getState; it holds null before the first check and
	 * again after clear.
	 */
	@NonNull
	public final MutableLiveData<Resource<CreatedOpenChannel>> state = new MutableLiveData<>();

	@Inject
	public OpenChannelLinkChecker() { /* nothing */ }

	/**
	 * Checks if provided link is correct and retrieves the channel's data.
	 *
	 * @param permalink - valid permalink for {@link CreatedOpenChannel}.
	 *                  Valid permalink should have format: {@link OpenChannelLinkVerificator#BASE_URL} + {"blah-blah"}.
	 * @see OpenChannelLinkVerificator
	 */
	@MainThread
	public void check(@NonNull String permalink) {
		Assert.assertRunOnMainThread();
		// Placeholder that carries only the permalink, so observers of the loading and error
		// states can still tell which link was checked.
		final CreatedOpenChannel dummyChannel = new CreatedOpenChannel();
		dummyChannel.permalink = permalink;
		state.setValue(Resource.loading(dummyChannel));

		// The permalink must start with the base URL, because only its length is cut off; a string
		// shorter than the base makes substring throw. For example, the base plus "abc" leaves the
		// path "abc".
		final String urlPath = permalink.substring(OpenChannelLinkVerificator.BASE_URL.length());
		BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() -> {
			final RestCallResult<RestResponse<CreatedOpenChannel>, FunCorpRestError> result =
					GarlaVelRestRequest.Messenger.getOpenChannelByPermalinkSync(urlPath);

			if (result.isSuccessful()) {
				// postValue is needed here because this lambda runs on a pool thread, where
				// setValue is not allowed.
				state.postValue(Resource.success(result.getResult().data));
			}
			else {
				// The error state reuses the placeholder, so the permalink stays visible to
				// observers after a failure.
				state.postValue(Resource.error(dummyChannel));
			}
		});
	}

	/**
	 * Clears current state of the checker.
	 * All previously acquired data might be lost.
	 */
	@MainThread
	public void clear() {
		Assert.assertRunOnMainThread();
		state.setValue(null);
	}

	/**
	 * Access to the results of the check.
	 *
	 * @return livedata with {@link CreatedOpenChannel} inside stamped by {@link Resource} state.
	 */
	@NonNull
	public LiveData<Resource<CreatedOpenChannel>> getState() {
		return state;
	}
}
