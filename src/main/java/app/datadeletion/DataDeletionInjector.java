/*
 * Writes the given presenter straight into the confirm dialog fragment's presenter field.
 */
package app.datadeletion;

import mobi.garlavel.support.datadeletion.attention.DataDeletionConfirmDialogFragment;

public final class DataDeletionInjector {

    public static void inject(DataDeletionConfirmDialogFragment target, DataDeletionDialogPresenter presenter) {
        target.presenter = presenter;
    }
}
