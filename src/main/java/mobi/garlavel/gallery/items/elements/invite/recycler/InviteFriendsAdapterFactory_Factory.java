/*
 * Assembles an InviteFriendsAdapterFactory from four item binders obtained through providers. The
 * empty-list binder is resolved at once. The other three are wrapped by DoubleCheck.lazy, so each
 * is built only when the adapter factory first asks for it and is then reused. create stores the
 * providers, and newInstance accepts one ready binder plus three Lazy handles.
 */
package mobi.garlavel.gallery.items.elements.invite.recycler;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.arch.view.binder.commons.EmptyBinder;

@DaggerGenerated
public final class InviteFriendsAdapterFactory_Factory implements Factory<InviteFriendsAdapterFactory> {
  /**
   * This is the only provider queried immediately in get(); the other three are deferred behind
   * Lazy wrappers.
   */
  private final Provider<EmptyListItemBinder> emptyListItemBinderProvider;

  private final Provider<EmptyBinder> emptyBinderProvider;

  private final Provider<ElementContactItemBinder> elementContactItemBinderProvider;

  private final Provider<ChooseContactItemBinder> chooseContactItemBinderProvider;

  public InviteFriendsAdapterFactory_Factory(
      Provider<EmptyListItemBinder> emptyListItemBinderProvider,
      Provider<EmptyBinder> emptyBinderProvider,
      Provider<ElementContactItemBinder> elementContactItemBinderProvider,
      Provider<ChooseContactItemBinder> chooseContactItemBinderProvider) {
    this.emptyListItemBinderProvider = emptyListItemBinderProvider;
    this.emptyBinderProvider = emptyBinderProvider;
    this.elementContactItemBinderProvider = elementContactItemBinderProvider;
    this.chooseContactItemBinderProvider = chooseContactItemBinderProvider;
  }

  /**
   * Each call makes fresh Lazy wrappers, so a deferred binder is cached only within one adapter
   * factory, and a second get() builds a separate set. If a deferred binder is never requested,
   * its provider is never called.
   */
  @Override
  public InviteFriendsAdapterFactory get() {
    return newInstance(emptyListItemBinderProvider.get(), DoubleCheck.lazy(emptyBinderProvider), DoubleCheck.lazy(elementContactItemBinderProvider), DoubleCheck.lazy(chooseContactItemBinderProvider));
  }

  public static InviteFriendsAdapterFactory_Factory create(
      Provider<EmptyListItemBinder> emptyListItemBinderProvider,
      Provider<EmptyBinder> emptyBinderProvider,
      Provider<ElementContactItemBinder> elementContactItemBinderProvider,
      Provider<ChooseContactItemBinder> chooseContactItemBinderProvider) {
    return new InviteFriendsAdapterFactory_Factory(emptyListItemBinderProvider, emptyBinderProvider, elementContactItemBinderProvider, chooseContactItemBinderProvider);
  }

  public static InviteFriendsAdapterFactory newInstance(EmptyListItemBinder emptyListItemBinder,
      Lazy<EmptyBinder> emptyBinder, Lazy<ElementContactItemBinder> elementContactItemBinder,
      Lazy<ChooseContactItemBinder> chooseContactItemBinder) {
    return new InviteFriendsAdapterFactory(emptyListItemBinder, emptyBinder, elementContactItemBinder, chooseContactItemBinder);
  }
}
