/*
 * Builds a UserAgeChoice2Controller from a single UserAgeChoice2Criterion provider. get() resolves
 * the provider and passes the result to newInstance, which invokes the constructor. Each call
 * therefore creates a new controller, while the criterion is shared or not according to its own
 * binding.
 */
package mobi.garlavel.onboarding.ageV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserAgeChoice2Controller_Factory implements Factory<UserAgeChoice2Controller> {
  private final Provider<UserAgeChoice2Criterion> criterionProvider;

  public UserAgeChoice2Controller_Factory(Provider<UserAgeChoice2Criterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  @Override
  public UserAgeChoice2Controller get() {
    return newInstance(criterionProvider.get());
  }

  public static UserAgeChoice2Controller_Factory create(
      Provider<UserAgeChoice2Criterion> criterionProvider) {
    return new UserAgeChoice2Controller_Factory(criterionProvider);
  }

  public static UserAgeChoice2Controller newInstance(UserAgeChoice2Criterion criterion) {
    return new UserAgeChoice2Controller(criterion);
  }
}
