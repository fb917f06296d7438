/*
 * Connects MyNewsSettingsFragment's annotated fields to views in its inflated layout and routes
 * clicks to its handlers, using ButterKnife's Utils lookups. The constructor runs the base binding
 * first. It then finds each view by id, casts it into the fragment field and, for the action view
 * and the 13 switch rows, attaches a debouncing click listener that calls onContinueClick or
 * onSwitcherClick. Each clickable view is also kept in a field here so that unbind can later
 * detach its listener. unbind clears the fragment's fields, drops the listeners and then unbinds
 * the base, and a binding can be cleared only once.
 */
package mobi.garlavel.profile.settings.vanilla;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elneren.mobileads.R;

import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.settings.SettingsItemLayout;

public class MyNewsSettingsFragment_ViewBinding extends ToolbarFragment_ViewBinding {
    /**
     * Held so unbind can reach the fragment. It is set to null on the first unbind, which is what
     * makes a second call throw.
     */
    private MyNewsSettingsFragment target;

    /**
     * These fields keep each clickable view apart from the fragment's own fields, because unbind
     * nulls those first and still needs the views to remove their listeners.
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
     * Must run on the UI thread with the root view of the fragment's layout, and every bound
     * fragment field is filled in before it returns.
     */
    @UiThread
    public MyNewsSettingsFragment_ViewBinding(final MyNewsSettingsFragment target, View source) {
        // The base binding runs before any field of this fragment is set.
        super(target, source);

        this.target = target;

        // The toolbar id comes from com.elneren.mobileads.R, the R imported here. The other ids name
        // com.americasbestpics.R in full.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        // One local is reused for each clickable view: it is found as a plain View, cast into the
        // fragment field, stored here and given its listener.
        View view;
        // findRequiredView throws if the id is not in the layout, and the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.action_view, "field 'actionView' and method 'onContinueClick'");
        // castView throws with a similar message if the found view is not a TextView.
        target.actionView = Utils.castView(view, com.americasbestpics.R.id.action_view, "field 'actionView'", TextView.class);
        // Kept for unbind. The toolbar gets no such field because it has no listener.
        viewActionView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run the
        // re-enable step it posts after a click, so a rapid second tap on save is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                // Starts saving the disabled news types.
                target.onContinueClick();
            }

        });
        // The 13 switch rows repeat the same four steps with their own ids, and each listener
        // forwards to onSwitcherClick.
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.settingsSmilesWorks, "field 'settingsSmilesWorks' and method 'onSwitcherClick'");
        target.settingsSmilesWorks = Utils.castView(view, com.americasbestpics.R.id.settingsSmilesWorks, "field 'settingsSmilesWorks'", SettingsItemLayout.class);
        viewSettingsSmilesWorks = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                // Passes the clicked view so onSwitcherClick can toggle that row.
                target.onSwitcherClick(v);
            }

        });
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.settingsSmilesRepubs,
                "field 'settingsSmilesRepubs' and method 'onSwitcherClick'");
        target.settingsSmilesRepubs = Utils.castView(view, com.americasbestpics.R.id.settingsSmilesRepubs, "field 'settingsSmilesRepubs'",
                SettingsItemLayout.class);
        viewSettingsSmilesRepubs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onSwitcherClick(v);
            }

        });
        // This row's switch stands for two saved types, smile_for_comment and smile_for_reply.
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.settingsSmilesComments,
                "field 'settingsSmilesComments' and method 'onSwitcherClick'");
        target.settingsSmilesComments = Utils.castView(view, com.americasbestpics.R.id.settingsSmilesComments, "field 'settingsSmilesComments'",
                SettingsItemLayout.class);
        viewSettingsSmilesComments = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onSwitcherClick(v);
            }

        });
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.settingsRepubsOriginal,
                "field 'settingsRepubsOriginal' and method 'onSwitcherClick'");
        target.settingsRepubsOriginal = Utils.castView(view, com.americasbestpics.R.id.settingsRepubsOriginal, "field 'settingsRepubsOriginal'",
                SettingsItemLayout.class);
        viewSettingsRepubsOriginal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onSwitcherClick(v);
            }

        });
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.settingsRepubsRepubs,
                "field 'settingsRepubsRepubs' and method 'onSwitcherClick'");
        target.settingsRepubsRepubs = Utils.castView(view, com.americasbestpics.R.id.settingsRepubsRepubs, "field 'settingsRepubsRepubs'", SettingsItemLayout.class);
        viewSettingsRepubsRepubs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onSwitcherClick(v);
            }

        });
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.settingsCommentsWorks,
                "field 'settingsCommentsWorks' and method 'onSwitcherClick'");
        target.settingsCommentsWorks = Utils.castView(view, com.americasbestpics.R.id.settingsCommentsWorks, "field 'settingsCommentsWorks'",
                SettingsItemLayout.class);
        viewSettingsCommentsWorks = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onSwitcherClick(v);
            }

        });
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.settingsCommentsRepubs,
                "field 'settingsCommentsRepubs' and method 'onSwitcherClick'");
        target.settingsCommentsRepubs = Utils.castView(view, com.americasbestpics.R.id.settingsCommentsRepubs, "field 'settingsCommentsRepubs'",
                SettingsItemLayout.class);
        viewSettingsCommentsRepubs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onSwitcherClick(v);
            }

        });
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.settingsMentionsContent,
                "field 'settingsMentionsContent' and method 'onSwitcherClick'");
        target.settingsMentionsContent = Utils.castView(view, com.americasbestpics.R.id.settingsMentionsContent, "field 'settingsMentionsContent'",
                SettingsItemLayout.class);
        viewSettingsMentionsContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onSwitcherClick(v);
            }

        });
        // The id is settingsMentionUsers but the field is mSettingsMentionUsers; the lookup, the
        // cast and the messages use those names as they stand.
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.settingsMentionUsers, "field 'mSettingsMentionUsers' and method 'onSwitcherClick'");
        target.mSettingsMentionUsers = Utils.castView(view, com.americasbestpics.R.id.settingsMentionUsers, "field 'mSettingsMentionUsers'",
                SettingsItemLayout.class);
        viewSettingsMentionUsers = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onSwitcherClick(v);
            }

        });
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.settingsReplies, "field 'settingsReplies' and method 'onSwitcherClick'");
        target.settingsReplies = Utils.castView(view, com.americasbestpics.R.id.settingsReplies, "field 'settingsReplies'", SettingsItemLayout.class);
        viewSettingsReplies = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onSwitcherClick(v);
            }

        });
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.settingsSubscribers, "field 'settingsSubscribers' and method 'onSwitcherClick'");
        target.settingsSubscribers = Utils.castView(view, com.americasbestpics.R.id.settingsSubscribers, "field 'settingsSubscribers'", SettingsItemLayout.class);
        viewSettingsSubscribers = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onSwitcherClick(v);
            }

        });
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.settingsSmileTracker, "field 'settingsSmileTracker' and method 'onSwitcherClick'");
        target.settingsSmileTracker = Utils.castView(view, com.americasbestpics.R.id.settingsSmileTracker, "field 'settingsSmileTracker'", SettingsItemLayout.class);
        viewSettingsSmileTracker = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onSwitcherClick(v);
            }

        });
        // The last switch row, whose switch stands for three saved report types.
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.settingsReports, "field 'settingsReports' and method 'onSwitcherClick'");
        target.settingsReports = Utils.castView(view, com.americasbestpics.R.id.settingsReports, "field 'settingsReports'", SettingsItemLayout.class);
        viewSettingsReports = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onSwitcherClick(v);
            }

        });
    }

    /**
     * Undoes the constructor in three steps: first the fragment's fields, then the listeners
     * through the views kept here, then the base binding.
     */
    @Override
    public void unbind() {

        final MyNewsSettingsFragment target = this.target;
        // A repeated unbind throws here instead of reaching views that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so the check above catches any repeated call.
        this.target = null;

        // The fragment's view fields become null, so code that reads them after onDestroyView gets
        // null rather than a detached view.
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

        // Listeners are removed through the kept views, since the fragment's fields are already
        // null by this point.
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

        // The base binding is cleared last, after every field of this class.
        super.unbind();
    }
}
