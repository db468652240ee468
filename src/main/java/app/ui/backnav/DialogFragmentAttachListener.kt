/*
 * Runs each time a fragment attaches to the FragmentManager it is registered with, updating the
 * navigator's collections keyed by the fragment's tag.
 */
package app.ui.backnav

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.DialogFragmentNavigator

class DialogFragmentAttachListener(
    val navigator: DialogFragmentNavigator
) : FragmentOnAttachListener {

    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        // The lifecycle observer is added only when the tag was present in e; the removal from g
        // happens in either case.
        if (navigator.e.remove(fragment.tag)) {
            fragment.lifecycle.addObserver(navigator.f)
        }
        navigator.g.remove(fragment.tag)
    }
}
