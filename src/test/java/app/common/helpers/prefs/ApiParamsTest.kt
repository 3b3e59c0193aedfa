/*
 * Robolectric tests of ApiParams reading the customerPreference file and round-tripping a stored
 * location.
 */
package app.common.helpers.prefs

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiParamsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun loggedInFlagIsReadWhetherStoredAsBooleanOrString() {
        val prefs = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)
        // With no isLoggedIn key stored, the answer is false.
        assertFalse(ApiParams.isLoggedIn(context))
        // A string "true" counts as signed in as well as a boolean true.
        prefs.edit().putString("isLoggedIn", "true").commit()
        assertTrue(ApiParams.isLoggedIn(context))
        prefs.edit().putBoolean("isLoggedIn", false).commit()
        assertFalse(ApiParams.isLoggedIn(context))
    }

    @Test
    fun storedLocationIsReadBack() {
        ApiParams.setLatitude(context, 28.6139)
        ApiParams.setLongitude(context, 77.209)
        // A delta of 0.0 requires the exact stored value to come back.
        assertEquals(28.6139, ApiParams.getLatitude(context), 0.0)
        assertEquals(77.209, ApiParams.getLongitude(context), 0.0)
    }
}
