/*
 * Hands Dagger StateToCommandTransformer instances from one shared factory. The transformer takes
 * no constructor arguments, so the factory stores no providers or other state.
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
public final class StateToCommandTransformer_Factory implements Factory<StateToCommandTransformer> {
  @Override
  public StateToCommandTransformer get() {
    return newInstance();
  }

  public static StateToCommandTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StateToCommandTransformer newInstance() {
    return new StateToCommandTransformer();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily on the first create() call through class initialization of InstanceHolder.
     * Later create() calls return this same object, while get() still builds a new transformer
     * each time.
     */
    private static final StateToCommandTransformer_Factory INSTANCE = new StateToCommandTransformer_Factory();
  }
}
