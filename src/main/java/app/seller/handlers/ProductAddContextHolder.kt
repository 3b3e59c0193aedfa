/*
 * Holds the SellerAddProductActivity that SampleRemoveClickListener reads to edit the sample list.
 */
package app.seller.handlers

import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

class ProductAddContextHolder(val activity: SellerAddProductActivity)
