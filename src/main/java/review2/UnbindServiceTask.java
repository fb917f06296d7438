/*
 * Unbinds from the service if one is set, clearing the manager's service, connection and binding
 * flag.
 */
package review2;

final class UnbindServiceTask extends ReviewTask {

    final AdType2 owner;

    UnbindServiceTask(AdType2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void execute() {
        if (AdType2.getService(owner) != null) {
            AdType2.getLogger(owner).debug("Unbind from service.");
            AdType2.getContext(owner).unbindService(AdType2.getServiceConnection(owner));
            AdType2.setBinding(owner, false);
            AdType2.setService(owner, null);
            AdType2.setServiceConnection(owner, null);
        }
        // onUnbound runs even when no service was set, so callers are notified either way.
        AdType2.onUnbound(owner);
    }

}
