/*
 * Pages through the current user's group channels, empty ones included, using a Sendbird list
 * query. Each next call first connects through the connection manager, then reuses or rebuilds the
 * query, fetches one page, stores the channels in the shared models cache and reports the result.
 * The loading flag is set before connecting and cleared on every callback path, and inProgress
 * reports it.
 */
package mobi.garlavel.messenger.backend;

import androidx.annotation.Nullable;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;

import mobi.garlavel.messenger.backend.errors.MessengerException;

public class GroupChannelIterator {
	public final SendbirdConnectionManager connectionManager;
	public final SendbirdModelsCache modelsCache;
	@Nullable
	public GroupChannelListQuery query;
	public boolean loading = false;

	public GroupChannelIterator(SendbirdConnectionManager connectionManager, SendbirdModelsCache modelsCache) {
		this.connectionManager = connectionManager;
		this.modelsCache = modelsCache;
	}

	public final void ensureQuery() {
		if (query == null) {
			createQuery();
		}
	}

	public final void createQuery() {
		query = GroupChannel.createMyGroupChannelListQuery();
		query.setIncludeEmpty(true);
		query.setLimit(100);
	}

	public boolean hasNext() {
		// Before the first page no query exists yet, so there is taken to be more to load.
		return query == null || query.hasNext();
	}

	public boolean inProgress() {
		return this.loading;
	}

	public void next(boolean reload, MessengerBackendFacade.GroupChannelListQueryResultHandler resultHandler) {
		next(reload, 100, resultHandler);
	}

	public void next(boolean reload, int limit, MessengerBackendFacade.GroupChannelListQueryResultHandler resultHandler) {
		loading = true;

		connectionManager.connect((user, e) -> {
			if (e != null) {
				loading = false;
				resultHandler.onResult(null, e);
				return;
			}

			// A reload discards the old query so paging restarts from the first page; otherwise
			// the existing query continues where it stopped.
			if (reload) {
				createQuery();
			} else {
				ensureQuery();
			}

			// The limit is set on every call and overrides the default of 100 from createQuery.
			query.setLimit(limit);
			query.next((list, handlerException) -> {
				modelsCache.putChannels(list);
				loading = false;
				resultHandler.onResult(list, MessengerException.create(handlerException));
			});
		});
	}
}
