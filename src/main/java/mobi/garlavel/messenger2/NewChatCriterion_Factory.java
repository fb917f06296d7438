/*
 * Dagger factory that builds a NewChatCriterion from a GarlaVelAppFeaturesHelper. get() resolves
 * the helper on each call and always constructs a new criterion. create wraps a provider, and
 * newInstance builds a criterion straight from a helper.
 */
package mobi.garlavel.messenger2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewChatCriterion_Factory implements Factory<NewChatCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> helperProvider;

  public NewChatCriterion_Factory(Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public NewChatCriterion get() {
    return newInstance(helperProvider.get());
  }

  public static NewChatCriterion_Factory create(Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    return new NewChatCriterion_Factory(helperProvider);
  }

  public static NewChatCriterion newInstance(GarlaVelAppFeaturesHelper helper) {
    return new NewChatCriterion(helper);
  }
}
