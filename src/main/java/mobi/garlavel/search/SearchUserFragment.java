/*
 * User-search tab that lists matching users in a UserListAdapter and turns a tapped user into a
 * SearchItem for the parent listener. getRepository exposes searchLoader for the results. The
 * adapter's feed and the list's scroll position are saved to SearchUsersRepository and the
 * SearchViewModel under the query hash, and are read back from there when the list is rebuilt.
 */
package mobi.garlavel.search;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.assertion.SoftAssert;

import butterknife.BindString;

import com.americasbestpics.R;

import dagger.Lazy;

import mobi.garlavel.data.cache.orm.SearchUsersRepository;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.rest.content.SearchUsersResponse;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.userlists.UserListAdapter;

import mobi.garlavel.orm.model.SearchItem;

import mobi.garlavel.search.data.SearchRepository;
import mobi.garlavel.search.data.SearchViewModel;

import app.ui.ViewUtils;

public class SearchUserFragment extends SearchAdapterFragment<User, SearchUsersResponse> implements View.OnClickListener {
    AvatarUrlProvider avatarUrlProvider;
    Lazy<SearchViewModel> pagerProvider;
    SearchRepository<SearchUsersResponse> searchLoader;
    private SearchViewModel userSearchState;
    private UserListAdapter userListAdapter;
    SearchUsersRepository userRepository;
    @BindString(R.string.search_users_not_found)
    String usersNotFoundString;

    @Override
    protected void restoreListState() {
        // Nothing is restored without a query hash or a cached response, and the scroll state is
        // applied only after the data. Layout-manager failures are reported through SoftAssert and
        // swallowed.
        if (getSearchQueryHash() != null) {
            SearchUsersResponse response = this.userRepository.fetch(String.valueOf(getSearchQueryHash()));
            if (response != null) {
                getAdapter().updateData(response);
                Parcelable layoutState = this.userSearchState.getSavedRecyclerState();
                if (layoutState != null) {
                    try {
                        this.contentRecyclerView.getLayoutManager().onRestoreInstanceState(layoutState);
                    } catch (Exception e) {
                        SoftAssert.fail(e);
                    }
                }
            }
        }
    }

    @Override
    protected void saveListState() {
        // The feed is cached only when the adapter holds one, but the scroll state is saved either
        // way.
        SearchUsersResponse resp = getAdapter().getFeed();
        if (resp != null) {
            this.userRepository.save(resp, String.valueOf(getSearchQueryHash()));
        }
        try {
            this.userSearchState.setSavedRecyclerState(this.contentRecyclerView.getLayoutManager().onSaveInstanceState());
        } catch (Exception e) {
            SoftAssert.fail(e);
        }
    }

    @Override
    public SearchRepository<SearchUsersResponse> getRepository() {
        return this.searchLoader;
    }

    @Override
    public UserListAdapter getAdapter() {
        // Created on first use and reused, so every caller shares one adapter.
        if (userListAdapter == null) {
            userListAdapter = createAdapter();
        }
        return userListAdapter;
    }

    protected UserListAdapter createAdapter() {
        // Passing this fragment as the click listener is how row taps reach onClick.
        return new UserListAdapter(getActivity(), this, UserListAdapter.ListMode.WORKS, this.avatarUrlProvider);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched here because saveListState and restoreListState use userSearchState without a
        // null check.
        this.userSearchState = this.pagerProvider.get();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewUtils.updateBottomPadding((RecyclerView) view.findViewById(R.id.contentView), false, 0, 0);
        setEmptyText(this.usersNotFoundString);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.userListItem) {
            SearchAdapterFragment.SearchItemListener listener = getSearchItemListener();
            if (listener != null) {
                User user = ((UserListAdapter.UserViewHolder) view.getTag()).item;
                // Type 1 with the user's nick and the current time. The attached User is what
                // SearchFragment.openItem needs, since it ignores type 1 items without profile
                // data.
                SearchItem searchItem = new SearchItem(1, user.getNick(), System.currentTimeMillis());
                searchItem.setProfileData(user);
                listener.onSearchItemClicked(searchItem);
            }
        }
    }
}
