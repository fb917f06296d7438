/*
 * Supplies the FragmentBuilder for the onboarding ask-review popup by calling
 * ActivityModule.provideOnboardingAskReviewPopup with an ActivityComponent taken from its
 * provider. The module instance is fixed at construction, while the component is looked up again
 * on every get.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.navigation.FragmentBuilder;
import mobi.garlavel.di.component.ActivityComponent;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideOnboardingAskReviewPopupFactory implements Factory<FragmentBuilder<?>> {
  private final ActivityModule module;

  private final Provider<ActivityComponent> componentProvider;

  public ActivityModule_ProvideOnboardingAskReviewPopupFactory(ActivityModule module,
      Provider<ActivityComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public FragmentBuilder<?> get() {
    // The component provider is queried on each call, so the popup builder is made from whatever
    // instance it returns at that moment.
    return provideOnboardingAskReviewPopup(module, componentProvider.get());
  }

  public static ActivityModule_ProvideOnboardingAskReviewPopupFactory create(ActivityModule module,
      Provider<ActivityComponent> componentProvider) {
    return new ActivityModule_ProvideOnboardingAskReviewPopupFactory(module, componentProvider);
  }

  public static FragmentBuilder<?> provideOnboardingAskReviewPopup(ActivityModule instance,
      ActivityComponent component) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingAskReviewPopup(component));
  }
}
