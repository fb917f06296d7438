/*
 * Hands out a fresh ContentDescriptionToolbarBinder from its no-argument constructor on each get()
 * or newInstance() call, while create() always returns the single stateless factory kept in
 * InstanceHolder.
 */
package mobi.garlavel.studio.publish.description.binders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentDescriptionToolbarBinder_Factory implements Factory<ContentDescriptionToolbarBinder> {
  @Override
  public ContentDescriptionToolbarBinder get() {
    return newInstance();
  }

  public static ContentDescriptionToolbarBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentDescriptionToolbarBinder newInstance() {
    return new ContentDescriptionToolbarBinder();
  }

  /**
   * Class initialization of this holder runs once, so INSTANCE is built on first use and shared
   * afterwards.
   */
  private static final class InstanceHolder {
    private static final ContentDescriptionToolbarBinder_Factory INSTANCE = new ContentDescriptionToolbarBinder_Factory();
  }
}
