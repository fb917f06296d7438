/*
 * Supplies DefaultCommentsInputVisualsController instances to Dagger. Each get() pulls a Context
 * from the held Provider and passes it to newInstance, which calls the constructor directly. The
 * recorded scope is FragmentScope, yet nothing here caches the result.
 */
package mobi.garlavel.comments.controllers.visuals;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class DefaultCommentsInputVisualsController_Factory implements Factory<DefaultCommentsInputVisualsController> {
  private final Provider<Context> contextProvider;

  public DefaultCommentsInputVisualsController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultCommentsInputVisualsController get() {
    // The Context is resolved on every call rather than once at construction, so each get() builds
    // a new controller around whatever Context the Provider returns then.
    return newInstance(contextProvider.get());
  }

  public static DefaultCommentsInputVisualsController_Factory create(
      Provider<Context> contextProvider) {
    return new DefaultCommentsInputVisualsController_Factory(contextProvider);
  }

  public static DefaultCommentsInputVisualsController newInstance(Context context) {
    return new DefaultCommentsInputVisualsController(context);
  }
}
