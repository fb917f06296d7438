/*
 * Makes ElementExploreChannelsItemViewBinder objects for Dagger by combining a Fragment and an
 * ElementExploreChannelsItemActionsHolder. get resolves both providers and calls newInstance,
 * which passes them to the binder constructor in that order.
 */
package mobi.garlavel.gallery.items.elements.explorechannels;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ElementExploreChannelsItemViewBinder_Factory implements Factory<ElementExploreChannelsItemViewBinder> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ElementExploreChannelsItemActionsHolder> actionsHolderProvider;

  public ElementExploreChannelsItemViewBinder_Factory(Provider<Fragment> fragmentProvider,
      Provider<ElementExploreChannelsItemActionsHolder> actionsHolderProvider) {
    this.fragmentProvider = fragmentProvider;
    this.actionsHolderProvider = actionsHolderProvider;
  }

  @Override
  public ElementExploreChannelsItemViewBinder get() {
    // The fragment is requested before the actions holder. Both are resolved on every call, so two
    // binders share them only if the providers return the same objects.
    return newInstance(fragmentProvider.get(), actionsHolderProvider.get());
  }

  public static ElementExploreChannelsItemViewBinder_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<ElementExploreChannelsItemActionsHolder> actionsHolderProvider) {
    return new ElementExploreChannelsItemViewBinder_Factory(fragmentProvider, actionsHolderProvider);
  }

  public static ElementExploreChannelsItemViewBinder newInstance(Fragment fragment,
      ElementExploreChannelsItemActionsHolder actionsHolder) {
    return new ElementExploreChannelsItemViewBinder(fragment, actionsHolder);
  }
}
