/*
 * Robolectric tests that inflate layouts through DataBindingUtil and check that the generated
 * binding classes are wired to their views. Each of the first two tests sets a binding variable
 * and forces executePendingBindings so the change applies at once. It then reads the value back
 * from a view found under the detached root. The mapper test skips DataBindingUtil and calls
 * SellerDataBinderMapper directly on roots whose tag was changed by hand.
 */
package app.common

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.SearchTermsBinding
import app.databinding.SearchTermsBindingImpl
import app.seller.binding.SellerDataBinderMapper
import app.seller.databinding.ActivityStorePolicyBinding
import com.mbillshop.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A seller layout and a base layout inflated through DataBindingUtil get the classes the mappers
 * pair with them, and a variable reaches its view; the mapper refuses a root with no or another tag.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    /**
     * One inflater is shared by every test, wrapped in a MaterialComponents theme so that theme
     * attributes in the layouts can resolve.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar))

    @Test
    fun sellerLayoutShowsItsVariable() {
        // A null parent with attachToRoot false leaves the root detached, so the test reads views
        // only through the binding or the root itself.
        val binding = DataBindingUtil.inflate<ActivityStorePolicyBinding>(inflater, R.layout.activity_store_policy, null, false)
        val root = binding.root
        binding.description = "Returns within 30 days"
        // Without this call the variable is only scheduled for a later frame, and the TextView
        // would still hold its old text.
        binding.executePendingBindings()
        assertEquals("Returns within 30 days", ((root as ViewGroup).getChildAt(0) as TextView).text.toString())
        // Inflation stores the binding on its root, so looking it up from the root must return the
        // very same instance.
        assertSame(binding, DataBindingUtil.getBinding<ActivityStorePolicyBinding>(root))
    }

    @Test
    fun baseLayoutShowsItsVariable() {
        // The cast to the Impl class exposes mboundView1, the generated field for a bound view
        // that has no id.
        val binding = DataBindingUtil.inflate<SearchTermsBinding>(inflater, R.layout.activity_search_terms, null, false) as SearchTermsBindingImpl
        val root = binding.root
        binding.setIsLoading(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.mboundView1.visibility)
        assertSame(binding.mboundView1, (root as ViewGroup).getChildAt(0) as ProgressBar)
        // Switching back to false checks that the binding reapplies on a change, not only on its
        // first run.
        binding.setIsLoading(false)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.mboundView1.visibility)
        assertSame(root.findViewById<View>(R.id.search_terms_rv), binding.searchTermsRv)
    }

    @Test
    fun mapperRefusesAnUntaggedRootAndAnotherLayoutsTag() {
        val mapper = SellerDataBinderMapper()
        // Clearing the tag removes the marker the mapper reads to choose a binding class, so
        // lookup must fail.
        val untagged = inflater.inflate(R.layout.activity_store_policy, null, false).apply { tag = null }
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, untagged, R.layout.activity_store_policy) }
        // A tag naming another layout under the same layout id must be rejected as an
        // IllegalArgumentException, not just any failure.
        val otherTag = inflater.inflate(R.layout.activity_store_policy, null, false).apply { tag = "layout/activity_seller_origin_0" }
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, otherTag, R.layout.activity_store_policy) }
    }
}
