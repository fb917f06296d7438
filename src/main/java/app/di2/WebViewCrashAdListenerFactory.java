/*
 * Obtains the WebView crash listener from the native ads module's provideWebViewCrashListener with
 * a ready activity, params and crasher. The native ad module provides its own version of this
 * listener, and a null result here throws.
 */
package app.di2;

import android.app.Activity;

import app.debug.WebViewCrashAdListener;
import app.debug.WebViewCrashParams;
import app.debug.WebViewCrasher;
import dagger.internal.Preconditions;

public final class WebViewCrashAdListenerFactory {
   public static WebViewCrashAdListener create(
      NativeAdsModule module,
      Activity activityProvider,
      WebViewCrashParams paramsProvider,
      WebViewCrasher crasherProvider
   ) {
      return Preconditions.checkNotNull(module.provideWebViewCrashListener(activityProvider, paramsProvider, crasherProvider));
   }
}
