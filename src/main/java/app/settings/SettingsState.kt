/*
 * Observable holder for a setting's name, description and note, with sortOrder starting at 1.
 */
package app.settings

import androidx.databinding.BaseObservable

class SettingsState : BaseObservable() {
    @JvmField
    var name: String = ""

    @JvmField
    var description: String = ""

    @JvmField
    var note: String = ""

    @JvmField
    var sortOrder: Int = 1

}
