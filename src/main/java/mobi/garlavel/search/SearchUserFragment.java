package mobi.garlavel.search;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import assertions.Assertions;

import butterknife.BindString;

import com.americasbestpics.R;

import app.util5.ImageLoader;

import mobi.garlavel.rest.content.SearchUsersResponse;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.userlists.UserListAdapter;

import mobi.garlavel.orm.model.SearchItem;

import searchstate.SearchResponseCache;
import searchstate.UserSearchState;

import usersearch.UserSearchRepository;

import co.milavia.bricks.extras.utils.ViewUtils;

public class SearchUserFragment extends SearchAdapterFragment<User, SearchUsersResponse> implements View.OnClickListener {
    ImageLoader imageLoader;
    fj.a_2<UserSearchState> pagerProvider;
    SearchResponseCache<SearchUsersResponse> searchLoader;
    private UserSearchState userSearchState;
    UserSearchRepository userRepository;
    @BindString(R.string.search_users_not_found)
    String usersNotFoundString;

    /**
     * Runs only for a non-null query; the scroll position is restored only after a cached response
     * is in the adapter, and a failure there is logged, not thrown.
     */
    @Override
    protected void restoreFromCache() {
        if (getQuery() != null) {
            SearchUsersResponse response = this.userRepository.load(String.valueOf(getQuery()));
            if (response != null) {
                getAdapter().setResponse(response);
                Parcelable layoutState = this.userSearchState.getLayoutState();
                if (layoutState != null) {
                    try {
                        this.contentRecyclerView.getLayoutManager().onRestoreInstanceState(layoutState);
                    } catch (Exception e) {
                        Assertions.logError(e);
                    }
                }
            }
        }
    }

    /**
     * The layout state is saved even when there is no response; String.valueOf turns a null query
     * into the key "null".
     */
    @Override
    protected void saveToCache() {
        SearchUsersResponse resp = getResponse();
        if (resp != null) {
            this.userRepository.save(resp, String.valueOf(getQuery()));
        }
        try {
            this.userSearchState.setLayoutState(this.contentRecyclerView.getLayoutManager().onSaveInstanceState());
        } catch (Exception e) {
            Assertions.logError(e);
        }
    }

    @Override
    public SearchResponseCache<SearchUsersResponse> getResponseCache() {
        return this.searchLoader;
    }

    @Override
    protected UserListAdapter getAdapter() {
        return (UserListAdapter) super.getAdapter();
    }

    @Override
    protected UserListAdapter createAdapter() {
        return new UserListAdapter(getActivity(), this, UserListAdapter.ListMode.WORKS, this.imageLoader);
    }

    /**
     * Both cache methods read userSearchState, which is set only here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.userSearchState = this.pagerProvider.get();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewUtils.setupRecyclerView((RecyclerView) view.findViewById(R.id.contentView), false, 0, 0);
        setEmptyText(this.usersNotFoundString);
    }

    /**
     * Builds a type 1 item with the user attached, the form openItem in the search screen needs to
     * open a user; with no listener the tap does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.userListItem) {
            SearchAdapterFragment.OnItemClickListener listener = getListener();
            if (listener != null) {
                User user = ((UserListAdapter.UserViewHolder) view.getTag()).item;
                SearchItem searchItem = new SearchItem(1, user.getNick(), System.currentTimeMillis());
                searchItem.setUser(user);
                listener.onItemClick(searchItem);
            }
        }
    }
}
