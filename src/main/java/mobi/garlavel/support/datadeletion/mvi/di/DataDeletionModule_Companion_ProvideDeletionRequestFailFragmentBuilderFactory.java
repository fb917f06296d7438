/*
 * Provides the FragmentBuilder returned by the companion's
 * provideDeletionRequestFailFragmentBuilder. The factory has no inputs, so create() hands out one
 * shared instance, while get() still calls the module method anew each time and rejects a null
 * result.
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
public final class DataDeletionModule_Companion_ProvideDeletionRequestFailFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  @Override
  public FragmentBuilder<?> get() {
    return provideDeletionRequestFailFragmentBuilder();
  }

  public static DataDeletionModule_Companion_ProvideDeletionRequestFailFragmentBuilderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentBuilder<?> provideDeletionRequestFailFragmentBuilder() {
    return Preconditions.checkNotNullFromProvides(DataDeletionModule.Companion.provideDeletionRequestFailFragmentBuilder());
  }

  /**
   * The holder class is loaded only on the first create() call, so the shared factory is built
   * lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    static final DataDeletionModule_Companion_ProvideDeletionRequestFailFragmentBuilderFactory INSTANCE = new DataDeletionModule_Companion_ProvideDeletionRequestFailFragmentBuilderFactory();
  }
}
