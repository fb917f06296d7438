/*
 * Gives each fragment scope one ChatScreenViewModel, obtained through ViewModelHelper.onFragment
 * with a lambda that builds a fresh ChatScreenViewModel.
 */
package mobi.garlavel.di.module

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.di.ChatScreenViewModel

@Module
class ChatsFragmentModule {

    @Provides
    @FragmentScope
    fun provideChatScreenViewModel(fragment: Fragment): ChatScreenViewModel =
        ViewModelHelper.onFragment(fragment) { ChatScreenViewModel() }
}
