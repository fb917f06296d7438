/*
 * Pager adapter for search tabs: tags, users and, when open chats are enabled, open-chat search.
 * The latest query is stored and pushed to fragments that already exist and to each new one
 * created in getItem.
 */
package searchui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import co.milavia.bricks.views.pager.FragmentStatePagerAdapterLimited;

import mobi.garlavel.messenger2.ui.search.NewExploreSearchOpenChatsFragment;
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion;
import mobi.garlavel.search.SearchAdapterFragment;
import mobi.garlavel.search.SearchUserFragment;
import mobi.garlavel.search.tag.TagSuggestFragment;

public class SearchPagerAdapter extends FragmentStatePagerAdapterLimited {

    private final OpenChatEnabledCriterion features;
    private String query;

    public SearchPagerAdapter(FragmentManager fm, OpenChatEnabledCriterion features) {
        super(fm);
        this.features = features;
    }

    public void setQuery(String query) {
        this.query = query;
        // getFragments comes from the limited base adapter; only SearchAdapterFragment instances
        // receive the query.
        for (Fragment fragment : getFragments()) {
            if (fragment instanceof SearchAdapterFragment) {
                ((SearchAdapterFragment<?, ?>) fragment).setSearchQuery(query);
            }
        }
    }

    @Override
    protected int getItemIndex(Object object) {
        if (object instanceof TagSuggestFragment) {
            return 0;
        } else if (object instanceof SearchUserFragment) {
            return 1;
        } else if (object instanceof NewExploreSearchOpenChatsFragment) {
            return 2;
        }
        return -1;
    }

    @Override
    public int getCount() {
        // Two tabs without open chats, three with; the flag is read on every call.
        return features.isOpenChatEnabled() ? 3 : 2;
    }

    @Override
    public Fragment getItem(int position) {
        SearchAdapterFragment<?, ?> fragment;
        if (position == 0) {
            fragment = new TagSuggestFragment();
        } else if (position == 1) {
            fragment = new SearchUserFragment();
        } else {
            // Any position from 2 up gets the open-chat fragment.
            fragment = new NewExploreSearchOpenChatsFragment();
        }
        // The query is null if setQuery has not run yet.
        fragment.setSearchQuery(query);
        return fragment;
    }
}
