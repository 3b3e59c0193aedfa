/*
 * Wraps a BaseDrawerFragment so actions can reach it as mFragmentContext.
 */
package app.ui.actions

import app.common.base.BaseDrawerFragment

class FragmentHolder(val mFragmentContext: BaseDrawerFragment) {
}
