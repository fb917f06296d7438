/*
 * Creates OpenChatEnabledCriterion from ChatEnabledCriterion and the app features helper. It is
 * the middle link that both announcement criterion factories take through their criterion
 * providers. Dependencies are resolved inside get(), not in the constructor.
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
public final class OpenChatEnabledCriterion_Factory implements Factory<OpenChatEnabledCriterion> {
  /**
   * The upstream criterion is held as a provider, so wiring this factory does not require a
   * ChatEnabledCriterion to exist yet.
   */
  private final Provider<ChatEnabledCriterion> criterionProvider;

  private final Provider<GarlaVelAppFeaturesHelper> helperProvider;

  public OpenChatEnabledCriterion_Factory(Provider<ChatEnabledCriterion> criterionProvider,
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    this.criterionProvider = criterionProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public OpenChatEnabledCriterion get() {
    return newInstance(criterionProvider.get(), helperProvider.get());
  }

  public static OpenChatEnabledCriterion_Factory create(
      Provider<ChatEnabledCriterion> criterionProvider,
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    return new OpenChatEnabledCriterion_Factory(criterionProvider, helperProvider);
  }

  public static OpenChatEnabledCriterion newInstance(ChatEnabledCriterion criterion,
      GarlaVelAppFeaturesHelper helper) {
    return new OpenChatEnabledCriterion(criterion, helper);
  }
}
