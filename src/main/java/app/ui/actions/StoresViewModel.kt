package app.ui.actions

import androidx.fragment.app.DialogFragment

/**
 * Holds the store chooser sheet, which its close button dismisses.
 */
class StoresViewModel(@JvmField val dialogFragment: DialogFragment)
