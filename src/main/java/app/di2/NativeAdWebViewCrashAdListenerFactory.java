/*
 * Obtains the WebView crash ad listener from the native ad module's provideWebViewCrashAdManager,
 * passing the activity, crash params and crasher as ready instances. A null listener throws
 * NullPointerException.
 */
package app.di2;

import android.app.Activity;

import app.debug.WebViewCrashAdListener;
import app.debug.WebViewCrashParams;
import app.debug.WebViewCrasher;
import dagger.internal.Preconditions;

public final class NativeAdWebViewCrashAdListenerFactory {
   public static WebViewCrashAdListener create(
      NativeAdModule module,
      Activity activityProvider,
      WebViewCrashParams paramsProvider,
      WebViewCrasher crasherProvider
   ) {
      return Preconditions.checkNotNull(module.provideWebViewCrashAdManager(activityProvider, paramsProvider, crasherProvider));
   }
}
