// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry here serves: a small working router, navigator holder and fragment navigator.
package ru.terrakok.cicerone.android.support;

import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import java.util.LinkedList;
import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.Screen;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class SupportAppNavigator implements Navigator {
    protected final FragmentActivity activity;
    protected final FragmentManager b;
    protected final int containerId;
    protected LinkedList<String> d = new LinkedList<>();

    public SupportAppNavigator(FragmentActivity activity, int containerId) {
        this(activity, activity.getSupportFragmentManager(), containerId);
    }

    public SupportAppNavigator(FragmentActivity activity, FragmentManager fragmentManager, int containerId) {
        this.activity = activity;
        this.b = fragmentManager;
        this.containerId = containerId;
    }

    @Override
    public void applyCommands(Command[] commands) {
        b.executePendingTransactions();
        d = new LinkedList<>();
        for (int i = 0; i < b.getBackStackEntryCount(); i++) {
            d.add(b.getBackStackEntryAt(i).getName());
        }
        for (Command command : commands) {
            d(command);
        }
    }

    protected void d(Command command) {
        if (command instanceof Forward) {
            n((Forward) command);
        } else if (command instanceof Replace) {
            o((Replace) command);
        } else if (command instanceof BackTo) {
            backTo((BackTo) command);
        } else if (command instanceof Back) {
            back();
        }
    }

    protected void n(Forward command) {
        SupportAppScreen screen = (SupportAppScreen) command.getScreen();
        Intent intent = screen.getActivityIntent(activity);
        // Both forward and replace start the activity intent without checking that any activity
        // resolves it. Cicerone's navigator checks this first and calls an overridable hook when
        // nothing resolves. It also passes start options from another overridable method.
        if (intent != null) {
            activity.startActivity(intent);
            return;
        }
        Fragment fragment = screen.getFragment();
        if (fragment == null) {
            throw new RuntimeException("Can't create a screen: " + screen.getScreenKey());
        }
        // Cicerone's navigator lets a subclass set up each fragment transaction, such as
        // animations, through a hook before the replace. This stub builds its transactions with no
        // such hook.
        b.beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(screen.getScreenKey())
                .commit();
        d.add(screen.getScreenKey());
    }

    protected void o(Replace command) {
        SupportAppScreen screen = (SupportAppScreen) command.getScreen();
        Intent intent = screen.getActivityIntent(activity);
        if (intent != null) {
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        Fragment fragment = screen.getFragment();
        if (fragment == null) {
            throw new RuntimeException("Can't create a screen: " + screen.getScreenKey());
        }
        if (!d.isEmpty()) {
            b.popBackStack();
            d.removeLast();
            b.beginTransaction()
                    .replace(containerId, fragment)
                    .addToBackStack(screen.getScreenKey())
                    .commit();
            d.add(screen.getScreenKey());
        } else {
            b.beginTransaction()
                    .replace(containerId, fragment)
                    .commit();
        }
    }

    protected void back() {
        if (!d.isEmpty()) {
            b.popBackStack();
            d.removeLast();
        } else {
            activityBack();
        }
    }

    protected void activityBack() {
        activity.finish();
    }

    protected void backTo(BackTo command) {
        Screen screen = command.getScreen();
        if (screen == null) {
            d.clear();
            b.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            return;
        }
        String key = screen.getScreenKey();
        int index = d.indexOf(key);
        if (index == -1) {
            d.clear();
            b.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            return;
        }
        while (d.size() > index + 1) {
            d.removeLast();
        }
        b.popBackStack(key, 0);
    }
}
