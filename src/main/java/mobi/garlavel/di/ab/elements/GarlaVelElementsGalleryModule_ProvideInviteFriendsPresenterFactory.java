/*
 * Provides InviteFriendsPresenter by passing GarlaVelElementsGalleryModule an eagerly resolved
 * InviteFriendsCriterion together with lazy handles to the permission and list presenters. The
 * lazy handles defer building those two presenters until the module's presenter code first calls
 * get() on them, so a path that never needs one of them never builds it.
 */
package mobi.garlavel.di.ab.elements;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.invite.InviteFriendsCriterion;
import mobi.garlavel.gallery.items.elements.invite.presenters.InviteFriendsListPresenter;
import mobi.garlavel.gallery.items.elements.invite.presenters.InviteFriendsPermissionPresenter;
import mobi.garlavel.gallery.items.elements.invite.presenters.InviteFriendsPresenter;

@DaggerGenerated
public final class GarlaVelElementsGalleryModule_ProvideInviteFriendsPresenterFactory implements Factory<InviteFriendsPresenter> {
  private final GarlaVelElementsGalleryModule module;

  private final Provider<InviteFriendsCriterion> criterionProvider;

  private final Provider<InviteFriendsPermissionPresenter> permissionPresenterProvider;

  private final Provider<InviteFriendsListPresenter> listPresenterProvider;

  public GarlaVelElementsGalleryModule_ProvideInviteFriendsPresenterFactory(
      GarlaVelElementsGalleryModule module, Provider<InviteFriendsCriterion> criterionProvider,
      Provider<InviteFriendsPermissionPresenter> permissionPresenterProvider,
      Provider<InviteFriendsListPresenter> listPresenterProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.permissionPresenterProvider = permissionPresenterProvider;
    this.listPresenterProvider = listPresenterProvider;
  }

  @Override
  public InviteFriendsPresenter get() {
    // DoubleCheck.lazy makes a new Lazy on each call, which asks its provider at most once and
    // reuses that result afterwards; two presenters from two get() calls therefore hold separate
    // Lazy objects and share a permission or list presenter only if the underlying provider
    // returns the same object.
    return provideInviteFriendsPresenter(module, criterionProvider.get(), DoubleCheck.lazy(permissionPresenterProvider), DoubleCheck.lazy(listPresenterProvider));
  }

  public static GarlaVelElementsGalleryModule_ProvideInviteFriendsPresenterFactory create(
      GarlaVelElementsGalleryModule module, Provider<InviteFriendsCriterion> criterionProvider,
      Provider<InviteFriendsPermissionPresenter> permissionPresenterProvider,
      Provider<InviteFriendsListPresenter> listPresenterProvider) {
    return new GarlaVelElementsGalleryModule_ProvideInviteFriendsPresenterFactory(module, criterionProvider, permissionPresenterProvider, listPresenterProvider);
  }

  public static InviteFriendsPresenter provideInviteFriendsPresenter(
      GarlaVelElementsGalleryModule instance, InviteFriendsCriterion criterion,
      Lazy<InviteFriendsPermissionPresenter> permissionPresenterProvider,
      Lazy<InviteFriendsListPresenter> listPresenterProvider) {
    // The parameters named permissionPresenterProvider and listPresenterProvider are Lazy, not
    // Provider, so repeated get() on one of them yields one cached object rather than a fresh one
    // per call.
    return Preconditions.checkNotNullFromProvides(instance.provideInviteFriendsPresenter(criterion, permissionPresenterProvider, listPresenterProvider));
  }
}
