/*
 * Converts network response models into wallet domain entities, with one extension function per
 * response type. Server string codes are lowercased and matched against fixed values. Unmatched
 * codes become a fallback enum constant, a null result or an exception, depending on the mapper.
 * Prices and amounts become BigDecimal. The order mapper reuses the market status mapper, and the
 * giveaway mapper reuses the leaderboard and prize mappers, so changing those also changes orders
 * and giveaways.
 */
package mobi.garlavel.wallet.data.network.model

import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale

import mobi.garlavel.core.network.toEntity
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.wallet.data.network.model.market.MarketItemApiModel
import mobi.garlavel.wallet.domain.entity.Order
import mobi.garlavel.wallet.domain.entity.Orders
import mobi.garlavel.wallet.domain.entity.Product
import mobi.garlavel.wallet.domain.entity.ProductStatus
import mobi.garlavel.wallet.domain.entity.ProductType
import mobi.garlavel.wallet.domain.entity.Promocode
import mobi.garlavel.wallet.domain.entity.RemoteTask
import mobi.garlavel.wallet.domain.entity.Transfer
import mobi.garlavel.wallet.domain.entity.Transfers
import mobi.garlavel.wallet.shared.balance.Balance
import mobi.garlavel.wallet.shared.domain.Giveaway
import mobi.garlavel.wallet.shared.domain.GiveawayPrize
import mobi.garlavel.wallet.shared.domain.GiveawayStatus
import mobi.garlavel.wallet.shared.domain.User
import mobi.garlavel.wallet.shared.market.MarketItem

/**
 * A missing data or transactions block gives an empty history and null pagination instead of
 * failing.
 */
internal fun RestResponse<TransfersResponse>.toDomain() = Transfers(
    history = data?.transactions?.items.orEmpty().map(TransferResponse::toDomain),
    pagination = data?.transactions?.paging?.toEntity()
)

internal fun TransferResponse.toDomain() = Transfer(
    id = id,
    amount = BigDecimal.valueOf(amount),
    title = title,
    subtitle = subtitle,
    timestamp = timestamp,
    icon = icon
)

internal fun BalanceResponse.toDomain() = Balance(
    balance = BigDecimal(balance)
)

/**
 * Codes are compared case-insensitively, so "Lottery" and "LOTTERY" both give GIVEAWAY. Any
 * unrecognised status, including a blank one, is shown as COMING_SOON rather than rejected.
 */
internal fun ProductResponse.toDomain() = Product(
    id = id,
    type = when (eventType.lowercase(Locale.ROOT)) {
        "lottery" -> ProductType.GIVEAWAY
        "promo" -> ProductType.PROMOCODE
        else -> ProductType.UNKNOWN
    },
    status = when (productStatus.lowercase(Locale.ROOT)) {
        "enabled" -> ProductStatus.ENABLED
        "disabled" -> ProductStatus.DISABLED
        else -> ProductStatus.COMING_SOON
    },
    timeStart = timeStart,
    timeEnd = timeEnd,
    serverTime = serverTime,
    title = title,
    price = BigDecimal(price),
    imageUrl = previewImage,
)

internal fun PromocodeInfoResponse.toDomain() = Promocode(
    id = id,
    images = images,
    title = title,
    price = BigDecimal(price),
    infoTitle = description.title,
    infoSubtitle = description.subTitle,
    infoText = description.text,
    infoLinkTitle = description.link.text,
    infoLink = description.link.url,
    timeStart = timeStart,
    timeEnd = timeEnd,
    serverTime = serverTime,
    userBoughtCodesCounter = details.userBoughtCodesCounter,
    productsAvailableCounter = productsAvailableCounter,
    isPurchaseAvailable = details.isPurchaseAvailable
)

internal fun PurchaseResponse.toDomain() = RemoteTask(
    id = purchaseId
)

/**
 * Returns null when the status code is not one of the listed values, so callers must handle
 * unknown giveaways.
 */
internal fun GiveawayInfoResponse.toDomain(): Giveaway? {
    // The else branch returns from the whole function, not just from the when. Four codes
    // (archive, archived, ended, inactive) all map to ENDED. isFree uses signum, so a zero price
    // at any scale, such as 0.00, counts as free. A missing leaderboard and an empty one both end
    // as an empty list. isCoinPrize compares the prize type with "coin" case-insensitively.
    return Giveaway(
        status = when (productStatus.lowercase(Locale.ROOT)) {
            "active" -> GiveawayStatus.ACTIVE
            "starts_soon" -> GiveawayStatus.STARTS_SOON
            "waiting_for_winners" -> GiveawayStatus.WAITING_FOR_WINNERS
            "canceled" -> GiveawayStatus.CANCELED
            "archive",
            "archived",
            "ended",
            "inactive" -> GiveawayStatus.ENDED
            else -> return null
        },
        id = id,
        title = title,
        subtitle = subTitle.orEmpty(),
        price = BigDecimal(price),
        infoHtml = text,
        promocode = null,
        totalTicketsSold = totalTicketsSold,
        numTickets = userTicketCounter,
        isFree = BigDecimal(price).signum() == 0,
        isWinner = isWinner ?: false,
        isPurchaseAvailable = isPurchaseAvailable,
        isActionRequired = isActionRequired ?: false,
        endAtMls = endAtMls,
        images = images,
        isPremium = isPremium,
        leaderboard = leaderboard?.map { it.toDomain() }?.ifEmpty { null }.orEmpty(),
        winners = winners?.map { it.toDomain() }.orEmpty(),
        guaranteedPrize = guaranteedPrize.toDomain(),
        isCoinPrize = prize.type.lowercase(Locale.ROOT) == "COIN".lowercase(Locale.ROOT)
    )
}

internal fun LeaderboardResponse.toDomain() = User(
    id = uid,
    photo = imageUrl,
    nick = username,
    numTickets = userTicketCounter,
)

/**
 * Throws NullPointerException when the response has no data. Orders with an unsupported product
 * type are dropped by mapNotNull.
 */
internal fun RestResponse<OrdersMainResponse>.toOrders(): Orders {
    return Orders(
        orders = data!!.orders.items.mapNotNull(OrderResponse::toDomain),
        pagination = data!!.orders.paging.toEntity()
    )
}

/**
 * A null prize maps to null, so a giveaway without a guaranteed prize keeps that field null.
 */
internal fun PrizeResponse?.toDomain(): GiveawayPrize? {
    return this?.let {
        GiveawayPrize(it.type, it.amount)
    }
}

/**
 * isWinner takes priority, so a won item reports Won whatever the server status is. Any enum value
 * other than the five handled throws IllegalStateException, and that also fails the order mapping
 * that calls this.
 */
internal fun MarketItemApiModel.Status.toDomain(mlsToEnd: Long, isWinner: Boolean): MarketItem.Status {
    if (isWinner) return MarketItem.Status.Won
    return when (this) {
        MarketItemApiModel.Status.ACTIVE -> {
            // mlsToEnd is read as epoch milliseconds and turned into a wall-clock time in the
            // device's default zone. For example, 0 becomes the start of the epoch, shifted by the
            // local offset.
            val localDateTime = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(mlsToEnd),
                ZoneId.systemDefault()
            )
            MarketItem.Status.Active(localDateTime)
        }
        MarketItemApiModel.Status.STARTS_SOON -> MarketItem.Status.StartsSoon
        MarketItemApiModel.Status.WAITING_FOR_WINNERS -> MarketItem.Status.WaitingForWinners
        MarketItemApiModel.Status.ENDED -> MarketItem.Status.Ended
        MarketItemApiModel.Status.CANCELED -> MarketItem.Status.Canceled
        else -> error("Unknown status: $this")
    }
}

internal fun OrderResponse.toDomain(): Order? {
    // Only the giveaway type is supported. Any other product type makes the whole order null, so
    // the list mapper drops it.
    val type = when (productType.lowercase()) {
        "giveaway" -> ProductType.GIVEAWAY
        else -> null
    } ?: return null
    // isLotteryEnded is true only for ENDED, so a CANCELED order reports false. Unlike status,
    // this flag ignores isWinner.
    return Order(
        productId = productId,
        productType = type,
        purchaseDate = purchaseDate,
        title = title,
        price = BigDecimal(price),
        imageUrl = previewImage,
        isLotteryEnded = status == MarketItemApiModel.Status.ENDED,
        status = status.toDomain(mlsToEnd, isWinner),
        secondsToEnd = secondsToEnd,
        isWinner = isWinner,
        actionRequired = actionRequired,
        numPurchases = numPurchases,
    )
}
