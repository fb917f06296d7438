/*
 * Builds CommentShareDataProvider objects by combining two provider-supplied dependencies with
 * three values passed at call time. get() resolves the Context and the SmsChangeDomainCriterion
 * anew on each call, then newInstance forwards all five to the constructor.
 */
package mobi.garlavel.social.share;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.share.sms.SmsChangeDomainCriterion;

/**
 * This is not a Factory<T>. Building a CommentShareDataProvider needs an GarlaVel, a Comment and a
 * String that only the caller has, so only Context and SmsChangeDomainCriterion come from
 * providers.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CommentShareDataProvider_Factory {
    private final Provider<Context> contextProvider;
    private final Provider<SmsChangeDomainCriterion> smsChangeDomainCriterionProvider;

    public CommentShareDataProvider_Factory(Provider<Context> provider, Provider<SmsChangeDomainCriterion> provider2) {
        this.contextProvider = provider;
        this.smsChangeDomainCriterionProvider = provider2;
    }

    /**
     * The constructor receives the context first, then the caller's GarlaVel, Comment and String,
     * then the criterion. The caller's values pass through unchanged, with no null checks here.
     */
    public CommentShareDataProvider get(GarlaVel garlaVel, Comment comment, String str) {
        return newInstance(this.contextProvider.get(), garlaVel, comment, str, this.smsChangeDomainCriterionProvider.get());
    }

    /**
     * Static equivalent of the constructor, for wiring a new factory from two providers.
     */
    public static CommentShareDataProvider_Factory create(Provider<Context> provider, Provider<SmsChangeDomainCriterion> provider2) {
        return new CommentShareDataProvider_Factory(provider, provider2);
    }

    public static CommentShareDataProvider newInstance(Context context, GarlaVel garlaVel, Comment comment, String str, SmsChangeDomainCriterion smsChangeDomainCriterion) {
        return new CommentShareDataProvider(context, garlaVel, comment, str, smsChangeDomainCriterion);
    }
}
