/*
 * Sets Compose content as a ComponentActivity's content view. If a ComposeView is already the
 * first child of android.R.id.content, it gets the new parent context and content. Otherwise a new
 * ComposeView is built, given its parent context and content, and the view tree owners are put on
 * the decor view before it is attached with wrap-content size.
 */
package app.compose.activity

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

fun ComponentActivity.setComposeContent(
    parent: CompositionContext? = null,
    content: @Composable () -> Unit
) {
    // Only child index 0 is checked. With no children, or with a first child that is not a
    // ComposeView, the safe cast gives null and a new ComposeView is created.
    val existingComposeView = window.decorView
        .findViewById<ViewGroup>(android.R.id.content)
        .getChildAt(0) as? ComposeView

    if (existingComposeView != null) with(existingComposeView) {
        setParentCompositionContext(parent)
        setContent(content)
    } else ComposeView(this).apply {
        // Set content and parent before setContentView
        setParentCompositionContext(parent)
        setContent(content)
        // Set the view tree owners before setting the content view
        initViewTreeOwners()
        setContentView(this, wrapParams)
    }
}

/**
 * Each owner is set to this activity only when the decor view lookup finds none, so owners already
 * set on the tree are kept.
 */
private fun ComponentActivity.initViewTreeOwners() {
    val decorView = window.decorView

    if (decorView.findViewTreeLifecycleOwner() == null) {
        decorView.setViewTreeLifecycleOwner(this)
    }
    if (decorView.findViewTreeViewModelStoreOwner() == null) {
        decorView.setViewTreeViewModelStoreOwner(this)
    }
    if (decorView.findViewTreeSavedStateRegistryOwner() == null) {
        decorView.setViewTreeSavedStateRegistryOwner(this)
    }
}

/**
 * A single LayoutParams instance at file level, shared by every new ComposeView this file
 * attaches.
 */
private val wrapParams = ViewGroup.LayoutParams(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
)
