/*
 * Dagger factory for BlockedListOuterChangesController. It fetches the view model and the change
 * helper from their providers each time get runs and passes both to the constructor.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BlockedListOuterChangesController_Factory implements Factory<BlockedListOuterChangesController> {
  private final Provider<BlockedListViewModel> viewModelProvider;

  private final Provider<BlockedListChangeHelper> changeHelperProvider;

  public BlockedListOuterChangesController_Factory(
      Provider<BlockedListViewModel> viewModelProvider,
      Provider<BlockedListChangeHelper> changeHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.changeHelperProvider = changeHelperProvider;
  }

  // Calls both providers again on each get; the activity scope that keeps a single controller is
  // applied outside this factory.
  @Override
  public BlockedListOuterChangesController get() {
    return newInstance(viewModelProvider.get(), changeHelperProvider.get());
  }

  public static BlockedListOuterChangesController_Factory create(
      Provider<BlockedListViewModel> viewModelProvider,
      Provider<BlockedListChangeHelper> changeHelperProvider) {
    return new BlockedListOuterChangesController_Factory(viewModelProvider, changeHelperProvider);
  }

  // Creates the controller directly from given instances, so other generated code can build it
  // without providers.
  public static BlockedListOuterChangesController newInstance(BlockedListViewModel viewModel,
      BlockedListChangeHelper changeHelper) {
    return new BlockedListOuterChangesController(viewModel, changeHelper);
  }
}
