/*
 * Creates NewBlockedContentThumbDecorator objects, which need no dependencies, so one stateless
 * factory instance is shared by every caller of create.
 */
package mobi.garlavel.gallery_new.items.controllers.thumb.decorator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewBlockedContentThumbDecorator_Factory implements Factory<NewBlockedContentThumbDecorator> {
  @Override
  public NewBlockedContentThumbDecorator get() {
    return newInstance();
  }

  public static NewBlockedContentThumbDecorator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewBlockedContentThumbDecorator newInstance() {
    return new NewBlockedContentThumbDecorator();
  }

  /**
   * The holder class defers building the shared factory until create first touches it, and JVM
   * class initialization makes that setup happen only once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final NewBlockedContentThumbDecorator_Factory INSTANCE = new NewBlockedContentThumbDecorator_Factory();
  }
}
