package app.common.base

import androidx.fragment.app.Fragment

/**
 * The fragment a screen builds over its own data-binding layout.
 */
abstract class BaseBindingFragment : Fragment()
