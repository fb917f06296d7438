/*
 * Builds BlockedListOuterChangesController objects from a view model provider and a change-helper
 * provider; get resolves both and passes them to newInstance. The factory caches nothing, so each
 * get yields a new controller. Whether the view model and helper are shared depends on their
 * providers.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class BlockedListOuterChangesController_Factory implements Factory<BlockedListOuterChangesController> {
    /**
     * The view model provider comes first, matching the controller constructor's parameter order.
     */
    private final Provider<BlockedListViewModel> viewModelProvider;
    private final Provider<BlockedListChangeHelper> changeHelperProvider;

    public BlockedListOuterChangesController_Factory(
            Provider<BlockedListViewModel> viewModelProvider,
            Provider<BlockedListChangeHelper> changeHelperProvider) {
        this.viewModelProvider = viewModelProvider;
        this.changeHelperProvider = changeHelperProvider;
    }

    public static BlockedListOuterChangesController_Factory create(
            Provider<BlockedListViewModel> viewModelProvider,
            Provider<BlockedListChangeHelper> changeHelperProvider) {
        return new BlockedListOuterChangesController_Factory(viewModelProvider, changeHelperProvider);
    }

    public static BlockedListOuterChangesController newInstance(BlockedListViewModel viewModel,
            BlockedListChangeHelper changeHelper) {
        return new BlockedListOuterChangesController(viewModel, changeHelper);
    }

    @Override
    public BlockedListOuterChangesController get() {
        // Both providers are resolved on every call, view model first.
        return newInstance(viewModelProvider.get(), changeHelperProvider.get());
    }
}
