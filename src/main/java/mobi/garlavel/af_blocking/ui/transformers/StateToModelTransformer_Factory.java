/*
 * Hands Dagger StateToModelTransformer instances from one shared factory. The transformer has no
 * dependencies, so the factory keeps no providers and no state between calls.
 */
package mobi.garlavel.af_blocking.ui.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StateToModelTransformer_Factory implements Factory<StateToModelTransformer> {
  @Override
  public StateToModelTransformer get() {
    return newInstance();
  }

  public static StateToModelTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StateToModelTransformer newInstance() {
    return new StateToModelTransformer();
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, when create() first loads InstanceHolder. Each later create() returns this
     * object, but each get() on it constructs a fresh transformer.
     */
    private static final StateToModelTransformer_Factory INSTANCE = new StateToModelTransformer_Factory();
  }
}
