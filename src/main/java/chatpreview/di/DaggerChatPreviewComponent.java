/*
 * Builds the Dagger component that fills the fields of a ChatPreviewImageFragment. factory()
 * returns a Factory whose create rejects null arguments and builds ChatPreviewComponentImpl with a
 * new ChatPreviewModule. initialize wraps two SwitchingProviders in DoubleCheck: id 0 builds the
 * ToolbarController from the stored activity and id 1 builds a FragmentViewStatesHolderImpl, so
 * each is created at most once per component. inject sets those two, then writes the root
 * navigation controller and a module-made MediaPreviewPresenter directly into the fragment's
 * fields.
 */
package chatpreview.di;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.media.MediaPreviewPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.messenger2.media.previewimage.ChatPreviewImageFragment;

public final class DaggerChatPreviewComponent {
  private DaggerChatPreviewComponent() {
  }

  public static ChatPreviewComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ChatPreviewComponent.Factory {
    @Override
    public ChatPreviewComponent create(ChatPreviewDependencies dependencies,
        AppCompatActivity activity) {
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(activity);
      // Each component gets its own module instance, which mediaPreviewPresenter() calls later.
      return new ChatPreviewComponentImpl(new ChatPreviewModule(), dependencies, activity);
    }
  }

  private static final class ChatPreviewComponentImpl implements ChatPreviewComponent {
    private final ChatPreviewModule chatPreviewModule;

    private final ChatPreviewDependencies chatPreviewDependencies;

    private final AppCompatActivity appCompatActivity;

    private final ChatPreviewComponentImpl chatPreviewComponentImpl = this;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

    private ChatPreviewComponentImpl(ChatPreviewModule chatPreviewModuleParam,
        ChatPreviewDependencies chatPreviewDependenciesParam,
        AppCompatActivity appCompatActivityParam) {
      this.chatPreviewModule = chatPreviewModuleParam;
      this.chatPreviewDependencies = chatPreviewDependenciesParam;
      this.appCompatActivity = appCompatActivityParam;
      initialize();
    }

    private void initialize() {
      // The id picks the branch in SwitchingProvider.get(): 0 builds the ToolbarController and 1
      // the view-states holder, and DoubleCheck keeps the first result.
      this.toolbarControllerProvider = DoubleCheck.provider(new SwitchingProvider<ToolbarController>(chatPreviewComponentImpl, 0));
      this.fragmentViewStatesHolderImplProvider = DoubleCheck.provider(new SwitchingProvider<FragmentViewStatesHolderImpl>(chatPreviewComponentImpl, 1));
    }

    private MediaPreviewPresenter mediaPreviewPresenter() {
      // The navigation controller is checked for null before it reaches the module, and the
      // module's result is checked again; a new presenter is made on each call.
      return Preconditions.checkNotNullFromProvides(chatPreviewModule.provideMediaPreviewPresenter(Preconditions.checkNotNullFromComponent(chatPreviewDependencies.getRootNavigationController())));
    }

    @Override
    public void inject(ChatPreviewImageFragment fragment) {
      injectChatPreviewImageFragment(fragment);
    }

    private ChatPreviewImageFragment injectChatPreviewImageFragment(
        ChatPreviewImageFragment instance) {
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderImplProvider.get());
      // The fragment's fields are assigned directly, with no separate members-injector class.
      instance.rootNavigationController = Preconditions.checkNotNullFromComponent(chatPreviewDependencies.getRootNavigationController());
      instance.presenter = mediaPreviewPresenter();
      return instance;
    }

    /**
     * One class serves both providers, choosing what to build from the id given at construction.
     */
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
        // For example, id 1 returns a new FragmentViewStatesHolderImpl; the DoubleCheck wrapper
        // calls this only once, so later gets reuse it.
        switch (id) {
          case 0:
          return (T) new ToolbarController(chatPreviewComponentImpl.appCompatActivity);

          case 1:
          return (T) new FragmentViewStatesHolderImpl();

          // Only ids 0 and 1 are created in initialize, so any other id throws an AssertionError
          // that carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
