/*
 * Runs the analytics page of the debug drawer. It shows two switches that turn event filtering and
 * event notifications on or off, a batch-size field, and buttons that open the filter dialog and
 * send collected events. ButterKnife fills the view fields in onCreateView, and again in onOpened
 * if onClosed cleared them. The batch-size field and the send button both post a bound runnable to
 * one handler with a 500 ms delay after removing the earlier post, so a burst of input leads to a
 * single call.
 */
package mobi.garlavel.debugpanel.modules;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerStat;
import mobi.garlavel.debugpanel.EventFilterController;
import mobi.garlavel.debugpanel.EventsNotificationController;
import mobi.garlavel.debugpanel.view.EventsFilterDialogFragment;
import mobi.garlavel.helpers.AnalyticsHelper;

public class AnalyticsModule extends DebugModuleAdapter {

    private final FragmentManager fragmentManager;
    private final EventFilterController eventFilterController;
    private final EventsNotificationController eventsNotificationController;
    @BindView(R.id.events_filter_switch)
    Switch mEventsFilterSwitch;
    @BindView(R.id.events_notification_switch)
    Switch mEventsNotificationSwitch;
    @BindView(R.id.max_events_batch)
    EditText mMaxEventsBatch;
    @BindView(R.id.batch_input_layout)
    TextInputLayout mTextInputLayout;
    private InnerStat innerStat;
    private Integer batchSize;
    /**
     * lazyOf wraps a value that already exists, so the Handler is created with the module and is
     * tied to the looper of the thread that runs the constructor.
     */
    private final Lazy<Handler> handler = LazyKt.lazyOf(new Handler(Looper.myLooper()));
    /**
     * Handler.removeCallbacks matches by identity, so the runnable must be one stored object and
     * not a new method reference each time.
     */
    private final Lazy<Runnable> applyBatchSizeRunnable = LazyKt.lazyOf(this::applyBatchSize);
    private final Lazy<Runnable> sendEventsRunnable = LazyKt.lazyOf(this::sendCollectedEvents2);

    private Unbinder unbinder;
    private View moduleView;

    public AnalyticsModule(FragmentManager fragmentManager, EventFilterController eventFilterController, EventsNotificationController eventsNotificationController, InnerStat innerStat) {
        this.fragmentManager = fragmentManager;
        this.eventFilterController = eventFilterController;
        this.eventsNotificationController = eventsNotificationController;
        this.innerStat = innerStat;
    }

    /**
     * Runs only from the debounced post, once parsing has set batchSize, so the value it passes is
     * never null here.
     */
    private void applyBatchSize() {
        AnalyticsHelper.setAnalyticsEventsBatchSize(batchSize);
    }

    private void sendCollectedEvents2() {
        innerStat.getAnalyticsSender().sendCollectedEvents(false, true);
    }

    private void resetBatchSize(View v) {
        // Setting the text fires onAnalyticsEventsBatchChanged, which hides the reset icon and
        // schedules the default to be saved, just as typing would.
        mMaxEventsBatch.setText(String.valueOf(100));
        mMaxEventsBatch.setSelection(mMaxEventsBatch.getText().length());
    }

    @OnTextChanged(R.id.max_events_batch)
    void onAnalyticsEventsBatchChanged(CharSequence s, int start, int before, int count) {
        // Text that is empty or not a number throws NumberFormatException and is ignored.
        // batchSize keeps its last value and nothing is scheduled.
        try {
            batchSize = Integer.parseInt(s.toString());
            // The reset icon is shown only when the value differs from the default of 100
            mTextInputLayout.setEndIconVisible(!(batchSize == 100));
            // Debounce: typing "2", "25" and "250" with gaps under 500 ms cancels the first two
            // posts, so only 250 is saved.
            handler.getValue().removeCallbacks(applyBatchSizeRunnable.getValue());
            handler.getValue().postDelayed(applyBatchSizeRunnable.getValue(), 500);
        } catch (NumberFormatException ignored) {
        }
    }

    @Override
    public void onOpened() {
        super.onOpened();
        // The unbinder is null only after onClosed. moduleView is null until onCreateView has run.
        if (unbinder == null && moduleView != null) {
            unbinder = ButterKnife.bind(this, moduleView);
        }
    }

    @Override
    public void onClosed() {
        super.onClosed();
        if (unbinder != null) {
            // Unbinding clears the bound view fields and removes their listeners, so the handlers
            // below stop until the module is bound again.
            unbinder.unbind();
            unbinder = null;
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        final LinearLayout view = (LinearLayout) inflater.inflate(R.layout.dp_analytics_module, container, false);
        moduleView = view;
        // Binding comes before the setChecked and setText calls below, so the listeners already
        // receive them. The setText call, for example, schedules the stored batch size to be
        // written back.
        unbinder = ButterKnife.bind(this, view);
        mEventsFilterSwitch.setChecked(eventFilterController.isEnabled());
        mEventsNotificationSwitch.setChecked(eventsNotificationController.isEnabled());

        mMaxEventsBatch.setText(String.valueOf(AnalyticsHelper.getAnalyticsEventsBatchSize()));

        // Installed by hand because the end icon belongs to the TextInputLayout and is not bound
        // through an annotation.
        mTextInputLayout.setEndIconOnClickListener(this::resetBatchSize);
        return view;
    }

    @OnCheckedChanged(R.id.events_filter_switch)
    void onEventFilterStateChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            eventFilterController.turnOnFilter();
        } else {
            eventFilterController.turnOffFilter();
        }
    }

    @OnCheckedChanged(R.id.events_notification_switch)
    void onEventNotificationStateChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            eventsNotificationController.turnOnNotification();
        } else {
            eventsNotificationController.turnOffNotification();
        }
    }

    @OnClick(R.id.show_events_filter_button)
    void showEventsFilter() {
        // The tag lets the FragmentManager find this dialog again by name.
        new EventsFilterDialogFragment().show(fragmentManager, "EVENTS_DIALOG_TAG");
    }

    @OnClick(R.id.send_events_immediately_button)
    void sendEventsImmediatelyClicked() {
        // Repeated taps within 500 ms of each other lead to a single send.
        handler.getValue().removeCallbacks(sendEventsRunnable.getValue());
        handler.getValue().postDelayed(sendEventsRunnable.getValue(), 500);
    }
}
