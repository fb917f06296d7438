package mobi.garlavel.common;

import mobi.garlavel.helpers.ReportHelper;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;

/**
 * Writes the package-private fields of CommonFeedAdapterComponent. This must happen before its
 * onCreate, which uses stateHelper.
 */
public final class CommonFeedAdapterComponentInjector {

    public static void setStateHelper(CommonFeedAdapterComponent instance, FragmentViewStatesHolderImpl stateHelper) {
        instance.mFragmentViewStatesHolderImpl = stateHelper;
    }

    public static void setFeedPresenter(CommonFeedAdapterComponent instance, ReportHelper feedPresenter) {
        instance.mReportHelper = feedPresenter;
    }

}
