/*
 * Reads the Ignite service's version as JSON and stores the parsed result on the client, then
 * hands control to the follow-up task on the main handler.
 */
package app.ignite;

import app.ignite.errors.ErrorReporter;
import app.ignite.errors.ErrorType;
import app.ignite.logging.IgniteLogger;
import app.ignite.model.VersionInfo;
import app.ignite2.IgniteVersionParser;
import concurrency.ConcurrencyUtils;
import org.json.JSONObject;

// Resolves the bound service's version, falling back to an empty one, then posts the follow-up task.
public final class ServiceVersionResolver implements Runnable {
    public final IgniteClient f$0;
    public final Runnable f$1;

    public ServiceVersionResolver(IgniteClient igniteClient, ServiceConnectedTask runnable) {
        this.f$0 = igniteClient;
        this.f$1 = runnable;
    }

    @Override
    public final void run() {
        VersionInfo versionInfo;
        IgniteClient igniteClient = this.f$0;
        // With no bound service there is nothing to query, so the client gets the same
        // VersionInfo(false, "") that the failure path below uses.
        if (!igniteClient.isBound()) {
            versionInfo = new VersionInfo(false, "");
        } else {
            try {
                // Any exception from the remote call, from the JSONObject constructor or from the
                // parser lands in the catch. So a malformed or missing version string is reported
                // and logged, and no exception escapes run().
                versionInfo = IgniteVersionParser.parse(new JSONObject(igniteClient.service.version()));
            } catch (Exception e) {
                ErrorReporter.report(ErrorType.ONE_DT_GENERAL_ERROR, e);
                IgniteLogger.log("%s: resolveIgniteServiceVersion : unable to resolve version : %s", "IgniteAuthenticationComponent", e.toString());
                versionInfo = new VersionInfo(false, "");
            }
        }
        // Assigned before the post, so the follow-up task always runs after versionInfo has been
        // set, whichever branch was taken.
        this.f$0.versionInfo = versionInfo;
        // f$1 is the ServiceConnectedTask from the constructor, so onServiceBound runs only after
        // the version has been resolved.
        ConcurrencyUtils.mainHandler.post(this.f$1);
    }
}
