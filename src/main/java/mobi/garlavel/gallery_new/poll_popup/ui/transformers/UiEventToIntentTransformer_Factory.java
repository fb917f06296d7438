/*
 * Creates UiEventToIntentTransformer instances through its no-argument constructor, using one
 * shared factory that holds no state.
 */
package mobi.garlavel.gallery_new.poll_popup.ui.transformers;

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

  /**
   * The holder class is loaded on first use, so the one shared factory is created lazily and
   * without locking. Each get still builds a new transformer.
   */
  public static UiEventToIntentTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiEventToIntentTransformer newInstance() {
    return new UiEventToIntentTransformer();
  }

  private static final class InstanceHolder {
    private static final UiEventToIntentTransformer_Factory INSTANCE = new UiEventToIntentTransformer_Factory();
  }
}
