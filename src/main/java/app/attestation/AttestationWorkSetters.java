/*
 * Injects an AttestationJob into an AttestationWork by writing its attestationManager field
 * directly.
 */
package app.attestation;

import mobi.garlavel.attestation.AttestationWork;

public final class AttestationWorkSetters {
    public static void setWorkListener(AttestationWork work, AttestationJob job) {
        work.attestationManager = job;
    }
}
