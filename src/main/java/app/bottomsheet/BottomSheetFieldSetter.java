/*
 * Static helper that writes a BottomSheetPresenter directly into the presenter field of a
 * BaseBottomSheetFragment.
 */
package app.bottomsheet;

import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment;
import mobi.garlavel.fragment.bottomsheet.BottomSheetPresenter;

public final class BottomSheetFieldSetter {

    public static void setSheetCallback(BaseBottomSheetFragment instance, BottomSheetPresenter value) {
        instance.presenter = value;
    }
}
