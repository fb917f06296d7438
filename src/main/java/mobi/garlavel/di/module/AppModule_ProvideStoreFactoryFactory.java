/*
 * Supplies the MVIKotlin StoreFactory through the static AppModule.provideStoreFactory. No module
 * or inputs are needed, so all callers share one factory instance.
 */
package mobi.garlavel.di.module;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  @Override
  public StoreFactory get() {
    return provideStoreFactory();
  }

  public static AppModule_ProvideStoreFactoryFactory create() {
    // StoreFactoryHolder is initialized on first use here, which the JVM does only once, so
    // INSTANCE is created lazily and exactly once.
    return StoreFactoryHolder.INSTANCE;
  }

  public static StoreFactory provideStoreFactory() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideStoreFactory());
  }

  private static final class StoreFactoryHolder {
    private static final AppModule_ProvideStoreFactoryFactory INSTANCE = new AppModule_ProvideStoreFactoryFactory();
  }
}
