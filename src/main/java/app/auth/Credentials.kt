/*
 * Observable holder for a username and a secret, both starting empty.
 */
package app.auth

import androidx.databinding.BaseObservable

class Credentials : BaseObservable() {

    @JvmField
    var username: String = ""

    @JvmField
    var secret: String = ""

}
