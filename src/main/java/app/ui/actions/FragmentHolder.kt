package app.ui.actions

import app.fragments.BaseDrawerFragment

/**
 * Only wraps the given drawer fragment; it declares no behaviour.
 */
class FragmentHolder(val mFragmentContext: BaseDrawerFragment) {
}
