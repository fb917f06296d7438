/*
 * Builds an injector for the chat video viewing fragment from a dependencies object and the
 * hosting activity, rejecting null for either. inject first fills the toolbar members: a
 * ToolbarController bound to the activity and a FragmentViewStatesHolderImpl, both cached per
 * component. It then injects the root navigation controller and a VideoPlayerPresenter. The
 * presenter is built fresh on every injection from the navigation controller, activity, audio
 * controller and ExoPlayer factory. A null from any dependency getter throws while injecting.
 */
package chat.video;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.media.VideoPlayerPresenter;

import mobi.garlavel.messenger2.media.viewvideo.ChatViewVideoFragment;

import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import viewmedia.ViewMediaFragmentInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ChatViewVideoComponent {

    /**
     * Gets the factory that can be used to create instances of {@link ChatVideoFragmentInjector}
     *
     * @return The factory to create component instances
     */
    public static ChatVideoFragmentInjector.Factory factory() {
        // Each call returns a new, stateless factory.
        return new ComponentFactory();
    }

    private static final class ComponentFactory
            implements ChatVideoFragmentInjector.Factory {

        @Override
        public ChatVideoFragmentInjector create(
                ChatVideoDependencies chatVideoDependencies,
                AppCompatActivity appCompatActivity
        ) {
            Preconditions.checkNotNull(chatVideoDependencies);
            Preconditions.checkNotNull(appCompatActivity);
            return new ChatViewVideoComponentImpl(
                    chatVideoDependencies,
                    appCompatActivity
            );
        }
    }

    private static final class ChatViewVideoComponentImpl implements ChatVideoFragmentInjector {

        private final ChatViewVideoComponentImpl self = this;

        /**
         * Despite its name, this memoizes the ToolbarController, so every fragment injected by
         * this component shares one toolbar controller.
         */
        private Provider<ToolbarController> presenterProvider;

        private final AppCompatActivity activity;

        /**
         * Memoizes the FragmentViewStatesHolderImpl shared by all fragments this component
         * injects.
         */
        private Provider<FragmentViewStatesHolderImpl> controllerProvider;

        private final ChatVideoDependencies component;

        private ChatViewVideoComponentImpl(
                ChatVideoDependencies chatVideoDependencies,
                AppCompatActivity appCompatActivity
        ) {

            // The activity must be stored before any provider's get runs, because case 0 reads it
            // through getActivity.
            this.activity = appCompatActivity;
            this.component = chatVideoDependencies;

            initialize(chatVideoDependencies, appCompatActivity);

        }

        private void initialize(
                final ChatVideoDependencies chatVideoDependencies,
                final AppCompatActivity appCompatActivity
        ) {

            // Ids 0 and 1 must match the cases in SwitchingProvider.get; both providers are lazy,
            // so nothing is built until the first injection.
            this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 0));
            this.controllerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 1));

        }

        private ChatViewVideoFragment injectFragment(
                final ChatViewVideoFragment chatViewVideoFragment
        ) {

            // Toolbar members are injected before the view-media members, the same order the two
            // injector classes are called in.
            NewToolbarFragment_MembersInjector.injectToolbarController(chatViewVideoFragment, presenterProvider.get());

            NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(chatViewVideoFragment, controllerProvider.get());

            // The host's root navigation controller is requested twice per injection, here and
            // again inside createController.
            ViewMediaFragmentInjector.injectRootNavigationController(chatViewVideoFragment, Preconditions.checkNotNullFromComponent(component.getRootNavigationController()));
            // A new presenter per call, so injecting two fragments gives them separate presenters
            // but shared toolbar objects.
            ViewMediaFragmentInjector.injectVideoPlayerPresenter(chatViewVideoFragment, createController());

            return chatViewVideoFragment;

        }

        private VideoPlayerPresenter createController() {

            return new VideoPlayerPresenter(
                    Preconditions.checkNotNullFromComponent(component.getRootNavigationController()),
                    activity,
                    Preconditions.checkNotNullFromComponent(component.getAudioController()),
                    Preconditions.checkNotNullFromComponent(component.getExoPlayerFactory())
            );

        }

        @Override
        public void inject(
                final ChatViewVideoFragment chatViewVideoFragment
        ) {

            injectFragment(chatViewVideoFragment);

        }

        private static final class SwitchingProvider<T> implements Provider<T> {

            private final ChatViewVideoComponentImpl owner;

            private final int id;

            SwitchingProvider(
                    final ChatViewVideoComponentImpl owner,
                    final int id
            ) {

                this.owner = owner;

                this.id = id;

            }

            @Override
            public T get() {

                switch (id) {
                    case 0:
                        // The toolbar controller receives the activity this component was created
                        // with.
                        return (T) new ToolbarController(
                                ChatViewVideoComponentImpl.getActivity(owner)
                        );

                    case 1:
                        return (T) new FragmentViewStatesHolderImpl();

                    default:
                        // Reached only if a provider was created with an id other than 0 or 1.
                        throw new AssertionError(id);
                }

            }
        }

        /**
         * Static accessor that lets the nested provider read the private activity field of its
         * owner.
         */
        private static AppCompatActivity getActivity(
                final ChatViewVideoComponentImpl chatViewVideoComponentImpl
        ) {

            return chatViewVideoComponentImpl.activity;

        }
    }
}
