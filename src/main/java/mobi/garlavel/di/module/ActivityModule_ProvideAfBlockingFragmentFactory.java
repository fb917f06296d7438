/*
 * Supplies a FragmentBuilder by forwarding to ActivityModule.provideAfBlockingFragment, passing in
 * the ActivityComponent taken from its provider. get() resolves the component on every call and
 * delegates to the static helper, which throws a NullPointerException if the module returns null.
 * Nothing is cached here, so any reuse implied by the activity scope in the metadata has to come
 * from whatever wraps this factory.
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
public final class ActivityModule_ProvideAfBlockingFragmentFactory implements Factory<FragmentBuilder<?>> {
  private final ActivityModule module;

  private final Provider<ActivityComponent> componentProvider;

  public ActivityModule_ProvideAfBlockingFragmentFactory(ActivityModule module,
      Provider<ActivityComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public FragmentBuilder<?> get() {
    // The component is fetched on each call, so whether it is a shared or a fresh instance depends
    // entirely on that provider.
    return provideAfBlockingFragment(module, componentProvider.get());
  }

  public static ActivityModule_ProvideAfBlockingFragmentFactory create(ActivityModule module,
      Provider<ActivityComponent> componentProvider) {
    return new ActivityModule_ProvideAfBlockingFragmentFactory(module, componentProvider);
  }

  public static FragmentBuilder<?> provideAfBlockingFragment(ActivityModule instance,
      ActivityComponent component) {
    return Preconditions.checkNotNullFromProvides(instance.provideAfBlockingFragment(component));
  }
}
