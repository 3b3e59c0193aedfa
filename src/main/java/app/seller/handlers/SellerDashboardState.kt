package app.seller.handlers

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The state of the seller dashboard screen, as the dashboard request answers it: the stats images
 * the stats popup shows (an empty entry has none).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SellerDashboardState : BaseModel() {
    @JsonProperty("statsImages")
    var statsImages: ArrayList<String> = ArrayList()
}
