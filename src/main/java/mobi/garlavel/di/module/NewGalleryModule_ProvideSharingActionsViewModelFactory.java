/*
 * Assembles a SharingActionsViewModel by passing ten collaborators to
 * NewGalleryModule.provideSharingActionsViewModel. They are an Android Context, the republished-id
 * criterion, republish and delete-republish interactions, put-pin and delete-pin interactions,
 * delete-content and report-content interactions, a TrackingValueProvider and a
 * ProfileUpdateHelper. Each collaborator has its own Provider field, and get() resolves all of
 * them eagerly in parameter order before making the module call. The static helper holds the call
 * and the non-null check, so get() and any caller with ready instances share one path.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.profile.ProfileUpdateHelper;
import mobi.garlavel.social.share.actions.delete.DeleteContentInteractions;
import mobi.garlavel.social.share.actions.pin.DeletePinInteractions;
import mobi.garlavel.social.share.actions.pin.PutPinInteractions;
import mobi.garlavel.social.share.actions.report.ReportContentInteractions;
import mobi.garlavel.social.share.actions.republish.DeleteRepublishInteraction;
import mobi.garlavel.social.share.actions.republish.RepublishInteraction;
import mobi.garlavel.social.share.actions.republish.RepublishedIdCriterion;
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel;

/**
 * GalleryScope is recorded as metadata only. get() builds a new view model on each call unless the
 * component caches this factory.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewGalleryModule_ProvideSharingActionsViewModelFactory implements Factory<SharingActionsViewModel> {
  private final NewGalleryModule module;

  // Providers are stored rather than instances, so nothing is resolved until get(). A failure in
  // any provider therefore shows up only then.
  private final Provider<Context> contextProvider;

  private final Provider<RepublishedIdCriterion> republishedIdCriterionProvider;

  private final Provider<RepublishInteraction> republishInteractionProvider;

  private final Provider<DeleteRepublishInteraction> deleteRepublishInteractionProvider;

  private final Provider<PutPinInteractions> putPinInteractionsProvider;

  private final Provider<DeletePinInteractions> deletePinInteractionsProvider;

  private final Provider<DeleteContentInteractions> deleteContentInteractionsProvider;

  // This field is a Provider whose get() yields the TrackingValueProvider that reaches the module
  // as the trackingValue argument.
  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<ReportContentInteractions> reportContentInteractionsProvider;

  private final Provider<ProfileUpdateHelper> profileUpdateHelperProvider;

  // Arguments must follow the field order. The constructor only stores the providers and makes no
  // checks, so a null provider surfaces as a NullPointerException on the first get().
  public NewGalleryModule_ProvideSharingActionsViewModelFactory(NewGalleryModule module,
      Provider<Context> contextProvider,
      Provider<RepublishedIdCriterion> republishedIdCriterionProvider,
      Provider<RepublishInteraction> republishInteractionProvider,
      Provider<DeleteRepublishInteraction> deleteRepublishInteractionProvider,
      Provider<PutPinInteractions> putPinInteractionsProvider,
      Provider<DeletePinInteractions> deletePinInteractionsProvider,
      Provider<DeleteContentInteractions> deleteContentInteractionsProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ReportContentInteractions> reportContentInteractionsProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.republishedIdCriterionProvider = republishedIdCriterionProvider;
    this.republishInteractionProvider = republishInteractionProvider;
    this.deleteRepublishInteractionProvider = deleteRepublishInteractionProvider;
    this.putPinInteractionsProvider = putPinInteractionsProvider;
    this.deletePinInteractionsProvider = deletePinInteractionsProvider;
    this.deleteContentInteractionsProvider = deleteContentInteractionsProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.reportContentInteractionsProvider = reportContentInteractionsProvider;
    this.profileUpdateHelperProvider = profileUpdateHelperProvider;
  }

  @Override
  public SharingActionsViewModel get() {
    // All ten providers are called on every get(), and none is wrapped in a Lazy. Every
    // interaction is therefore built before the view model, even one the module may never use. A
    // provider that throws aborts the call before the module runs.
    return provideSharingActionsViewModel(module, contextProvider.get(), republishedIdCriterionProvider.get(), republishInteractionProvider.get(), deleteRepublishInteractionProvider.get(), putPinInteractionsProvider.get(), deletePinInteractionsProvider.get(), deleteContentInteractionsProvider.get(), trackingValueProvider.get(), reportContentInteractionsProvider.get(), profileUpdateHelperProvider.get());
  }

  // Works the same as the constructor and takes the providers in the same order.
  public static NewGalleryModule_ProvideSharingActionsViewModelFactory create(
      NewGalleryModule module, Provider<Context> contextProvider,
      Provider<RepublishedIdCriterion> republishedIdCriterionProvider,
      Provider<RepublishInteraction> republishInteractionProvider,
      Provider<DeleteRepublishInteraction> deleteRepublishInteractionProvider,
      Provider<PutPinInteractions> putPinInteractionsProvider,
      Provider<DeletePinInteractions> deletePinInteractionsProvider,
      Provider<DeleteContentInteractions> deleteContentInteractionsProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ReportContentInteractions> reportContentInteractionsProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider) {
    return new NewGalleryModule_ProvideSharingActionsViewModelFactory(module, contextProvider, republishedIdCriterionProvider, republishInteractionProvider, deleteRepublishInteractionProvider, putPinInteractionsProvider, deletePinInteractionsProvider, deleteContentInteractionsProvider, trackingValueProvider, reportContentInteractionsProvider, profileUpdateHelperProvider);
  }

  // criterion receives the value from republishedIdCriterionProvider, and trackingValue receives
  // the value from trackingValueProvider. The other parameters match their provider fields by
  // name.
  public static SharingActionsViewModel provideSharingActionsViewModel(NewGalleryModule instance,
      Context context, RepublishedIdCriterion criterion,
      RepublishInteraction republishInteraction,
      DeleteRepublishInteraction deleteRepublishInteraction,
      PutPinInteractions putPinInteractions, DeletePinInteractions deletePinInteractions,
      DeleteContentInteractions deleteContentInteractions, TrackingValueProvider trackingValue,
      ReportContentInteractions reportContentInteractions,
      ProfileUpdateHelper profileUpdateHelper) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSharingActionsViewModel(context, criterion, republishInteraction, deleteRepublishInteraction, putPinInteractions, deletePinInteractions, deleteContentInteractions, trackingValue, reportContentInteractions, profileUpdateHelper));
  }
}
