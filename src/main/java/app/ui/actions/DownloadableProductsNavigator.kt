package app.ui.actions

import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity

/**
 * Holds only the activity reference; it declares no behaviour of its own.
 */
class DownloadableProductsNavigator(val mContext: MyDownloadableProductsActivity) {
}
