/*
 * Creates ElementExploreChannelsItemActionsHolder instances for Dagger, each wrapping a
 * NavigationControllerProxy taken from the stored Provider when get is called. create and the
 * constructor only keep the provider. newInstance builds the holder from an already resolved
 * proxy.
 */
package mobi.garlavel.gallery.items.elements.explorechannels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.NavigationControllerProxy;

@DaggerGenerated
public final class ElementExploreChannelsItemActionsHolder_Factory implements Factory<ElementExploreChannelsItemActionsHolder> {
  private final Provider<NavigationControllerProxy> navigationControllerProvider;

  public ElementExploreChannelsItemActionsHolder_Factory(
      Provider<NavigationControllerProxy> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public ElementExploreChannelsItemActionsHolder get() {
    // The proxy is fetched again on every get, so each holder receives whatever instance the
    // provider yields at that moment.
    return newInstance(navigationControllerProvider.get());
  }

  public static ElementExploreChannelsItemActionsHolder_Factory create(
      Provider<NavigationControllerProxy> navigationControllerProvider) {
    return new ElementExploreChannelsItemActionsHolder_Factory(navigationControllerProvider);
  }

  public static ElementExploreChannelsItemActionsHolder newInstance(
      NavigationControllerProxy navigationController) {
    return new ElementExploreChannelsItemActionsHolder(navigationController);
  }
}
