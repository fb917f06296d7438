/*
 * Creates StudioImagePreviewPresenter instances with the same wiring as the GIF preview factory: a
 * Context, StudioBackInteractions and StudioErrorConsumer. Providers are kept as given, and only
 * get() resolves them, left to right, before newInstance calls the presenter constructor.
 */
package mobi.garlavel.studio.v2.preview.presenter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer;
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudioImagePreviewPresenter_Factory implements Factory<StudioImagePreviewPresenter> {
  private final Provider<Context> context;

  private final Provider<StudioBackInteractions> backInteractions;

  private final Provider<StudioErrorConsumer> errorConsumer;

  public StudioImagePreviewPresenter_Factory(Provider<Context> context,
      Provider<StudioBackInteractions> backInteractions,
      Provider<StudioErrorConsumer> errorConsumer) {
    this.context = context;
    this.backInteractions = backInteractions;
    this.errorConsumer = errorConsumer;
  }

  @Override
  public StudioImagePreviewPresenter get() {
    // A fresh presenter comes out of each call, because newInstance always uses new. Any exception
    // thrown by a provider's get() propagates unchanged, and no presenter is built.
    return newInstance(context.get(), backInteractions.get(), errorConsumer.get());
  }

  public static StudioImagePreviewPresenter_Factory create(Provider<Context> context,
      Provider<StudioBackInteractions> backInteractions,
      Provider<StudioErrorConsumer> errorConsumer) {
    return new StudioImagePreviewPresenter_Factory(context, backInteractions, errorConsumer);
  }

  // Bypasses the providers entirely; the argument order is the presenter constructor's parameter
  // order.
  public static StudioImagePreviewPresenter newInstance(Context context,
      StudioBackInteractions backInteractions, StudioErrorConsumer errorConsumer) {
    return new StudioImagePreviewPresenter(context, backInteractions, errorConsumer);
  }
}
