/*
 * Supplies ContentSavingManager, whose constructor here takes a single ContentCopier; get()
 * resolves the copier provider and passes it to newInstance.
 */
package mobi.garlavel.social.share.video.model.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContentSavingManager_Factory implements Factory<ContentSavingManager> {
  private final Provider<ContentCopier> contentCopierProvider;

  public ContentSavingManager_Factory(Provider<ContentCopier> contentCopierProvider) {
    this.contentCopierProvider = contentCopierProvider;
  }

  @Override
  public ContentSavingManager get() {
    // Each call yields a new manager; whether managers share one ContentCopier depends on the
    // scope of the provider passed to create().
    return newInstance(contentCopierProvider.get());
  }

  public static ContentSavingManager_Factory create(
      Provider<ContentCopier> contentCopierProvider) {
    return new ContentSavingManager_Factory(contentCopierProvider);
  }

  public static ContentSavingManager newInstance(ContentCopier contentCopier) {
    return new ContentSavingManager(contentCopier);
  }
}
