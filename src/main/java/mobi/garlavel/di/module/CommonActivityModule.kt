/*
 * Activity-scoped bindings: the bitmap pool is read from BitmapPoolProvider, and GalleryFactory
 * always resolves to a NewGalleryFactory, so each activity component holds one of each.
 */
package mobi.garlavel.di.module

import co.`milavia`.bricks.art.bitmap.recycle.BitmapPool
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPoolProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gallery.GalleryFactory
import mobi.garlavel.gallery_new.NewGalleryFactory

@Module
object CommonActivityModule {

    @Provides
    @ActivityScope
    fun provideBitmapPool(bitmapPoolProvider: BitmapPoolProvider): BitmapPool = bitmapPoolProvider.bitmapPool

    @Provides
    @ActivityScope
    fun provideGalleryFactory(): GalleryFactory = NewGalleryFactory()
}
