/*
 * Supplies StateToViewModelTransformer objects, which need no dependencies, through a single
 * shared factory object.
 */
package mobi.garlavel.badge.ui.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StateToViewModelTransformer_Factory implements Factory<StateToViewModelTransformer> {
  @Override
  public StateToViewModelTransformer get() {
    return newInstance();
  }

  public static StateToViewModelTransformer_Factory create() {
    // The JVM initializes InstanceHolder on first access, so the shared factory is created lazily
    // and only once, even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static StateToViewModelTransformer newInstance() {
    return new StateToViewModelTransformer();
  }

  private static final class InstanceHolder {
    static final StateToViewModelTransformer_Factory INSTANCE = new StateToViewModelTransformer_Factory();
  }
}
