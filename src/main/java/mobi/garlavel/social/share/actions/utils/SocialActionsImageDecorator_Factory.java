/*
 * Provides ShareTargetIconLoader instances from a single Context provider. get() resolves the
 * context and passes it to newInstance, which calls the loader's constructor, while create wraps
 * the provider into a new factory.
 */
package mobi.garlavel.social.share.actions.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.sharing.ShareTargetIconLoader;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialActionsImageDecorator_Factory implements Factory<ShareTargetIconLoader> {
    private final Provider<Context> context;

    public SocialActionsImageDecorator_Factory(Provider<Context> context) {
        this.context = context;
    }

    @Override
    public ShareTargetIconLoader get() {
        // The context is resolved on every call, so each loader receives whatever Context the
        // provider yields at that moment.
        return newInstance(context.get());
    }

    public static SocialActionsImageDecorator_Factory create(Provider<Context> context) {
        return new SocialActionsImageDecorator_Factory(context);
    }

    public static ShareTargetIconLoader newInstance(Context context) {
        return new ShareTargetIconLoader(context);
    }
}
