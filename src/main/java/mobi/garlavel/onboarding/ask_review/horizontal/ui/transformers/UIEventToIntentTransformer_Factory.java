/*
 * Builds UIEventToIntentTransformer, which needs no dependencies. The factory therefore has no
 * fields, and every get() returns a new transformer from the no-argument constructor.
 */
package mobi.garlavel.onboarding.ask_review.horizontal.ui.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIEventToIntentTransformer_Factory implements Factory<UIEventToIntentTransformer> {
  @Override
  public UIEventToIntentTransformer get() {
    return newInstance();
  }

  public static UIEventToIntentTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UIEventToIntentTransformer newInstance() {
    return new UIEventToIntentTransformer();
  }

  /**
   * Holder idiom: the shared factory is created only when create() first touches this class, and
   * JVM class initialization guarantees that creation happens once.
   */
  private static final class InstanceHolder {
    private static final UIEventToIntentTransformer_Factory INSTANCE = new UIEventToIntentTransformer_Factory();
  }
}
