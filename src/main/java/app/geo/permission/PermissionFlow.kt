/*
 * Marks a lifecycle listener as a permission flow, so ActivityPermissionFlow and
 * NoopPermissionFlow can be swapped.
 */
package app.geo.permission

import lifecycle.listener.LifecycleListener

interface PermissionFlow : LifecycleListener
