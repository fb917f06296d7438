/*
 * Supplies UIEventToIntentTransformer objects, which take no constructor arguments. All callers of
 * create share one factory held in a nested class. Each get still builds a separate transformer
 * through newInstance.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.transformers;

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
public final class UIEventToIntentTransformer_Factory implements Factory<UIEventToIntentTransformer> {
  @Override
  public UIEventToIntentTransformer get() {
    return newInstance();
  }

  public static UIEventToIntentTransformer_Factory create() {
    // The stateless factory is shared rather than recreated for each caller.
    return InstanceHolder.INSTANCE;
  }

  public static UIEventToIntentTransformer newInstance() {
    return new UIEventToIntentTransformer();
  }

  // INSTANCE is created on first access and exactly once, through JVM class initialization.
  private static final class InstanceHolder {
    static final UIEventToIntentTransformer_Factory INSTANCE = new UIEventToIntentTransformer_Factory();
  }
}
