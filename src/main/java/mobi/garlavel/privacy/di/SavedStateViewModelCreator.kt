/*
 * A function object that builds an IabGdprViewModel from the SavedStateHandle given to it, passed
 * as the creator to the saved-state factory.
 */
package mobi.garlavel.privacy.di

import androidx.lifecycle.SavedStateHandle
import mobi.garlavel.privacy.gdpr.IabGdprViewModel

internal object SavedStateViewModelCreator : (SavedStateHandle) -> IabGdprViewModel {
    override fun invoke(savedStateHandle: SavedStateHandle): IabGdprViewModel {
        return IabGdprViewModel(savedStateHandle)
    }
}
