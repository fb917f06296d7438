/*
 * Produces ContentSaver from an Android Context, resolving the context provider inside get() and
 * passing it to the constructor through newInstance.
 */
package mobi.garlavel.social.share.video.model;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ContentSaver_Factory implements Factory<ContentSaver> {
  private final Provider<Context> contextProvider;

  public ContentSaver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentSaver get() {
    return newInstance(contextProvider.get());
  }

  public static ContentSaver_Factory create(Provider<Context> contextProvider) {
    return new ContentSaver_Factory(contextProvider);
  }

  public static ContentSaver newInstance(Context context) {
    return new ContentSaver(context);
  }
}
