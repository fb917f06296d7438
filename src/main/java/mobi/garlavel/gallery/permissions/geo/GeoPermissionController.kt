package mobi.garlavel.gallery.permissions.geo

import mobi.garlavel.arch.commons.Controller

/**
 * Controller for handling geo permission behavior during garlaVel Gallery lifecycle.
 */
interface GeoPermissionController : Controller
