/*
 * Produces an AddMemeNavBarController for Dagger by delegating to
 * ToolbarFragmentModule.provideAddMemeNavBarController. It passes a boolean flag, a
 * NavBarAddMemeButtonCriterion and a lazily resolved ToolbarMenuInteractions. Each get() reads the
 * flag and the criterion from their providers again, while the interactions are created only when
 * the controller first asks for them. If the module returns null, the factory throws an exception
 * instead of returning it.
 */
package mobi.garlavel.di.ab;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.ab.NavBarAddMemeButtonCriterion;
import mobi.garlavel.main.controller.AddMemeNavBarController;
import mobi.garlavel.main.toolbar.ToolbarMenuInteractions;

public final class ToolbarFragmentModule_ProvideAddMemeNavBarControllerFactory implements Factory<AddMemeNavBarController> {
    public final ToolbarFragmentModule module;
    public final Provider<Boolean> flagProvider;
    public final Provider<NavBarAddMemeButtonCriterion> criterionProvider;
    public final Provider<ToolbarMenuInteractions> interactionsProvider;

    public ToolbarFragmentModule_ProvideAddMemeNavBarControllerFactory(ToolbarFragmentModule module, Provider<Boolean> flagProvider, Provider<NavBarAddMemeButtonCriterion> criterionProvider, Provider<ToolbarMenuInteractions> interactionsProvider) {
        this.module = module;
        this.flagProvider = flagProvider;
        this.criterionProvider = criterionProvider;
        this.interactionsProvider = interactionsProvider;
    }

    @Override
    public AddMemeNavBarController get() {
        return provideAddMemeNavBarController(
                module, flagProvider.get(), criterionProvider.get(), DoubleCheck.lazy(interactionsProvider));
    }

    public static ToolbarFragmentModule_ProvideAddMemeNavBarControllerFactory create(ToolbarFragmentModule module, Provider<Boolean> flagProvider, Provider<NavBarAddMemeButtonCriterion> criterionProvider, Provider<ToolbarMenuInteractions> interactionsProvider) {
        return new ToolbarFragmentModule_ProvideAddMemeNavBarControllerFactory(module, flagProvider, criterionProvider, interactionsProvider);
    }

    public static AddMemeNavBarController provideAddMemeNavBarController(ToolbarFragmentModule instance, boolean flag, NavBarAddMemeButtonCriterion navBarCriterion, Lazy<ToolbarMenuInteractions> interactionsLazy) {
        return Preconditions.checkNotNull(instance.provideAddMemeNavBarController(flag, navBarCriterion, interactionsLazy), "Cannot return null from a non-@Nullable @Provides method");
    }
}
