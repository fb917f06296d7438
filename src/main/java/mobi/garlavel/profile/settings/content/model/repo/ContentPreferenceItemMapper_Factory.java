/*
 * Supplies ContentPreferenceItemMapper objects, which take no dependencies. create() therefore
 * returns one shared factory, while get() still builds a new mapper each time.
 */
package mobi.garlavel.profile.settings.content.model.repo;

import dagger.internal.Factory;

public final class ContentPreferenceItemMapper_Factory implements Factory<ContentPreferenceItemMapper> {
  @Override
  public ContentPreferenceItemMapper get() {
    return newInstance();
  }

  public static ContentPreferenceItemMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ContentPreferenceItemMapper newInstance() {
    return new ContentPreferenceItemMapper();
  }

  /**
   * The JVM initializes this nested class on the first call to create(), so the shared factory is
   * built lazily and only once.
   */
  public static final class InstanceHolder {
    public static final ContentPreferenceItemMapper_Factory INSTANCE = new ContentPreferenceItemMapper_Factory();

    public static ContentPreferenceItemMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
