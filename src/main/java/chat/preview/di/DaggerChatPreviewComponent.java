/*
 * Builds the component that fills in a ChatPreviewVideoFragment's fields. factory() returns a
 * factory whose create rejects null arguments and makes one component per call. The component
 * wraps a toolbar controller and a view-states holder in DoubleCheck providers, so each is created
 * once per component. By contrast, a new VideoPlayerPresenter is built on every injection from the
 * activity and three dependency getters. inject writes the toolbar and view-state objects through
 * the members injector, then sets the navigation controller and presenter fields directly.
 */
package chat.preview.di;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.media.VideoPlayerPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.messenger2.media.previewvideo.ChatPreviewVideoFragment;
import mobi.garlavel.messenger2.media.previewvideo.di.ChatPreviewVideoComponent;
import mobi.garlavel.messenger2.media.previewvideo.di.ChatPreviewVideoDependencies;

public final class DaggerChatPreviewComponent {
  public static ChatPreviewVideoComponent.Factory factory() {
    return new ComponentFactoryImpl();
  }

  private static final class ComponentFactoryImpl implements ChatPreviewVideoComponent.Factory {
    @Override
    public ChatPreviewVideoComponent create(ChatPreviewVideoDependencies deps,
        AppCompatActivity activity) {
      // Fails fast on a null argument, before any component state exists.
      Preconditions.checkNotNull(deps);
      Preconditions.checkNotNull(activity);
      return new ChatPreviewComponentImpl(deps, activity);
    }
  }

  private static final class ChatPreviewComponentImpl implements ChatPreviewVideoComponent {
    private final ChatPreviewVideoDependencies chatPreviewVideoDependencies;

    private final AppCompatActivity appCompatActivity;

    /**
     * Self reference handed to each SwitchingProvider so its get can read appCompatActivity.
     */
    private final ChatPreviewComponentImpl chatPreviewComponentImpl = this;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

    private ChatPreviewComponentImpl(ChatPreviewVideoDependencies chatPreviewVideoDependenciesParam,
        AppCompatActivity appCompatActivityParam) {
      this.appCompatActivity = appCompatActivityParam;
      this.chatPreviewVideoDependencies = chatPreviewVideoDependenciesParam;
      initialize(chatPreviewVideoDependenciesParam, appCompatActivityParam);
    }

    private void initialize(final ChatPreviewVideoDependencies chatPreviewVideoDependenciesParam,
        final AppCompatActivity appCompatActivityParam) {
      // DoubleCheck caches the first result, so the toolbar controller and holder stay single
      // within this component; ids 0 and 1 pick the branch in SwitchingProvider.get.
      this.toolbarControllerProvider = DoubleCheck.provider(new SwitchingProvider<ToolbarController>(chatPreviewComponentImpl, 0));
      this.fragmentViewStatesHolderImplProvider = DoubleCheck.provider(new SwitchingProvider<FragmentViewStatesHolderImpl>(chatPreviewComponentImpl, 1));
    }

    private ChatPreviewVideoFragment injectChatPreviewVideoFragment(
        ChatPreviewVideoFragment instance) {
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderImplProvider.get());
      // checkNotNullFromComponent throws if the dependency getter returns null.
      instance.rootNavigationController = Preconditions.checkNotNullFromComponent(chatPreviewVideoDependencies.getRootNavigationController());
      // Not cached: a second inject call gets a fresh presenter, while the toolbar and holder
      // instances are reused.
      instance.presenter = videoPlayerPresenter();
      return instance;
    }

    private VideoPlayerPresenter videoPlayerPresenter() {
      return new VideoPlayerPresenter(Preconditions.checkNotNullFromComponent(chatPreviewVideoDependencies.getRootNavigationController()), appCompatActivity, Preconditions.checkNotNullFromComponent(chatPreviewVideoDependencies.getAudioController()), Preconditions.checkNotNullFromComponent(chatPreviewVideoDependencies.getExoPlayerFactory()));
    }

    @Override
    public void inject(ChatPreviewVideoFragment fragment) {
      injectChatPreviewVideoFragment(fragment);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ChatPreviewComponentImpl chatPreviewComponentImpl;

      private final int id;

      SwitchingProvider(ChatPreviewComponentImpl chatPreviewComponentImplParam, int idParam) {
        this.chatPreviewComponentImpl = chatPreviewComponentImplParam;
        this.id = idParam;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Any id other than 0 or 1 throws AssertionError; initialize creates these providers with
        // only those two ids.
        switch (id) {
          case 0: // mobi.garlavel.main.toolbar.ToolbarController 
          return (T) new ToolbarController(chatPreviewComponentImpl.appCompatActivity);

          case 1: // mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl 
          return (T) new FragmentViewStatesHolderImpl();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
