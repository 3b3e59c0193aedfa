package app.seller.handlers

import com.lorvilia.mobikulmp.activities.SellerOriginActivity

/**
 * The shipping origin screen whose form the binding's save button validates and sends.
 */
class SellerOriginHandler(@JvmField val mContext: SellerOriginActivity)
