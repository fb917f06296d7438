/*
 * Builds StudioGifPreviewPresenter objects from three providers: a Context, the back interactions
 * and an error consumer. create and the constructor only store the providers. Their values are
 * read when get() runs, in the order context, backInteractions, errorConsumer, and newInstance
 * hands them straight to the presenter constructor.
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
public final class StudioGifPreviewPresenter_Factory implements Factory<StudioGifPreviewPresenter> {
  private final Provider<Context> context;

  private final Provider<StudioBackInteractions> backInteractions;

  private final Provider<StudioErrorConsumer> errorConsumer;

  public StudioGifPreviewPresenter_Factory(Provider<Context> context,
      Provider<StudioBackInteractions> backInteractions,
      Provider<StudioErrorConsumer> errorConsumer) {
    this.context = context;
    this.backInteractions = backInteractions;
    this.errorConsumer = errorConsumer;
  }

  @Override
  public StudioGifPreviewPresenter get() {
    // Every call reads all three providers again and builds a new presenter. No provider is
    // touched before this point, so a null provider fails here with NullPointerException and not
    // at construction.
    return newInstance(context.get(), backInteractions.get(), errorConsumer.get());
  }

  public static StudioGifPreviewPresenter_Factory create(Provider<Context> context,
      Provider<StudioBackInteractions> backInteractions,
      Provider<StudioErrorConsumer> errorConsumer) {
    return new StudioGifPreviewPresenter_Factory(context, backInteractions, errorConsumer);
  }

  // Public static entry for callers that already hold the three values and need no providers.
  public static StudioGifPreviewPresenter newInstance(Context context,
      StudioBackInteractions backInteractions, StudioErrorConsumer errorConsumer) {
    return new StudioGifPreviewPresenter(context, backInteractions, errorConsumer);
  }
}
