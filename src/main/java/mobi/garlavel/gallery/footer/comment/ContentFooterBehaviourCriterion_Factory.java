/*
 * Builds a ContentFooterBehaviourCriterion whose only dependency is a CommentsFooterCriterion.
 * get() takes that criterion from the stored provider and passes it through newInstance to the
 * constructor.
 */
package mobi.garlavel.gallery.footer.comment;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.footer.comment.button.CommentsFooterCriterion;

public final class ContentFooterBehaviourCriterion_Factory implements Factory<ContentFooterBehaviourCriterion> {
    public final Provider<CommentsFooterCriterion> commentsFooterCriterionProvider;

    public ContentFooterBehaviourCriterion_Factory(Provider<CommentsFooterCriterion> commentsFooterCriterionProvider) {
        this.commentsFooterCriterionProvider = commentsFooterCriterionProvider;
    }

    @Override
    public ContentFooterBehaviourCriterion get() {
        // The inner criterion is resolved on every get(). Two criteria built from one factory
        // share it only if its provider returns the same object both times.
        return newInstance(commentsFooterCriterionProvider.get());
    }

    public static ContentFooterBehaviourCriterion_Factory create(Provider<CommentsFooterCriterion> commentsFooterCriterionProvider) {
        return new ContentFooterBehaviourCriterion_Factory(commentsFooterCriterionProvider);
    }

    public static ContentFooterBehaviourCriterion newInstance(CommentsFooterCriterion commentsFooterCriterion) {
        return new ContentFooterBehaviourCriterion(commentsFooterCriterion);
    }
}
