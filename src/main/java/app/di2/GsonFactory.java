/*
 * Returns the app module's Gson instance and rejects null.
 */
package app.di2;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

public final class GsonFactory {
   public static Gson create(AppModule module) {
      return Preconditions.checkNotNull(module.provideGson());
   }
}
