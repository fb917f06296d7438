/*
 * Runs the body of a user-selection screen, with a vertical list of search results and a
 * horizontal strip of selected users, each fed by its own adapter. Text typed in the search field
 * goes to the subclass's search controller, and its results fill the source adapter. The view
 * model's user list fills the selected adapter and also resets the search field. attach wires
 * views, adapters and observers and starts a default search; detach cancels the search and
 * releases the views.
 */
package mobi.garlavel.messenger.ui.newchannel.users;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.messenger.backend.search.SearchUsersController;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.messenger.ui.common.ScrollToTopDataObserver;
import mobi.garlavel.messenger.ui.newchannel.users.selected_channels.ChannelHolderActionProvider;
import mobi.garlavel.messenger.ui.newchannel.users.selected_channels.ChannelItemMappers;
import mobi.garlavel.messenger.ui.newchannel.users.selected_channels.SelectedItemsAdapter;
import mobi.garlavel.messenger.ui.newchannel.users.selected_channels.SourceItemsAdapter;
import mobi.garlavel.messenger.ui.settings.edit.EditChannelSettingsViewModel;
import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;

public abstract class UsersSelectorViewController extends SimpleViewController<EditChannelSettingsViewModel> {

    public final Activity activity;
    public final SourceItemsAdapter<UserModel> sourceAdapter;
    public final SelectedItemsAdapter<UserModel> selectedAdapter;

    public @Nullable ViewHolder viewHolder;
    public @Nullable EditChannelSettingsViewModel viewModel;

    private final List<Runnable> detachActions = new ArrayList<>();

    private <T> void observeUntilDetach(LiveData<T> liveData, LifecycleOwner owner, Observer<? super T> observer) {
        liveData.observe(owner, observer);
        detachActions.add(() -> liveData.removeObserver(observer));
    }

    public abstract SearchUsersController<UserModel> getSearchController();

    public abstract ChannelHolderActionProvider<UserModel> getActionProvider();

    public UsersSelectorViewController(Activity activity) {
        this.activity = activity;
        // getActionProvider is called from this constructor, so the subclass must be able to
        // return a provider before its own constructor body has run.
        this.sourceAdapter = new SourceItemsAdapter<>(activity, getActionProvider());
        this.selectedAdapter = new SelectedItemsAdapter<>(this.activity, getActionProvider());
    }

    /**
     * Hook called with each successful search result just before it reaches the source adapter; by
     * default it does nothing.
     */
    public void onSearchResult(List<UserModel> result) {}

    @Override
    public void attach(ViewModelContainer<EditChannelSettingsViewModel> viewModelContainer) {
        viewHolder = new ViewHolder(viewModelContainer.getView());
        viewModel = viewModelContainer.getViewModel();

        viewHolder.mMembersRecyclerView.setAdapter(sourceAdapter);
        // The observer is given the selected strip's RecyclerView and is registered before the
        // adapter is set, so it sees every change to the selection.
        ScrollToTopDataObserver scrollObserver = new ScrollToTopDataObserver(viewHolder.mSelectedMembersRecyclerView);
        selectedAdapter.registerAdapterDataObserver(scrollObserver);
        detachActions.add(() -> selectedAdapter.unregisterAdapterDataObserver(scrollObserver));
        viewHolder.mSelectedMembersRecyclerView.setAdapter(selectedAdapter);
        observeUntilDetach(getSearchController().getResult(), viewModelContainer, new SearchResultObserver());

        observeUntilDetach(viewModel.getUserList(), viewModelContainer, userModels -> {
            if (!Resource.isSuccessWithData(userModels)) {
                return;
            }

            // Hides the selected strip whenever the selection is empty.
            viewHolder.mSelectedMembersRecyclerView.setVisibility(userModels.data.isEmpty() ? View.GONE : View.VISIBLE);

            // The source list is fully redrawn only when setList reports that the selection
            // actually changed.
            if (selectedAdapter.setList(ChannelItemMappers.parseItemsAsUser(userModels.data))) {
                sourceAdapter.notifyDataSetChanged();
            }

            // After a selection update, the search is reset. Clearing the text fires
            // afterTextChanged, which calls search with an empty query.
            if (viewHolder.mSearchView.hasFocus() || !TextUtils.isEmpty(viewHolder.mSearchView.getText())) {
                viewHolder.mSearchView.setText(null);
                viewHolder.mSearchView.clearFocus();
            }
        });
        // Starts the initial search so the source list has content before the user types.
        getSearchController().defaultSearch();
    }

    @Override
    public void detach() {
        // The search is cancelled before the views are unbound and the references dropped.
        getSearchController().cancel();
        for (Runnable action : detachActions) {
            action.run();
        }
        detachActions.clear();
        ViewHolderExtensionsKt.safeUnbind(viewHolder);
        viewModel = null;
        viewHolder = null;
    }

    public class SearchResultObserver implements Observer<Resource<List<UserModel>>> {
        @Override
        public void onChanged(@Nullable Resource<List<UserModel>> resultDataList) {
            // Failed or empty results leave the source list as it was.
            if (Resource.isSuccessWithData(resultDataList)) {
                List<UserModel> data = resultDataList.data;
                UsersSelectorViewController.this.onSearchResult(data);

                sourceAdapter.setList(ChannelItemMappers.parseItemsAsUser(data));
            }
        }
    }

    public class ViewHolder extends BaseControllerViewHolder {
        @BindView(R.id.selected_items)
        public RecyclerView mSelectedMembersRecyclerView;
        @BindView(R.id.list)
        public RecyclerView mMembersRecyclerView;
        @BindView(R.id.search_field)
        public EditText mSearchView;

        //region search lifecycle

        public ViewHolder(View v) {
            super(v);
            // Uses the bound views right after super(v), so that call must already have bound
            // them.
            mMembersRecyclerView.setLayoutManager(new LinearLayoutManager(v.getContext()));

            mSelectedMembersRecyclerView.setLayoutManager(new LinearLayoutManager(v.getContext(), LinearLayoutManager.HORIZONTAL, false));

            mSearchView.setHint(R.string.search_users_placeholder);
        }

        @OnTextChanged(value = R.id.search_field, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
        public void onSearchFieldAfterTextChanged(Editable query) {
            // Every text change, including the programmatic clear done in the user-list observer,
            // triggers a search.
            getSearchController().search(query.toString());
        }

        //endregion
    }
}
