/*
 * Supplies the fragment builder for the deletion-request failure screen through one shared
 * stateless factory. Both get and the static provide method call DataDeletionModule and throw if
 * it returns null.
 */
package mobi.garlavel.support.datadeletion.mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.core.navigation.FragmentBuilder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataDeletionModule_ProvideDeletionRequestFailFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  @Override
  public FragmentBuilder<?> get() {
    return provideDeletionRequestFailFragmentBuilder();
  }

  public static DataDeletionModule_ProvideDeletionRequestFailFragmentBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentBuilder<?> provideDeletionRequestFailFragmentBuilder() {
    return Preconditions.checkNotNullFromProvides(DataDeletionModule.provideDeletionRequestFailFragmentBuilder());
  }

  /**
   * The holder class is not initialised until create first reads INSTANCE, and JVM class
   * initialisation builds that single instance exactly once, even if several threads race.
   */
  private static final class InstanceHolder {
    private static final DataDeletionModule_ProvideDeletionRequestFailFragmentBuilderFactory INSTANCE = new DataDeletionModule_ProvideDeletionRequestFailFragmentBuilderFactory();
  }
}
