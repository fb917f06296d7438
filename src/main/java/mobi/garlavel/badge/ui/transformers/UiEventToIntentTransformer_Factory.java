/*
 * Supplies UiEventToIntentTransformer objects, which take no constructor arguments, from one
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
public final class UiEventToIntentTransformer_Factory implements Factory<UiEventToIntentTransformer> {
  @Override
  public UiEventToIntentTransformer get() {
    return newInstance();
  }

  public static UiEventToIntentTransformer_Factory create() {
    // The same holder instance is returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static UiEventToIntentTransformer newInstance() {
    // Even though create returns a shared factory, every get still constructs a new transformer.
    return new UiEventToIntentTransformer();
  }

  private static final class InstanceHolder {
    static final UiEventToIntentTransformer_Factory INSTANCE = new UiEventToIntentTransformer_Factory();
  }
}
