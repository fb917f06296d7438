/*
 * Connects MyNewsSettingsFragment to the views of its inflated layout and routes their clicks,
 * following the ButterKnife binding pattern. The constructor lets the toolbar base binding run
 * first, then looks up the action view and thirteen switcher rows. It stores each one both in the
 * fragment's field and in a private field here, and attaches a debounced click listener to it. The
 * action view calls onContinueClick, and every row calls the one shared onSwitcherClick with the
 * clicked view. unbind may run only once; it nulls the fragment's fields, detaches every listener
 * set here and then hands off to the base binding.
 */
package mobi.garlavel.profile.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.settings.SettingsItemLayout;

public class MyNewsSettingsFragment_ViewBinding extends ToolbarFragment_ViewBinding {
    /**
     * The fragment whose fields are filled; it also marks whether this binding is live, since
     * unbind treats a null here as already cleared.
     */
    private MyNewsSettingsFragment target;

    /**
     * Each of these private fields holds the same view that is written to the fragment. unbind
     * nulls the fragment's fields before it removes listeners, so these copies are what let it
     * still reach every view.
     */
    private View viewActionView;
    private View viewSettingsSmilesWorks;
    private View viewSettingsSmilesRepubs;
    private View viewSettingsSmilesComments;
    private View viewSettingsRepubsOriginal;
    private View viewSettingsRepubsRepubs;
    private View viewSettingsCommentsWorks;
    private View viewSettingsCommentsRepubs;
    private View viewSettingsMentionsContent;
    private View viewSettingsMentionUsers;
    private View viewSettingsReplies;
    private View viewSettingsSubscribers;
    private View viewSettingsSmileTracker;
    private View viewSettingsReports;

    /**
     * Marked for the main thread because it looks up views and sets listeners on them.
     */
    @UiThread
    public MyNewsSettingsFragment_ViewBinding(final MyNewsSettingsFragment target, View source) {
        // The base binding fills whatever ToolbarFragment declares before this constructor fills
        // the subclass fields.
        super(target, source);

        this.target = target;

        // One local is reused for every lookup, so the same reference goes to the fragment field,
        // the private field and setOnClickListener.
        View view;
        // The toolbar and action_view ids come from the imported com.americasbestpics.R. The
        // switcher rows below use mobi.garlavel.R, so both resource classes must define their ids in
        // the layout this fragment inflates.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // findRequiredView throws an IllegalStateException that quotes the description string when
        // the id is absent from source. A missing view therefore fails at bind time rather than as
        // a later NullPointerException.
        view = Utils.findRequiredView(source, R.id.action_view, "field 'actionView' and method 'onContinueClick'");
        // castView checks the found view against TextView and reports a wrong type with the same
        // field description.
        target.actionView = Utils.castView(view, R.id.action_view, "field 'actionView'", TextView.class);
        viewActionView = view;
        // ButterKnife's debouncing switch is shared by every such listener. After one click, any
        // further tap on this or another bound view is dropped until a re-enable posted to the
        // main thread runs, so a fast double tap calls onContinueClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onContinueClick();
            }
        });
        // Every switcher row repeats this find, cast, store and listen sequence. Adding a row
        // means repeating all four steps here plus the two matching lines in unbind.
        view = Utils.findRequiredView(source, mobi.garlavel.R.id.settingsSmilesWorks, "field 'settingsSmilesWorks' and method 'onSwitcherClick'");
        target.settingsSmilesWorks = Utils.castView(view, mobi.garlavel.R.id.settingsSmilesWorks, "field 'settingsSmilesWorks'", SettingsItemLayout.class);
        viewSettingsSmilesWorks = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passing the clicked view is what lets the single shared handler tell which of
                // the thirteen rows was tapped.
                target.onSwitcherClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, mobi.garlavel.R.id.settingsSmilesRepubs, "field 'settingsSmilesRepubs' and method 'onSwitcherClick'");
        target.settingsSmilesRepubs = Utils.castView(view, mobi.garlavel.R.id.settingsSmilesRepubs, "field 'settingsSmilesRepubs'", SettingsItemLayout.class);
        viewSettingsSmilesRepubs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSwitcherClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, mobi.garlavel.R.id.settingsSmilesComments, "field 'settingsSmilesComments' and method 'onSwitcherClick'");
        target.settingsSmilesComments = Utils.castView(view, mobi.garlavel.R.id.settingsSmilesComments, "field 'settingsSmilesComments'", SettingsItemLayout.class);
        viewSettingsSmilesComments = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSwitcherClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, mobi.garlavel.R.id.settingsRepubsOriginal, "field 'settingsRepubsOriginal' and method 'onSwitcherClick'");
        target.settingsRepubsOriginal = Utils.castView(view, mobi.garlavel.R.id.settingsRepubsOriginal, "field 'settingsRepubsOriginal'", SettingsItemLayout.class);
        viewSettingsRepubsOriginal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSwitcherClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, mobi.garlavel.R.id.settingsRepubsRepubs, "field 'settingsRepubsRepubs' and method 'onSwitcherClick'");
        target.settingsRepubsRepubs = Utils.castView(view, mobi.garlavel.R.id.settingsRepubsRepubs, "field 'settingsRepubsRepubs'", SettingsItemLayout.class);
        viewSettingsRepubsRepubs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSwitcherClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, mobi.garlavel.R.id.settingsCommentsWorks, "field 'settingsCommentsWorks' and method 'onSwitcherClick'");
        target.settingsCommentsWorks = Utils.castView(view, mobi.garlavel.R.id.settingsCommentsWorks, "field 'settingsCommentsWorks'", SettingsItemLayout.class);
        viewSettingsCommentsWorks = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSwitcherClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, mobi.garlavel.R.id.settingsCommentsRepubs, "field 'settingsCommentsRepubs' and method 'onSwitcherClick'");
        target.settingsCommentsRepubs = Utils.castView(view, mobi.garlavel.R.id.settingsCommentsRepubs, "field 'settingsCommentsRepubs'", SettingsItemLayout.class);
        viewSettingsCommentsRepubs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSwitcherClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, mobi.garlavel.R.id.settingsMentionsContent, "field 'settingsMentionsContent' and method 'onSwitcherClick'");
        target.settingsMentionsContent = Utils.castView(view, mobi.garlavel.R.id.settingsMentionsContent, "field 'settingsMentionsContent'", SettingsItemLayout.class);
        viewSettingsMentionsContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSwitcherClick(clickedView);
            }
        });
        // The description strings name the Java field mSettingsMentionUsers rather than the id
        // settingsMentionUsers, so any error message points at the field.
        view = Utils.findRequiredView(source, mobi.garlavel.R.id.settingsMentionUsers, "field 'mSettingsMentionUsers' and method 'onSwitcherClick'");
        target.mSettingsMentionUsers = Utils.castView(view, mobi.garlavel.R.id.settingsMentionUsers, "field 'mSettingsMentionUsers'", SettingsItemLayout.class);
        viewSettingsMentionUsers = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSwitcherClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, mobi.garlavel.R.id.settingsReplies, "field 'settingsReplies' and method 'onSwitcherClick'");
        target.settingsReplies = Utils.castView(view, mobi.garlavel.R.id.settingsReplies, "field 'settingsReplies'", SettingsItemLayout.class);
        viewSettingsReplies = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSwitcherClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, mobi.garlavel.R.id.settingsSubscribers, "field 'settingsSubscribers' and method 'onSwitcherClick'");
        target.settingsSubscribers = Utils.castView(view, mobi.garlavel.R.id.settingsSubscribers, "field 'settingsSubscribers'", SettingsItemLayout.class);
        viewSettingsSubscribers = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSwitcherClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, mobi.garlavel.R.id.settingsSmileTracker, "field 'settingsSmileTracker' and method 'onSwitcherClick'");
        target.settingsSmileTracker = Utils.castView(view, mobi.garlavel.R.id.settingsSmileTracker, "field 'settingsSmileTracker'", SettingsItemLayout.class);
        viewSettingsSmileTracker = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSwitcherClick(clickedView);
            }
        });
        // The last row, bound the same way, so the constructor ends with all fourteen views stored
        // and listening.
        view = Utils.findRequiredView(source, mobi.garlavel.R.id.settingsReports, "field 'settingsReports' and method 'onSwitcherClick'");
        target.settingsReports = Utils.castView(view, mobi.garlavel.R.id.settingsReports, "field 'settingsReports'", SettingsItemLayout.class);
        viewSettingsReports = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSwitcherClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local, and the field is nulled before anything is cleared, so
        // a second call hits the exception instead of reading cleared state.
        MyNewsSettingsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to views of this layout, while the fragment object
        // itself is left in place.
        target.toolbar = null;
        target.actionView = null;
        target.settingsSmilesWorks = null;
        target.settingsSmilesRepubs = null;
        target.settingsSmilesComments = null;
        target.settingsRepubsOriginal = null;
        target.settingsRepubsRepubs = null;
        target.settingsCommentsWorks = null;
        target.settingsCommentsRepubs = null;
        target.settingsMentionsContent = null;
        target.mSettingsMentionUsers = null;
        target.settingsReplies = null;
        target.settingsSubscribers = null;
        target.settingsSmileTracker = null;
        target.settingsReports = null;

        // Each anonymous listener captured the final target parameter. Removing it means a view
        // that outlives this binding no longer reaches the fragment through its click listener.
        viewActionView.setOnClickListener(null);
        viewActionView = null;
        viewSettingsSmilesWorks.setOnClickListener(null);
        viewSettingsSmilesWorks = null;
        viewSettingsSmilesRepubs.setOnClickListener(null);
        viewSettingsSmilesRepubs = null;
        viewSettingsSmilesComments.setOnClickListener(null);
        viewSettingsSmilesComments = null;
        viewSettingsRepubsOriginal.setOnClickListener(null);
        viewSettingsRepubsOriginal = null;
        viewSettingsRepubsRepubs.setOnClickListener(null);
        viewSettingsRepubsRepubs = null;
        viewSettingsCommentsWorks.setOnClickListener(null);
        viewSettingsCommentsWorks = null;
        viewSettingsCommentsRepubs.setOnClickListener(null);
        viewSettingsCommentsRepubs = null;
        viewSettingsMentionsContent.setOnClickListener(null);
        viewSettingsMentionsContent = null;
        viewSettingsMentionUsers.setOnClickListener(null);
        viewSettingsMentionUsers = null;
        viewSettingsReplies.setOnClickListener(null);
        viewSettingsReplies = null;
        viewSettingsSubscribers.setOnClickListener(null);
        viewSettingsSubscribers = null;
        viewSettingsSmileTracker.setOnClickListener(null);
        viewSettingsSmileTracker = null;
        viewSettingsReports.setOnClickListener(null);
        viewSettingsReports = null;

        // Base-class bindings are cleared last, the reverse of the constructor, which bound them
        // first.
        super.unbind();
    }
}
