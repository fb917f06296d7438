/*
 * Builds activity-scoped ViewModels through ViewModelProvider. The factory lambda passed to it is
 * called only when the activity's store has no instance of that class yet.
 */
package studio.di

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelHelper
import studio.welnovia.viewmodels.StudioAuthState
import description.DescriptionViewModel

object ActivityViewModels {

    @JvmStatic
    fun provideMainViewModel(activity: AppCompatActivity): DescriptionViewModel {
        // The intent is read when provide is called and captured by the factory lambda.
        val intent = activity.intent
        return ViewModelProvider(activity, ViewModelHelper.ProviderBaseFactory { createMainViewModel(intent) }).get(
            DescriptionViewModel::class.java
        )
    }

    private fun createMainViewModel(intent: Intent): DescriptionViewModel {
        return DescriptionViewModel(intent)
    }

    @JvmStatic
    fun provideRouterViewModel(activity: AppCompatActivity): StudioAuthState {
        // The factory hands a SavedStateHandle to the lambda, which builds StudioAuthState from
        // it.
        return ViewModelProvider(activity, ViewModelHelper.SavedProviderBaseFactory(activity, null) { createRouterViewModel(it) }).get(StudioAuthState::class.java)
    }

    private fun createRouterViewModel(it: SavedStateHandle): StudioAuthState {
        return StudioAuthState(it)
    }
}
