package app.ui.actions

import com.lorvilia.mobikul.activities.SelectLocationFromMapActivity

/**
 * The map location screen its binding holds.
 */
class MapAddressPresenter(@JvmField val mContext: SelectLocationFromMapActivity)
