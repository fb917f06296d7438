/*
 * Exposes only the WebViewFailed events of the wrapped flow and keeps their order.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnViewCreatedFilterFlow5(private val downstream: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            // Each call to collect collects the wrapped flow anew.
            downstream.collect(OnViewCreatedFilterCollector5(collector))
        }
    }
