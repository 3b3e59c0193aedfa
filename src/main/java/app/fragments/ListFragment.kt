package app.fragments

import androidx.fragment.app.Fragment

/**
 * A fragment that shows a list, as PageHolder keeps it.
 */
abstract class ListFragment : Fragment()
