/*
 * Builds GalleryAuthCriterion from an AuthSessionManager and an AnonSmilesCriterion. Both are
 * resolved from their providers on each get() and passed in that order to newInstance and on to
 * the constructor.
 */
package mobi.garlavel.gallery_new.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.ab.AnonSmilesCriterion;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * Although the scope is recorded as Reusable, this class caches nothing, so every get() makes a
 * new criterion and calls both providers again.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("dagger.Reusable")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryAuthCriterion_Factory implements Factory<GalleryAuthCriterion> {
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<AnonSmilesCriterion> anonSmilesCriterionProvider;

  public GalleryAuthCriterion_Factory(Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<AnonSmilesCriterion> anonSmilesCriterionProvider) {
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.anonSmilesCriterionProvider = anonSmilesCriterionProvider;
  }

  @Override
  public GalleryAuthCriterion get() {
    // Arguments are evaluated left to right, so the session manager provider runs first; if it
    // throws, the second provider is not called and no criterion is built.
    return newInstance(authSessionManagerProvider.get(), anonSmilesCriterionProvider.get());
  }

  public static GalleryAuthCriterion_Factory create(
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<AnonSmilesCriterion> anonSmilesCriterionProvider) {
    return new GalleryAuthCriterion_Factory(authSessionManagerProvider, anonSmilesCriterionProvider);
  }

  public static GalleryAuthCriterion newInstance(AuthSessionManager authSessionManager,
      AnonSmilesCriterion anonSmilesCriterion) {
    return new GalleryAuthCriterion(authSessionManager, anonSmilesCriterion);
  }
}
