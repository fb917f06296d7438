/*
 * Supplies the activity-scoped PayloadViewModel by calling
 * GarlaVelElementsActivityModule.providePayloadViewModel with a FragmentActivity, a
 * PayloadCriterion and PayloadProviders. get() resolves each provider once per call, in parameter
 * order. It then passes the results through the static providePayloadViewModel, which forwards
 * them to the module and rejects null.
 */
package mobi.garlavel.di.ab.elements;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.backend.PayloadCriterion;
import mobi.garlavel.gallery.items.elements.backend.PayloadProviders;
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
public final class GarlaVelElementsActivityModule_ProvidePayloadViewModelFactory implements Factory<PayloadViewModel> {
  private final GarlaVelElementsActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<PayloadCriterion> payloadCriterionProvider;

  private final Provider<PayloadProviders> payloadProvidersProvider;

  public GarlaVelElementsActivityModule_ProvidePayloadViewModelFactory(
      GarlaVelElementsActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<PayloadCriterion> payloadCriterionProvider,
      Provider<PayloadProviders> payloadProvidersProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.payloadCriterionProvider = payloadCriterionProvider;
    this.payloadProvidersProvider = payloadProvidersProvider;
  }

  @Override
  public PayloadViewModel get() {
    // Nothing is cached here. Each get() asks all three providers again and asks the module for a
    // view model, so whether the same instance comes back depends on the module method.
    return providePayloadViewModel(module, activityProvider.get(), payloadCriterionProvider.get(), payloadProvidersProvider.get());
  }

  public static GarlaVelElementsActivityModule_ProvidePayloadViewModelFactory create(
      GarlaVelElementsActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<PayloadCriterion> payloadCriterionProvider,
      Provider<PayloadProviders> payloadProvidersProvider) {
    // create performs no lookups. The providers are first used by get().
    return new GarlaVelElementsActivityModule_ProvidePayloadViewModelFactory(module, activityProvider, payloadCriterionProvider, payloadProvidersProvider);
  }

  public static PayloadViewModel providePayloadViewModel(GarlaVelElementsActivityModule instance,
      FragmentActivity activity, PayloadCriterion payloadCriterion,
      PayloadProviders payloadProviders) {
    // A null from the module method raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePayloadViewModel(activity, payloadCriterion, payloadProviders));
  }
}
