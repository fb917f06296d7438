/*
 * Adds no members to ViewLifecycle and serves as this package's listener type.
 */
package gallery.contentheader

import ui.view.ViewLifecycle

interface ViewLifecycleListener : ViewLifecycle
