/*
 * Exposes only the WebViewLoaded events of the wrapped flow and keeps their order.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnViewCreatedFilterFlow4(private val downstream: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            // Collection ends when the wrapped flow completes or fails.
            downstream.collect(OnViewCreatedFilterCollector4(collector))
        }
    }
