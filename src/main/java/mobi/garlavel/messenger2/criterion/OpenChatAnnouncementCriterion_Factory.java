/*
 * Builds OpenChatAnnouncementCriterion from an OpenChatEnabledCriterion and the app features
 * helper. That puts it one link after the open-chat criterion, which in turn needs
 * ChatEnabledCriterion. get() pulls both dependencies from their providers at call time and passes
 * them to newInstance(). Callers that already hold the two objects can call newInstance()
 * directly.
 */
package mobi.garlavel.messenger2.criterion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class OpenChatAnnouncementCriterion_Factory implements Factory<OpenChatAnnouncementCriterion> {
  private final Provider<OpenChatEnabledCriterion> criterionProvider;

  private final Provider<GarlaVelAppFeaturesHelper> helperProvider;

  public OpenChatAnnouncementCriterion_Factory(
      Provider<OpenChatEnabledCriterion> criterionProvider,
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    this.criterionProvider = criterionProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public OpenChatAnnouncementCriterion get() {
    // Java evaluates arguments left to right, so the criterion provider is queried before the
    // helper provider, and neither result is stored.
    return newInstance(criterionProvider.get(), helperProvider.get());
  }

  public static OpenChatAnnouncementCriterion_Factory create(
      Provider<OpenChatEnabledCriterion> criterionProvider,
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    return new OpenChatAnnouncementCriterion_Factory(criterionProvider, helperProvider);
  }

  public static OpenChatAnnouncementCriterion newInstance(OpenChatEnabledCriterion criterion,
      GarlaVelAppFeaturesHelper helper) {
    return new OpenChatAnnouncementCriterion(criterion, helper);
  }
}
