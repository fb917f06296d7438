/*
 * Builds the object graph for the image-viewing fragment. factory() returns a Factory whose create
 * rejects null arguments and wraps them in a ChatViewImageComponentImpl. That constructor runs
 * initialize, which wraps the activity in a provider and sets up toolbar-controller and
 * view-state-holder providers that are memoized for the life of that component instance. inject
 * then fills the fragment's fields, takes the navigation controller from the supplied dependencies
 * and builds a new presenter on each call.
 */
package mobi.garlavel.messenger2.media.viewimage.di;

import androidx.appcompat.app.AppCompatActivity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl_Factory;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarController_Factory;
import mobi.garlavel.messenger2.media.ChatViewImagePresenter;
import mobi.garlavel.messenger2.media.viewimage.ChatViewImageFragment;
import mobi.garlavel.messenger2.media.viewimage.ChatViewImageFragment_MembersInjector;

@DaggerGenerated
public final class DaggerChatViewImageComponent {
  private DaggerChatViewImageComponent() {
  }

  public static ChatViewImageComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ChatViewImageComponent.Factory {
    @Override
    public ChatViewImageComponent create(ChatViewImageDependencies dependencies,
        AppCompatActivity activity) {
      // Throws NullPointerException here, so a null argument fails when the component is created
      // rather than later inside a provider or during injection.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(activity);
      return new ChatViewImageComponentImpl(dependencies, activity);
    }
  }

  private static final class ChatViewImageComponentImpl implements ChatViewImageComponent {
    private final ChatViewImageComponentImpl chatViewImageComponentImpl = this;

    private final ChatViewImageDependencies dependencies;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    private ChatViewImageComponentImpl(ChatViewImageDependencies dependencies,
        AppCompatActivity activity) {
      this.dependencies = dependencies;
      initialize(dependencies, activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChatViewImageDependencies dependencies,
        final AppCompatActivity activity) {
      this.activityProvider = InstanceFactory.create(activity);
      // DoubleCheck caches the first result, so every fragment injected by this component shares
      // one toolbar controller. activityProvider must be assigned before this line because the
      // factory captures it.
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      this.fragmentViewStatesHolderProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
    }

    @CanIgnoreReturnValue
    private ChatViewImageFragment injectChatViewImageFragment(
        ChatViewImageFragment instance) {
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
      // checkNotNullFromComponent throws if the dependencies return null, so a missing navigation
      // controller fails at injection time.
      ChatViewImageFragment_MembersInjector.injectRootNavigationController(instance, Preconditions.checkNotNullFromComponent(dependencies.getRootNavigationController()));
      // Not cached: injecting two fragments, or the same fragment twice, gives each injection its
      // own presenter.
      ChatViewImageFragment_MembersInjector.injectPresenter(instance, new ChatViewImagePresenter());
      return instance;
    }

    @Override
    public void inject(ChatViewImageFragment fragment) {
      injectChatViewImageFragment(fragment);
    }
  }
}
