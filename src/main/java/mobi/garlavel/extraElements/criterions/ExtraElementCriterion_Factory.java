/*
 * Assembles an ExtraElementCriterion from thirteen dependencies: an AuthSessionManager, a
 * NotificationCounterManager and eleven criteria covering payload, geo, in-app, chats, smiles,
 * transitions, read marking, money offers, store and quizzes. The constructor and create() only
 * store providers, and nothing is resolved until get(), which pulls every provider and passes the
 * results to newInstance. The binding is unscoped, so each get() produces a fresh criterion.
 * Dependencies whose own bindings are scoped, such as the Singleton QuizCriterion, are still
 * shared across those criteria.
 */
package mobi.garlavel.extraElements.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.ab.MarkAllAsReadCriterion;
import mobi.garlavel.gallery.items.elements.backend.PayloadCriterion;
import mobi.garlavel.gallery.items.elements.smile.AskToSmileElementCriterion;
import mobi.garlavel.inapp.InAppCriterion;
import mobi.garlavel.main.menu.NotificationCounterManager;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion;
import mobi.garlavel.onboarding.ifunnyx.GarlaVelXTransitionCriterion;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.store.StoreCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtraElementCriterion_Factory implements Factory<ExtraElementCriterion> {
  /**
   * There is one provider per constructor parameter of ExtraElementCriterion, in the same order as
   * that constructor. The fields are final, so the set of dependencies is fixed once the factory
   * exists.
   */
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<PayloadCriterion> payloadCriterionProvider;

  private final Provider<GeoCriterion> geoCriterionProvider;

  private final Provider<InAppCriterion> inAppCriterionProvider;

  private final Provider<NewChatCriterion> newChatCriterionProvider;

  private final Provider<NotificationCounterManager> notificationCounterManagerProvider;

  private final Provider<AskToSmileElementCriterion> askToSmileElementCriterionProvider;

  private final Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider;

  private final Provider<GarlaVelXTransitionCriterion> garlaVelXTransitionCriterionProvider;

  private final Provider<MarkAllAsReadCriterion> markAllAsReadCriterionProvider;

  /**
   * IEMoneyOfferCriterion and QuizCriterion live in this package, which is why they have no
   * imports. IEMoneyOfferCriterion's binding is unscoped, so each assembled criterion gets its own
   * instance.
   */
  private final Provider<IEMoneyOfferCriterion> ieMoneyOfferCriterionProvider;

  private final Provider<StoreCriterion> storeCriterionProvider;

  private final Provider<QuizCriterion> quizCriterionProvider;

  /**
   * The providers are kept uncalled here, so building the factory cannot fail on a missing or
   * costly dependency; any such failure surfaces only when get() runs.
   */
  public ExtraElementCriterion_Factory(Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<PayloadCriterion> payloadCriterionProvider, Provider<GeoCriterion> geoCriterionProvider,
      Provider<InAppCriterion> inAppCriterionProvider, Provider<NewChatCriterion> newChatCriterionProvider,
      Provider<NotificationCounterManager> notificationCounterManagerProvider,
      Provider<AskToSmileElementCriterion> askToSmileElementCriterionProvider,
      Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider,
      Provider<GarlaVelXTransitionCriterion> garlaVelXTransitionCriterionProvider,
      Provider<MarkAllAsReadCriterion> markAllAsReadCriterionProvider,
      Provider<IEMoneyOfferCriterion> ieMoneyOfferCriterionProvider,
      Provider<StoreCriterion> storeCriterionProvider, Provider<QuizCriterion> quizCriterionProvider) {
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.payloadCriterionProvider = payloadCriterionProvider;
    this.geoCriterionProvider = geoCriterionProvider;
    this.inAppCriterionProvider = inAppCriterionProvider;
    this.newChatCriterionProvider = newChatCriterionProvider;
    this.notificationCounterManagerProvider = notificationCounterManagerProvider;
    this.askToSmileElementCriterionProvider = askToSmileElementCriterionProvider;
    this.openChatEnabledCriterionProvider = openChatEnabledCriterionProvider;
    this.garlaVelXTransitionCriterionProvider = garlaVelXTransitionCriterionProvider;
    this.markAllAsReadCriterionProvider = markAllAsReadCriterionProvider;
    this.ieMoneyOfferCriterionProvider = ieMoneyOfferCriterionProvider;
    this.storeCriterionProvider = storeCriterionProvider;
    this.quizCriterionProvider = quizCriterionProvider;
  }

  @Override
  public ExtraElementCriterion get() {
    // Java evaluates these arguments left to right, so the providers are called in declaration
    // order, and an exception from one leaves the later ones uncalled. For example, if
    // geoCriterionProvider throws, the in-app, chat and remaining providers are never asked and no
    // criterion is returned.
    return newInstance(authSessionManagerProvider.get(), payloadCriterionProvider.get(), geoCriterionProvider.get(), inAppCriterionProvider.get(), newChatCriterionProvider.get(), notificationCounterManagerProvider.get(), askToSmileElementCriterionProvider.get(), openChatEnabledCriterionProvider.get(), garlaVelXTransitionCriterionProvider.get(), markAllAsReadCriterionProvider.get(), ieMoneyOfferCriterionProvider.get(), storeCriterionProvider.get(), quizCriterionProvider.get());
  }

  /**
   * This is the static entry point used by generated components. Constructor, create(), get() and
   * newInstance all pass the same thirteen values by position, so a new dependency must be
   * inserted at the same position in each of them.
   */
  public static ExtraElementCriterion_Factory create(
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<PayloadCriterion> payloadCriterionProvider,
      Provider<GeoCriterion> geoCriterionProvider,
      Provider<InAppCriterion> inAppCriterionProvider,
      Provider<NewChatCriterion> newChatCriterionProvider,
      Provider<NotificationCounterManager> notificationCounterManagerProvider,
      Provider<AskToSmileElementCriterion> askToSmileElementCriterionProvider,
      Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider,
      Provider<GarlaVelXTransitionCriterion> garlaVelXTransitionCriterionProvider,
      Provider<MarkAllAsReadCriterion> markAllAsReadCriterionProvider,
      Provider<IEMoneyOfferCriterion> ieMoneyOfferCriterionProvider,
      Provider<StoreCriterion> storeCriterionProvider, Provider<QuizCriterion> quizCriterionProvider) {
    return new ExtraElementCriterion_Factory(authSessionManagerProvider, payloadCriterionProvider, geoCriterionProvider, inAppCriterionProvider, newChatCriterionProvider, notificationCounterManagerProvider, askToSmileElementCriterionProvider, openChatEnabledCriterionProvider, garlaVelXTransitionCriterionProvider, markAllAsReadCriterionProvider, ieMoneyOfferCriterionProvider, storeCriterionProvider, quizCriterionProvider);
  }

  /**
   * Builds the criterion directly from already-resolved instances, bypassing the providers, so
   * callers that hold the objects can skip the get() path.
   */
  public static ExtraElementCriterion newInstance(AuthSessionManager authSessionManager,
      PayloadCriterion payloadCriterion, GeoCriterion geoCriterion, InAppCriterion inAppCriterion,
      NewChatCriterion newChatCriterion, NotificationCounterManager notificationCounterManager,
      AskToSmileElementCriterion askToSmileElementCriterion,
      OpenChatEnabledCriterion openChatEnabledCriterion,
      GarlaVelXTransitionCriterion garlaVelXTransitionCriterion,
      MarkAllAsReadCriterion markAllAsReadCriterion, IEMoneyOfferCriterion ieMoneyOfferCriterion,
      StoreCriterion storeCriterion, QuizCriterion quizCriterion) {
    return new ExtraElementCriterion(authSessionManager, payloadCriterion, geoCriterion, inAppCriterion, newChatCriterion, notificationCounterManager, askToSmileElementCriterion, openChatEnabledCriterion, garlaVelXTransitionCriterion, markAllAsReadCriterion, ieMoneyOfferCriterion, storeCriterion, quizCriterion);
  }
}
