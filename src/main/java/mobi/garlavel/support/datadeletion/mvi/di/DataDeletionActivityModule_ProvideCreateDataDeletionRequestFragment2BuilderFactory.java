/*
 * Supplies a FragmentBuilder by delegating to a DataDeletionActivityModule instance, passing it
 * the ActivityComponent resolved from the provider on each get(). Unlike the module factories
 * beside it, the module here is an object held by the factory, so
 * provideCreateDataDeletionRequestFragment2Builder is an instance method called on it. Nothing is
 * cached, so one builder per activity scope must come from whatever wraps this factory.
 */
package mobi.garlavel.support.datadeletion.mvi.di;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataDeletionActivityModule_ProvideCreateDataDeletionRequestFragment2BuilderFactory implements Factory<FragmentBuilder<?>> {
  private final DataDeletionActivityModule module;

  private final Provider<ActivityComponent> componentProvider;

  public DataDeletionActivityModule_ProvideCreateDataDeletionRequestFragment2BuilderFactory(
      DataDeletionActivityModule module, Provider<ActivityComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public FragmentBuilder<?> get() {
    return provideCreateDataDeletionRequestFragment2Builder(module, componentProvider.get());
  }

  public static DataDeletionActivityModule_ProvideCreateDataDeletionRequestFragment2BuilderFactory create(
      DataDeletionActivityModule module, Provider<ActivityComponent> componentProvider) {
    return new DataDeletionActivityModule_ProvideCreateDataDeletionRequestFragment2BuilderFactory(module, componentProvider);
  }

  public static FragmentBuilder<?> provideCreateDataDeletionRequestFragment2Builder(
      DataDeletionActivityModule instance, ActivityComponent component) {
    // A null return from the module method becomes a NullPointerException here instead of passing
    // null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateDataDeletionRequestFragment2Builder(component));
  }
}
