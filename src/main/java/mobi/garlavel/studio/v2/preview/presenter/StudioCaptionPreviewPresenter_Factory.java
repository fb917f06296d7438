/*
 * Builds StudioCaptionPreviewPresenter objects from a Context provider: create wraps the provider
 * in a factory, and each get() reads it and passes the value to newInstance.
 */
package mobi.garlavel.studio.v2.preview.presenter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudioCaptionPreviewPresenter_Factory implements Factory<StudioCaptionPreviewPresenter> {
  private final Provider<Context> context;

  public StudioCaptionPreviewPresenter_Factory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public StudioCaptionPreviewPresenter get() {
    // Nothing is cached, so every call reads context again and constructs a separate presenter; a
    // null provider stored by the constructor fails here with NullPointerException.
    return newInstance(context.get());
  }

  public static StudioCaptionPreviewPresenter_Factory create(Provider<Context> context) {
    return new StudioCaptionPreviewPresenter_Factory(context);
  }

  public static StudioCaptionPreviewPresenter newInstance(Context context) {
    return new StudioCaptionPreviewPresenter(context);
  }
}
