/*
 * Builds a per-activity injector that fills a ContentDescriptionFragment with its collaborators.
 * The factory returned by factory() checks both arguments for null and creates a Component holding
 * the activity and the dependencies object. The constructor then sets up two cached providers.
 * Each inject call gives the fragment the same ToolbarController and FragmentViewStatesHolderImpl
 * from those providers. It also gives the fragment new presenters built from the tracker and
 * keyboard controller that the dependencies supply, plus the keyboard controller itself.
 */
package component;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import description.DescriptionFragmentSetters;

import app.editor.ActivityResultPresenter;
import app.editor.BinderPresenter;
import app.editor.TextInputPresenter;

import mobi.garlavel.studio.publish.description.ContentDescriptionFragment;

import app.style.ButtonEnabledBinder;
import app.style.ErrorTextAppearanceBinder;

import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;

public final class ComponentFactory {
    /**
     * Entry point: each call returns a new factory that keeps no state of its own.
     */
    public static FragmentComponentBuilderHolder.Builder factory() {
        return new FactoryImpl();
    }

    private static final class FactoryImpl implements FragmentComponentBuilderHolder.Builder
    {
        @Override
        public FragmentComponentBuilderHolder create(ContentDescriptionDependencies dependencies, AppCompatActivity activity) {
            // Null arguments are rejected here, before a Component is built, so the fields it
            // stores are never null.
            Preconditions.checkNotNull(dependencies);
            Preconditions.checkNotNull(activity);
            return new Component(dependencies, activity);
        }
    }

    private static final class Component implements FragmentComponentBuilderHolder
    {
        private Provider<ToolbarController> cardProvider;
        private Provider<FragmentViewStatesHolderImpl> draftProvider;
        private final Component self = this;
        private final AppCompatActivity activity;
        private final ContentDescriptionDependencies dependencies;

        /**
         * Builds a new presenter on every call, so each injection gets its own instance.
         * checkNotNullFromComponent throws if the dependencies object returns a null tracker.
         */
        private BinderPresenter newPresenter() {
            return new BinderPresenter(Preconditions.checkNotNullFromComponent(dependencies.tracker()), new ErrorTextAppearanceBinder());
        }

        private TextInputPresenter newKeyboardPresenter() {
            return new TextInputPresenter(Preconditions.checkNotNullFromComponent(dependencies.tracker()), Preconditions.checkNotNullFromComponent(dependencies.getKeyboardController()));
        }

        private ActivityResultPresenter newViewPresenter() {
            return new ActivityResultPresenter(Preconditions.checkNotNullFromComponent(dependencies.tracker()), new ButtonEnabledBinder(), activity);
        }

        /**
         * Wrapping each SwitchingProvider in DoubleCheck means its object is built on the first
         * get() and then reused for the life of this component.
         */
        private void initialize(ContentDescriptionDependencies dependencies, AppCompatActivity activity) {
            cardProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 0));
            draftProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 1));
        }
        @Override
        public void inject(ContentDescriptionFragment fragment) {
            injectFragment(fragment);
        }
        private static final class SwitchingProvider<T> implements Provider<T>
        {
            private final Component component;
            private final int index;

            SwitchingProvider(Component component, int index) {
                this.component = component;
                this.index = index;
            }
            @Override
            public T get() {
                // Index 0 needs the activity, read through getActivity, so get() must not run
                // before the constructor stores it. Any index other than 0 or 1 fails with an
                // AssertionError.
                switch (index) {
                    case 0:
                        return (T) new ToolbarController(getActivity(component));
                    case 1:
                        return (T) new FragmentViewStatesHolderImpl();
                }
                throw new AssertionError(index);
            }
        }

        /**
         * The fields are stored before initialize, which creates the providers that later read
         * them.
         */
        private Component(ContentDescriptionDependencies dependencies, AppCompatActivity activity) {
            this.activity = activity;
            this.dependencies = dependencies;
            initialize(dependencies, activity);
        }
        /**
         * The toolbar and view-state objects come from the cached providers, while the three
         * presenters are created anew for each fragment. Every dependency lookup fails at once on
         * null.
         */
        private ContentDescriptionFragment injectFragment(ContentDescriptionFragment fragment) {
            NewToolbarFragment_MembersInjector.injectToolbarController(fragment, cardProvider.get());
            NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(fragment, draftProvider.get());
            DescriptionFragmentSetters.setRequestSink(fragment, newKeyboardPresenter());
            DescriptionFragmentSetters.setPreviewState(fragment, newViewPresenter());
            DescriptionFragmentSetters.setPickerTarget(fragment, newPresenter());
            DescriptionFragmentSetters.setSubmitStep(fragment, Preconditions.checkNotNullFromComponent(dependencies.getKeyboardController()));
            return fragment;
        }
        static AppCompatActivity getActivity(Component instance) {
            return instance.activity;
        }
    }
}
