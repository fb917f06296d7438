/*
 * Builds SimpleGenderChoicePresenter for Dagger from a single GenderChoiceInteractions dependency.
 * The provider is stored at construction. Each get() pulls an interactions object from it and
 * passes it to newInstance(), which calls the presenter's constructor. Whether presenters share
 * one interactions object depends entirely on the provider that was passed in.
 */
package mobi.garlavel.onboarding.gender.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.onboarding.gender.interactions.GenderChoiceInteractions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SimpleGenderChoicePresenter_Factory implements Factory<SimpleGenderChoicePresenter> {
  private final Provider<GenderChoiceInteractions> interactionsProvider;

  public SimpleGenderChoicePresenter_Factory(
      Provider<GenderChoiceInteractions> interactionsProvider) {
    this.interactionsProvider = interactionsProvider;
  }

  @Override
  public SimpleGenderChoicePresenter get() {
    // The dependency is resolved on every call rather than once in the constructor, so a provider
    // that returns new objects gives each presenter its own interactions.
    return newInstance(interactionsProvider.get());
  }

  public static SimpleGenderChoicePresenter_Factory create(
      Provider<GenderChoiceInteractions> interactionsProvider) {
    return new SimpleGenderChoicePresenter_Factory(interactionsProvider);
  }

  public static SimpleGenderChoicePresenter newInstance(GenderChoiceInteractions interactions) {
    return new SimpleGenderChoicePresenter(interactions);
  }
}
