package app.common

import android.app.Dialog
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.lorvilia.mobikul.activities.BaseActivity

/**
 * Text length, and the toast and dialog that an activity keeps as its current one.
 */
object StringUtils {

    @JvmStatic
    fun trimmedLength(text: CharSequence?): Int = text?.trim()?.length ?: 0

    @JvmStatic
    fun createToast(context: Context, message: String, duration: Int, activity: BaseActivity): Toast? {
        activity.mToast = Toast.makeText(context, message, duration)
        return activity.mToast
    }

    @JvmStatic
    fun createDialog(builder: AlertDialog.Builder, activity: BaseActivity): Dialog? {
        activity.mCustomDialog = builder.create()
        return activity.mCustomDialog
    }
}
