package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.cache2.WebViewDataCleaner;

/**
 * Dagger factory for WebViewLockFileCleanerStartup.LockFileCleanerInit. No scope is declared, so every get()
 * returns a new Init.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebViewLockFileCleanerStartup_Init_Factory implements Factory<WebViewLockFileCleanerStartup.LockFileCleanerInit> {
  private final Provider<WebViewDataCleaner> lockFileCleanerProvider;

  public WebViewLockFileCleanerStartup_Init_Factory(
      Provider<WebViewDataCleaner> lockFileCleanerProvider) {
    this.lockFileCleanerProvider = lockFileCleanerProvider;
  }

  @Override
  public WebViewLockFileCleanerStartup.LockFileCleanerInit get() {
    // WebViewDataCleaner is fetched from its provider only when an Init is requested.
    return newInstance(lockFileCleanerProvider.get());
  }

  public static WebViewLockFileCleanerStartup_Init_Factory create(
      Provider<WebViewDataCleaner> lockFileCleanerProvider) {
    return new WebViewLockFileCleanerStartup_Init_Factory(lockFileCleanerProvider);
  }

  public static WebViewLockFileCleanerStartup.LockFileCleanerInit newInstance(
      WebViewDataCleaner lockFileCleaner) {
    return new WebViewLockFileCleanerStartup.LockFileCleanerInit(lockFileCleaner);
  }
}
