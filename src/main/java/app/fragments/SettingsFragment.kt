package app.fragments

import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentSettingsBottomSheetBinding
import app.notification.NotificationSettings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mbillshop.android.R

/**
 * The settings sheet: the abandoned-cart notification switch, kept by NotificationSettings.
 */
class SettingsFragment : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: FragmentSettingsBottomSheetBinding

    lateinit var notificationSettings: NotificationSettings

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_bottom_sheet, container, false)
        notificationSettings = NotificationSettings(this)
        mContentViewBinding.abandonedCartSwitch.isChecked = notificationSettings.abandonedCartEnabled
        mContentViewBinding.abandonedCartSwitch.setOnCheckedChangeListener { _, isChecked ->
            notificationSettings.abandonedCartEnabled = isChecked
        }
        return mContentViewBinding.root
    }

    /**
     * Whether the system lets this app post the notifications of channelId: notifications are on
     * for the app and the channel, where there is one, is not turned off.
     */
    fun hasSetting(channelId: String): Boolean {
        val notificationManager = context!!.getSystemService(NotificationManager::class.java)!!
        return notificationManager.areNotificationsEnabled() && (Build.VERSION.SDK_INT < 26
                || notificationManager.getNotificationChannel(channelId)?.importance != NotificationManager.IMPORTANCE_NONE)
    }
}
