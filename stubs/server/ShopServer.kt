// Stand-in for the shop's API server and the Places web API, for tests and runs on this machine only
// (not part of the app): an HTTP server on localhost that answers the endpoints of ApiDetails and
// MpApiDetails from data kept in memory, which the calls change.
package stubs.server

import com.google.gson.Gson
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

object ShopServer : Dispatcher() {

    private val server = MockWebServer()
    private var started = false
    private var failNext = false
    private var sessions = 0

    /**
     * Seller origins (address, latitude, longitude) by "storeId:customerId".
     */
    val origins = ConcurrentHashMap<String, Map<String, String>>()

    /**
     * A place the Places stand-in knows: autocomplete offers it when its description contains the
     * input, details give its description as formatted_address, its position, and its address
     * components (long name by type, e.g. "locality" to "Pune").
     */
    class Place(val placeId: String, val description: String, val lat: Double, val lng: Double,
                val components: Map<String, String> = emptyMap())

    /**
     * The places that the Places autocomplete and details answers come from.
     */
    val places = java.util.concurrent.CopyOnWriteArrayList<Place>()

    /**
     * Wish-list shares (accessToken, username, secret) in the order received.
     */
    val wishListShares = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()

    /**
     * Seller shipping rates (id, weightFrom, weightTo, distanceFrom, distanceTo, cost) by
     * "storeId:customerToken", in the order uploaded.
     */
    val shipRates = ConcurrentHashMap<String, MutableList<Map<String, String>>>()
    private var lastShipRateId = 0

    /**
     * The seller's shipping areas (id, address, addressType, latitude, longitude), in the order
     * saved, listed SHIP_AREA_PAGE_SIZE a page. The calls name the seller by different keys (store
     * and cart when listing, customer when saving), so one seller's list is kept.
     */
    val shipAreas = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()
    private var lastShipAreaId = 0
    const val SHIP_AREA_PAGE_SIZE = 10

    /**
     * The seller's orders (incrementId, state, orderDate, buyerName, buyerEmail, shippingAddress,
     * shippingMethod, billingAddress, paymentMethod, grandTotal, items, shipmentId, invoiceId, carrier,
     * trackingNumber, emailsSent, creditMemos), listed SELLER_ORDER_PAGE_SIZE a page in the order
     * added; the order actions change them.
     */
    val sellerOrders = java.util.concurrent.CopyOnWriteArrayList<MutableMap<String, Any?>>()
    private var lastSellerOrderDocumentId = 0
    const val SELLER_ORDER_PAGE_SIZE = 10
    private val orderStatusLabels = mapOf("new" to "Pending", "processing" to "Processing", "complete" to "Complete",
            "canceled" to "Canceled", "closed" to "Closed")

    /**
     * Adds a new (pending) order of one item, shipped to the buyer by flat rate.
     */
    fun addSellerOrder(incrementId: String, buyerName: String, grandTotal: String): MutableMap<String, Any?> {
        val order = mutableMapOf<String, Any?>("incrementId" to incrementId, "state" to "new", "orderDate" to "May 2, 2024",
                "buyerName" to buyerName, "buyerEmail" to buyerName.lowercase().replace(" ", ".") + "@example.com",
                "shippingAddress" to "$buyerName, 12 Hill Road, Pune", "shippingMethod" to "Flat Rate",
                "billingAddress" to "$buyerName, 12 Hill Road, Pune", "paymentMethod" to "Check / Money order",
                "grandTotal" to grandTotal, "items" to listOf(mapOf("itemId" to "1", "name" to "Tea cup", "qty" to 1)),
                "shipmentId" to "", "invoiceId" to "", "carrier" to "", "trackingNumber" to "", "emailsSent" to 0,
                "creditMemos" to java.util.concurrent.CopyOnWriteArrayList<MutableMap<String, Any?>>())
        sellerOrders.add(order)
        return order
    }

    /**
     * Reviews of sellers (sellerId, nickname, summary, comment, and the ratings as sent: price,
     * value, quality), in the order written, listed SELLER_REVIEW_PAGE_SIZE a page.
     */
    val sellerReviews = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()
    const val SELLER_REVIEW_PAGE_SIZE = 10

    /**
     * The rates CSV template that the rate list links to: its header names the columns an upload
     * is read by.
     */
    const val SHIP_RATE_CSV_TEMPLATE = "weightFrom,weightTo,distanceFrom,distanceTo,cost\n"

    /**
     * Chat notifications in the order received: the customers' messages to the admin
     * (storeId, id, message, customerToken, name), and the pushes an admin's message sends to the
     * devices (the "to" token, the Authorization header, the "data" payload as JSON).
     */
    /**
     * The seller's products (name), listed SELLER_PRODUCT_PAGE_SIZE a page.
     */
    val sellerProducts = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()
    const val SELLER_PRODUCT_PAGE_SIZE = 10

    val chatAdminNotifications = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()
    val devicePushes = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()

    /**
     * Starts the server once and points the app at it: ApiClient's base URL ("api.base.url", read
     * on its first call) and the Places URLs ("places.base.url").
     */
    @Synchronized
    fun start(): ShopServer {
        if (!started) {
            server.setDispatcher(this)
            server.start()
            started = true
            System.setProperty("api.base.url", server.url("/").toString())
            System.setProperty("places.base.url", server.url("/").toString())
            System.setProperty("fcm.base.url", server.url("/").toString())
        }
        return this
    }

    /**
     * Empties the data and drops the requests recorded so far.
     */
    @Synchronized
    fun reset() {
        origins.clear()
        places.clear()
        wishListShares.clear()
        chatAdminNotifications.clear()
        sellerProducts.clear()
        devicePushes.clear()
        shipRates.clear()
        shipAreas.clear()
        sellerReviews.clear()
        sellerOrders.clear()
        failNext = false
        while (server.takeRequest(0, TimeUnit.SECONDS) != null) {
        }
    }

    /**
     * The next request is answered with HTTP 500.
     */
    @Synchronized
    fun failNextRequest() {
        failNext = true
    }

    /**
     * The next request the app sent, in the order received.
     */
    fun takeRequest(): RecordedRequest = server.takeRequest(5, TimeUnit.SECONDS)!!

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        if (failNext) {
            failNext = false
            return MockResponse().setResponseCode(500)
        }
        val url = request.requestUrl
        val form = if (request.method == "POST") formOf(request.body.clone().readUtf8()) else emptyMap()
        val answer: Map<String, Any?> = when ("${request.method} ${url.encodedPath()}") {
            // A request without a customer has no seller to answer for.
            "GET /seller/origin" -> if (url.queryParameter("customerId").isNullOrEmpty())
                mapOf("success" to false, "message" to "Sign in as a seller to set a shipping origin.", "otherError" to "")
            else
                ok("") + (origins["${url.queryParameter("storeId")}:${url.queryParameter("customerId")}"]
                        ?: mapOf("address" to "", "latitude" to "", "longitude" to ""))
            "POST /seller/origin" -> {
                origins["${form["storeId"]}:${form["customerId"]}"] = mapOf("address" to form["address"].orEmpty(),
                        "latitude" to form["latitude"].orEmpty(), "longitude" to form["longitude"].orEmpty())
                ok("Origin saved.")
            }
            // The Places web API answers with a status and no ETag.
            "GET /maps/api/place/autocomplete/json" -> {
                val input = url.queryParameter("input").orEmpty().trim()
                val found = places.filter { input.isNotEmpty() && it.description.contains(input, ignoreCase = true) }
                return placesAnswer(mapOf("status" to if (found.isEmpty()) "ZERO_RESULTS" else "OK",
                        "predictions" to found.map { mapOf("place_id" to it.placeId, "description" to it.description) }))
            }
            "GET /maps/api/place/details/json" -> {
                val place = places.firstOrNull { it.placeId == url.queryParameter("place_id") }
                        ?: return placesAnswer(mapOf("status" to "NOT_FOUND"))
                return placesAnswer(mapOf("status" to "OK", "result" to mapOf("formatted_address" to place.description,
                        "geometry" to mapOf("location" to mapOf("lat" to place.lat, "lng" to place.lng)),
                        "address_components" to place.components.map { mapOf("long_name" to it.value, "types" to listOf(it.key)) })))
            }
            "POST /wishlist/share" -> {
                wishListShares.add(mapOf("accessToken" to form["accessToken"].orEmpty(),
                        "username" to form["username"].orEmpty(), "secret" to form["secret"].orEmpty()))
                ok("Your wish list has been shared.")
            }
            "GET /seller/shipRates" -> {
                val rates = shipRates["${url.queryParameter("storeId")}:${url.queryParameter("customerToken")}"].orEmpty()
                ok("") + mapOf("totalCount" to rates.size, "rateList" to rates,
                        "csvFileLink" to server.url("/seller/shipRates/template.csv").toString())
            }
            "GET /seller/shipRates/template.csv" ->
                return MockResponse().addHeader("Content-Type", "text/csv").setBody(SHIP_RATE_CSV_TEMPLATE)
            "POST /seller/shipRates/upload" -> {
                val parts = partsOf(request)
                // The first line names the columns; each further line is one rate.
                val lines = parts["csv"].orEmpty().lines().filter { it.isNotBlank() }
                val columns = lines.firstOrNull().orEmpty().split(",").map { it.trim() }
                if (lines.size < 2 || !columns.containsAll(SHIP_RATE_CSV_TEMPLATE.trim().split(","))) {
                    mapOf("success" to false, "message" to "The file holds no rates.", "otherError" to "")
                } else {
                    shipRates.getOrPut("${parts["storeId"]}:${parts["customerToken"]}") { java.util.concurrent.CopyOnWriteArrayList() }
                            .addAll(lines.drop(1).map { line ->
                                columns.zip(line.split(",").map { it.trim() }).toMap() + ("id" to "${++lastShipRateId}")
                            })
                    ok("${lines.size - 1} rates saved.")
                }
            }
            "POST /seller/shipRates/delete" -> {
                val ids = form["ids"].orEmpty().split(",")
                shipRates["${form["storeId"]}:${form["customerToken"]}"]?.removeAll { it["id"] in ids }
                ok("Rates deleted.")
            }
            "GET /seller/shipAreas" -> {
                val page = url.queryParameter("pageNumber")!!.toInt()
                ok("") + mapOf("totalCount" to shipAreas.size,
                        "shipAreaList" to shipAreas.drop((page - 1) * SHIP_AREA_PAGE_SIZE).take(SHIP_AREA_PAGE_SIZE))
            }
            "POST /seller/shipAreas" -> {
                shipAreas.add(mapOf("id" to "${++lastShipAreaId}", "address" to form["address"].orEmpty(),
                        "addressType" to form["addressType"].orEmpty(), "latitude" to form["latitude"].orEmpty(),
                        "longitude" to form["longitude"].orEmpty()))
                ok("Shipping area saved.")
            }
            "POST /seller/shipAreas/delete" -> {
                val ids = form["ids"].orEmpty().split(",")
                shipAreas.removeAll { it["id"] in ids }
                ok("Shipping areas deleted.")
            }
            "GET /seller/orders" -> {
                val page = url.queryParameter("pageNumber")!!.toInt()
                ok("") + mapOf("totalCount" to sellerOrders.size, "orderList" to sellerOrders
                        .drop((page - 1) * SELLER_ORDER_PAGE_SIZE).take(SELLER_ORDER_PAGE_SIZE).map {
                            mapOf("incrementId" to it["incrementId"], "status" to orderStatusLabels[it["state"]],
                                    "customerDetails" to mapOf("name" to it["buyerName"], "baseTotal" to it["grandTotal"],
                                            "purchaseTotal" to it["grandTotal"], "formattedDate" to it["orderDate"]))
                        })
            }
            "GET /seller/order" -> {
                val order = sellerOrders.firstOrNull { it["incrementId"] == url.queryParameter("incrementId") }
                if (order == null) {
                    mapOf("success" to false, "message" to "The order does not exist.", "otherError" to "")
                } else {
                    ok("") + order.filterKeys { it !in listOf("items", "emailsSent", "creditMemos", "grandTotal") } + mapOf(
                            "statusLabel" to orderStatusLabels[order["state"]], "orderData" to mapOf("items" to order["items"]),
                            "showBuyerInformation" to true, "manageOrder" to true, "sendEmailButton" to true,
                            "creditMemoButton" to (order["invoiceId"] != "" && order["state"] != "closed"))
                }
            }
            "POST /seller/order/mail", "POST /seller/order/ship", "POST /seller/order/invoice", "POST /seller/order/cancel",
            "GET /seller/creditMemo/form", "POST /seller/creditMemo", "POST /seller/creditMemo/mail" -> {
                val incrementId = if (request.method == "POST") form["incrementId"] else url.queryParameter("incrementId")
                val order = sellerOrders.firstOrNull { it["incrementId"] == incrementId }
                        ?: return MockResponse().setResponseCode(404)
                sellerOrderAction(url.encodedPath(), order, form)
            }
            "GET /seller/products" -> {
                val page = url.queryParameter("pageNumber")!!.toInt()
                ok("") + mapOf("totalCount" to sellerProducts.size,
                        "productList" to sellerProducts.drop((page - 1) * SELLER_PRODUCT_PAGE_SIZE).take(SELLER_PRODUCT_PAGE_SIZE))
            }
            "POST /chat/notifyAdmin" -> {
                chatAdminNotifications.add(form)
                ok("")
            }
            // The push service answers with its own JSON and keeps no session.
            "POST /fcm/send" -> {
                val payload = org.json.JSONObject(request.body.clone().readUtf8())
                devicePushes.add(mapOf("to" to payload.getString("to"), "Authorization" to request.getHeader("Authorization").orEmpty(),
                        "data" to payload.getJSONObject("data").toString()))
                return MockResponse().addHeader("Content-Type", "application/json").setBody("{\"success\":1,\"failure\":0}")
            }
            "GET /seller/reviews" -> {
                val page = url.queryParameter("pageNumber")!!.toInt()
                val reviews = sellerReviews.filter { it["sellerId"] == url.queryParameter("sellerId") }
                ok("") + mapOf("totalCount" to reviews.size,
                        "reviewList" to reviews.drop((page - 1) * SELLER_REVIEW_PAGE_SIZE).take(SELLER_REVIEW_PAGE_SIZE))
            }
            // The form's nickname, summary and comment go out as name, email and phone.
            "POST /seller/review" -> if (form["customerToken"].isNullOrEmpty())
                mapOf("success" to false, "message" to "Sign in to write a review.", "otherError" to "")
            else if (listOf("name", "email", "phone").any { form[it].isNullOrBlank() })
                mapOf("success" to false, "message" to "Nickname, summary and comment are required.", "otherError" to "")
            else {
                sellerReviews.add(mapOf("sellerId" to form["productId"].orEmpty(), "nickname" to form["name"].orEmpty(),
                        "summary" to form["email"].orEmpty(), "comment" to form["phone"].orEmpty(),
                        "priceRating" to form["status"].orEmpty(), "valueRating" to form["type"].orEmpty(),
                        "qualityRating" to form["priority"].orEmpty()))
                ok("Your review has been submitted.")
            }
            else -> return MockResponse().setResponseCode(404)
        }
        val json = Gson().toJson(answer)
        val response = MockResponse().addHeader("Content-Type", "application/json")
        // Like a server session: a client without the cookie gets one.
        if (request.getHeader("Cookie") == null) {
            response.addHeader("Set-Cookie", "session=${++sessions}; Path=/")
        }
        if (request.method == "GET") {
            // An unchanged answer to a client that holds its ETag is HTTP 304 without a body.
            val eTag = "\"${json.hashCode()}\""
            response.addHeader("ETag", eTag)
            if (request.getHeader("If-None-Match") == eTag) {
                return response.setResponseCode(304)
            }
        }
        return response.setBody(json)
    }

    /**
     * What an order action does to the order, and its answer. Shipping needs a tracking number; an
     * order both invoiced and shipped is complete; only an invoiced order takes a credit memo, which
     * closes it; an invoiced order cannot be canceled.
     */
    private fun sellerOrderAction(path: String, order: MutableMap<String, Any?>, form: Map<String, String>): Map<String, Any?> {
        fun fail(message: String) = mapOf("success" to false, "message" to message, "otherError" to "")
        @Suppress("UNCHECKED_CAST")
        val creditMemos = order["creditMemos"] as MutableList<MutableMap<String, Any?>>
        when (path) {
            "/seller/order/mail" -> {
                order["emailsSent"] = order["emailsSent"] as Int + 1
                return ok("The order email has been sent.")
            }
            "/seller/order/ship" -> {
                if (form["trackingNumber"].isNullOrBlank()) return fail("Tracking number is required.")
                if (order["shipmentId"] != "") return fail("The order has been shipped already.")
                order["shipmentId"] = "${++lastSellerOrderDocumentId}"
                order["carrier"] = form["carrier"].orEmpty()
                order["trackingNumber"] = form["trackingNumber"]
                order["state"] = if (order["invoiceId"] != "") "complete" else "processing"
                return ok("The shipment has been created.")
            }
            "/seller/order/invoice" -> {
                if (order["invoiceId"] != "") return fail("The order has been invoiced already.")
                order["invoiceId"] = "${++lastSellerOrderDocumentId}"
                order["state"] = if (order["shipmentId"] != "") "complete" else "processing"
                return ok("The invoice has been created.")
            }
            "/seller/order/cancel" -> {
                if (order["invoiceId"] != "") return fail("An invoiced order cannot be canceled.")
                order["state"] = "canceled"
                return ok("The order has been canceled.")
            }
            "/seller/creditMemo/form" -> {
                if (order["invoiceId"] == "") return fail("The order has no invoice to refund.")
                @Suppress("UNCHECKED_CAST")
                val items = order["items"] as List<Map<String, Any?>>
                return ok("") + mapOf("itemsListObject" to Gson().toJson(items.associate { it["itemId"] to it["qty"] }),
                        "shippingAmount" to "5.00", "adjustmentRefund" to "0", "adjustmentFee" to "0",
                        "invoiceId" to order["invoiceId"])
            }
            "/seller/creditMemo" -> {
                if (order["invoiceId"] == "" || form["invoiceId"] != order["invoiceId"]) return fail("The order has no invoice to refund.")
                creditMemos.add((mapOf<String, Any?>("id" to "${++lastSellerOrderDocumentId}", "mailsSent" to 0) +
                        form.filterKeys { it !in listOf("storeId", "customerToken", "incrementId") }).toMutableMap())
                order["state"] = "closed"
                return ok("The credit memo has been created.")
            }
            else -> {
                val creditMemo = creditMemos.firstOrNull { it["id"] == form["creditMemoId"] }
                        ?: return fail("The credit memo does not exist.")
                creditMemo["mailsSent"] = creditMemo["mailsSent"] as Int + 1
                return ok("The credit memo has been sent.")
            }
        }
    }

    private fun placesAnswer(answer: Map<String, Any?>): MockResponse =
            MockResponse().addHeader("Content-Type", "application/json").setBody(Gson().toJson(answer))

    private fun ok(message: String): Map<String, Any?> = mapOf("success" to true, "message" to message, "otherError" to "")

    /**
     * The parts of a multipart/form-data body by name.
     */
    private fun partsOf(request: RecordedRequest): Map<String, String> {
        val boundary = "--" + request.getHeader("Content-Type")!!.substringAfter("boundary=")
        return request.body.readUtf8().split(boundary).filter { it.contains("\r\n\r\n") }.associate {
            Regex("name=\"([^\"]*)\"").find(it)!!.groupValues[1] to it.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }
    }

    private fun formOf(body: String): Map<String, String> = body.split("&").filter { it.contains("=") }.associate {
        URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
    }
}
