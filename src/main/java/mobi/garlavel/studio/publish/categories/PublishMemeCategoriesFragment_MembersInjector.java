/*
 * Sets the three presenter fields of PublishMemeCategoriesFragment from their providers.
 * injectMembers asks each provider once per call, in the order toolbar, categories, action, and
 * writes each result straight into the fragment. The public static inject methods can set a single
 * field the same way without an injector.
 */
package mobi.garlavel.studio.publish.categories;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PublishMemeCategoriesFragment_MembersInjector implements MembersInjector<PublishMemeCategoriesFragment> {
    public final Provider<PublishMemeCategoriesToolbarPresenter> toolbarPresenterProvider;
    public final Provider<PublishMemeCategoriesPresenter> categoriesPresenterProvider;
    public final Provider<PublishMemeCategoriesActionPresenter> actionPresenterProvider;

    public PublishMemeCategoriesFragment_MembersInjector(Provider<PublishMemeCategoriesToolbarPresenter> toolbarPresenterProvider, Provider<PublishMemeCategoriesPresenter> categoriesPresenterProvider, Provider<PublishMemeCategoriesActionPresenter> actionPresenterProvider) {
        this.toolbarPresenterProvider = toolbarPresenterProvider;
        this.categoriesPresenterProvider = categoriesPresenterProvider;
        this.actionPresenterProvider = actionPresenterProvider;
    }

    @Override
    public void injectMembers(PublishMemeCategoriesFragment instance) {
        // All three lookups are eager. If a provider throws, the fragment is left partly injected,
        // with earlier fields set and later ones still unset.
        injectToolbarPresenter(instance, toolbarPresenterProvider.get());
        injectCategoriesPresenter(instance, categoriesPresenterProvider.get());
        injectActionPresenter(instance, actionPresenterProvider.get());
    }

    /**
     * Builds a new injector around the given providers without calling any of them.
     */
    public static MembersInjector<PublishMemeCategoriesFragment> create(Provider<PublishMemeCategoriesToolbarPresenter> toolbarPresenterProvider, Provider<PublishMemeCategoriesPresenter> categoriesPresenterProvider, Provider<PublishMemeCategoriesActionPresenter> actionPresenterProvider) {
        return new PublishMemeCategoriesFragment_MembersInjector(toolbarPresenterProvider, categoriesPresenterProvider, actionPresenterProvider);
    }

    /**
     * Each static setter assigns a non-private fragment field directly; the annotation string must
     * match the field's full name, so renaming the field means changing it too.
     */
    @InjectedFieldSignature("mobi.garlavel.studio.publish.categories.PublishMemeCategoriesFragment.actionPresenter")
    public static void injectActionPresenter(PublishMemeCategoriesFragment instance, PublishMemeCategoriesActionPresenter actionPresenter) {
        instance.actionPresenter = actionPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.studio.publish.categories.PublishMemeCategoriesFragment.categoriesPresenter")
    public static void injectCategoriesPresenter(PublishMemeCategoriesFragment instance, PublishMemeCategoriesPresenter categoriesPresenter) {
        instance.categoriesPresenter = categoriesPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.studio.publish.categories.PublishMemeCategoriesFragment.toolbarPresenter")
    public static void injectToolbarPresenter(PublishMemeCategoriesFragment instance, PublishMemeCategoriesToolbarPresenter toolbarPresenter) {
        instance.toolbarPresenter = toolbarPresenter;
    }
}
