/*
 * Creates InviteFriendsListPresenter objects from six providers: a keyboard visibility controller,
 * an adapter factory, the contact send and element search presenters, the shared view model and
 * the phone contacts repository. Two of these dependencies, InviteContactSendPresenter and
 * InviteFriendsElementSearchPresenter, are presenters built by factories of the same shape in this
 * package. The constructor and create only store the providers. Values are resolved at get() time
 * and passed by position through newInstance.
 */
package mobi.garlavel.gallery.items.elements.invite.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.common.KeyboardVisibilityViewController;
import mobi.garlavel.gallery.items.elements.invite.InviteFriendsViewModel;
import mobi.garlavel.gallery.items.elements.invite.data.PhoneContactsRepository;
import mobi.garlavel.gallery.items.elements.invite.recycler.InviteFriendsAdapterFactory;

@DaggerGenerated
public final class InviteFriendsListPresenter_Factory implements Factory<InviteFriendsListPresenter> {
  private final Provider<KeyboardVisibilityViewController> keyboardVisibilityControllerProvider;

  private final Provider<InviteFriendsAdapterFactory> adapterFactoryProvider;

  private final Provider<InviteContactSendPresenter> contactSendPresenterProvider;

  private final Provider<InviteFriendsElementSearchPresenter> elementSearchPresenterProvider;

  private final Provider<InviteFriendsViewModel> viewModelProvider;

  private final Provider<PhoneContactsRepository> repositoryProvider;

  public InviteFriendsListPresenter_Factory(
      Provider<KeyboardVisibilityViewController> keyboardVisibilityControllerProvider,
      Provider<InviteFriendsAdapterFactory> adapterFactoryProvider,
      Provider<InviteContactSendPresenter> contactSendPresenterProvider,
      Provider<InviteFriendsElementSearchPresenter> elementSearchPresenterProvider,
      Provider<InviteFriendsViewModel> viewModelProvider,
      Provider<PhoneContactsRepository> repositoryProvider) {
    // Field order mirrors the constructor parameters, and get() keeps the same order when it calls
    // newInstance.
    this.keyboardVisibilityControllerProvider = keyboardVisibilityControllerProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.contactSendPresenterProvider = contactSendPresenterProvider;
    this.elementSearchPresenterProvider = elementSearchPresenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InviteFriendsListPresenter get() {
    // Providers are resolved left to right: the contact send presenter before the search
    // presenter, and the search presenter before the view model. A failure in any of them aborts
    // before the list presenter exists.
    return newInstance(keyboardVisibilityControllerProvider.get(), adapterFactoryProvider.get(), contactSendPresenterProvider.get(), elementSearchPresenterProvider.get(), viewModelProvider.get(), repositoryProvider.get());
  }

  public static InviteFriendsListPresenter_Factory create(
      Provider<KeyboardVisibilityViewController> keyboardVisibilityControllerProvider,
      Provider<InviteFriendsAdapterFactory> adapterFactoryProvider,
      Provider<InviteContactSendPresenter> contactSendPresenterProvider,
      Provider<InviteFriendsElementSearchPresenter> elementSearchPresenterProvider,
      Provider<InviteFriendsViewModel> viewModelProvider,
      Provider<PhoneContactsRepository> repositoryProvider) {
    return new InviteFriendsListPresenter_Factory(keyboardVisibilityControllerProvider, adapterFactoryProvider, contactSendPresenterProvider, elementSearchPresenterProvider, viewModelProvider, repositoryProvider);
  }

  /**
   * Callers holding ready values can use this directly. Arguments must come in the order the list
   * presenter constructor expects.
   */
  public static InviteFriendsListPresenter newInstance(
      KeyboardVisibilityViewController keyboardVisibilityController,
      InviteFriendsAdapterFactory adapterFactory, InviteContactSendPresenter contactSendPresenter,
      InviteFriendsElementSearchPresenter elementSearchPresenter,
      InviteFriendsViewModel viewModel, PhoneContactsRepository repository) {
    return new InviteFriendsListPresenter(keyboardVisibilityController, adapterFactory, contactSendPresenter, elementSearchPresenter, viewModel, repository);
  }
}
