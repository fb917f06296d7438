/*
 * Maps two specific fragment classes to fragments built by builders obtained from injected
 * providers, and sends all other class names to the builder-based parent factory. Each builder is
 * fetched from its provider at most once, lazily, and reused. On every instantiate call, the
 * requested class is compared first against the action sheet builder's class and then against the
 * reminder popup builder's class.
 */
package app.gallery.events

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.actionsheet.ActionSheetStateProvider
import app.api.di.BuilderFragmentFactory
import app.api.di.FragmentBuilder
import app.ui.items.ItemSource

/**
 * Creates the action sheet and reminder popup fragments through their builders,
 * leaving every other fragment class to the parent factory.
 */
class GalleryFragmentFactory(
    builders: Set<FragmentBuilder<*>>,
    actionSheetDialogFragmentBuilderProvider: ActionSheetStateProvider,
    reminderPopupContainerFragmentBuilder: ItemSource,
) : BuilderFragmentFactory(builders) {

    /**
     * Lazy, so the provider is only asked for its builder on the first instantiate call. The same
     * builder is then reused for every later call.
     */
    private val actionSheetBuilder: Lazy<FragmentBuilder<*>> =
        lazy { createActionSheetBuilder(actionSheetDialogFragmentBuilderProvider) }

    private val reminderPopupBuilder: Lazy<FragmentBuilder<*>> =
        lazy { createReminderPopupBuilder(reminderPopupContainerFragmentBuilder) }

    private fun createActionSheetBuilder(actionSheetStateProvider: ActionSheetStateProvider): FragmentBuilder<*> {
        return actionSheetStateProvider.getState()
    }

    private fun getActionSheetBuilder(): FragmentBuilder<*> {
        return actionSheetBuilder.value
    }

    private fun getReminderPopupBuilder(): FragmentBuilder<*> {
        return reminderPopupBuilder.value
    }

    private fun createReminderPopupBuilder(reminderPopupContainerFragmentBuilder: ItemSource): FragmentBuilder<*> {
        return reminderPopupContainerFragmentBuilder.getItemModel()
    }

    /**
     * The class name is resolved to a class, then matched against each builder's fragment class.
     * The reminder builder is only resolved when the action sheet check fails. Each match calls
     * create(), so every call returns a new fragment.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val fragmentClass = FragmentFactory.loadFragmentClass(classLoader, className)

        return if (fragmentClass == getActionSheetBuilder().fragmentClass.java) {
            getActionSheetBuilder().create()
        } else if (fragmentClass == getReminderPopupBuilder().fragmentClass.java) {
            getReminderPopupBuilder().create()
        } else {
            super.instantiate(classLoader, className)
        }
    }
}
