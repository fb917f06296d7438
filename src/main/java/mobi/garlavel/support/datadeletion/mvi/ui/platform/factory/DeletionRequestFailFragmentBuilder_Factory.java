/*
 * Supplies DeletionRequestFailFragmentBuilder objects, whose constructor takes no arguments.
 * create returns one shared factory. get and newInstance still build a separate builder on every
 * call, so sharing the factory never shares builders.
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
public final class DeletionRequestFailFragmentBuilder_Factory implements Factory<DeletionRequestFailFragmentBuilder> {
  @Override
  public DeletionRequestFailFragmentBuilder get() {
    return newInstance();
  }

  public static DeletionRequestFailFragmentBuilder_Factory create() {
    // Every call returns the same INSTANCE, because the factory has no state that could differ
    // between callers.
    return InstanceHolder.INSTANCE;
  }

  public static DeletionRequestFailFragmentBuilder newInstance() {
    return new DeletionRequestFailFragmentBuilder();
  }

  // The JVM initializes this nested class once, on first access to INSTANCE, so even concurrent
  // first calls to create get one factory without explicit locking.
  private static final class InstanceHolder {
    static final DeletionRequestFailFragmentBuilder_Factory INSTANCE = new DeletionRequestFailFragmentBuilder_Factory();
  }
}
