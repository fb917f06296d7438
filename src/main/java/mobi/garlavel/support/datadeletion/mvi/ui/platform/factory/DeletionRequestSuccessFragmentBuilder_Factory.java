/*
 * Supplies DeletionRequestSuccessFragmentBuilder objects that need nothing to construct. One
 * factory is shared through a lazily initialized holder. Each get goes through newInstance and
 * returns a new builder, so callers never receive the same builder twice from this class.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.platform.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeletionRequestSuccessFragmentBuilder_Factory implements Factory<DeletionRequestSuccessFragmentBuilder> {
  @Override
  public DeletionRequestSuccessFragmentBuilder get() {
    return newInstance();
  }

  public static DeletionRequestSuccessFragmentBuilder_Factory create() {
    // The factory is stateless, so handing out the single INSTANCE is enough for every caller.
    return InstanceHolder.INSTANCE;
  }

  public static DeletionRequestSuccessFragmentBuilder newInstance() {
    return new DeletionRequestSuccessFragmentBuilder();
  }

  // INSTANCE is created only when create first touches this class, and JVM class initialization
  // guarantees it is created exactly once.
  private static final class InstanceHolder {
    static final DeletionRequestSuccessFragmentBuilder_Factory INSTANCE = new DeletionRequestSuccessFragmentBuilder_Factory();
  }
}
