/*
 * Dagger module that binds FakeUnreadContentFilter as IUnreadContentFilter, scoped so that one
 * fragment component reuses a single filter instance.
 */
package mobi.garlavel.di.module

import dagger.Binds
import dagger.Module
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.unreadprogress.filter.FakeUnreadContentFilter
import mobi.garlavel.gallery.unreadprogress.filter.IUnreadContentFilter

@Module
abstract class UnreadContentFilterModule {

    @Binds
    @FragmentScope
    abstract fun provideIUnreadContentFilter(impl: FakeUnreadContentFilter): IUnreadContentFilter
}
