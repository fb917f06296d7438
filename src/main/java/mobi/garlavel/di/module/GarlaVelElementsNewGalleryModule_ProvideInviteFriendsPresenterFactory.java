/*
 * Supplies an InviteFriendsPresenter by calling the module's provideInviteFriendsPresenter and
 * throwing NullPointerException if it returns null. The criterion is fetched from its provider on
 * every get(). The permission and list presenters are passed as Lazy wrappers, so each is built
 * only if the module method or the returned presenter calls get() on it. The constructor or create
 * stores the module and the three providers, and get() or the static helper does the work.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.invite.InviteFriendsCriterion;
import mobi.garlavel.gallery.items.elements.invite.presenters.InviteFriendsListPresenter;
import mobi.garlavel.gallery.items.elements.invite.presenters.InviteFriendsPresenter;
import mobi.garlavel.gallery_new.items.elements.invite.presenters.NewInviteFriendsPermissionPresenter;

@DaggerGenerated
public final class GarlaVelElementsNewGalleryModule_ProvideInviteFriendsPresenterFactory implements Factory<InviteFriendsPresenter> {
  private final GarlaVelElementsNewGalleryModule module;

  private final Provider<InviteFriendsCriterion> criterionProvider;

  private final Provider<NewInviteFriendsPermissionPresenter> permissionPresenterProvider;

  private final Provider<InviteFriendsListPresenter> listPresenterProvider;

  public GarlaVelElementsNewGalleryModule_ProvideInviteFriendsPresenterFactory(
      GarlaVelElementsNewGalleryModule module, Provider<InviteFriendsCriterion> criterionProvider,
      Provider<NewInviteFriendsPermissionPresenter> permissionPresenterProvider,
      Provider<InviteFriendsListPresenter> listPresenterProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.permissionPresenterProvider = permissionPresenterProvider;
    this.listPresenterProvider = listPresenterProvider;
  }

  @Override
  public InviteFriendsPresenter get() {
    // Each call makes fresh DoubleCheck.lazy wrappers, so every returned presenter resolves its
    // own permission and list presenter at most once. Two calls to get() share those instances
    // only if the providers themselves are scoped.
    return Preconditions.checkNotNullFromProvides(
        module.provideInviteFriendsPresenter(
            criterionProvider.get(),
            DoubleCheck.lazy(permissionPresenterProvider),
            DoubleCheck.lazy(listPresenterProvider)));
  }

  /**
   * Equivalent to the constructor. No provider is called here, so nothing is built until get().
   */
  public static GarlaVelElementsNewGalleryModule_ProvideInviteFriendsPresenterFactory create(
      GarlaVelElementsNewGalleryModule module, Provider<InviteFriendsCriterion> criterionProvider,
      Provider<NewInviteFriendsPermissionPresenter> permissionPresenterProvider,
      Provider<InviteFriendsListPresenter> listPresenterProvider) {
    return new GarlaVelElementsNewGalleryModule_ProvideInviteFriendsPresenterFactory(
        module, criterionProvider, permissionPresenterProvider, listPresenterProvider);
  }

  /**
   * Static path for callers that already hold the module, the criterion and the Lazy wrappers. It
   * applies the same null check.
   */
  public static InviteFriendsPresenter provideInviteFriendsPresenter(
      GarlaVelElementsNewGalleryModule instance, InviteFriendsCriterion criterion,
      Lazy<NewInviteFriendsPermissionPresenter> permissionPresenter,
      Lazy<InviteFriendsListPresenter> listPresenter) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideInviteFriendsPresenter(criterion, permissionPresenter, listPresenter));
  }
}
