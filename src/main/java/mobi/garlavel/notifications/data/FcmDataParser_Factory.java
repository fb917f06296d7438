/*
 * Builds FcmDataParser objects around a Gson instance taken from a provider at get() time, and
 * holds no other state. The class does not enforce the Singleton scope it records, so each get()
 * creates a new parser.
 */
package mobi.garlavel.notifications.data;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FcmDataParser_Factory implements Factory<FcmDataParser> {
  private final Provider<Gson> gsonProvider;

  public FcmDataParser_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FcmDataParser get() {
    return newInstance(gsonProvider.get());
  }

  public static FcmDataParser_Factory create(Provider<Gson> gsonProvider) {
    return new FcmDataParser_Factory(gsonProvider);
  }

  public static FcmDataParser newInstance(Gson gson) {
    return new FcmDataParser(gson);
  }
}
