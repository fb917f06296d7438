/*
 * Hands Dagger LabelToCommandTransformer instances from one shared factory. The transformer needs
 * no dependencies, so the factory holds no providers and no state.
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
public final class LabelToCommandTransformer_Factory implements Factory<LabelToCommandTransformer> {
  @Override
  public LabelToCommandTransformer get() {
    return newInstance();
  }

  public static LabelToCommandTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LabelToCommandTransformer newInstance() {
    return new LabelToCommandTransformer();
  }

  private static final class InstanceHolder {
    /**
     * Created when create() first touches InstanceHolder. JVM class initialization runs once, so
     * repeated create() calls return the same factory object without any locking in this code.
     */
    private static final LabelToCommandTransformer_Factory INSTANCE = new LabelToCommandTransformer_Factory();
  }
}
