/*
 * Supplies the fragment builder for the deletion-request success screen through one shared
 * stateless factory. Both get and the static provide method delegate to DataDeletionModule.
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
public final class DataDeletionModule_ProvideDeletionRequestSuccessFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  @Override
  public FragmentBuilder<?> get() {
    return provideDeletionRequestSuccessFragmentBuilder();
  }

  public static DataDeletionModule_ProvideDeletionRequestSuccessFragmentBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentBuilder<?> provideDeletionRequestSuccessFragmentBuilder() {
    // checkNotNullFromProvides throws when the module method returns null, so no caller ever
    // receives a null builder.
    return Preconditions.checkNotNullFromProvides(DataDeletionModule.provideDeletionRequestSuccessFragmentBuilder());
  }

  /**
   * Lazy holder: the shared instance is built once, on the first create call, by JVM class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final DataDeletionModule_ProvideDeletionRequestSuccessFragmentBuilderFactory INSTANCE = new DataDeletionModule_ProvideDeletionRequestSuccessFragmentBuilderFactory();
  }
}
