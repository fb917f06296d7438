/*
 * Dependency component that injects the ban content fragment. Its builder needs a BanContentModule
 * and the host Activity.
 */
package app.bans.di;

import android.app.Activity;

import mobi.garlavel.bans.user.BanContentFragment;

public interface BanContentComponentApi {

    void inject(BanContentFragment fragment);

    interface BanContentComponentBuilder {
        BanContentComponentApi build(BanContentModule module, Activity activity);
    }
}
