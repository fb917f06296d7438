/*
 * Adds nothing to InnerStatEvent, so only this subclass's type distinguishes it.
 */
package mobi.garlavel.analytics.inner.json.gp_services_update;

import mobi.garlavel.analytics.inner.json.InnerStatEvent;

public class GPServicesUpdateAccepted extends InnerStatEvent {
}
