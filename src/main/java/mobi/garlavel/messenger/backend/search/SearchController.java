/*
 * Contract shared by the messenger search components: callers start a query search or a default
 * search, observe Resource-wrapped result lists through getResult, and may cancel.
 */
package mobi.garlavel.messenger.backend.search;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.List;

import mobi.garlavel.messenger.repository.livedata.Resource;

public interface SearchController<T> {
	/**
	 * Cancels searching threads.
	 */
	void cancel();

	/**
	 * Makes a search query to backend
	 *
	 * @param query query for search
	 */
	void search(@NonNull String query);

	/**
	 * Makes a search for default results.
	 * For example, search can return suggestions, or try to load some first channels, or something else, like a
	 * list0-page feed
	 */
	void defaultSearch();

	/**
	 * @return livedata that is used to access search results
	 */
	LiveData<Resource<List<T>>> getResult();
}
