package com.lorvilia.mobikulmp.activities

import android.content.Intent
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.mbillshop.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StorePolicyActivityTest {

    private fun open(policy: String?): StorePolicyActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), StorePolicyActivity::class.java)
                .putExtra("store_policy_title", "Return policy")
                .putExtra("store_policy", policy)
        return Robolectric.buildActivity(StorePolicyActivity::class.java, intent).setup().get()
    }

    private fun shownText(activity: StorePolicyActivity) =
            ((activity.binding.root as NestedScrollView).getChildAt(0) as TextView).text.toString()

    @Test
    fun showsThePolicyUnderItsTitle() {
        val activity = open("Returns are accepted within 30 days.")
        assertEquals("Return policy", activity.supportActionBar!!.title)
        assertEquals("Returns are accepted within 30 days.", shownText(activity))
    }

    @Test
    fun blankPolicyShowsNotFound() {
        for (policy in listOf(null, "  ")) {
            val activity = open(policy)
            assertEquals(activity.getString(R.string.policy_not_found), shownText(activity))
        }
    }
}
