/*
 * Produces AppealsLoader instances from a Context, Retrofit.FunRestInterface and a Gson, fetching
 * each from its provider on every get(). The Named qualifier metadata records that one of these
 * inputs is bound under a name. The provider passed for that input must therefore come from the
 * matching named binding.
 */
package mobi.garlavel.bans.user;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.rest.retrofit.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppealsLoader_Factory implements Factory<AppealsLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<Retrofit.FunRestInterface> funRestInterfaceProvider;

  private final Provider<Gson> gsonProvider;

  public AppealsLoader_Factory(Provider<Context> contextProvider,
      Provider<Retrofit.FunRestInterface> funRestInterfaceProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.funRestInterfaceProvider = funRestInterfaceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppealsLoader get() {
    // Arguments are fetched in constructor order: context, REST interface, then Gson. If one
    // provider fails, the build stops before the later providers are queried.
    return newInstance(contextProvider.get(), funRestInterfaceProvider.get(), gsonProvider.get());
  }

  public static AppealsLoader_Factory create(Provider<Context> contextProvider,
      Provider<Retrofit.FunRestInterface> funRestInterfaceProvider, Provider<Gson> gsonProvider) {
    return new AppealsLoader_Factory(contextProvider, funRestInterfaceProvider, gsonProvider);
  }

  public static AppealsLoader newInstance(Context context,
      Retrofit.FunRestInterface funRestInterface, Gson gson) {
    return new AppealsLoader(context, funRestInterface, gson);
  }
}
