/*
 * Full-screen dialog that lists regions built from RegionCode values, reports which one the user
 * picks or that the dialog was cancelled, and records view and tap events. The codes passed to
 * instance are wrapped as Region parcelables in the arguments and read back in onViewCreated to
 * feed a RegionAdapter. While the dialog is attached, the FULL and SPLASH start timers and the
 * splash timers controller are stopped, and they are started again on detach. Both injected fields
 * are used without null checks, so they must be set before onAttach and onStart.
 */
package mobi.garlavel.international.chooser;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.americasbestpics.R;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.international.domain.RegionCode;
import mobi.garlavel.rest.content.Region;

import regionchoice.RegionAdapter;

import mobi.garlavel.splash.SplashTimersController;

import app.startup5.StartTimeType;
import app.startup5.StartTimerRegistry;

public class RegionChooseDialogFragment extends DialogFragment {

    /**
     * Stopped in onAttach and started in onDetach, so it must be injected before the dialog
     * attaches.
     */
    SplashTimersController analytics;
    RegionAnalyticTracker regionNavigator;
    RecyclerView regionChooser;

    /**
     * Wrapping each code in a Region makes the list parcelable for the arguments bundle; an empty
     * list yields a dialog with no rows.
     */
    public static RegionChooseDialogFragment instance(List<RegionCode> regionCodes) {
        ArrayList<Region> regions = new ArrayList<>();
        for (RegionCode regionCode : regionCodes) {
            regions.add(new Region(regionCode));
        }
        Bundle args = new Bundle();
        args.putParcelableArrayList("ARG_ITEMS", regions);
        RegionChooseDialogFragment fragment = new RegionChooseDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Optional: every callback checks it for null, so the dialog also works without a listener.
     */
    @Nullable
    private RegionChooseListener regionListener;

    public void setListener(@Nullable RegionChooseListener listener) {
        regionListener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        StartTimerRegistry.stopTimer(StartTimeType.FULL);
        StartTimerRegistry.stopTimer(StartTimeType.SPLASH);
        analytics.stop();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (regionListener != null) {
            regionListener.onRegionChooserCanceled();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_GarlaVel_Dialog_Fullscreen);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Outside taps do not close the dialog, so only a selection or an explicit cancel such as
        // back press does.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.region_chooser, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        StartTimerRegistry.startTimer(StartTimeType.FULL);
        StartTimerRegistry.startTimer(StartTimeType.SPLASH);
        analytics.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        regionNavigator.trackRegionChoiceViewed();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.regionChooser);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The arguments exist only when the dialog was created through instance; otherwise
        // getArguments returns null here.
        ArrayList<Region> regions = getArguments().getParcelableArrayList("ARG_ITEMS");
        RegionAdapter adapter = new RegionAdapter(regions, this::onRegionSelected);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The listener is told first, then a tap event is tracked only for USA or BRAZIL while any
     * other code tracks nothing, and finally the dialog closes.
     */
    private void onRegionSelected(Region region) {
        if (regionListener != null) {
            regionListener.onRegionChosen(region);
        }
        if (region.getRegionCode() == RegionCode.USA) {
            regionNavigator.trackRegionChoiceUsTapped();
        } else if (region.getRegionCode() == RegionCode.BRAZIL) {
            regionNavigator.trackRegionChoiceBrTapped();
        }
        // Allows dismissal even after the state was saved, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

}
