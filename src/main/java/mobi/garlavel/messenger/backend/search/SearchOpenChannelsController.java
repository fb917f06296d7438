/*
 * Finds open channels either by text query or, for the default search, from the trending list,
 * fetching on a network pool thread. Each call first records its query in the shared query field.
 * publishChannels drops any response whose query no longer matches, caches the remaining channels
 * in the channel repository and posts them. cancel only clears that field, so in-flight responses
 * are discarded rather than stopped.
 */
package mobi.garlavel.messenger.backend.search;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.milavia.bricks.extras.threads.BricksExecutors;
import co.milavia.bricks.nets.rest.RestCallResult;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.util.ChannelsUtils;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;

@FragmentScope
public class SearchOpenChannelsController implements SearchController<CreatedOpenChannel> {

	public final ChannelRepositoryFacade repository;

	public final MutableLiveData<Resource<List<CreatedOpenChannel>>> result = new MutableLiveData<>();

	@Nullable
	public String query;

	@Inject
	public SearchOpenChannelsController(ChannelRepositoryFacade repositoryFacade) {
		repository = repositoryFacade;
	}

	@Override
	public void cancel() {
		// With query null, publishChannels rejects every pending response, because a non-null
		// string never equals null.
		query = null;
	}

	@Override
	public void search(@NonNull String query) {
		this.query = query;

		BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() -> {
			final RestCallResult<RestResponse<OpenChannelsFeed>, FunCorpRestError> resp = GarlaVelRestRequest.Messenger.searchOpenChannelsSync(query);

			if (resp.isSuccessful()) {
				final OpenChannelsFeed feed = resp.getResult().data;
				// A successful response without data posts nothing, so observers keep their
				// previous state.
				if (feed != null) {
					publishChannels(feed.getList(), query);
				}
			}
			else {
				// Error states are posted without comparing queries.
				result.postValue(Resource.error(null));
			}
		});
	}

	@Override
	public void defaultSearch() {
		// The empty string marks the default search and matches the "" that trend results are
		// published with. For example, a later search("cats") makes a late trend response fail
		// that match.
		query = "";

		BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() -> {
			final RestCallResult<RestResponse<TrendChannels>, FunCorpRestError> resp = GarlaVelRestRequest.Messenger.getTrendChannels();

			if (resp.isSuccessful()) {
				final TrendChannels feed = resp.getResult().data;
				if (feed != null) {
					publishChannels(feed.mCreatedOpenChannels, "");
				}
			}
			else {
				result.postValue(Resource.error(null));
			}
		});
	}

	@NonNull
	@Override
	public LiveData<Resource<List<CreatedOpenChannel>>> getResult() {
		return result;
	}

	/**
	 * Sends response to consumers and also caches it into {@link ChannelRepositoryFacade}.
	 *
	 * @param channels - list of channels to publish & cache.
	 * @param query    - channels were loaded with provided @query. If it does not match current {@link #query} - we skip it.
	 */
	public final void publishChannels(@NonNull List<CreatedOpenChannel> channels, @NonNull String query) {
		// Example: search("a") then search("ab"); the "a" response arrives with query "a" while
		// the field holds "ab", so it returns here.
		if (!query.equals(this.query)) {
			return;
		}
		// cache all results in the repository
		final List<ChannelModel> channelModels = new ArrayList<>();
		for (CreatedOpenChannel c : channels) {
			channelModels.add(ChannelsUtils.mapToChannelModel(c));
		}
		// The repository is updated only when the query still matches, so dropped responses reach
		// neither the cache nor the observers.
		repository.add(channelModels);

		//notify UI about result
		result.postValue(Resource.success(channels));
	}
}
