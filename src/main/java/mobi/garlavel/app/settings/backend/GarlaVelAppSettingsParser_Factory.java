package mobi.garlavel.app.settings.backend;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory supplying GarlaVelAppSettingsParser with the Gson instance from its provider. A new
 * parser is created on every get().
 */
public final class GarlaVelAppSettingsParser_Factory implements Factory<GarlaVelAppSettingsParser> {
  public final Provider<Gson> gsonProvider;

  public GarlaVelAppSettingsParser_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GarlaVelAppSettingsParser get() {
    return newInstance(gsonProvider.get());
  }

  public static GarlaVelAppSettingsParser_Factory create(Provider<Gson> gsonProvider) {
    return new GarlaVelAppSettingsParser_Factory(gsonProvider);
  }

  public static GarlaVelAppSettingsParser newInstance(Gson gson) {
    return new GarlaVelAppSettingsParser(gson);
  }
}
