/*
 * Supplies the comments NativeReportListener straight from the module's no-argument
 * provideNativeReportListener, with no injected dependencies, and guards against a null return.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.ads.report.NativeReportListener;

/**
 * CommentsScope metadata means the component keeps one listener per scope instance, even though
 * get() itself calls the module each time.
 */
@ScopeMetadata("mobi.garlavel.di.scope.CommentsScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentsAdModule_ProvideNativeReportListenerFactory implements Factory<NativeReportListener> {
  private final CommentsAdModule module;

  public CommentsAdModule_ProvideNativeReportListenerFactory(CommentsAdModule module) {
    this.module = module;
  }

  @Override
  public NativeReportListener get() {
    return provideNativeReportListener(module);
  }

  public static CommentsAdModule_ProvideNativeReportListenerFactory create(CommentsAdModule module) {
    return new CommentsAdModule_ProvideNativeReportListenerFactory(module);
  }

  public static NativeReportListener provideNativeReportListener(CommentsAdModule module) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideNativeReportListener());
  }
}
