/*
 * Activity-scoped holder of a single CommentsResourceHelper, built from the activity and a bitmap
 * pool and bound right away in the constructor, so getCommentsResources always returns a helper
 * that is already bound.
 */
package mobi.garlavel.comments.resources;

import android.app.Activity;

import javax.inject.Inject;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;
import mobi.garlavel.di.scope.ActivityScope;

@ActivityScope
public class CommentsResourceManager {
    private final CommentsResourceHelper commentsResources;

    @Inject
    public CommentsResourceManager(Activity activity, BitmapPool bitmapPool) {
        this.commentsResources = new CommentsResourceHelper(activity, bitmapPool);
        this.commentsResources.bind();
    }

    public CommentsResourceHelper getCommentsResources() {
        return this.commentsResources;
    }
}
