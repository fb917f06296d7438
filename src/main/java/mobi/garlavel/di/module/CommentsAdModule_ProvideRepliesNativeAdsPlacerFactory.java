/*
 * Assembles the replies NativeAdsPlacer for Comment items from eleven dependencies passed to
 * CommentsAdModule.provideRepliesNativeAdsPlacer. get() resolves every dependency eagerly and left
 * to right, from the stream interactor to the mediation type, before the module runs, so none of
 * them is deferred. CommentsScope on the binding means the component keeps one placer per scope
 * instance, and that placer, along with the objects it holds, is shared by every consumer in that
 * scope. The javax.inject.Named qualifier metadata means consumers must request it with the
 * matching @Named qualifier.
 */
package mobi.garlavel.di.module;

import com.miteza.webview.NativeAdViewBinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.NativeAdFactory;
import mobi.garlavel.ads.WatchdogNativeAdManager;
import mobi.garlavel.ads.report.NativeReportListener;
import mobi.garlavel.comments.nativeads.NativeMediationType;
import mobi.garlavel.comments.nativeads.creators.NativeAdModelCreator;
import mobi.garlavel.comments.nativeads.experiment.NativeAdsInCommentsExperimentCriterion;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacementSettings;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.comments.nativeads.nativeplacer.helpers.NativeAdsPositioningHelper;
import mobi.garlavel.comments.nativeads.nativeplacer.interactor.NativeAdsStreamInteractor;
import mobi.garlavel.main.ad.NativeAdAnalytics;
import mobi.garlavel.rest.content.Comment;

@ScopeMetadata("mobi.garlavel.di.scope.CommentsScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommentsAdModule_ProvideRepliesNativeAdsPlacerFactory implements Factory<NativeAdsPlacer<Comment>> {
  /**
   * The module performs the construction; this class only collects arguments for it.
   */
  private final CommentsAdModule module;

  private final Provider<NativeAdsStreamInteractor> streamInteractor;

  private final Provider<NativeAdFactory> nativeAdFactory;

  private final Provider<NativeAdAnalytics> nativeAdAnalytics;

  private final Provider<WatchdogNativeAdManager> watchdogNativeAdManager;

  /**
   * The positioning helper and the model creator are parameterized by Comment to match
   * NativeAdsPlacer<Comment>; changing the item type means changing all three together, or the
   * module call will not type-check.
   */
  private final Provider<NativeAdsPositioningHelper<Comment>> positioningHelper;

  private final Provider<NativeAdModelCreator<Comment>> modelCreator;

  private final Provider<NativeAdViewBinder> viewBinder;

  private final Provider<NativeAdsPlacementSettings> placementSettings;

  private final Provider<NativeReportListener> reportListener;

  private final Provider<NativeAdsInCommentsExperimentCriterion> experimentCriterion;

  private final Provider<NativeMediationType> mediationType;

  public CommentsAdModule_ProvideRepliesNativeAdsPlacerFactory(CommentsAdModule module,
      Provider<NativeAdsStreamInteractor> streamInteractor,
      Provider<NativeAdFactory> nativeAdFactory, Provider<NativeAdAnalytics> nativeAdAnalytics,
      Provider<WatchdogNativeAdManager> watchdogNativeAdManager,
      Provider<NativeAdsPositioningHelper<Comment>> positioningHelper,
      Provider<NativeAdModelCreator<Comment>> modelCreator,
      Provider<NativeAdViewBinder> viewBinder,
      Provider<NativeAdsPlacementSettings> placementSettings,
      Provider<NativeReportListener> reportListener,
      Provider<NativeAdsInCommentsExperimentCriterion> experimentCriterion,
      Provider<NativeMediationType> mediationType) {
    // Only references are stored here; a null provider surfaces as a NullPointerException inside
    // get().
    this.module = module;
    this.streamInteractor = streamInteractor;
    this.nativeAdFactory = nativeAdFactory;
    this.nativeAdAnalytics = nativeAdAnalytics;
    this.watchdogNativeAdManager = watchdogNativeAdManager;
    this.positioningHelper = positioningHelper;
    this.modelCreator = modelCreator;
    this.viewBinder = viewBinder;
    this.placementSettings = placementSettings;
    this.reportListener = reportListener;
    this.experimentCriterion = experimentCriterion;
    this.mediationType = mediationType;
  }

  @Override
  public NativeAdsPlacer<Comment> get() {
    // There are no Lazy handles, so all eleven providers are invoked even if the placer never uses
    // some of them. If one of them throws, the providers after it in the list are not called and
    // the module method is skipped.
    return provideRepliesNativeAdsPlacer(module, streamInteractor.get(), nativeAdFactory.get(), nativeAdAnalytics.get(), watchdogNativeAdManager.get(), positioningHelper.get(), modelCreator.get(), viewBinder.get(), placementSettings.get(), reportListener.get(), experimentCriterion.get(), mediationType.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static CommentsAdModule_ProvideRepliesNativeAdsPlacerFactory create(CommentsAdModule module,
      Provider<NativeAdsStreamInteractor> streamInteractor,
      Provider<NativeAdFactory> nativeAdFactory, Provider<NativeAdAnalytics> nativeAdAnalytics,
      Provider<WatchdogNativeAdManager> watchdogNativeAdManager,
      Provider<NativeAdsPositioningHelper<Comment>> positioningHelper,
      Provider<NativeAdModelCreator<Comment>> modelCreator,
      Provider<NativeAdViewBinder> viewBinder,
      Provider<NativeAdsPlacementSettings> placementSettings,
      Provider<NativeReportListener> reportListener,
      Provider<NativeAdsInCommentsExperimentCriterion> experimentCriterion,
      Provider<NativeMediationType> mediationType) {
    return new CommentsAdModule_ProvideRepliesNativeAdsPlacerFactory(module, streamInteractor, nativeAdFactory, nativeAdAnalytics, watchdogNativeAdManager, positioningHelper, modelCreator, viewBinder, placementSettings, reportListener, experimentCriterion, mediationType);
  }

  /**
   * Lets a caller with resolved instances call the module directly; checkNotNullFromProvides turns
   * a null placer into a NullPointerException.
   */
  public static NativeAdsPlacer<Comment> provideRepliesNativeAdsPlacer(CommentsAdModule instance,
      NativeAdsStreamInteractor streamInteractor, NativeAdFactory nativeAdFactory,
      NativeAdAnalytics nativeAdAnalytics, WatchdogNativeAdManager watchdogNativeAdManager,
      NativeAdsPositioningHelper<Comment> positioningHelper,
      NativeAdModelCreator<Comment> modelCreator, NativeAdViewBinder viewBinder,
      NativeAdsPlacementSettings placementSettings, NativeReportListener reportListener,
      NativeAdsInCommentsExperimentCriterion experimentCriterion, NativeMediationType mediationType) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepliesNativeAdsPlacer(streamInteractor, nativeAdFactory, nativeAdAnalytics, watchdogNativeAdManager, positioningHelper, modelCreator, viewBinder, placementSettings, reportListener, experimentCriterion, mediationType));
  }
}
