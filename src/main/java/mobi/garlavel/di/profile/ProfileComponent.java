/*
 * Declares a Dagger subcomponent that supplies the injected members of six profile-related
 * fragments, using bindings from ProfileModule. A caller gets it from a parent component and calls
 * the inject overload that matches the fragment's type.
 */
package mobi.garlavel.di.profile;

import dagger.Subcomponent;

import mobi.garlavel.mysmiles.MySmilesProfileFragment;
import mobi.garlavel.profile.fragments.ProfileGridFragment;
import mobi.garlavel.profile.guests.GuestsFragment;
import mobi.garlavel.profile.myactivity.MyActivityFragment;
import mobi.garlavel.profile.mycomments.MyCommentsFragment;
import mobi.garlavel.profile.views.ViewedFragment;

/**
 * As a subcomponent it can also use bindings from its parent component, not only those declared in
 * ProfileModule.
 */
@Subcomponent(modules = {ProfileModule.class})
public interface ProfileComponent {

    void inject(MySmilesProfileFragment mySmilesProfileFragment);

    void inject(ProfileGridFragment profileGridFragment);

    void inject(GuestsFragment profileGridFragment);

    void inject(MyActivityFragment profileGridFragment);

    void inject(MyCommentsFragment profileGridFragment);

    void inject(ViewedFragment viewedFragment);
}
