/*
 * Builds StateToModelTransformer objects for Dagger. The transformer takes no constructor
 * arguments, so the factory needs no providers or fields.
 */
package mobi.garlavel.common.mobi.garlavel.interstitial.rewarded.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StateToModelTransformer_Factory implements Factory<StateToModelTransformer> {
  @Override
  public StateToModelTransformer get() {
    return newInstance();
  }

  /**
   * A single factory is shared across all callers, since it holds no state. The holder class
   * defers creating it until create() is first called.
   */
  public static StateToModelTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StateToModelTransformer newInstance() {
    return new StateToModelTransformer();
  }

  private static final class InstanceHolder {
    private static final StateToModelTransformer_Factory INSTANCE = new StateToModelTransformer_Factory();
  }
}
