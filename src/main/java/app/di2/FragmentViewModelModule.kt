package app.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelHelper
import app.chat.upload.PendingQueryViewModel as FragmentScopedViewModel

class FragmentViewModelModule {
    /**
     * ViewModelProvider runs the factory only when this fragment has no instance yet. The same
     * instance is reused for the fragment's lifetime.
     */
    fun provideViewModel(fragment: Fragment): FragmentScopedViewModel =
        ViewModelProvider(
            fragment,
            ViewModelHelper.ProviderBaseFactory { FragmentScopedViewModel() },
        )[FragmentScopedViewModel::class.java]
}
