/*
 * Makes ContentMapController objects with no inputs. create hands out one shared factory, and get
 * calls newInstance to make a new controller each time.
 */
package mobi.garlavel.studio.publish.geo;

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
public final class ContentMapController_Factory implements Factory<ContentMapController> {
  @Override
  public ContentMapController get() {
    return newInstance();
  }

  public static ContentMapController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentMapController newInstance() {
    return new ContentMapController();
  }

  // The holder class is initialized on the first create call, so INSTANCE is built lazily and only
  // once per class loader.
  private static final class InstanceHolder {
    private static final ContentMapController_Factory INSTANCE = new ContentMapController_Factory();
  }
}
