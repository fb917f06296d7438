/*
 * Assembles NewSubscribeButtonViewController from six collaborators: the NewGalleryFragment, the
 * UserSubscribesManager, the TrackingValueProvider, the RenameSubscribeToFollowCriterion, the
 * AuthSessionManager and the HardcodeFeedController. Construction stores one Provider for each.
 * Then get() resolves them all in declaration order and hands the values to newInstance, which
 * calls the controller's constructor, so each get() gives a separate controller. The static create
 * wraps the constructor, and newInstance lets callers supply the six objects themselves.
 */
package mobi.garlavel.gallery_new.subscriptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.data.user.UserSubscribesManager;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.security.HardcodeFeedController;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * Empty scope and qualifier metadata mean the binding is unscoped and unqualified. The factory
 * neither reuses controllers nor tells same-typed dependencies apart by name.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewSubscribeButtonViewController_Factory implements Factory<NewSubscribeButtonViewController> {
  // The fragment provider comes first, matching the first parameter of newInstance and of the
  // controller's constructor.
  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<UserSubscribesManager> userSubscribesManagerProvider;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<HardcodeFeedController> hardcodeFeedControllerProvider;

  public NewSubscribeButtonViewController_Factory(Provider<NewGalleryFragment> fragmentProvider,
      Provider<UserSubscribesManager> userSubscribesManagerProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.userSubscribesManagerProvider = userSubscribesManagerProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.renameSubscribeToFollowCriterionProvider = renameSubscribeToFollowCriterionProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.hardcodeFeedControllerProvider = hardcodeFeedControllerProvider;
  }

  @Override
  public NewSubscribeButtonViewController get() {
    // All six provider calls happen on every invocation, in the order listed. If any of them
    // throws, the exception propagates and no controller is built.
    return newInstance(fragmentProvider.get(), userSubscribesManagerProvider.get(), trackingValueProvider.get(), renameSubscribeToFollowCriterionProvider.get(), authSessionManagerProvider.get(), hardcodeFeedControllerProvider.get());
  }

  public static NewSubscribeButtonViewController_Factory create(
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<UserSubscribesManager> userSubscribesManagerProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    return new NewSubscribeButtonViewController_Factory(fragmentProvider, userSubscribesManagerProvider, trackingValueProvider, renameSubscribeToFollowCriterionProvider, authSessionManagerProvider, hardcodeFeedControllerProvider);
  }

  // Argument order must follow the controller's constructor exactly. Because every parameter type
  // is distinct, the compiler catches a mismatch.
  public static NewSubscribeButtonViewController newInstance(NewGalleryFragment fragment,
      UserSubscribesManager userSubscribesManager, TrackingValueProvider trackingValueProvider,
      RenameSubscribeToFollowCriterion renameSubscribeToFollowCriterion,
      AuthSessionManager authSessionManager, HardcodeFeedController hardcodeFeedController) {
    return new NewSubscribeButtonViewController(fragment, userSubscribesManager, trackingValueProvider, renameSubscribeToFollowCriterion, authSessionManager, hardcodeFeedController);
  }
}
