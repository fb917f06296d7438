/*
 * Implements PermissionFlow with no members, so every lifecycle callback keeps its inherited
 * default.
 */
package app.geo.permission

class NoopPermissionFlow : PermissionFlow
