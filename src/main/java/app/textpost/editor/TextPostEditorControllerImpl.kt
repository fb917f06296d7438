package app.textpost.editor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TextPostEditorControllerImpl(
        private val store: TextPostEditorStore,
        private val pickMediaProvider: PickMediaProvider,
        private val analyticsManager: AnalyticsManager
) : TextPostEditorController {

    // Passes on only Event.Delayed values
    internal class DelayFlowCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
        /**
         * A null value fails the type check, so nulls are dropped along with every other
         * non-Delayed value.
         */
        override suspend fun emit(value: Any?) {
            if (value is Event.Delayed) {
                collector.emit(value)
            }
        }
    }

    internal class DelayFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
        /**
         * Each collect wraps the given collector anew and collects upstream again, so the filter
         * keeps no state between collections.
         */
        override suspend fun collect(collector: FlowCollector<Any?>) {
            val delayFlowCollector = DelayFlowCollector(collector)
            upstream.collect(collector = delayFlowCollector)
        }
    }

    internal inner class DelayEventHandler() {
        operator suspend fun invoke(action: PublishAction.OnCalendarClicked) {
            // The state is read for analytics before handleScheduledEdit runs, so the logged value
            // is the state before any change that call makes.
            analyticsManager.g("delay", store.getState().i(), "main");
            handleScheduledEdit()
        }
    }

    internal class VisibilityFlowCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Only OnClearClicked passes here; other actions and null are discarded without error.
            if (value is PublishAction.OnClearClicked) {
                collector.emit(value)
            }
        }
    }

    internal class VisibilityFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            val collector = VisibilityFlowCollector(collector)
            upstream.collect(collector = collector)
        }
    }

    internal inner class VisibilityEventHandler() {
        operator suspend fun invoke(action: PublishAction.OnVisibilityClicked) {
            analyticsManager.g("visibility", store.getState().i(), "main");
            onShowSubsOnlyDialog()
            // Tracker is sent only after onShowSubsOnlyDialog returns; if that call throws, the
            // store receives nothing.
            store.accept(Tracker)
        }
    }


    internal class TitleFlowCollector (private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Only OnEditClicked values pass this filter.
            if (value is PublishAction.OnEditClicked) {
                collector.emit(value)
            }
        }
    }

    internal class TitleFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            val collector = TitleFlowCollector(collector)
            upstream.collect(collector = collector)
        }
    }

    internal inner class TitleEventHandler() {
        /**
         * This handler only records analytics and never changes the store.
         */
        operator suspend fun invoke(action: PublishAction.OnTitleFocused) {
            analyticsManager.g("title", store.getState().i(), "main");
        }
    }

    internal class DescriptionFlowCollector (private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Only OnTitleChanged values pass this filter.
            if (value is PublishAction.OnTitleChanged) {
                collector.emit(value)
            }
        }
    }

    internal class DescriptionFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            val collector = DescriptionFlowCollector(collector)
            upstream.collect(collector = collector)
        }
    }

    internal inner class DescriptionEventHandler() {
        operator suspend fun invoke(action: PublishAction.OnDescriptionFocused) {
            analyticsManager.g("description", store.getState().i(), "main");
        }
    }

    internal class KeyboardFlowCollector (private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Only OnDescriptionChanged values pass this filter.
            if (value is PublishAction.OnDescriptionChanged) {
                collector.emit(value)
            }
        }
    }

    internal class KeyboardFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            val collector = KeyboardFlowCollector(collector)
            upstream.collect(collector = collector)
        }
    }

    internal inner class KeyboardEventHandler() {
        operator suspend fun invoke(action: PublishAction.OnHideKeyboardClicked) {
            analyticsManager.g("keyboard", store.getState().i(), "main");
        }
    }

    internal inner class InvokeEventHandler() {
        operator suspend fun invoke(action: PublishAction.PickMediaClicked) {
            // The action's fields are never read, so every click makes the same provider call.
            pickMediaProvider.invoke()
        }
    }

}
