package app.seller.model

import p1.l.a

/**
 * Strings start empty; status, type and priority all start at 1.
 */
class SellerInfo2:a() {

    var name: String = ""
    var email: String = ""
    var phone: String = ""
    var status: Int = 1

   var type: Int = 1
    var priority: Int = 1
}
