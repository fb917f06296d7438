package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.webview.WebViewLockFileCleaner;

/**
 * Dagger factory for WebViewLockFileCleanerStartup.Init. No scope is declared, so every get()
 * returns a new Init.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebViewLockFileCleanerStartup_Init_Factory implements Factory<WebViewLockFileCleanerStartup.Init> {
  private final Provider<WebViewLockFileCleaner> lockFileCleanerProvider;

  public WebViewLockFileCleanerStartup_Init_Factory(
      Provider<WebViewLockFileCleaner> lockFileCleanerProvider) {
    this.lockFileCleanerProvider = lockFileCleanerProvider;
  }

  @Override
  public WebViewLockFileCleanerStartup.Init get() {
    // WebViewLockFileCleaner is fetched from its provider only when an Init is requested.
    return newInstance(lockFileCleanerProvider.get());
  }

  public static WebViewLockFileCleanerStartup_Init_Factory create(
      Provider<WebViewLockFileCleaner> lockFileCleanerProvider) {
    return new WebViewLockFileCleanerStartup_Init_Factory(lockFileCleanerProvider);
  }

  public static WebViewLockFileCleanerStartup.Init newInstance(
      WebViewLockFileCleaner lockFileCleaner) {
    return new WebViewLockFileCleanerStartup.Init(lockFileCleaner);
  }
}
