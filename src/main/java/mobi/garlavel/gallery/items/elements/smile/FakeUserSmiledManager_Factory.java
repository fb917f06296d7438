/*
 * Creates FakeUserSmiledManager objects, which need no dependencies. The factory holds no state,
 * so create() hands out one shared instance kept by InstanceHolder, while each get() or
 * newInstance() call still builds a new, unscoped manager.
 */
package mobi.garlavel.gallery.items.elements.smile;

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
public final class FakeUserSmiledManager_Factory implements Factory<FakeUserSmiledManager> {
  @Override
  public FakeUserSmiledManager get() {
    return newInstance();
  }

  public static FakeUserSmiledManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FakeUserSmiledManager newInstance() {
    return new FakeUserSmiledManager();
  }

  private static final class InstanceHolder {
    static final FakeUserSmiledManager_Factory INSTANCE = new FakeUserSmiledManager_Factory();
  }
}
