/*
 * Builds OpenChatAnnouncementExploreCriterion from the same two inputs as the announcement
 * criterion: an OpenChatEnabledCriterion and the app features helper. Its place in the criterion
 * chain is therefore the same. Both dependencies are read from providers inside get(), so the
 * factory can exist before either object does.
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
public final class OpenChatAnnouncementExploreCriterion_Factory implements Factory<OpenChatAnnouncementExploreCriterion> {
  private final Provider<OpenChatEnabledCriterion> criterionProvider;

  private final Provider<GarlaVelAppFeaturesHelper> helperProvider;

  public OpenChatAnnouncementExploreCriterion_Factory(
      Provider<OpenChatEnabledCriterion> criterionProvider,
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    this.criterionProvider = criterionProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public OpenChatAnnouncementExploreCriterion get() {
    // No instance is kept in this class, so every call to get() runs the constructor again with
    // whatever the two providers return at that moment.
    return newInstance(criterionProvider.get(), helperProvider.get());
  }

  public static OpenChatAnnouncementExploreCriterion_Factory create(
      Provider<OpenChatEnabledCriterion> criterionProvider,
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    return new OpenChatAnnouncementExploreCriterion_Factory(criterionProvider, helperProvider);
  }

  public static OpenChatAnnouncementExploreCriterion newInstance(
      OpenChatEnabledCriterion criterion, GarlaVelAppFeaturesHelper helper) {
    return new OpenChatAnnouncementExploreCriterion(criterion, helper);
  }
}
