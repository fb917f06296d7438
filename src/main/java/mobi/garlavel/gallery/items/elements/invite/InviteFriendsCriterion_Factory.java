/*
 * Supplies InviteFriendsCriterion objects to Dagger by taking a Context from its single provider
 * and passing it to the criterion's constructor. create wraps the provider, get resolves it, and
 * newInstance builds a criterion directly from a Context the caller already holds.
 */
package mobi.garlavel.gallery.items.elements.invite;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InviteFriendsCriterion_Factory implements Factory<InviteFriendsCriterion> {
    private final Provider<Context> contextProvider;

    public InviteFriendsCriterion_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static InviteFriendsCriterion_Factory create(Provider<Context> provider) {
        return new InviteFriendsCriterion_Factory(provider);
    }

    public static InviteFriendsCriterion newInstance(Context context) {
        return new InviteFriendsCriterion(context);
    }

    /**
     * Builds a fresh criterion on every call.
     */
    @Override // javax.inject.Provider
    public InviteFriendsCriterion get() {
        return newInstance(this.contextProvider.get());
    }
}
