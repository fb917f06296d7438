/*
 * Fragment that inflates native_ad_report_fragment and lends that view to an injected
 * NativeAdReportController for as long as the view exists.
 */
package mobi.garlavel.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.americasbestpics.R;

import javax.inject.Inject;

import co.milavia.bricks.extras.fragment.BaseFragment;

import mobi.garlavel.ads.report.NativeAdReportController;

public class NativeAdReportFragment extends BaseFragment {
    @Inject
    NativeAdReportController nativeAdReportController;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.native_ad_report_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is attached only once the inflated view is ready. It is detached in
        // onDestroyView before super runs, so its time with the view matches the view's own life.
        nativeAdReportController.attach(view);
    }

    @Override
    public void onDestroyView() {
        nativeAdReportController.detach();
        super.onDestroyView();
    }
}
