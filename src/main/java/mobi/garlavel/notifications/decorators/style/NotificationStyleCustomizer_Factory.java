/*
 * Supplies NotificationStyleCustomizer instances to Dagger from four providers: a Context, a
 * NotificationTypeCriterion, a BackgroundColorEditor and a ChatAppearanceExperimentManager. The
 * factory only stores the providers. Each get() resolves all four and passes them to newInstance,
 * which calls the customizer's constructor, so each call produces a separate customizer. The
 * static create mirrors the constructor, and newInstance allows construction from already-resolved
 * dependencies.
 */
package mobi.garlavel.notifications.decorators.style;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.notifications.chat_appearance.ChatAppearanceExperimentManager;
import mobi.garlavel.notifications.color.BackgroundColorEditor;
import mobi.garlavel.notifications.handlers.featured.NotificationTypeCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationStyleCustomizer_Factory implements Factory<NotificationStyleCustomizer> {
    private final Provider<Context> contextProvider;
    private final Provider<BackgroundColorEditor> colorEditorProvider;
    private final Provider<NotificationTypeCriterion> criterionProvider;
    private final Provider<ChatAppearanceExperimentManager> managerProvider;

    /**
     * Parameters arrive as context, criterion, color editor, then experiment manager, which is not
     * the order the fields are declared in. The constructor, create, get and newInstance all
     * follow this argument order, so reordering one signature requires the same change in the
     * others.
     */
    public NotificationStyleCustomizer_Factory(Provider<Context> provider, Provider<NotificationTypeCriterion> provider2, Provider<BackgroundColorEditor> provider3, Provider<ChatAppearanceExperimentManager> provider4) {
        this.contextProvider = provider;
        this.criterionProvider = provider2;
        this.colorEditorProvider = provider3;
        this.managerProvider = provider4;
    }

    @Override // javax.inject.Provider
    public NotificationStyleCustomizer get() {
        // All four providers are queried on every call, in constructor-argument order, before the
        // customizer is constructed.
        return newInstance(this.contextProvider.get(), this.criterionProvider.get(), this.colorEditorProvider.get(), this.managerProvider.get());
    }

    public static NotificationStyleCustomizer_Factory create(Provider<Context> provider, Provider<NotificationTypeCriterion> provider2, Provider<BackgroundColorEditor> provider3, Provider<ChatAppearanceExperimentManager> provider4) {
        return new NotificationStyleCustomizer_Factory(provider, provider2, provider3, provider4);
    }

    public static NotificationStyleCustomizer newInstance(Context context, NotificationTypeCriterion notificationTypeCriterion, BackgroundColorEditor backgroundColorEditor, ChatAppearanceExperimentManager chatAppearanceExperimentManager) {
        return new NotificationStyleCustomizer(context, notificationTypeCriterion, backgroundColorEditor, chatAppearanceExperimentManager);
    }
}
