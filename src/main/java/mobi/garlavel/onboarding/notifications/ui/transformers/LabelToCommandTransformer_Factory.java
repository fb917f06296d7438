/*
 * Supplies LabelToCommandTransformer objects with no dependencies; create() hands back one shared
 * factory, and each get() or newInstance() call constructs a separate transformer.
 */
package mobi.garlavel.onboarding.notifications.ui.transformers;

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

  // INSTANCE is built when InstanceHolder is first touched, which happens inside create(), so the
  // JVM's class initialization creates it once even under concurrent calls.
  private static final class InstanceHolder {
    private static final LabelToCommandTransformer_Factory INSTANCE = new LabelToCommandTransformer_Factory();
  }
}
