package app.cart

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The items of the customer's cart or wish list, as the server lists them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CartItemsResponseModel : BaseModel() {

    @JsonProperty("items")
    var items: ArrayList<CartItem> = ArrayList()
}
