/*
 * Wires the objects for the studio preview screen from a StudioPreviewDependencies, the hosting
 * Fragment and the AppCompatActivity, and its inject() fills a StudioPreviewFragment's two
 * presenter fields. The nested Factory checks the three arguments and hands them, with a new
 * StudioPreviewModule, to StudioPreviewComponentImpl, whose initialize() builds a chain of
 * providers once. Values from the dependencies object are read through small adapter providers
 * that ask it again on every get(). Only the two presenter bindings are memoized, so each
 * component hands out one caption presenter and one preview presenter however often inject() runs.
 */
package mobi.garlavel.studio.v2.preview.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.audio.AudioController;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory;
import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.rest.RequestErrorConsumer_Factory;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.StudioAnalyticsManager_Factory;
import mobi.garlavel.studio.ab.StudioCriterion;
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer;
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer_Factory;
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions;
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions_Factory;
import mobi.garlavel.studio.v2.preview.StudioPreviewFragment;
import mobi.garlavel.studio.v2.preview.StudioPreviewFragment_MembersInjector;
import mobi.garlavel.studio.v2.preview.presenter.StudioCaptionPreviewPresenter;
import mobi.garlavel.studio.v2.preview.presenter.StudioCaptionPreviewPresenter_Factory;
import mobi.garlavel.studio.v2.preview.presenter.StudioGifPreviewPresenter;
import mobi.garlavel.studio.v2.preview.presenter.StudioGifPreviewPresenter_Factory;
import mobi.garlavel.studio.v2.preview.presenter.StudioImagePreviewPresenter;
import mobi.garlavel.studio.v2.preview.presenter.StudioImagePreviewPresenter_Factory;
import mobi.garlavel.studio.v2.preview.presenter.StudioPreviewPresenter;
import mobi.garlavel.studio.v2.preview.presenter.StudioVideoPreviewPresenter;
import mobi.garlavel.studio.v2.preview.presenter.StudioVideoPreviewPresenter_Factory;

@DaggerGenerated
public final class DaggerStudioPreviewComponent {
  private DaggerStudioPreviewComponent() {
  }

  /**
   * Each factory() call returns a new stateless Factory, and every create() on it makes a separate
   * component with its own module and its own cached presenters.
   */
  public static StudioPreviewComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements StudioPreviewComponent.Factory {
    @Override
    public StudioPreviewComponent create(StudioPreviewDependencies studioPreviewDependencies,
        Fragment fragment, AppCompatActivity activity) {
      // Null arguments fail here with NullPointerException before any provider is built, instead
      // of later inside a get() call.
      Preconditions.checkNotNull(studioPreviewDependencies);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(activity);
      return new StudioPreviewComponentImpl(new StudioPreviewModule(), studioPreviewDependencies, fragment, activity);
    }
  }

  /**
   * The provider fields are assigned once in initialize() and not changed afterwards, and inject()
   * reads from them.
   */
  private static final class StudioPreviewComponentImpl implements StudioPreviewComponent {
    private final StudioPreviewComponentImpl studioPreviewComponentImpl = this;

    private Provider<Fragment> fragmentProvider;

    private Provider<StudioCaptionPreviewPresenter> studioCaptionPreviewPresenterProvider;

    private Provider<Presenter> provideStudioPreviewCaptionPresenterProvider;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<StudioBackInteractions> studioBackInteractionsProvider;

    private Provider<Gson> gsonProvider;

    private Provider<GarlaVelAppFeaturesHelper> garlaVelAppFeaturesHelperProvider;

    private Provider<Context> contextProvider;

    private Provider<RequestErrorConsumer> requestErrorConsumerProvider;

    private Provider<InnerEventsTracker> innerEventsTrackerProvider;

    private Provider<StudioCriterion> studioCriterionProvider;

    private Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider;

    private Provider<StudioErrorConsumer> studioErrorConsumerProvider;

    private Provider<StudioGifPreviewPresenter> studioGifPreviewPresenterProvider;

    private Provider<StudioImagePreviewPresenter> studioImagePreviewPresenterProvider;

    private Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

    private Provider<AudioController> audioControllerProvider;

    private Provider<StudioVideoPreviewPresenter> studioVideoPreviewPresenterProvider;

    private Provider<StudioPreviewPresenter> provideStudioPreviewPresenterProvider;

    private StudioPreviewComponentImpl(StudioPreviewModule studioPreviewModule,
        StudioPreviewDependencies studioPreviewDependenciesParam, Fragment fragmentParam,
        AppCompatActivity activityParam) {
      initialize(studioPreviewModule, studioPreviewDependenciesParam, fragmentParam, activityParam);
    }

    /**
     * Order matters here. Each create() call captures the provider objects passed to it, so every
     * provider must be assigned before the line that uses it. Otherwise a null would be captured
     * and fail only when get() is finally called. For example, contextProvider is set before the
     * caption presenter factory that reads it, and fragmentProvider is set before both module
     * factories.
     */
    private void initialize(final StudioPreviewModule studioPreviewModule,
        final StudioPreviewDependencies studioPreviewDependenciesParam,
        final Fragment fragmentParam, final AppCompatActivity activityParam) {
      // InstanceFactory hands back the exact Fragment passed to create() on every get(), so all
      // consumers see the same fragment.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.contextProvider = new ContextProvider(studioPreviewDependenciesParam);
      this.studioCaptionPreviewPresenterProvider = StudioCaptionPreviewPresenter_Factory.create(contextProvider);
      // DoubleCheck.provider memoizes with double-checked locking. The first get() calls the
      // module factory, and later calls return that same Presenter, which gives one instance per
      // component.
      this.provideStudioPreviewCaptionPresenterProvider = DoubleCheck.provider(StudioPreviewModule_ProvideStudioPreviewCaptionPresenterFactory.create(studioPreviewModule, fragmentProvider, studioCaptionPreviewPresenterProvider));
      this.activityProvider = InstanceFactory.create(activityParam);
      // This provider is not memoized by this component. The gif, image and video presenter
      // factories below all share it, and each of their get() calls asks it again.
      this.studioBackInteractionsProvider = StudioBackInteractions_Factory.create(activityProvider);
      this.gsonProvider = new GsonProvider(studioPreviewDependenciesParam);
      this.garlaVelAppFeaturesHelperProvider = new GarlaVelAppFeaturesHelperProvider(studioPreviewDependenciesParam);
      // Request errors need both the context and Gson, so the two adapter providers above are set
      // first.
      this.requestErrorConsumerProvider = RequestErrorConsumer_Factory.create(contextProvider, gsonProvider);
      this.innerEventsTrackerProvider = new InnerEventsTrackerProvider(studioPreviewDependenciesParam);
      // The criterion is read from the dependencies and, together with the events tracker, feeds
      // the analytics manager used by the error consumer.
      this.studioCriterionProvider = new StudioCriterionProvider(studioPreviewDependenciesParam);
      this.studioAnalyticsManagerProvider = StudioAnalyticsManager_Factory.create(innerEventsTrackerProvider, studioCriterionProvider);
      // Combines the fragment, the request error consumer and the analytics manager, and the gif
      // and image presenter factories both depend on it.
      this.studioErrorConsumerProvider = StudioErrorConsumer_Factory.create(fragmentProvider, requestErrorConsumerProvider, studioAnalyticsManagerProvider);
      this.studioGifPreviewPresenterProvider = StudioGifPreviewPresenter_Factory.create(contextProvider, studioBackInteractionsProvider, studioErrorConsumerProvider);
      this.studioImagePreviewPresenterProvider = StudioImagePreviewPresenter_Factory.create(contextProvider, studioBackInteractionsProvider, studioErrorConsumerProvider);
      // The player factory and audio controller come straight from the dependencies object and are
      // needed only by the video presenter chain.
      this.exoPlayerFactoryProvider = new ExoPlayerFactoryProvider(studioPreviewDependenciesParam);
      this.audioControllerProvider = new AudioControllerProvider(studioPreviewDependenciesParam);
      // Unlike the gif and image presenters, the video presenter takes the player factory and the
      // audio controller instead of the error consumer.
      this.studioVideoPreviewPresenterProvider = StudioVideoPreviewPresenter_Factory.create(contextProvider, exoPlayerFactoryProvider, audioControllerProvider, studioBackInteractionsProvider);
      // This is memoized like the caption presenter. The three concrete presenter providers are
      // passed unresolved so the module factory can wrap them as Lazy.
      this.provideStudioPreviewPresenterProvider = DoubleCheck.provider(StudioPreviewModule_ProvideStudioPreviewPresenterFactory.create(studioPreviewModule, fragmentProvider, studioGifPreviewPresenterProvider, studioImagePreviewPresenterProvider, studioVideoPreviewPresenterProvider));
    }

    /**
     * The injected instance is not returned, and both fields are set before this method returns.
     */
    @Override
    public void inject(StudioPreviewFragment studioPreviewFragment) {
      injectStudioPreviewFragment(studioPreviewFragment);
    }

    /**
     * Calls the static field setters directly instead of building a members injector. Because both
     * providers are memoized, injecting a second fragment with the same component assigns the same
     * two presenter objects to it.
     */
    @CanIgnoreReturnValue
    private StudioPreviewFragment injectStudioPreviewFragment(
        StudioPreviewFragment instance) {
      StudioPreviewFragment_MembersInjector.injectStudioCaptionPreviewPresenter(instance, provideStudioPreviewCaptionPresenterProvider.get());
      StudioPreviewFragment_MembersInjector.injectStudioPreviewPresenter(instance, provideStudioPreviewPresenterProvider.get());
      return instance;
    }

    /**
     * Each dependency adapter like this one stores the dependencies object rather than a value.
     * Each get() therefore calls the getter afresh, and checkNotNullFromComponent throws
     * NullPointerException when that getter returns null.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final StudioPreviewDependencies studioPreviewDependencies;

      ContextProvider(StudioPreviewDependencies studioPreviewDependenciesParam) {
        this.studioPreviewDependencies = studioPreviewDependenciesParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(studioPreviewDependencies.getContext());
      }
    }

    private static final class GsonProvider implements Provider<Gson> {
      private final StudioPreviewDependencies studioPreviewDependencies;

      GsonProvider(StudioPreviewDependencies studioPreviewDependenciesParam) {
        this.studioPreviewDependencies = studioPreviewDependenciesParam;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(studioPreviewDependencies.getGson());
      }
    }

    private static final class GarlaVelAppFeaturesHelperProvider implements Provider<GarlaVelAppFeaturesHelper> {
      private final StudioPreviewDependencies studioPreviewDependencies;

      GarlaVelAppFeaturesHelperProvider(StudioPreviewDependencies studioPreviewDependenciesParam) {
        this.studioPreviewDependencies = studioPreviewDependenciesParam;
      }

      @Override
      public GarlaVelAppFeaturesHelper get() {
        return Preconditions.checkNotNullFromComponent(studioPreviewDependencies.getGarlaVelAppFeaturesHelper());
      }
    }

    private static final class InnerEventsTrackerProvider implements Provider<InnerEventsTracker> {
      private final StudioPreviewDependencies studioPreviewDependencies;

      InnerEventsTrackerProvider(StudioPreviewDependencies studioPreviewDependenciesParam) {
        this.studioPreviewDependencies = studioPreviewDependenciesParam;
      }

      @Override
      public InnerEventsTracker get() {
        return Preconditions.checkNotNullFromComponent(studioPreviewDependencies.getInnerEventsTracker());
      }
    }

    private static final class StudioCriterionProvider implements Provider<StudioCriterion> {
      private final StudioPreviewDependencies studioPreviewDependencies;

      StudioCriterionProvider(StudioPreviewDependencies studioPreviewDependenciesParam) {
        this.studioPreviewDependencies = studioPreviewDependenciesParam;
      }

      @Override
      public StudioCriterion get() {
        return Preconditions.checkNotNullFromComponent(studioPreviewDependencies.getStudioCriterion());
      }
    }

    private static final class ExoPlayerFactoryProvider implements Provider<ExoPlayerFactory> {
      private final StudioPreviewDependencies studioPreviewDependencies;

      ExoPlayerFactoryProvider(StudioPreviewDependencies studioPreviewDependenciesParam) {
        this.studioPreviewDependencies = studioPreviewDependenciesParam;
      }

      @Override
      public ExoPlayerFactory get() {
        return Preconditions.checkNotNullFromComponent(studioPreviewDependencies.getExoPlayerFactory());
      }
    }

    private static final class AudioControllerProvider implements Provider<AudioController> {
      private final StudioPreviewDependencies studioPreviewDependencies;

      AudioControllerProvider(StudioPreviewDependencies studioPreviewDependenciesParam) {
        this.studioPreviewDependencies = studioPreviewDependenciesParam;
      }

      @Override
      public AudioController get() {
        return Preconditions.checkNotNullFromComponent(studioPreviewDependencies.getAudioController());
      }
    }
  }
}
