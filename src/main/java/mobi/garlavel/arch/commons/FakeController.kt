/*
 * Open, concrete Controller that adds no members; subclasses override what they need.
 */
package mobi.garlavel.arch.commons

open class FakeController : Controller
