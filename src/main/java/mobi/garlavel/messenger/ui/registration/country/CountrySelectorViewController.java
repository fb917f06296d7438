/*
 * Drives the country picker screen. The controller owns one adapter for its whole life. On each
 * bind it creates a view holder, connects the list to that adapter and subscribes to the view
 * model's country list. Text typed in the search field goes to the view model as a query, and only
 * successful results replace the adapter contents. Tapping a row hands the country's name and code
 * to the selection handler. unbindView detaches the list and clears the bindings, but the adapter
 * and its data stay for the next bind.
 */
package mobi.garlavel.messenger.ui.registration.country;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnTextChanged;

import com.americasbestpics.R;

import java.util.List;

import viewcontroller.BaseViewController;
import viewcontroller.BlockController;
import viewcontroller.ToolbarController;
import viewcontroller.ViewControllerHost;

import resource.Resource;

import mobi.garlavel.messenger.repository.country.Country;

import countryselector.CountrySelectorViewModel;

import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;

import viewbinding.ViewBindings;

public class CountrySelectorViewController extends BaseViewController<CountrySelectorViewModel> {

    @NonNull
    private final CountrySourcesAdapter adapter;
    @NonNull
    private final ToolbarController toolbarController;
    @NonNull
    private final BlockController countrySelectionHandler;
    @Nullable
    private ViewHolder viewHolder;
    @Nullable
    private CountrySelectorViewModel viewModel;
    /**
     * Passes only the name and code on, not the Country object itself.
     */
    @NonNull
    private final CountrySourcesAdapter.OnCountryClickListener countryClickListener = new CountrySourcesAdapter.OnCountryClickListener() {
        @Override
        public void onCountryClicked(Country country) {
            countrySelectionHandler.onCountrySelected(country.name, country.code);
        }
    };

    public class ViewHolder extends BaseControllerViewHolder {
        @BindString(R.string.messenger_title_country)
        String mToolbarTitleString;
        @BindView(R.id.list)
        RecyclerView mRecyclerView;

        public ViewHolder(View searchView) {
            super(searchView);
            // Runs after super, so the list field must already be bound when the base constructor
            // returns.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(searchView.getContext()));
        }

        @OnTextChanged(value = R.id.etSearch, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
        void onSearchViewAfterTextChanged(Editable text) {
            // The whole current text is sent on every change, not just the edited part.
            viewModel.setSearchQuery(text.toString());
        }
    }

    public CountrySelectorViewController(@NonNull ToolbarController toolbarController, @NonNull BlockController countrySelectionHandler) {
        this.toolbarController = toolbarController;
        this.countrySelectionHandler = countrySelectionHandler;
        // Built once here, so the same adapter and its country list survive unbind and rebind
        // cycles.
        adapter = new CountrySourcesAdapter();
        adapter.setClickListener(countryClickListener);
    }

    @Override
    public void bindView(ViewControllerHost<CountrySelectorViewModel> controllerHost) {
        viewHolder = new ViewHolder(controllerHost.getView());
        viewModel = controllerHost.getViewModel();
        // The title comes from the holder's bound string, so the holder must be created before
        // this call.
        toolbarController.setTitle(viewHolder.mToolbarTitleString, true);
        viewHolder.mRecyclerView.setAdapter(adapter);
        viewModel.getCountries().observe(controllerHost, new Observer<Resource<List<Country>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<Country>> listResource) {
                // Loading or error results are ignored, which leaves the previous list on screen.
                if (Resource.isSuccess(listResource)) {
                    adapter.setCountries(listResource.data);
                }
            }
        });

        // Called after the observer is registered, so any result this query produces reaches the
        // adapter.
        viewModel.setSearchQuery(null);
    }

    @Override
    public void unbindView() {
        if (viewHolder != null) {
            // Detaches the adapter before the bindings are cleared, while the list reference is
            // still set.
            viewHolder.mRecyclerView.setAdapter(null);
        }
        ViewBindings.unbind(viewHolder);
        viewHolder = null;
    }
}
