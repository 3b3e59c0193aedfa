/*
 * Holds a SellerAddProductActivity, exposed to Java as a plain public field through @JvmField.
 */
package app.seller.handlers

import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

class SellerAddProductHolder(@JvmField val activity: SellerAddProductActivity)
