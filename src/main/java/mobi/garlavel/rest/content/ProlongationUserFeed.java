/*
 * UserFeed variant whose user count is fixed at zero; copy() keeps the subclass type by creating a
 * ProlongationUserFeed and filling it via update().
 */
package mobi.garlavel.rest.content;

public class ProlongationUserFeed extends UserFeed {
	public ProlongationUserFeed() {
	}

	@Override
	public Feed<User> copy() {
		UserFeed copy = new ProlongationUserFeed();
		copy.update(this);
		return copy;
	}

	@Override
	public int getUsersCount() {
		// Returns zero regardless of the users the feed holds.
		return 0;
	}
}
