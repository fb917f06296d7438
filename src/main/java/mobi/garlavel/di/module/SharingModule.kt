/*
 * Dagger module that binds DefaultNonContentSharePopupViewController as the
 * NonContentSharePopupViewController interface. The fragment scope makes every injection within
 * one fragment component receive the same controller.
 */
package mobi.garlavel.di.module

import dagger.Binds
import dagger.Module
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.social.share.view.noncontent.DefaultNonContentSharePopupViewController
import mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController

@Module
abstract class SharingModule {

    @Binds
    @FragmentScope
    abstract fun provideNonContentSharePopupViewController(
        impl: DefaultNonContentSharePopupViewController
    ): NonContentSharePopupViewController
}
