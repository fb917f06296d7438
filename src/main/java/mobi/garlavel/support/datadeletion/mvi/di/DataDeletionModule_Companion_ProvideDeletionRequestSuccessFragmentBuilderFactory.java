/*
 * Provides the FragmentBuilder returned by the companion's
 * provideDeletionRequestSuccessFragmentBuilder. The factory takes no inputs, so create() hands out
 * one shared instance, while each get() calls the module method again and turns a null result into
 * a NullPointerException.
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
@SuppressWarnings("KotlinInternal")
public final class DataDeletionModule_Companion_ProvideDeletionRequestSuccessFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  @Override
  public FragmentBuilder<?> get() {
    return provideDeletionRequestSuccessFragmentBuilder();
  }

  public static DataDeletionModule_Companion_ProvideDeletionRequestSuccessFragmentBuilderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentBuilder<?> provideDeletionRequestSuccessFragmentBuilder() {
    return Preconditions.checkNotNullFromProvides(DataDeletionModule.Companion.provideDeletionRequestSuccessFragmentBuilder());
  }

  /**
   * Loaded only on the first create() call, which builds the shared factory lazily with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    static final DataDeletionModule_Companion_ProvideDeletionRequestSuccessFragmentBuilderFactory INSTANCE = new DataDeletionModule_Companion_ProvideDeletionRequestSuccessFragmentBuilderFactory();
  }
}
