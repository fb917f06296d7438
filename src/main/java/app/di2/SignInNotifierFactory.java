/*
 * Obtains the sign-in notifier from the app module for the given Application; a null result throws
 * NullPointerException.
 */
package app.di2;

import android.app.Application;

import app.auth2.SignInNotifier;
import dagger.internal.Preconditions;

public final class SignInNotifierFactory {
   public static SignInNotifier create(AppModule module, Application applicationProvider) {
      return Preconditions.checkNotNull(module.provideSignInNotifier(applicationProvider));
   }
}
