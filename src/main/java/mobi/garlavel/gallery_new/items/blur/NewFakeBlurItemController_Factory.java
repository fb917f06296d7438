/*
 * Dagger factory for NewFakeBlurItemController, which has no dependencies. create returns one
 * shared factory instance, while get and newInstance return a new controller on every call.
 */
package mobi.garlavel.gallery_new.items.blur;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewFakeBlurItemController_Factory implements Factory<NewFakeBlurItemController> {
  @Override
  public NewFakeBlurItemController get() {
    return newInstance();
  }

  public static NewFakeBlurItemController_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static NewFakeBlurItemController newInstance() {
    return new NewFakeBlurItemController();
  }

  /**
   * The nested holder class creates the shared factory only when create first reads INSTANCE, and
   * the JVM's class initialization makes that creation happen once.
   */
  private static final class SingletonHolder {
    private static final NewFakeBlurItemController_Factory INSTANCE = new NewFakeBlurItemController_Factory();
  }
}
