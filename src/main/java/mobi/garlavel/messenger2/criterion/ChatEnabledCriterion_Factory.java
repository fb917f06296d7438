/*
 * Supplies ChatEnabledCriterion objects, each built from the app features helper that the provider
 * returns when get() runs. Nothing is cached here, so the Singleton scope named in the annotation
 * holds only where this factory is wrapped.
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
public final class ChatEnabledCriterion_Factory implements Factory<ChatEnabledCriterion> {
  /**
   * Kept as a provider rather than a helper instance, so the helper is looked up only when get()
   * runs.
   */
  private final Provider<GarlaVelAppFeaturesHelper> helperProvider;

  public ChatEnabledCriterion_Factory(Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public ChatEnabledCriterion get() {
    return newInstance(helperProvider.get());
  }

  public static ChatEnabledCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    return new ChatEnabledCriterion_Factory(helperProvider);
  }

  public static ChatEnabledCriterion newInstance(GarlaVelAppFeaturesHelper helper) {
    return new ChatEnabledCriterion(helper);
  }
}
