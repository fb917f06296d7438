/*
 * Adapts CommentShareDataProvider_Factory to the CommentShareDataProvider.Factory interface:
 * create(GarlaVel, Comment, String) forwards to the delegate's get with the same arguments in the
 * same order.
 */
package mobi.garlavel.social.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.GarlaVel;

@DaggerGenerated
public final class CommentShareDataProvider_Factory_Impl implements CommentShareDataProvider.Factory {
    private final CommentShareDataProvider_Factory delegateFactory;

    @Override
    public CommentShareDataProvider create(GarlaVel garlaVel, Comment comment, String str) {
        return this.delegateFactory.get(garlaVel, comment, str);
    }

    CommentShareDataProvider_Factory_Impl(CommentShareDataProvider_Factory commentShareDataProvider_Factory) {
        this.delegateFactory = commentShareDataProvider_Factory;
    }

    /**
     * The constructor is package-private, so code outside this package obtains the adapter here.
     * InstanceFactory wraps a single adapter, so every get() on the returned Provider yields that
     * same object.
     */
    public static Provider<CommentShareDataProvider.Factory> create(CommentShareDataProvider_Factory commentShareDataProvider_Factory) {
        return InstanceFactory.create(new CommentShareDataProvider_Factory_Impl(commentShareDataProvider_Factory));
    }
}
