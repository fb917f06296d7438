/*
 * Builds the IUnreadContentCounterViewController for the gallery scope by handing the held
 * UnreadNewGalleryModule six Boolean settings, three lazily created collaborators and two
 * criterion objects. The flags and both criteria are resolved at once in get(). The
 * NotificationCounterManager, IUnreadsManager and InnerAnalytic are each wrapped so that they are
 * created only on first use. The factory adds only a null check on the module's result and keeps
 * no instance.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.gallery.ab.MarkAllAsReadCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.gallery.unreadprogress.IUnreadsManager;
import mobi.garlavel.gallery.unreadprogress.ui.counter.IUnreadContentCounterViewController;
import mobi.garlavel.main.menu.NotificationCounterManager;

@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named"
})
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class UnreadNewGalleryModule_ProvideUnreadCounterViewControllerFactory implements Factory<IUnreadContentCounterViewController> {
  private final UnreadNewGalleryModule module;

  // First of six Boolean providers; each is read once per get() call and unboxed, so a null value
  // throws an exception.
  private final Provider<Boolean> firstFlagProvider;

  private final Provider<Boolean> secondFlagProvider;

  private final Provider<Boolean> thirdFlagProvider;

  private final Provider<Boolean> fourthFlagProvider;

  private final Provider<Boolean> fifthFlagProvider;

  private final Provider<Boolean> sixthFlagProvider;

  // Wrapped by DoubleCheck.lazy in get(), so the manager is not requested until the controller
  // calls get() on its Lazy.
  private final Provider<NotificationCounterManager> notificationCounterManagerProvider;

  private final Provider<IUnreadsManager> unreadsManagerProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  // Resolved eagerly, unlike the three Lazy inputs above.
  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

  private final Provider<MarkAllAsReadCriterion> markAllAsReadCriterionProvider;

  // Stores the module and the eleven providers without checks; create() builds the same object.
  public UnreadNewGalleryModule_ProvideUnreadCounterViewControllerFactory(
      UnreadNewGalleryModule module, Provider<Boolean> firstFlagProvider,
      Provider<Boolean> secondFlagProvider, Provider<Boolean> thirdFlagProvider,
      Provider<Boolean> fourthFlagProvider, Provider<Boolean> fifthFlagProvider,
      Provider<Boolean> sixthFlagProvider,
      Provider<NotificationCounterManager> notificationCounterManagerProvider,
      Provider<IUnreadsManager> unreadsManagerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<MarkAllAsReadCriterion> markAllAsReadCriterionProvider) {
    this.module = module;
    this.firstFlagProvider = firstFlagProvider;
    this.secondFlagProvider = secondFlagProvider;
    this.thirdFlagProvider = thirdFlagProvider;
    this.fourthFlagProvider = fourthFlagProvider;
    this.fifthFlagProvider = fifthFlagProvider;
    this.sixthFlagProvider = sixthFlagProvider;
    this.notificationCounterManagerProvider = notificationCounterManagerProvider;
    this.unreadsManagerProvider = unreadsManagerProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.recommendedFeedCriterionProvider = recommendedFeedCriterionProvider;
    this.markAllAsReadCriterionProvider = markAllAsReadCriterionProvider;
  }

  @Override
  public IUnreadContentCounterViewController get() {
    // Arguments are evaluated left to right: the six flags are read and unboxed first, then three
    // new Lazy wrappers are made, then both criteria are fetched. Each controller gets its own
    // Lazy wrappers, so whether two controllers end up with the same collaborator depends on the
    // provider behind them.
    return provideUnreadCounterViewController(module, firstFlagProvider.get(), secondFlagProvider.get(), thirdFlagProvider.get(), fourthFlagProvider.get(), fifthFlagProvider.get(), sixthFlagProvider.get(), DoubleCheck.lazy(notificationCounterManagerProvider), DoubleCheck.lazy(unreadsManagerProvider), DoubleCheck.lazy(innerAnalyticProvider), recommendedFeedCriterionProvider.get(), markAllAsReadCriterionProvider.get());
  }

  public static UnreadNewGalleryModule_ProvideUnreadCounterViewControllerFactory create(
      UnreadNewGalleryModule module, Provider<Boolean> firstFlagProvider,
      Provider<Boolean> secondFlagProvider, Provider<Boolean> thirdFlagProvider,
      Provider<Boolean> fourthFlagProvider, Provider<Boolean> fifthFlagProvider,
      Provider<Boolean> sixthFlagProvider,
      Provider<NotificationCounterManager> notificationCounterManagerProvider,
      Provider<IUnreadsManager> unreadsManagerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<MarkAllAsReadCriterion> markAllAsReadCriterionProvider) {
    return new UnreadNewGalleryModule_ProvideUnreadCounterViewControllerFactory(module, firstFlagProvider, secondFlagProvider, thirdFlagProvider, fourthFlagProvider, fifthFlagProvider, sixthFlagProvider, notificationCounterManagerProvider, unreadsManagerProvider, innerAnalyticProvider, recommendedFeedCriterionProvider, markAllAsReadCriterionProvider);
  }

  // Static path for callers that already hold plain values; a null result from the module raises
  // an exception.
  public static IUnreadContentCounterViewController provideUnreadCounterViewController(
      UnreadNewGalleryModule instance, boolean firstFlag, boolean secondFlag, boolean thirdFlag,
      boolean fourthFlag, boolean fifthFlag, boolean sixthFlag,
      Lazy<NotificationCounterManager> notificationCounterManager,
      Lazy<IUnreadsManager> unreadsManager, Lazy<InnerAnalytic> innerAnalytic,
      RecommendedFeedCriterion recommendedFeedCriterion,
      MarkAllAsReadCriterion markAllAsReadCriterion) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnreadCounterViewController(firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag, notificationCounterManager, unreadsManager, innerAnalytic, recommendedFeedCriterion, markAllAsReadCriterion));
  }
}
