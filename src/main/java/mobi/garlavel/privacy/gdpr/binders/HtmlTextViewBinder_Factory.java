/*
 * Builds HtmlTextViewBinder for Dagger. It hands the binder the CustomTagHandler provider itself
 * rather than a resolved handler, so the binder decides when, and how often, a handler is
 * obtained.
 */
package mobi.garlavel.privacy.gdpr.binders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.privacy.common.CustomTagHandler;

@DaggerGenerated
public final class HtmlTextViewBinder_Factory implements Factory<HtmlTextViewBinder> {
    private final Provider<CustomTagHandler> customTagHandlerProvider;

    public HtmlTextViewBinder_Factory(Provider<CustomTagHandler> provider) {
        this.customTagHandlerProvider = provider;
    }

    @Override // javax.inject.Provider
    public HtmlTextViewBinder get() {
        // Among the binder factories here, only this one passes the Provider through without
        // calling get() on it.
        return new HtmlTextViewBinder(this.customTagHandlerProvider);
    }

    public static HtmlTextViewBinder newInstance(Provider<CustomTagHandler> provider) {
        return new HtmlTextViewBinder(provider);
    }

    public static HtmlTextViewBinder_Factory create(Provider<CustomTagHandler> provider) {
        // Returns a new factory on every call, with no shared instance as the header factory has.
        return new HtmlTextViewBinder_Factory(provider);
    }
}
