package promo

/**
 * An app the promotion lists offer (name, icon, store package).
 */
typealias PromoApp = giftdata.GiftItem
