/*
 * Maps the paired balance and transactions store states into the screen's list model. Each date
 * group of transfers becomes a header followed by transfer rows. One status row is then chosen
 * from the progress, error or empty flags, and a balance row is always placed first. Strings,
 * colours and formatters are created lazily once per instance and reused across calls.
 */
package mobi.garlavel.wallet.ui.transactions.transformers

import adapterdelegates.ListItem
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.designsystem.R as DesignSystemR
import mobi.garlavel.recyclerview.adapter.models.LoadMoreAdapterItem
import mobi.garlavel.recyclerview.adapter.models.ProgressAdapterItem
import mobi.garlavel.recyclerview.adapter.models.RetryAdapterItem
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.domain.entity.Transfer
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore
import mobi.garlavel.wallet.shared.balance.toBalanceFormat
import mobi.garlavel.wallet.ui.transactions.adapter.models.BalanceAdapterItem
import mobi.garlavel.wallet.ui.transactions.adapter.models.NoTransactionsAdapterItem
import mobi.garlavel.wallet.ui.transactions.adapter.models.TransactionAdapterItem
import mobi.garlavel.wallet.ui.transactions.adapter.models.TransactionsDateAdapterItem
import mobi.garlavel.wallet.ui.transactions.view.TransactionsView

/**
 * Implemented as a function type so it can be passed wherever a state-pair-to-model mapper is
 * expected; each call rebuilds the whole item list.
 */
class StateToViewModelTransformer @Inject constructor(private val resourcesProvider: ResourcesProvider) :
    (Pair<BalanceStore.State, TransactionsStore.State>) -> TransactionsView.Model {

    /**
     * Capitalises only the first character using the default locale, so "today" becomes "Today";
     * an already capitalised label is unchanged.
     */
    private val todayLabel: String by lazy {
        resourcesProvider.getString(R.string.shop_today).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
    }

    /**
     * Non-zero amounts below this in absolute value are shown as "<0.001" instead of being
     * truncated to zero.
     */
    private val smallAmountThreshold: BigDecimal by lazy {
        BigDecimal("0.001")
    }

    private val dateFormatter: DateTimeFormatter by lazy {
        // The fixed US locale keeps month abbreviations in English whatever the device locale, so
        // a fifth of March shows as "05 Mar".
        DateTimeFormatter.ofPattern("dd MMM", Locale.US)
    }

    /**
     * At most three fraction digits, trailing zeros dropped, dot separator, truncation toward
     * zero: 1.23456 gives "1.234", 2.500 gives "2.5", -0.0019 gives "-0.001".
     */
    private val decimalFormat: DecimalFormat by lazy {
        DecimalFormat("#.###", DecimalFormatSymbols(Locale.US)).apply {
            roundingMode = RoundingMode.DOWN
        }
    }

    private val lightTextColor by lazy {
        resourcesProvider.getColor(DesignSystemR.color.color_text_light_100)
    }

    private val warningColor by lazy {
        resourcesProvider.getColor(DesignSystemR.color.color_text_warning)
    }

    private val networkErrorMessage by lazy {
        resourcesProvider.getString(R.string.shared_economy_network_error)
    }

    override fun invoke(states: Pair<BalanceStore.State, TransactionsStore.State>): TransactionsView.Model {
        val (balanceState, transactionsState) = states
        return TransactionsView.Model(buildItems(balanceState, transactionsState))
    }

    private fun buildItems(
        balanceStoreState: BalanceStore.State,
        transactionsStoreState: TransactionsStore.State
    ): List<ListItem> {
        return buildList {
            // Computed once per build so every date group is compared against the same day.
            val currentEpochDay = currentEpochDay()
            addAll(
                transactionsStoreState.transfers.flatMap { (date, transfers) ->
                    val dateString = if (date.toEpochDay() == currentEpochDay) {
                        todayLabel
                    } else {
                        date.format(dateFormatter)
                    }
                    // A header is emitted for every map entry, even one whose transfer list is
                    // empty.
                    buildList {
                        add(TransactionsDateAdapterItem(dateString))
                        transfers.forEach { transfer ->
                            add(
                                element = transfer.toTransactionItem(
                                    index = date.hashCode() * transfer.hashCode()
                                )
                            )
                        }
                    }
                }
            )

            // Checked before the balance row is inserted, so empty here means the transfers map
            // had no entries. Exactly one full-screen state is then added, with progress taking
            // priority over error.
            if (isEmpty()) {
                if (transactionsStoreState.isInProgress) {
                    add(ProgressAdapterItem)
                } else if (transactionsStoreState.error != null) {
                    add(RetryAdapterItem.Regular(networkErrorMessage))
                } else {
                    add(
                        NoTransactionsAdapterItem(
                            resourcesProvider.getString(R.string.shared_economy_no_transactions_yet)
                        )
                    )
                }
            } else if (transactionsStoreState.isLoadingMore) {
                // Loading wallet transactions (adapter item attached to the list end)
                add(LoadMoreAdapterItem)
            } else if (transactionsStoreState.error != null) {
                // Transactions paging error
                add(RetryAdapterItem.Paging(networkErrorMessage))
            }

            // Inserted last at position 0 so it always heads the list without affecting the
            // emptiness check; a missing balance reaches toBalanceFormat as null.
            add(
                index = 0,
                BalanceAdapterItem(
                    balance = balanceStoreState.balance?.balance.toBalanceFormat()
                )
            )
        }
    }

    private fun currentEpochDay(): Long {
        // Truncates the current epoch milliseconds to whole days for comparison with
        // date.toEpochDay().
        return TimeUnit.MILLISECONDS.toDays(Instant.now().toEpochMilli())
    }

    private fun Transfer.toTransactionItem(index: Int): TransactionAdapterItem {
        // A missing title or subtitle becomes an empty string, and every row gets the same light
        // text colour.
        return TransactionAdapterItem(
            title = title.orEmpty(),
            subtitle = subtitle.orEmpty(),
            amount = amount.format(),
            icon = icon,
            timestamp = timestamp,
            amountColor = lightTextColor,
            index = index
        )
    }

    private fun BigDecimal.format(): String {
        // Order matters. Zero is caught first, so it shows "0" rather than "<0.001". Tiny values
        // of either sign then collapse to "<0.001", for example 0.0005. Positives get a "+"
        // prefix, so 12.3456 gives "+12.345", while negatives keep the formatter's minus sign.
        return when {
            this.signum() == 0 -> decimalFormat.format(this)
            this.abs() < smallAmountThreshold -> "<0.001"
            this > BigDecimal.ZERO -> "+${decimalFormat.format(this)}"
            else -> decimalFormat.format(this)
        }
    }
}
