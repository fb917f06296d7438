/*
 * Creates the GdprLinkHandler by handing the activity, ResourcesProvider, RouterActions and a
 * Function0<String> link supplier to GdprUiModule.factory, then returning the result through
 * checkNotNullFromProvides. The component uses it for provider id 3.
 */
package gdpr.component;

import androidx.appcompat.app.AppCompatActivity;

import gdpr.consent.ui.GdprLinkHandler;
import gdpr.coordinator.RouterActions;
import resources.ResourcesProvider;

import kotlin.jvm.functions.Function0;

import garraria.Factory;
import garraria.Preconditions;

public final class ActivityServiceFactory implements Factory<GdprLinkHandler> {
    public static GdprLinkHandler create(AppCompatActivity appCompatActivity, ResourcesProvider resourcesProvider, RouterActions preferences, Function0<String> getTosLink) {
        return Preconditions.checkNotNullFromProvides(GdprUiModule.factory.provideGdprLinkHandler(appCompatActivity, resourcesProvider, preferences, getTosLink));
    }
}
