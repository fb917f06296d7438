/*
 * Declares one void injection method for each of six profile fragment types; callers pass an
 * already created fragment, and since nothing is returned, any result can only reach it through
 * the fragment itself.
 */
package app.profile.injection;

import mobi.garlavel.mysmiles.MySmilesProfileFragment;
import mobi.garlavel.profile.fragments.ProfileGridFragment;
import mobi.garlavel.profile.guests.GuestsFragment;
import mobi.garlavel.profile.myactivity.MyActivityFragment;
import mobi.garlavel.profile.mycomments.MyCommentsFragment;
import mobi.garlavel.profile.views.ViewedFragment;

public interface FragmentInjector {
    void injectMySmiles(MySmilesProfileFragment mysmiles);

    void injectGuests(GuestsFragment fragment);

    void injectViewed(ViewedFragment fragment);

    void injectMyActivity(MyActivityFragment fragment);

    void injectProfileGrid(ProfileGridFragment fragment);
    void injectMyComments(MyCommentsFragment fragment);
}
