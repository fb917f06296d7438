/*
 * Hands Dagger a FragmentBuilder for the notifications-frequency screen by forwarding to
 * ActivityModule.provideNotificationsFrequencyFragment. Each get pulls an ActivityComponent from
 * the stored provider and passes it, with the stored module, to the static helper, which rejects a
 * null result.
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

/**
 * The activity scope is recorded only as metadata, and nothing here caches, so each get asks the
 * module for a builder again.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideNotificationsFrequencyFragmentFactory implements Factory<FragmentBuilder<?>> {
  private final ActivityModule module;

  private final Provider<ActivityComponent> componentProvider;

  public ActivityModule_ProvideNotificationsFrequencyFragmentFactory(ActivityModule module,
      Provider<ActivityComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public FragmentBuilder<?> get() {
    return provideNotificationsFrequencyFragment(module, componentProvider.get());
  }

  public static ActivityModule_ProvideNotificationsFrequencyFragmentFactory create(ActivityModule module, Provider<ActivityComponent> componentProvider) {
    return new ActivityModule_ProvideNotificationsFrequencyFragmentFactory(module, componentProvider);
  }

  public static FragmentBuilder<?> provideNotificationsFrequencyFragment(ActivityModule instance,
      ActivityComponent component) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get never hands out a null builder.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsFrequencyFragment(component));
  }
}
