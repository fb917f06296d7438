/*
 * Static helpers that build Intents for the app's screens, each targeting one activity class and
 * attaching the extras and flags that screen reads; none starts an activity, so callers launch the
 * result themselves. Most use the Context only to name the component, while createUrlIntent needs
 * none and createRestartIntent also resolves the launcher alias through the PackageManager.
 */
package app.launch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.config2.ProjectModules;
import app.icon.DynamicIconAliases;
import mobi.garlavel.menu.MenuItem;

import java.util.ArrayList;

import mobi.garlavel.bans.user.AppealsActivity;
import mobi.garlavel.gallery.MonoGalleryIntentInfo;
import mobi.garlavel.gallery.tag.TagsEditActivity;
import mobi.garlavel.inapp.billing_screen.BillingActivity;
import mobi.garlavel.main.MenuActivity;
import mobi.garlavel.onboarding.main.OnboardingActivity;
import mobi.garlavel.permission.PermissionActivity;
import mobi.garlavel.profile.editor.ProfileEditorActivity;
import mobi.garlavel.profile.settings.common.ProfileSettingsActivity;
import mobi.garlavel.profile.settings.common.phone.PhoneSettingsActivity;
import mobi.garlavel.profile.settings.common.privacy.PrivacyActivity;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.social.auth.AuthActivity;
import mobi.garlavel.studio.v2.main.StudioActivityV2;
import mobi.garlavel.support.SupportActivity;
import com.dmitriy.tarasov.android.intents.IntentUtils;
import co.milavia.bricks.extras.os.IntentsMonitor;

public class IntentFactory {

    /**
     * Copies the incoming intent so its action, data and extras are kept, then retargets only its
     * component to StudioActivityV2; the caller's intent is left as it was.
     */
    public static Intent createStudioIntentFromIntent(Context paramContext, Intent paramIntent) {
        Intent result = new Intent(paramIntent);
        result.setClass(paramContext, StudioActivityV2.class);
        return result;
    }

    public static Intent createAppealsIntent(Context paramContext) {
        return new Intent(paramContext, AppealsActivity.class);
    }

    public static Intent createAuthIntent(Context paramContext, @Nullable Bundle paramBundle) {
        Intent authIntent = new Intent(paramContext, AuthActivity.class);
        // A null bundle simply yields a plain AuthActivity intent with no extras.
        if (paramBundle != null) {
            authIntent.putExtras(paramBundle);
        }
       return authIntent;
    }

    public static Intent createBillingIntent(Context paramContext) {
        return new Intent(paramContext, BillingActivity.class);
    }

    public static Intent createUrlIntent(String paramString) {
        // The link intent from IntentUtils is passed to IntentsMonitor.guardIntent before it is
        // returned, so every URL intent built here goes through that call.
        Intent result = IntentUtils.openLink(paramString);
        IntentsMonitor.guardIntent(result);
        return result;
    }

    public static Intent createMenuIntent(Context paramContext, MenuItem paramMenuItem) {
        Intent intent = new Intent(paramContext, MenuActivity.class);
        // The menu item travels as a Serializable extra, so the cast throws ClassCastException if
        // the MenuItem instance is not Serializable at runtime.
        intent.putExtra("intent.start_fragment", (java.io.Serializable) paramMenuItem);
        intent.putExtra("intent.restart_fragment", true);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing MenuActivity in the task is
        // brought forward with the activities above it cleared instead of stacking a new copy;
        // setFlags replaces any flags already set.
        intent.setFlags(67108864);
        return intent;
    }

    public static Intent createMonoGalleryIntent(Context paramContext, MonoGalleryIntentInfo paramMonoGalleryIntentInfo, Boolean paramBoolean) {
        Intent intent = new Intent(paramContext, MenuActivity.class);
        intent.putExtra("intent.nonmenu.fragment", true);
        intent.putExtra("ARG_INTENT_INFO", paramMonoGalleryIntentInfo);
        // Unboxes the Boolean, so a null argument throws NullPointerException; only true adds the
        // clear-top flag, false leaves a plain intent.
        if (paramBoolean.booleanValue()) {
            intent.setFlags(67108864);
         }
        return intent;
    }

    public static Intent createOnboardingIntent(Context paramContext, Intent paramIntent) {
        Intent result = new Intent(paramContext, OnboardingActivity.class);
        // Nests the follow-up intent as an extra under NEXT_ACTIVITY_INTENT; it is stored here,
        // not started.
        result.putExtra("NEXT_ACTIVITY_INTENT", paramIntent);
        return result;
    }

    public static Intent createPermissionIntent(Context paramContext, String paramString) {
        Intent intent = new Intent(paramContext, PermissionActivity.class);
        intent.putExtra("intent.permission",paramString);
        return intent;
    }

    public static Intent createPhoneSettingsIntent(Context paramContext) {
        return new Intent(paramContext, PhoneSettingsActivity.class);
    }

    public static Intent createPrivacyIntent(Context paramContext, User paramUser) {
        Intent privateIntend = new Intent(paramContext, PrivacyActivity.class);
        privateIntend.putExtra("intent.user.key",paramUser);
        return privateIntend;
    }

    public static Intent createProfileEditorIntent(Context paramContext, User paramUser) {
        Intent result = new Intent(paramContext, ProfileEditorActivity.class);
        result.putExtra("intent.profile", paramUser);
        return result;
    }

    public static Intent createProfileSettingsIntent(Context paramContext, User paramUser) {
        Intent result = new Intent(paramContext, ProfileSettingsActivity.class);
        result.putExtra("intent.profile", paramUser);
        return result;
    }

    public static Intent createSupportIntent(Context paramContext) {
        return new Intent(paramContext, SupportActivity.class);
    }

    public static Intent createUnsafeContentSettingsIntent(Context paramContext) {
        // Targets the same ProfileSettingsActivity as createProfileSettingsIntent, but with no
        // user extra and intent.disable.unsafe.content set to true instead.
        Intent result = new Intent(paramContext, ProfileSettingsActivity.class);
        result.putExtra("intent.disable.unsafe.content", true);
        return result;
    }

    public static Intent createStudioIntent(Context paramContext) {
        return new Intent(paramContext, StudioActivityV2.class);
    }

    public static Intent createTagsEditIntent(Context paramContext, ArrayList<String> paramArrayList) {
        Intent result = new Intent(paramContext, TagsEditActivity.class);
        result.putStringArrayListExtra("intent.tags",paramArrayList);
        return result;
    }

    public static Intent createRestartIntent(Context paramContext) {
        PackageManager packageManager = paramContext.getApplicationContext().getPackageManager();
        // Asks DynamicIconAliases for the splash component name under this package, using the
        // application context's PackageManager.
        String name = DynamicIconAliases.INSTANCE.resolveSplashActivity(packageManager, paramContext.getPackageName());

        Intent launcherIntent = new Intent(paramContext, ProjectModules.getPlatformModule().getSplash().getSplashActivityClass());
        // setComponent replaces the component the constructor set from getSplashActivityClass, so
        // the resolved alias name is what actually gets launched.
        launcherIntent.setComponent(new ComponentName(paramContext, name));
        // 268468224 is FLAG_ACTIVITY_NEW_TASK plus FLAG_ACTIVITY_CLEAR_TASK (0x10000000 + 0x8000),
        // so launching it wipes the current task and starts the splash screen fresh, with
        // intent.reset marking the restart.
        launcherIntent.setFlags(268468224);
        launcherIntent.putExtra("intent.reset",true);
        return launcherIntent;
    }
}
