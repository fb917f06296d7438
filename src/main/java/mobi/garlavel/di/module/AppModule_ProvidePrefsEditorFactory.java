/*
 * Supplies a PrefsEditor by calling providePrefsEditor on the AppModule passed to the constructor,
 * with no other inputs.
 */
package mobi.garlavel.di.module;

import app.prefs2.PrefsEditor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidePrefsEditorFactory implements Factory<PrefsEditor> {
  private final AppModule module;

  public AppModule_ProvidePrefsEditorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PrefsEditor get() {
    return providePrefsEditor(module);
  }

  public static AppModule_ProvidePrefsEditorFactory create(AppModule module) {
    return new AppModule_ProvidePrefsEditorFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
   * never reaches an injection point. Nothing is cached here despite the Singleton scope metadata,
   * so each call reaches the module.
   */
  public static PrefsEditor providePrefsEditor(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePrefsEditor());
  }
}
