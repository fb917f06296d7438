/*
 * Builds CommonNotificationCustomizer objects from four dependencies: a PushPriorityCriterion, a
 * NickInPushCriterion, an AuthSessionManager and a FullscreenNotificationManager. The factory
 * keeps one provider per dependency and resolves all four on every get(). It forwards them through
 * newInstance to the customizer's constructor in that fixed order. No scope is recorded, so each
 * get() returns a new customizer, while the dependencies follow whatever scoping their own
 * providers apply.
 */
package mobi.garlavel.notifications.decorators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.notifications.criterions.NickInPushCriterion;
import mobi.garlavel.notifications.criterions.PushPriorityCriterion;
import mobi.garlavel.notifications.fullscreen.FullscreenNotificationManager;
import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonNotificationCustomizer_Factory implements Factory<CommonNotificationCustomizer> {
  // All four provider fields are final and set only in the constructor, so the factory cannot
  // change after create() and one instance can serve many get() calls.
  private final Provider<PushPriorityCriterion> priorityCriterionProvider;

  private final Provider<NickInPushCriterion> nickCriterionProvider;

  private final Provider<AuthSessionManager> authSessionProvider;

  private final Provider<FullscreenNotificationManager> fullscreenManagerProvider;

  public CommonNotificationCustomizer_Factory(
      Provider<PushPriorityCriterion> priorityCriterionProvider,
      Provider<NickInPushCriterion> nickCriterionProvider,
      Provider<AuthSessionManager> authSessionProvider,
      Provider<FullscreenNotificationManager> fullscreenManagerProvider) {
    this.priorityCriterionProvider = priorityCriterionProvider;
    this.nickCriterionProvider = nickCriterionProvider;
    this.authSessionProvider = authSessionProvider;
    this.fullscreenManagerProvider = fullscreenManagerProvider;
  }

  @Override
  public CommonNotificationCustomizer get() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are not queried and no customizer is created.
    return newInstance(priorityCriterionProvider.get(), nickCriterionProvider.get(), authSessionProvider.get(), fullscreenManagerProvider.get());
  }

  public static CommonNotificationCustomizer_Factory create(
      Provider<PushPriorityCriterion> priorityCriterionProvider,
      Provider<NickInPushCriterion> nickCriterionProvider,
      Provider<AuthSessionManager> authSessionProvider,
      Provider<FullscreenNotificationManager> fullscreenManagerProvider) {
    return new CommonNotificationCustomizer_Factory(priorityCriterionProvider, nickCriterionProvider, authSessionProvider, fullscreenManagerProvider);
  }

  // Parameter order here must match the customizer's constructor; all four parameter types are
  // distinct, so a mix-up fails to compile instead of passing the wrong object.
  public static CommonNotificationCustomizer newInstance(PushPriorityCriterion priorityCriterion,
      NickInPushCriterion nickCriterion, AuthSessionManager authSessionManager,
      FullscreenNotificationManager fullscreenNotificationManager) {
    return new CommonNotificationCustomizer(priorityCriterion, nickCriterion, authSessionManager, fullscreenNotificationManager);
  }
}
