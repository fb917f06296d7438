/*
 * Serializable counters for a user. User reads subscriptions, subscribers, featured, total_posts
 * and total_smiles from it.
 */
package mobi.garlavel.rest.content;

import java.io.Serializable;

public class UserStat implements Serializable {
    public int subscriptions;
    public int subscribers;
    public int created;
    public int featured;
    public int total_posts;
    public long total_smiles;
    public int achievements;
}
