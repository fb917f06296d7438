/*
 * Dagger factory that builds NewFrozenController from providers of its AdapterItemDelegate and
 * MenuActionsDirector. get resolves both providers on every call and hands the results to
 * newInstance, which calls the injected constructor. The GalleryScope entry in the scope metadata
 * records the controller's scope, but this factory keeps no instance of its own.
 */
package mobi.garlavel.gallery_new.frozen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.main.menu.MenuActionsDirector;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class NewFrozenController_Factory implements Factory<NewFrozenController> {
  private final Provider<AdapterItemDelegate> itemDelegateProvider;

  private final Provider<MenuActionsDirector> menuDirectorProvider;

  public NewFrozenController_Factory(Provider<AdapterItemDelegate> itemDelegateProvider,
      Provider<MenuActionsDirector> menuDirectorProvider) {
    this.itemDelegateProvider = itemDelegateProvider;
    this.menuDirectorProvider = menuDirectorProvider;
  }

  @Override
  public NewFrozenController get() {
    // Each call resolves both providers again and returns a new controller.
    return newInstance(itemDelegateProvider.get(), menuDirectorProvider.get());
  }

  public static NewFrozenController_Factory create(
      Provider<AdapterItemDelegate> itemDelegateProvider,
      Provider<MenuActionsDirector> menuDirectorProvider) {
    return new NewFrozenController_Factory(itemDelegateProvider, menuDirectorProvider);
  }

  /**
   * Builds the controller straight from ready dependencies, with no providers involved.
   */
  public static NewFrozenController newInstance(AdapterItemDelegate itemDelegate,
      MenuActionsDirector menuDirector) {
    return new NewFrozenController(itemDelegate, menuDirector);
  }
}
