/*
 * Lets an object expose the Subscription that queues callbacks for it.
 */
package co.milavia.bricks.subscribe;

@Deprecated
public interface Subscriber {

    Subscription getSubscription();
}
