/*
 * Holds one shared Retrofit callback that parses MapResponse bodies and stores the first result's
 * coordinates in latLng, where callers read them afterwards.
 */
package app.seller.map

import com.google.android.gms.maps.model.LatLng
import com.lorvilia.mobikulmp.models.sellermaplocation.MapResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object GeocodeResolver {


     val geocodeCallback:GeocodeCallback= GeocodeCallback()
     /**
      * This keeps its last value when a request fails or the status is not "ok". A missing
      * geometry or location resets it to null.
      */
     var latLng: LatLng?=null

    class GeocodeCallback:Callback<MapResponse>{
        override fun onFailure(call: Call<MapResponse>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<MapResponse>, response: Response<MapResponse>) {

                val body:MapResponse? =   response.body()

                // A null body makes the status null, which never equals "ok". The match ignores
                // case, so "OK" is accepted too.
                if(body?.status.equals("ok",true)){

                    val results=response.body()!!.results
                    latLng=results?.get(0)?.geometry?.location?.let { LatLng(it.lat!!, it.lng) }

                }
        }
    }
}
