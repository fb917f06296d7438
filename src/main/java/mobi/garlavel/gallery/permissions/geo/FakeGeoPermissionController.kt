/*
 * A GeoPermissionController that overrides nothing and relies on the interface's defaults.
 */
package mobi.garlavel.gallery.permissions.geo

class FakeGeoPermissionController : GeoPermissionController
