/*
 * Dagger-generated injector that fills the presenter fields of an already constructed
 * IxroZaBottomSheetFragment. Each injectMembers call asks both providers for a value. The base
 * presenter goes through the parent class's injector and the popup presenter goes straight into
 * this fragment's own field, so the inherited field is set first.
 */
package mobi.garlavel.gallery.collective;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment_MembersInjector;
import mobi.garlavel.fragment.bottomsheet.BottomSheetPresenter;

@QualifierMetadata
@DaggerGenerated
public final class IxroZaBottomSheetFragment_MembersInjector implements MembersInjector<IxroZaBottomSheetFragment> {
    /**
     * Supplies the presenter declared on the base bottom-sheet fragment, not the one declared on
     * this subclass.
     */
    private final Provider<BottomSheetPresenter> baseBottomSheetPresenterProvider;
    private final Provider<IxroZaBottomSheetPopupPresenter> popupPresenterProvider;

    public IxroZaBottomSheetFragment_MembersInjector(Provider<BottomSheetPresenter> baseBottomSheetPresenterProvider, Provider<IxroZaBottomSheetPopupPresenter> popupPresenterProvider) {
        this.baseBottomSheetPresenterProvider = baseBottomSheetPresenterProvider;
        this.popupPresenterProvider = popupPresenterProvider;
    }

    public static MembersInjector<IxroZaBottomSheetFragment> create(Provider<BottomSheetPresenter> baseBottomSheetPresenterProvider, Provider<IxroZaBottomSheetPopupPresenter> popupPresenterProvider) {
        return new IxroZaBottomSheetFragment_MembersInjector(baseBottomSheetPresenterProvider, popupPresenterProvider);
    }

    @Override
    public void injectMembers(IxroZaBottomSheetFragment instance) {
        // Delegating to the base injector lets the parent's field assignment stay in one place for
        // every subclass.
        BaseBottomSheetFragment_MembersInjector.injectPresenter(instance, this.baseBottomSheetPresenterProvider.get());
        injectPopupPresenter(instance, this.popupPresenterProvider.get());
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.collective.IxroZaBottomSheetFragment.popupPresenter")
    public static void injectPopupPresenter(IxroZaBottomSheetFragment instance, IxroZaBottomSheetPopupPresenter popupPresenter) {
        // The field is written directly, so it cannot be private to the fragment.
        instance.popupPresenter = popupPresenter;
    }
}
