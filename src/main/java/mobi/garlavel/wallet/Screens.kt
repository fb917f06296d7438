/*
 * Builds Cicerone screen descriptions for the wallet feature. Each function returns a
 * FragmentScreen, DialogScreen or ActivityScreen whose lambda runs only when the screen is created
 * during navigation. Fragment screens ask the supplied FragmentFactory to instantiate the class by
 * name, then attach a Bundle under string keys that the target fragment reads back, so renaming a
 * key on one side silently drops that argument. UriScreen instead returns a browser intent for a
 * custom tab.
 */
package mobi.garlavel.wallet

import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import mobi.garlavel.navigation.dialog.DialogScreen
import mobi.garlavel.wallet.domain.entity.ProductType
import mobi.garlavel.wallet.shared.LeaderboardType
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.ui.filteredorders.platform.FilteredOrdersFragment
import mobi.garlavel.wallet.ui.giveaway.PushDialogFragment
import mobi.garlavel.wallet.ui.giveaway.container.GiveawayContainerFragment
import mobi.garlavel.wallet.ui.giveaway.mainpage.platform.GiveawayFragment
import mobi.garlavel.wallet.ui.giveaway.promocodepage.platform.GiveawayPromocodeFragment
import mobi.garlavel.wallet.ui.giveaway.purchasepage.platform.GiveawayPurchaseFragment
import mobi.garlavel.wallet.ui.giveaway.successpage.platform.GiveawaySuccessFragment
import mobi.garlavel.wallet.ui.howtogetcoins.platform.HowToGetCoinsFragment
import mobi.garlavel.wallet.ui.market.platform.MarketFragment
import mobi.garlavel.wallet.ui.promocode.platform.PromocodeFragment
import mobi.garlavel.wallet.ui.transactions.platform.TransactionsFragment

object Screens {

    /**
     * A null leaderboard type or placement is stored as a null entry rather than an omitted key.
     * bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold, so
     * LeaderboardType and Placement must stay Bundle-storable.
     */
    fun GiveawayContainerScreen(
        productId: CharSequence,
        selectedLeaderboardType: LeaderboardType?,
        placement: Placement?
    ): FragmentScreen = FragmentScreen { factory ->
        val bundle = bundleOf(
            "giveaway_id" to productId,
            "selected_leaderboard_type" to selectedLeaderboardType,
            "PLACEMENT_TYPE" to placement
        )
        // Going through the factory instead of a constructor lets a custom FragmentFactory build
        // the fragment; the class loader and fully qualified name pick the class.
        val fragment = factory.instantiate(
            GiveawayContainerFragment::class.java.classLoader!!,
            GiveawayContainerFragment::class.java.name
        )
        // Arguments are attached before the fragment is returned, so they are in place before the
        // fragment is added and its state can be saved.
        fragment.arguments = bundle
        fragment
    }

    fun GiveawayPromocodeScreen(): FragmentScreen = FragmentScreen { factory ->
        factory.instantiate(
            GiveawayPromocodeFragment::class.java.classLoader!!,
            GiveawayPromocodeFragment::class.java.name
        )
    }

    /**
     * Only the non-null placement is passed, under the same PLACEMENT_TYPE key that the container
     * and main giveaway screens use.
     */
    fun GiveawayPurchaseScreen(placement: Placement): FragmentScreen = FragmentScreen { factory ->
        val bundle = bundleOf("PLACEMENT_TYPE" to placement)
        val fragment = factory.instantiate(
            GiveawayPurchaseFragment::class.java.classLoader!!,
            GiveawayPurchaseFragment::class.java.name
        )
        fragment.arguments = bundle
        fragment
    }

    fun GiveawayScreen(selectedLeaderboardType: LeaderboardType?, placement: Placement): FragmentScreen =
        FragmentScreen { factory ->
            val bundle = bundleOf(
                "selected_leaderboard_type" to selectedLeaderboardType,
                "PLACEMENT_TYPE" to placement
            )
            val fragment = factory.instantiate(
                GiveawayFragment::class.java.classLoader!!,
                GiveawayFragment::class.java.name
            )
            fragment.arguments = bundle
            fragment
        }

    fun GiveawaySuccessScreen(placement: Placement): FragmentScreen = FragmentScreen { factory ->
        val bundle = bundleOf("PLACEMENT_TYPE" to placement)
        val fragment = factory.instantiate(
            GiveawaySuccessFragment::class.java.classLoader!!,
            GiveawaySuccessFragment::class.java.name
        )
        fragment.arguments = bundle
        fragment
    }

    fun HowToGetCoinsScreen(): FragmentScreen = FragmentScreen { factory ->
        factory.instantiate(
            HowToGetCoinsFragment::class.java.classLoader!!,
            HowToGetCoinsFragment::class.java.name
        )
    }

    fun MarketScreen(selectedShowcaseId: CharSequence?): FragmentScreen = FragmentScreen { factory ->
        val bundle = bundleOf("selected_showcase_id" to selectedShowcaseId)
        val fragment = factory.instantiate(
            MarketFragment::class.java.classLoader!!,
            MarketFragment::class.java.name
        )
        fragment.arguments = bundle
        fragment
    }

    fun OrdersScreen(): FragmentScreen = FragmentScreen { factory ->
        val fragment = factory.instantiate(
            FilteredOrdersFragment::class.java.classLoader!!,
            FilteredOrdersFragment::class.java.name
        )
        // The product_type argument is always GIVEAWAY, and callers cannot pass another type.
        fragment.arguments = bundleOf("product_type" to ProductType.GIVEAWAY)
        fragment
    }

    fun PromocodeScreen(productId: CharSequence): FragmentScreen = FragmentScreen { factory ->
        val bundle = bundleOf("PromocodeId" to productId)
        val fragment = factory.instantiate(
            PromocodeFragment::class.java.classLoader!!,
            PromocodeFragment::class.java.name
        )
        fragment.arguments = bundle
        fragment
    }

    /**
     * The cast gives the lambda the DialogFragment type it returns, and it throws
     * ClassCastException if PushDialogFragment is not a DialogFragment.
     */
    fun PushDialogScreen(): DialogScreen = DialogScreen { factory ->
        factory.instantiate(
            PushDialogFragment::class.java.classLoader!!,
            PushDialogFragment::class.java.name
        ) as DialogFragment
    }

    fun TransactionsScreen(): FragmentScreen = FragmentScreen { factory ->
        factory.instantiate(
            TransactionsFragment::class.java.classLoader!!,
            TransactionsFragment::class.java.name
        )
    }

    // Opens the uri in a custom tab
    fun UriScreen(uri: CharSequence): ActivityScreen = ActivityScreen {
        // The builder supplies a view intent carrying the custom tab extras; the lambda returns
        // that Intent for the screen to start.
        val intent = CustomTabsIntent.Builder().build().intent
        // CLEAR_TASK only takes effect together with NEW_TASK; with both flags, any existing task
        // for the target activity is cleared before the tab starts in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Uri.parse does not validate, so a malformed string still yields a Uri and fails only
        // when the intent is resolved.
        intent.data = Uri.parse(uri.toString())
        intent
    }
}
