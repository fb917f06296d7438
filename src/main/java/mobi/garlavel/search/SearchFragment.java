/*
 * Search screen that shows recent searches above a tabbed pager of results and routes clicks on
 * either to the matching screen. Recent items are read from SearchHistoryRepository on the io
 * scheduler, filtered, and pushed into RecentSearchAdapter on the main thread. Saves and clears
 * run in that same background call just before the reload, so the list shown reflects them.
 * onQueryChanged decides whether the recent list or the pager results are visible, and setQuery
 * forwards the query to the pager. The tab and query survive recreation through saved state, and
 * reload subscriptions are disposed with the view.
 */
package mobi.garlavel.search;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import searchui.ClearRecentListener;
import searchui.RecentSearchAdapter;
import searchui.SearchPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.americasbestpics.R;
import com.safedk.android.utils.Logger;

import history.SearchHistoryRepository;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.app.Navigator;
import mobi.garlavel.gallery.explore.tag.TagParams;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion;
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.view.FragmentTabWidget;

import mobi.garlavel.orm.model.SearchItem;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SearchFragment extends ToolbarFragment implements SearchAdapterFragment.SearchItemListener, FragmentTabWidget.TabStateListener, ClearRecentListener {
    /**
     * Kept so onDestroyView can dismiss a dialog that is still showing when the view goes away.
     */
    private SearchClearRecentDialog clearRecentDialog;
    /**
     * Holds each recent-list reload so onDestroyView can dispose them before recentAdapter is
     * nulled; the background save in ItemClickListener is not added here.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    @BindView(R.id.tabLayout)
    FragmentTabWidget tabLayout;
    @BindView(R.id.recentSearchList)
    ListView recentSearchList;
    /**
     * chatsAbTest, features, searchHistory and mNavigationControllerProxy are used with no null
     * checks, so they must be set before onCreateView runs.
     */
    ChatEnabledCriterion chatsAbTest;
    OpenChatEnabledCriterion features;
    private SearchPagerAdapter pagerAdapter;
    private String query;
    SearchHistoryRepository searchHistory;
    NavigationControllerProxy mNavigationControllerProxy;
    /**
     * Index of the selected pager page. The page listener keeps it current, it is written to saved
     * state, and it is passed to tabLayout.setup as the initial tab.
     */
    private int tab = 0;
    private Unbinder unbinder;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private RecentSearchAdapter recentAdapter;

    /**
     * Tab view for FragmentTabWidget that shows only a title; the icon callbacks do nothing.
     */
    static class SearchTabItem extends FragmentTabWidget.TabItemBase {
        @BindView(R.id.tab_text)
        @Nullable
        TextView searchTabText;

        public SearchTabItem(int layoutRes, String title) {
            super(layoutRes, title);
        }

        @Override
        protected View createView(LayoutInflater inflater, ViewGroup parent) {
            View tabView = super.createView(inflater, parent);
            // Binding here fills searchTabText from the new view before the widget calls
            // bindTitle.
            ButterKnife.bind(this, tabView);
            return tabView;
        }

        @Override
        protected void bindIcon(View tabView, Drawable icon) {
        }

        @Override
        protected void bindSelectedIcon(View tabView, Drawable icon) {
        }

        @Override
        protected void bindTitle(View tabView, String title) {
            if (this.searchTabText != null) {
                this.searchTabText.setText(title);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores query and tab under the same keys that onSaveInstanceState writes; on a first
        // start both keep their defaults, null and 0.
        if (savedInstanceState != null) {
            this.query = savedInstanceState.getString("state.query");
            this.tab = savedInstanceState.getInt("state.tab");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        // The first fill loads history synchronously on the main thread; later loads go through
        // loadRecentItems in the background.
        this.recentAdapter = new RecentSearchAdapter(getActivity(), filterItems(this.searchHistory.load()), new ItemClickListener());
        this.recentSearchList.setAdapter(this.recentAdapter);
        this.pagerAdapter = new SearchPagerAdapter(getChildFragmentManager(), this.features);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            boolean userScrolled = false;

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 1 is ViewPager.SCROLL_STATE_DRAGGING, so the flag marks a page change that
                // began with a user swipe.
                if (state == 1) {
                    this.userScrolled = true;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps tab in step with every page selection, so saved state records the page
                // that is actually showing.
                SearchFragment.this.tab = position;
                if (position == 0) {
                    if (this.userScrolled) {
                        this.userScrolled = false;
                    }
                } else if (position == 1 && this.userScrolled) {
                    this.userScrolled = false;
                }
            }
        });
        // Visibility codes are View.VISIBLE (0), INVISIBLE (4) and GONE (8). The recent list shows
        // only when it has more than one entry; with exactly one it is invisible but still takes
        // space.
        this.recentSearchList.setVisibility(this.recentAdapter.getCount() > 1 ? 0 : 4);
        this.tabLayout.setVisibility(0);
        this.viewPager.setVisibility(0);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (this.clearRecentDialog != null) {
            // dismissAllowingStateLoss avoids the exception a plain dismiss raises when the view
            // is torn down after state has been saved.
            this.clearRecentDialog.dismissAllowingStateLoss();
        }
        this.recentAdapter = null;
        this.recentSearchList.setAdapter(null);
        // Disposing pending reloads stops updateRecentAdapter from running against the
        // recentAdapter nulled above.
        this.disposables.clear();
        super.onDestroyView();
        // Unbind runs last because it nulls recentSearchList, tabLayout and viewPager, which the
        // earlier steps still use.
        this.unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("state.query", this.query);
        outState.putInt("state.tab", this.tab);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after onCreate has restored tab, so the widget starts on the saved page; the third
        // tab exists only when features reports open chat as enabled.
        this.tabLayout.setup(this.viewPager, this, this.tab);
        addTab(R.string.search_tab_tags);
        addTab(R.string.search_tab_users);
        if (this.features.isOpenChatEnabled()) {
            addTab(R.string.search_tab_chats);
        }
    }

    private void addTab(@StringRes int res) {
        this.tabLayout.addTab(new SearchTabItem(R.layout.new_tab, getResources().getString(res)));
    }

    void showClearRecentDialog() {
        this.clearRecentDialog = new SearchClearRecentDialog();
        // Registering this fragment as the listener makes Yes end in onClearConfirmed.
        this.clearRecentDialog.setListener(this);
        this.clearRecentDialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "dialog");
    }

    @Override
    public void onClearConfirmed() {
        reloadRecent();
    }

    private void reloadRecent() {
        // Hides the list at once. It stays gone until onQueryChanged or a new view shows it again,
        // because updateRecentAdapter only replaces the items.
        this.recentSearchList.setVisibility(8);
        final SearchFragment fragment = this;
        // The clear runs on the io thread inside fetchRecent, before the history is reloaded.
        loadRecentItems(new Runnable() {
            public void run() {
                fragment.clearHistory();
            }
        });
    }

    @Override
    protected void onAppearedChanged(boolean visible) {
        super.onAppearedChanged(visible);
        // Refreshes the recent list each time the screen becomes visible, with no save or clear
        // first.
        if (visible) {
            loadRecentItems(null);
        }
    }

    @Override
    public void onSearchItemClicked(final SearchItem item) {
        // Saves the clicked item and reloads in the background, while openItem navigates at once
        // without waiting for the save.
        loadRecentItems(new Runnable() {
            public void run() {
                SearchFragment.this.saveRecent(item);
            }
        });
        openItem(item);
    }

    /**
     * With chat enabled, returns a new list without type 3 items; otherwise returns the input list
     * itself, not a copy. Example: types [1, 3, 2] become [1, 2] when chat is enabled.
     */
    private List<SearchItem> filterItems(List<SearchItem> items) {
        if (!this.chatsAbTest.isChatEnabled()) {
            return items;
        }
        List<SearchItem> filteredItems = new ArrayList();
        for (SearchItem item : items) {
            if (item.getType() != 3) {
                filteredItems.add(item);
            }
        }
        return filteredItems;
    }

    private void updateRecentAdapter(List<SearchItem> items) throws Exception {
        this.recentAdapter.setItems(filterItems(items));
    }

    private void loadRecentItems(@Nullable final Runnable runnable) {
        final SearchFragment fragment = this;
        // fetchRecent runs on Schedulers.io() and updateRecentAdapter on the main thread. The
        // runnable, if given, runs first inside that background call, so the reload sees its
        // change.
        this.disposables.add(Observable.fromCallable(() -> fragment.fetchRecent(runnable)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(searchItems -> fragment.updateRecentAdapter(searchItems)));
    }

    private List<SearchItem> fetchRecent(Runnable beforeBlock) throws Exception {
        if (beforeBlock != null) {
            beforeBlock.run();
        }
        return this.searchHistory.load();
    }

    private void saveRecent(SearchItem item) {
        this.searchHistory.save(item);
    }

    private void clearHistory() {
        this.searchHistory.clear();
    }

    // Logs the call before starting the activity; a null intent is skipped.
    public static void safeStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

    private void openItem(SearchItem item) {
        // Type 2 opens the tag grid for the item's query through the navigation proxy. Type 1
        // opens the profile attached to the item, as SearchUserFragment sets it. Other types, and
        // type 1 items without profile data, do nothing.
        if (item.getType() == 2) {
            this.mNavigationControllerProxy.processStartIntent(Navigator.navigateToTagGrid(TagParams.builder().setTag(item.getQuery()).setRefer(1).build()));
        } else if (item.getType() == 1) {
            if (item.getProfileData() == null) {
                return;
            }
            Intent intent = Navigator.navigateToProfile(getContext(), item.getProfileData(), "Search", null);
            if (intent != null) {
                safeStartActivity(this, intent);
            }
        }
    }

    public void setQuery(String query) {
        // Needs onCreateView to have run, because pagerAdapter is created there.
        this.query = query;
        this.pagerAdapter.setQuery(query);
    }

    public boolean onQueryChanged(String query) {
        // Queries shorter than 2 characters show recent searches when more than one exists and
        // clear the pager query with null; longer queries hide the recents and search. Example:
        // "a" shows recents and "ab" searches. The method always returns false.
        if (query.length() < 2) {
            if (this.recentAdapter.getCount() > 1) {
                this.recentSearchList.setVisibility(0);
            } else {
                this.recentSearchList.setVisibility(8);
            }
            setQuery(null);
        } else {
            this.recentSearchList.setVisibility(8);
            setQuery(query);
        }
        return false;
    }

    @Override
    public void onTabSelected(int position) {
    }

    @Override
    public void onTabUnselected(int position) {
    }

    /**
     * Click handler given to RecentSearchAdapter. The clear_text view opens the confirm dialog; a
     * row root reads its SearchItemHolder from the view tag, saves the item in the background and
     * opens it.
     */
    private class ItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if (view.getId() == com.mibefen.sdk.R.id.clear_text) {
                SearchFragment.this.showClearRecentDialog();
            } else if (view.getId() == R.id.root) {
                final SearchItem item = (SearchItem) ((SearchItemHolder) view.getTag()).item;
                if (item == null) {
                    return;
                }
                // One-shot save on the io thread; it is not tracked by disposables and does not
                // reload the list.
                Completable.fromRunnable(new Runnable() {
                    public void run() {
                        ItemClickListener.this.saveInBackground(item);
                    }
                }).subscribeOn(Schedulers.io()).subscribe();
                SearchFragment.this.openItem(item);
            }
        }

        private void saveInBackground(SearchItem item) {
            recordSearch(item);
        }

        private void recordSearch(SearchItem item) {
            // Records the item in history with the current time, then saves it.
            long time = System.currentTimeMillis();
            SearchFragment.this.searchHistory.add(item, time);
            SearchFragment.this.searchHistory.save(item);
        }
    }
}
