/*
 * Supplies ContentActionsManager objects for Dagger from six collaborators: the social, profile,
 * GarlaVel, comment and link share-action providers plus a ContentActionsMerger. The Providers are
 * stored at construction and resolved only inside get(). get() hands the six resolved objects to
 * newInstance() and on to the manager's constructor. Building the factory itself resolves nothing.
 */
package mobi.garlavel.social.share.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.share.link.LinkShareActionsProvider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentActionsManager_Factory implements Factory<ContentActionsManager> {
  private final Provider<SocialShareActionsProvider> socialShareActionsProvider;

  private final Provider<ProfileShareActionsProvider> profileShareActionsProvider;

  private final Provider<GarlaVelShareActionsProvider> garlaVelShareActionsProvider;

  private final Provider<CommentShareActionsProvider> commentShareActionsProvider;

  private final Provider<ContentActionsMerger> contentActionsMergerProvider;

  private final Provider<LinkShareActionsProvider> linkShareActionsProvider;

  // Only stores the six providers and calls none of them, so the dependencies are first created
  // when get() runs.
  public ContentActionsManager_Factory(
      Provider<SocialShareActionsProvider> socialShareActionsProvider,
      Provider<ProfileShareActionsProvider> profileShareActionsProvider,
      Provider<GarlaVelShareActionsProvider> garlaVelShareActionsProvider,
      Provider<CommentShareActionsProvider> commentShareActionsProvider,
      Provider<ContentActionsMerger> contentActionsMergerProvider,
      Provider<LinkShareActionsProvider> linkShareActionsProvider) {
    this.socialShareActionsProvider = socialShareActionsProvider;
    this.profileShareActionsProvider = profileShareActionsProvider;
    this.garlaVelShareActionsProvider = garlaVelShareActionsProvider;
    this.commentShareActionsProvider = commentShareActionsProvider;
    this.contentActionsMergerProvider = contentActionsMergerProvider;
    this.linkShareActionsProvider = linkShareActionsProvider;
  }

  @Override
  public ContentActionsManager get() {
    // Arguments are evaluated left to right, so the social provider is requested first and the
    // link provider last. If one get() throws, the later ones are never asked and no manager is
    // built. No result is cached, so two calls mean twelve provider requests and two managers.
    return newInstance(socialShareActionsProvider.get(), profileShareActionsProvider.get(), garlaVelShareActionsProvider.get(), commentShareActionsProvider.get(), contentActionsMergerProvider.get(), linkShareActionsProvider.get());
  }

  // Static form of the constructor, taking the same six providers in the same order.
  public static ContentActionsManager_Factory create(
      Provider<SocialShareActionsProvider> socialShareActionsProvider,
      Provider<ProfileShareActionsProvider> profileShareActionsProvider,
      Provider<GarlaVelShareActionsProvider> garlaVelShareActionsProvider,
      Provider<CommentShareActionsProvider> commentShareActionsProvider,
      Provider<ContentActionsMerger> contentActionsMergerProvider,
      Provider<LinkShareActionsProvider> linkShareActionsProvider) {
    return new ContentActionsManager_Factory(socialShareActionsProvider, profileShareActionsProvider, garlaVelShareActionsProvider, commentShareActionsProvider, contentActionsMergerProvider, linkShareActionsProvider);
  }

  // Skips the Provider layer: the caller passes ready objects in the constructor's order, with the
  // merger fifth and the link provider sixth, matching the field order.
  public static ContentActionsManager newInstance(
      SocialShareActionsProvider socialShareActionsProvider,
      ProfileShareActionsProvider profileShareActionsProvider,
      GarlaVelShareActionsProvider garlaVelShareActionsProvider,
      CommentShareActionsProvider commentShareActionsProvider,
      ContentActionsMerger contentActionsMerger, LinkShareActionsProvider linkShareActionsProvider) {
    return new ContentActionsManager(socialShareActionsProvider, profileShareActionsProvider, garlaVelShareActionsProvider, commentShareActionsProvider, contentActionsMerger, linkShareActionsProvider);
  }
}
