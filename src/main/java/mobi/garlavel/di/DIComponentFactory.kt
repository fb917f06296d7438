/*
 * Builds the dependency component tree. The app component comes from the generated Dagger factory,
 * and the activity, fragment, comments and new gallery components each come from plus on their
 * parent, with a module that holds the owning object. Every method is open, so a subclass can
 * replace any single step.
 */
package mobi.garlavel.di

import androidx.fragment.app.Fragment
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.comments.NewCommentsFragment
import mobi.garlavel.di.component.ActivityComponent
import mobi.garlavel.di.component.AppComponent
import mobi.garlavel.di.component.CommentsComponent
import mobi.garlavel.di.component.DaggerAppComponent
import mobi.garlavel.di.component.FragmentComponent
import mobi.garlavel.di.component.NewGalleryComponent
import mobi.garlavel.di.module.ActivityModule
import mobi.garlavel.di.module.CommentsModule
import mobi.garlavel.di.module.FragmentModule
import mobi.garlavel.di.module.NewGalleryModule
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.lifecycle.UIAppLifecycleOwner
import mobi.garlavel.mediators.MediatorsManager

open class DIComponentFactory {
    /**
     * Passes the application and the UI lifecycle owner to the generated factory as the inputs for
     * creating the app component.
     */
    open fun createAppComponent(application: GarlaVelApplication, lifecycleOwner: UIAppLifecycleOwner): AppComponent {
        return DaggerAppComponent.factory().create(application, lifecycleOwner)
    }

    open fun createActivityComponent(appComponent: AppComponent, activity: GarlaVelActivity): ActivityComponent {
        // Feature APIs are resolved lazily, only when a provider is first requested
        val walletFeatureApi by lazy { MediatorsManager.walletMediator.api }
        val premiumProfileFeatureApi by lazy { MediatorsManager.premiumProfileMediator.api }
        val gdprFeatureApi by lazy { MediatorsManager.gdprMediator.api }
        // The lazy values are local to this call, so each activity component looks up each
        // mediator api at most once. The three wallet lambdas share one lookup, and the two
        // premium ones share another.
        return appComponent.plus(ActivityModule(
            activity,
            { walletFeatureApi.walletTagProvider },
            { walletFeatureApi.marketContainerScreenProvider },
            { walletFeatureApi.walletFragmentBuilderProvider },
            { premiumProfileFeatureApi.premiumContainerTagProvider },
            { premiumProfileFeatureApi.premiumContainerFragmentBuilderProvider },
            { gdprFeatureApi.gdprFragmentBuilderProvider }
        ))
    }

    open fun createCommentsComponent(fragmentComponent: FragmentComponent,
                                     newCommentsFragment: NewCommentsFragment): CommentsComponent {
        return fragmentComponent.plus(CommentsModule(newCommentsFragment))
    }

    /**
     * Fragment components hang off an activity component, and comments and new gallery components
     * hang off a fragment component, so scoped bindings nest in that order.
     */
    open fun createFragmentComponent(activityComponent: ActivityComponent, fragment: Fragment): FragmentComponent {
        return activityComponent.plus(FragmentModule(fragment))
    }

    open fun createNewGalleryComponent(fragmentComponent: FragmentComponent,
                                       fragment: NewGalleryFragment): NewGalleryComponent {
        return fragmentComponent.plus(NewGalleryModule(fragment))
    }
}
