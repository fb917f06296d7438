/*
 * Builds ChooseContactItemBinder objects for Dagger by taking an InviteFriendsViewModel and a
 * Context from two stored providers and passing them to the binder's constructor. The static
 * create method wraps given providers into a factory, while newInstance builds a binder straight
 * from values the caller has already resolved.
 */
package mobi.garlavel.gallery.items.elements.invite.recycler;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.invite.InviteFriendsViewModel;

@DaggerGenerated
public final class ChooseContactItemBinder_Factory implements Factory<ChooseContactItemBinder> {
  private final Provider<InviteFriendsViewModel> viewModelProvider;

  private final Provider<Context> contextProvider;

  public ChooseContactItemBinder_Factory(Provider<InviteFriendsViewModel> viewModelProvider,
      Provider<Context> contextProvider) {
    this.viewModelProvider = viewModelProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks both providers again and returns a new binder, so the factory keeps no instance
   * of its own; any sharing depends on how those providers are scoped.
   */
  @Override
  public ChooseContactItemBinder get() {
    return newInstance(viewModelProvider.get(), contextProvider.get());
  }

  public static ChooseContactItemBinder_Factory create(
      Provider<InviteFriendsViewModel> viewModelProvider, Provider<Context> contextProvider) {
    return new ChooseContactItemBinder_Factory(viewModelProvider, contextProvider);
  }

  public static ChooseContactItemBinder newInstance(InviteFriendsViewModel viewModel,
      Context context) {
    return new ChooseContactItemBinder(viewModel, context);
  }
}
