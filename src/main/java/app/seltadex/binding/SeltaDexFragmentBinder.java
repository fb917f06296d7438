/*
 * A single static setter writes the given presenter straight into the fragment's field, replacing
 * any earlier value.
 */
package app.seltadex.binding;

import mobi.garlavel.messenger2.ui.chatsettings.operators.SeltaDexFragment;

public final class SeltaDexFragmentBinder {

    public static void injectPresenter(SeltaDexFragment fragment, SeltaDexPresenter presenter) {
        fragment.presenter = presenter;
    }
}
