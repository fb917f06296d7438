/*
 * Creates ContentDescriptionHintBinder objects with its no-argument constructor; the factory holds
 * no state, so one shared factory serves every caller while each get() still returns a new binder.
 */
package mobi.garlavel.studio.publish.description.binders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentDescriptionHintBinder_Factory implements Factory<ContentDescriptionHintBinder> {
  @Override
  public ContentDescriptionHintBinder get() {
    return newInstance();
  }

  public static ContentDescriptionHintBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentDescriptionHintBinder newInstance() {
    return new ContentDescriptionHintBinder();
  }

  /**
   * The shared factory is built when this holder class is first initialized, which happens once,
   * on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ContentDescriptionHintBinder_Factory INSTANCE = new ContentDescriptionHintBinder_Factory();
  }
}
