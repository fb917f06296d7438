/*
 * Dagger factory for ContentDownloadConnectionObservable, whose constructor takes no arguments.
 */
package mobi.garlavel.gallery.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentDownloadConnectionObservable_Factory implements Factory<ContentDownloadConnectionObservable> {
  @Override
  public ContentDownloadConnectionObservable get() {
    return newInstance();
  }

  public static ContentDownloadConnectionObservable_Factory create() {
    // The factory holds no state, so one shared factory is enough. The holder class creates it
    // lazily on the first create call, and the JVM guarantees that initialization happens only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static ContentDownloadConnectionObservable newInstance() {
    return new ContentDownloadConnectionObservable();
  }

  private static final class InstanceHolder {
    private static final ContentDownloadConnectionObservable_Factory INSTANCE = new ContentDownloadConnectionObservable_Factory();
  }
}
