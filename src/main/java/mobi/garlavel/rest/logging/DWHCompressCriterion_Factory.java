package mobi.garlavel.rest.logging;

import appfeatures.AppFeaturesHelper;

import gj.c_2;

import tk.a_2;

public final class DWHCompressCriterion_Factory implements c_2<DWHCompressCriterion> {
    private final a_2<AppFeaturesHelper> appFeaturesHelperProvider;

    public DWHCompressCriterion_Factory(a_2<AppFeaturesHelper> appFeaturesHelperProvider) {
        this.appFeaturesHelperProvider = appFeaturesHelperProvider;
    }

    /**
     * Each call reads the provider again and builds a new criterion; nothing is cached here.
     */
    @Override
    public DWHCompressCriterion get() {
        return newInstance(this.appFeaturesHelperProvider.get());
    }

    public static DWHCompressCriterion_Factory create(a_2<AppFeaturesHelper> provider) {
        return new DWHCompressCriterion_Factory(provider);
    }

    /**
     * Static path for callers that already hold the helper.
     */
    public static DWHCompressCriterion newInstance(AppFeaturesHelper appFeaturesHelper) {
        return new DWHCompressCriterion(appFeaturesHelper);
    }
}
