package app.common

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.SearchTermsBindingImpl
import app.seller.databinding.ActivityStorePolicyBinding
import com.mbillshop.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A seller layout and a base layout bound by the classes the mappers pair with them: the root
 * tag and the bound views are where the binding looks for them, and a variable reaches its view.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    private fun inflate(layout: Int): View {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        return LayoutInflater.from(context).inflate(layout, null, false)
    }

    @Test
    fun sellerLayoutShowsItsVariable() {
        val root = inflate(R.layout.activity_store_policy)
        assertEquals("layout/activity_store_policy_0", root.tag)
        val binding = ActivityStorePolicyBinding(null, root)
        binding.description = "Returns within 30 days"
        binding.executePendingBindings()
        assertEquals("Returns within 30 days", ((root as ViewGroup).getChildAt(0) as TextView).text.toString())
        assertSame(binding, DataBindingUtil.getBinding<ActivityStorePolicyBinding>(root))
    }

    @Test
    fun baseLayoutShowsItsVariable() {
        val root = inflate(R.layout.activity_search_terms)
        assertEquals("layout/activity_search_terms_0", root.tag)
        val binding = SearchTermsBindingImpl(null, root)
        binding.setIsLoading(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.mboundView1.visibility)
        assertSame(binding.mboundView1, (root as ViewGroup).getChildAt(0) as ProgressBar)
        binding.setIsLoading(false)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.mboundView1.visibility)
        assertSame(root.findViewById<View>(R.id.search_terms_rv), binding.searchTermsRv)
    }
}
