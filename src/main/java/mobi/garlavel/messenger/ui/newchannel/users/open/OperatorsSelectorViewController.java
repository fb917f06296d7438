/*
 * Turns the generic users selector into a picker for channel operators. When attached, it watches
 * the view model's current channel and passes each successfully loaded channel to its own
 * SearchOperatorsController, which the base class uses as its search source. The nested action
 * provider maps add, remove and contains on list items to the view model's operator methods.
 */
package mobi.garlavel.messenger.ui.newchannel.users.open;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.backend.search.SearchOperatorsController;
import mobi.garlavel.messenger.backend.search.SearchUsersController;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.messenger.ui.newchannel.users.UsersSelectorViewController;
import mobi.garlavel.messenger.ui.newchannel.users.selected_channels.ChannelHolderActionProvider;
import mobi.garlavel.messenger.ui.newchannel.users.selected_channels.ChannelItem;
import mobi.garlavel.messenger.ui.settings.edit.EditChannelSettingsViewModel;

@ActivityScope
public class OperatorsSelectorViewController extends UsersSelectorViewController {

    /**
     * There is one search controller for each view controller, created before any channel exists.
     * It gets its channel only from the observer in attach.
     */
    public final SearchOperatorsController searchOperatorsController = new SearchOperatorsController();
    @Nullable
    private Observer<Resource<ChannelModel>> channelObserver;

    @Inject
    public OperatorsSelectorViewController(final Activity activity) {
        super(activity);
    }

    @Override
    public void attach(final ViewModelContainer<EditChannelSettingsViewModel> container) {
        super.attach(container);
        // The observer is tied to the container's lifecycle, so it stops when the container's
        // lifecycle ends.
        viewModel.getCurrentChannel().observe(container, channelObserver = channelModelResource -> {
            // Resources that are still loading, failed or empty are skipped. The search controller
            // then keeps the channel it had before, or none if nothing has loaded yet.
            if (!Resource.isSuccessWithData(channelModelResource)) {
                return;
            }
            searchOperatorsController.attachChannel(channelModelResource.data);
        });
    }

    @Override
    public void detach() {
        if (viewModel != null && channelObserver != null) {
            viewModel.getCurrentChannel().removeObserver(channelObserver);
        }
        channelObserver = null;
        super.detach();
    }

    @Override
    public SearchUsersController<UserModel> getSearchController() {
        return searchOperatorsController;
    }

    @Override
    public ChannelHolderActionProvider<UserModel> getActionProvider() {
        // A new provider is built on each call. It holds no state of its own and always reads the
        // outer viewModel.
        return new OperatorsActionProvider();
    }

    public class OperatorsActionProvider implements ChannelHolderActionProvider<UserModel> {

        public OperatorsActionProvider() {
        }

        @Override
        public boolean contains(final ChannelItem<UserModel> channelItem) {
            // Membership is checked on the underlying user wrapped by the item, not on the item
            // itself.
            return viewModel.containUser(channelItem.realItem);
        }

        @Override
        public void onAdd(final ChannelItem<UserModel> channelItem) {
            if (viewModel == null) {
                return;
            }
            // The add is ignored until the view model's user list has a value. For example, a tap
            // made before the list has loaded leaves the operators unchanged.
            List<UserModel> value = Resource.getValue(viewModel.getUserList());
            if (value == null) {
                return;
            }
            viewModel.addOperator(channelItem.realItem);
        }

        @Override
        public void onRemove(final ChannelItem<UserModel> channelItem) {
            // The remove is skipped when the view model has not been set yet.
            if (viewModel != null) {
                viewModel.removeOperator(channelItem.realItem);
            }
        }
    }
}
