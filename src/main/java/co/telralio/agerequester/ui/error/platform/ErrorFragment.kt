/*
 * Fragment for the age requester error screen. It injects its controller from the constructor
 * dependencies before super.onCreate. On each view creation it attaches the controller to an
 * ErrorViewImpl wrapping the inflated layout, bound to the view lifecycle. Instances come from
 * provider, which wraps the dependencies in a FragmentProvider whose instantiateFragment calls the
 * constructor.
 */
package co.telralio.agerequester.ui.error.platform

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import agerequester.R

import error.ErrorDependencies
import error.ErrorInjector

import errorview.ErrorView
import errorview.ErrorViewImpl

import javax.inject.Inject

import kotlin.reflect.KClass

import lifecycle.toControllerLifecycle

import screens.FragmentProvider

import viewcontroller.ViewController

internal class ErrorFragment(private val dependencies: ErrorDependencies) :
    Fragment(R.layout.fragment_age_requester_error) {

    @Inject
    lateinit var controller: ViewController<ErrorView>

    override fun onCreate(savedInstanceState: Bundle?) {
        ErrorInjector.factory()
            .create(dependencies)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding to viewLifecycleOwner ties the attachment to this view, so a view created again
        // gets its own attach.
        controller.attach(
            ErrorViewImpl(view),
            viewLifecycleOwner.toControllerLifecycle()
        )
    }

    companion object {

        private fun createFragment(d: ErrorDependencies) =
            ErrorFragment(d)

        fun provider(dependencies: ErrorDependencies): FragmentProvider<ErrorFragment> =
            ErrorFragmentProvider(
                { createFragment(dependencies) },
                ErrorFragment::class
            )

        private class ErrorFragmentProvider(
            private val createFragment: () -> ErrorFragment,
            kc: KClass<ErrorFragment>
        ) : FragmentProvider<ErrorFragment>(kc) {
            override fun instantiateFragment(): ErrorFragment = createFragment()
        }
    }
}
