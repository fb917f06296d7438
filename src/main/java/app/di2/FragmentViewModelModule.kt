/*
 * Supplies a fragment-scoped PendingQueryViewModel. ViewModelProvider returns the instance already
 * stored for that fragment and runs the factory lambda only when none exists.
 */
package app.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelHelper
import app.chat.upload.PendingQueryViewModel

class FragmentViewModelModule {
    fun provideViewModel(fragment: Fragment): PendingQueryViewModel =
        ViewModelProvider(
            fragment,
            ViewModelHelper.ProviderBaseFactory { PendingQueryViewModel() },
        )[PendingQueryViewModel::class.java]
}
