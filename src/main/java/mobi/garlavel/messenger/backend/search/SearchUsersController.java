/*
 * Narrows SearchController to result types that extend UserModel, redeclaring the same four
 * operations so that both contact search and operator search fit one user-search type.
 */
package mobi.garlavel.messenger.backend.search;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.List;

import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.models.UserModel;

public interface SearchUsersController<T extends UserModel> extends SearchController<T> {

	/**
	 * Cancels searching threads.
	 */
	@Override
	void cancel();

	/**
	 * Makes a search query to backend
	 *
	 * @param query query for search
	 */
	@Override
	void search(@NonNull String query);

	/**
	 * Makes a search for default results.
	 * For example, search can return suggestions, or try to load some first channels, or something else, like a
	 * list0-page feed
	 */
	@Override
	void defaultSearch();

	@Override
	LiveData<Resource<List<T>>> getResult();
}
