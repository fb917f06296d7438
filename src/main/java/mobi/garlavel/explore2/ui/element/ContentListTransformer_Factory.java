/*
 * Supplies ContentListTransformer objects, which take no dependencies, through one shared factory
 * object that create() returns on every call.
 */
package mobi.garlavel.explore2.ui.element;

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
public final class ContentListTransformer_Factory implements Factory<ContentListTransformer> {
  @Override
  public ContentListTransformer get() {
    // Every call builds a new transformer; only the factory object is shared.
    return newInstance();
  }

  public static ContentListTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentListTransformer newInstance() {
    return new ContentListTransformer();
  }

  // The JVM initializes this nested holder on first use, so the single factory is built lazily and
  // without explicit locking.
  private static final class InstanceHolder {
    private static final ContentListTransformer_Factory INSTANCE = new ContentListTransformer_Factory();
  }
}
