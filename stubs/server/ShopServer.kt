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
    private var resets = 0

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
     * Wish-list shares (accessToken, username: the email addresses, comma-separated, each of which
     * must look like one, secret: the message) in the order received.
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
     * The sellers' orders (customerToken, the seller's; incrementId, state, orderDate, buyerName, buyerEmail, shippingAddress,
     * shippingMethod, billingAddress, paymentMethod, grandTotal, shippingAmount, items, shipmentId, invoiceId, carrier,
     * trackingNumber, emailsSent, creditMemos), listed SELLER_ORDER_PAGE_SIZE a page in the order
     * added; the order actions change them.
     */
    val sellerOrders = java.util.concurrent.CopyOnWriteArrayList<MutableMap<String, Any?>>()
    private var lastSellerOrderDocumentId = 0
    const val SELLER_ORDER_PAGE_SIZE = 10
    private val orderStatusLabels = mapOf("new" to "Pending", "processing" to "Processing", "complete" to "Complete",
            "canceled" to "Canceled", "closed" to "Closed")

    /**
     * Adds a new (pending) order of one item (itemId, name, qty, price) that costs grandTotal, shipped
     * to the buyer by flat rate (shippingAmount), to the orders of the seller whose customer token is customerToken.
     */
    fun addSellerOrder(incrementId: String, buyerName: String, grandTotal: String, customerToken: String): MutableMap<String, Any?> {
        val order = mutableMapOf<String, Any?>("customerToken" to customerToken, "incrementId" to incrementId, "state" to "new", "orderDate" to "May 2, 2024",
                "buyerName" to buyerName, "buyerEmail" to buyerName.lowercase().replace(" ", ".") + "@example.com",
                "shippingAddress" to "$buyerName, 12 Hill Road, Pune", "shippingMethod" to "Flat Rate",
                "billingAddress" to "$buyerName, 12 Hill Road, Pune", "paymentMethod" to "Check / Money order",
                "grandTotal" to grandTotal, "shippingAmount" to 0.0,
                "items" to listOf(mapOf("itemId" to "1", "name" to "Tea cup", "qty" to 1, "price" to grandTotal.removePrefix("$").toDouble())),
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
     * The sellers' products (customerToken, the seller's; productId, name, status "1" enabled or "2" disabled, createdAt
     * yyyy-MM-dd), each seller's listed SELLER_PRODUCT_PAGE_SIZE a page, filtered by the query's productName
     * (part of the name), status and creation dates fromDate/toDate; an empty one filters nothing.
     */
    val sellerProducts = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()
    const val SELLER_PRODUCT_PAGE_SIZE = 10

    /**
     * The add-product form's products by id (their data as the form sent it; a new one also joins
     * sellerProducts), and what the form offers: attribute sets, product types, stock, tax classes
     * and visibilities (label, value), the category tree (categoryId, title, children), and the
     * store's settings.
     */
    val productForms = ConcurrentHashMap<Int, Map<String, Any?>>()
    private var lastProductId = 0
    val productFormOptions = mapOf(
            "allowedAttributes" to listOf(option("Default", "4"), option("Clothing", "9")),
            "allowedTypes" to listOf(option("Simple Product", "simple"), option("Virtual Product", "virtual"),
                    option("Downloadable Product", "downloadable")),
            "inventoryAvailabilityOptions" to listOf(option("In Stock", "1"), option("Out of Stock", "0")),
            "taxOptions" to listOf(option("Taxable Goods", "2"), option("Shipping", "4")),
            "visibilityOptions" to listOf(option("Catalog", "2"), option("Search", "3"), option("Catalog, Search", "4")),
            "categories" to listOf(category(3, "Gear", listOf(category(4, "Bags"), category(5, "Watches"))), category(6, "Books")),
            "currencySymbol" to "$", "weightUnit" to "lbs", "skuType" to "static", "addProductLimitStatus" to true,
            "addRelatedProductStatus" to true, "addUpsellProductStatus" to true, "addCrosssellProductStatus" to true)
    /** What the form shows for a new product. */
    val newProduct = mapOf("type" to "simple", "attributeSetId" to "4", "inStock" to true, "taxClassId" to "2",
            "visibility" to "4", "productHasWeight" to true, "status" to 1)

    private fun option(label: String, value: String) = mapOf("label" to label, "value" to value)

    private fun category(categoryId: Int, title: String, children: List<Map<String, Any?>> = emptyList()) =
            mapOf("categoryId" to categoryId, "title" to title, "children" to children)

    /**
     * The sellers' transactions (customerToken, the seller's; id, amount, orderId, note, date), each seller's listed
     * SELLER_TRANSACTION_PAGE_SIZE a page.
     */
    val sellerTransactions = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()
    const val SELLER_TRANSACTION_PAGE_SIZE = 10

    val chatAdminNotifications = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()
    val devicePushes = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()

    /**
     * Customer accounts (email, customerToken, prefix, suffix: one of the options, the first empty); deleting one removes it.
     */
    val customers = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()
    const val NAME_PREFIXES = ",Mr.,Ms.,Dr."
    const val NAME_SUFFIXES = ",Jr.,Sr."

    /**
     * The countries the address form offers (country_id, name, isStateRequired, and states: a list of
     * region_id and name, empty for a country whose region is typed in), and the customers' addresses
     * by id (customerToken, the owner's, and country_id, region_id, region, prefix, suffix...); a
     * customer is served only the own ones.
     */
    val countries = java.util.concurrent.CopyOnWriteArrayList<Map<String, Any?>>()
    val addresses = ConcurrentHashMap<String, Map<String, Any?>>()

    /**
     * The catalog's products (categoryId, id, name, sku, description, createdAt), listed CATALOG_PAGE_SIZE a page, and its sort
     * orders (code, label, position) in the order the server keeps them.
     */
    val catalogProducts = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()
    val catalogSortOrders = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()
    const val CATALOG_PAGE_SIZE = 10

    /**
     * Customers' orders (incrementId, statusLabel, invoiceList, shipmentList, creditMemoList), each
     * with its customer's customerToken and the billing email and zip; a customer is served only
     * their own orders.
     */
    val customerOrders = java.util.concurrent.CopyOnWriteArrayList<Map<String, Any?>>()

    /**
     * The marketplace landing page's sellers (sellerId, shoptitle, location, sellerAverageRating,
     * reviewDescription), in the order added.
     */
    val landingSellers = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()

    /**
     * The seller of each product (sellerId, shoptitle, location, sellerAverageRating,
     * reviewDescription) by product id.
     */
    val productSellers = ConcurrentHashMap<String, Map<String, String>>()

    /**
     * The sellers the admin chats with (name, email, token, customerToken), and the chat server key.
     */
    val chatSellers = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()
    const val CHAT_API_KEY = "chat-server-key"

    /**
     * The seller's customers (name).
     */
    val sellerCustomers = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()

    /**
     * Requests to become a seller (storeId, customerToken, name, address, phone, email), in the order
     * received; each waits for the admin's approval, so the seller is pending.
     */
    val partnerRequests = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()

    /**
     * Sellers' profiles by "storeId:customerId", as the profile form names the fields (shopTitle,
     * companyLocality, country, backgroundColor, bannerImage, profileImage, facebookId,
     * facebookActive...); the profile page shows them with the seller's counts and ratings. The
     * banners and logos uploaded are kept by id, served at /seller/profile/image?id=.
     */
    val sellerProfiles = ConcurrentHashMap<String, Map<String, Any?>>()
    val profileImages = java.util.concurrent.CopyOnWriteArrayList<ByteArray>()

    /**
     * The customer's shop: the home page's featured categories (categoryId, categoryName, url,
     * dominantColor) and the app version the store offers ("" for none), each customer's wish list
     * and cart by the access token that the wish-list and cart calls carry (items: id, productId,
     * title, quantity, imageUrl), the home page's products (id, name), the emails of the
     * customers' accounts, and the delivery-chat notifications received (incrementId, message).
     */
    val featuredCategories = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()
    @Volatile var appVersion = ""
    val wishLists = ConcurrentHashMap<String, MutableList<Map<String, Any>>>()
    val carts = ConcurrentHashMap<String, MutableList<Map<String, Any>>>()
    val homeProducts = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()
    val deliveryChatNotifications = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()

    /**
     * The customers' downloadable products (productName, incrementId, status) by customerToken.
     */
    val downloadableProducts = ConcurrentHashMap<String, List<Map<String, String>>>()

    /**
     * Sign-in and sign-up: an account of customers may also hold name, password, customerId and the
     * flags isSeller, isPendingSeller and isAdmin ("true" when set); sign-up numbers the accounts it
     * creates after lastCustomerId. A customer signed in is answered with signedIn, whose access token
     * (the key of the customer's cart and wish list) is the customer token.
     */
    @Volatile var lastCustomerId = 0

    private fun signedIn(customer: Map<String, String>): Map<String, Any?> = ok("") + mapOf("customerToken" to customer["customerToken"],
            "accessToken" to customer["customerToken"],
            "customerId" to customer["customerId"], "customerName" to customer["name"], "customerEmail" to customer["email"],
            "isSeller" to (customer["isSeller"] == "true"), "isPendingSeller" to (customer["isPendingSeller"] == "true"),
            "isAdmin" to (customer["isAdmin"] == "true"))

    /**
     * The messages customers sent sellers about products (sellerId, productId, customerToken,
     * query), in the order received.
     */
    val sellerMessages = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()

    /**
     * The questions sellers sent the admin (storeId, customerToken, subject, query); each seller's
     * invoice header by "storeId:customerToken"; the attributes sellers created (storeId,
     * customerToken, label, code, inputType, options), in the order saved.
     */
    val sellerQuestions = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()
    val printPdfHeaders = ConcurrentHashMap<String, String>()
    val sellerAttributes = java.util.concurrent.CopyOnWriteArrayList<Map<String, Any>>()

    /**
     * Runs the main looper until the condition holds (an answer of this server has reached the
     * screen), failing after 10 s.
     */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            org.junit.Assert.assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        }
    }

    /**
     * Starts the server once and, on every call, points the app at it: ApiClient's base URL ("api.base.url", read
     * on its first call) and the Places URLs ("places.base.url").
     */
    @Synchronized
    fun start(): ShopServer {
        if (!started) {
            server.setDispatcher(this)
            server.start()
            started = true
        }
        // Set on every start: each Robolectric sandbox has its own server, the properties are the JVM's.
        System.setProperty("api.base.url", server.url("/").toString())
        System.setProperty("places.base.url", server.url("/").toString())
        System.setProperty("fcm.base.url", server.url("/").toString())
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
        productForms.clear()
        devicePushes.clear()
        shipRates.clear()
        shipAreas.clear()
        sellerReviews.clear()
        sellerOrders.clear()
        sellerTransactions.clear()
        customers.clear()
        countries.clear()
        addresses.clear()
        catalogProducts.clear()
        catalogSortOrders.clear()
        customerOrders.clear()
        landingSellers.clear()
        productSellers.clear()
        chatSellers.clear()
        sellerCustomers.clear()
        partnerRequests.clear()
        sellerProfiles.clear()
        profileImages.clear()
        featuredCategories.clear()
        appVersion = ""
        wishLists.clear()
        carts.clear()
        homeProducts.clear()
        deliveryChatNotifications.clear()
        downloadableProducts.clear()
        lastCustomerId = 0
        sellerMessages.clear()
        sellerQuestions.clear()
        printPdfHeaders.clear()
        sellerAttributes.clear()
        failNext = false
        resets++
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

    /**
     * The next request the app sent if one has come, else null.
     */
    fun takeRequestOrNull(): RecordedRequest? = server.takeRequest(0, TimeUnit.SECONDS)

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
            "GET /maps/api/geocode/json" -> {
                val address = url.queryParameter("address").orEmpty().trim()
                val found = places.filter { address.isNotEmpty() && it.description.contains(address, ignoreCase = true) }
                return placesAnswer(mapOf("status" to if (found.isEmpty()) "ZERO_RESULTS" else "OK",
                        "results" to found.map { mapOf("formatted_address" to it.description,
                                "geometry" to mapOf("location" to mapOf("lat" to it.lat, "lng" to it.lng))) }))
            }
            "GET /seller/profile" -> {
                val sellerId = url.queryParameter("sellerId").orEmpty()
                val profile = sellerProfiles["${url.queryParameter("storeId")}:$sellerId"]
                if (profile == null) mapOf("success" to false, "message" to "The seller does not exist.", "otherError" to "")
                else ok("") + sellerProfileOf(sellerId, profile)
            }
            "GET /seller/profile/form" -> {
                val profile = sellerProfiles["${url.queryParameter("storeId")}:${url.queryParameter("customerId")}"]
                if (profile == null) mapOf("success" to false, "message" to "Sign in as a seller to edit a profile.", "otherError" to "")
                else ok("") + profile + mapOf("flagImageUrl" to server.url("/flags").toString(),
                        "countryList" to countries.map { mapOf("label" to it["name"], "value" to it["country_id"]) })
            }
            // Read as ISO-8859-1 so that the images keep their bytes; the form is JSON in UTF-8.
            "POST /seller/profile" -> {
                val parts = partsOf(request, Charsets.ISO_8859_1).mapValues { it.value.toByteArray(Charsets.ISO_8859_1) }
                @Suppress("UNCHECKED_CAST")
                val saved = (Gson().fromJson(String(parts["profile"]!!, Charsets.UTF_8), Map::class.java) as Map<String, Any?>)
                        .filterKeys { it !in listOf("success", "message", "otherError", "countryList", "flagImageUrl") }.toMutableMap()
                for ((part, field) in mapOf("banner" to "bannerImage", "logo" to "profileImage")) {
                    profileImages.add(parts[part] ?: continue)
                    saved[field] = server.url("/seller/profile/image?id=${profileImages.size}").toString()
                }
                sellerProfiles["${String(parts["storeId"]!!)}:${String(parts["customerId"]!!)}"] = saved
                ok("Your profile has been saved.")
            }
            "GET /seller/profile/image" -> return MockResponse().addHeader("Content-Type", "image/png")
                    .setBody(okio.Buffer().write(profileImages[url.queryParameter("id")!!.toInt() - 1]))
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
            "POST /wishlist/share" -> if (form["username"].orEmpty().split(",").any { !it.trim().matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) })
                mapOf("success" to false, "message" to "Enter the email addresses to share with, separated by commas.", "otherError" to "")
            else {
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
                val orders = sellerOrders.filter { it["customerToken"] == url.queryParameter("customerToken") }
                ok("") + mapOf("totalCount" to orders.size, "orderList" to orders
                        .drop((page - 1) * SELLER_ORDER_PAGE_SIZE).take(SELLER_ORDER_PAGE_SIZE).map(::sellerOrderRow))
            }
            "GET /seller/order" -> {
                val order = sellerOrders.firstOrNull { it["incrementId"] == url.queryParameter("incrementId") }
                if (order == null) {
                    mapOf("success" to false, "message" to "The order does not exist.", "otherError" to "")
                } else {
                    ok("") + order.filterKeys { it !in listOf("items", "emailsSent", "creditMemos", "grandTotal") } + mapOf(
                            "statusLabel" to orderStatusLabels[order["state"]], "orderData" to mapOf("totals" to orderTotals(order),
                                    "items" to (order["items"] as List<*>).map { (it as Map<*, *>) + ("price" to money(it["price"] as Double)) }),
                            "showBuyerInformation" to true, "manageOrder" to true, "sendEmailButton" to true,
                            "creditMemoButton" to (order["invoiceId"] != "" && order["state"] != "closed"),
                            "creditMemoList" to (order["creditMemos"] as List<*>).map { mapOf("id" to (it as Map<*, *>)["id"]) })
                }
            }
            // A credit memo's items are the order's items it refunds ("itemsList": item id to quantity).
            "GET /seller/creditMemo" -> {
                val order = sellerOrders.firstOrNull { it["incrementId"] == url.queryParameter("incrementId") }
                val creditMemo = (order?.get("creditMemos") as List<*>?)?.map { it as Map<*, *> }
                        ?.firstOrNull { it["id"] == url.queryParameter("creditMemoId") }
                if (creditMemo == null) {
                    mapOf("success" to false, "message" to "The credit memo does not exist.", "otherError" to "")
                } else {
                    val quantities = org.json.JSONObject(creditMemo["itemsList"] as String)
                    ok("") + mapOf("id" to creditMemo["id"], "itemList" to (order!!["items"] as List<*>).map { it as Map<*, *> }
                            .filter { quantities.optInt(it["itemId"] as String) > 0 }
                            .map { mapOf("name" to it["name"], "qty" to quantities.getInt(it["itemId"] as String)) })
                }
            }
            "POST /seller/order/mail", "POST /seller/order/ship", "POST /seller/order/invoice", "POST /seller/order/cancel",
            "GET /seller/creditMemo/form", "POST /seller/creditMemo", "POST /seller/creditMemo/mail" -> {
                val incrementId = if (request.method == "POST") form["incrementId"] else url.queryParameter("incrementId")
                val order = sellerOrders.firstOrNull { it["incrementId"] == incrementId }
                        ?: return MockResponse().setResponseCode(404)
                sellerOrderAction(url.encodedPath(), order, form)
            }
            "GET /seller/product/form" -> {
                val productId = url.queryParameter("productId")!!.toInt()
                val product = if (productId == 0) newProduct else productForms[productId]
                if (product == null) mapOf("success" to false, "message" to "The product does not exist.", "otherError" to "")
                else ok("") + productFormOptions + ("productData" to product)
            }
            // The product comes as JSON; it needs a name.
            "POST /seller/product/save" -> {
                @Suppress("UNCHECKED_CAST")
                val product = Gson().fromJson(request.body.clone().readUtf8(), Map::class.java) as Map<String, Any?>
                var productId = url.queryParameter("productId")!!.toInt()
                if (product["name"]?.toString().isNullOrBlank()) {
                    mapOf("success" to false, "message" to "Product name is required.", "otherError" to "")
                } else if (productId != 0 && sellerProducts.none { it["productId"] == "$productId" && it["customerToken"] == url.queryParameter("customerToken") }) {
                    mapOf("success" to false, "message" to "The product does not exist.", "otherError" to "")
                } else {
                    val listed = mapOf("name" to product["name"].toString(), "status" to "${(product["status"] as? Number)?.toInt() ?: 0}")
                    if (productId == 0) {
                        productId = ++lastProductId
                        sellerProducts.add(listed + mapOf("customerToken" to url.queryParameter("customerToken").orEmpty(), "productId" to "$productId",
                                "createdAt" to java.time.LocalDate.now().toString()))
                    } else {
                        sellerProducts.replaceAll { if (it["productId"] == "$productId") it + listed else it }
                    }
                    productForms[productId] = product
                    ok("The product has been saved.")
                }
            }
            // The dashboard's figures: sales of the seller's orders not canceled, less what the seller's
            // transactions paid out; orders and sales by status, the seller's reviews by their average rating in
            // stars (sent as stars times 20); the stats images of the sales by day, week, month and year ("" with
            // no sales), whose URLs change with the sales.
            "GET /seller/dashboard" -> {
                val orders = sellerOrders.filter { it["customerToken"] == url.queryParameter("customerToken") }
                val sold = orders.filter { it["state"] != "canceled" }
                val sales = sold.sumOf(::grandTotalOf)
                val paid = sellerTransactions.filter { it["customerToken"] == url.queryParameter("customerToken") }.sumOf { it["amount"]!!.removePrefix("$").toDouble() }
                val sellerId = customers.firstOrNull { it["customerToken"] == url.queryParameter("customerToken") }?.get("customerId")
                val stars = sellerReviews.filter { it["sellerId"] == sellerId }.mapNotNull { review ->
                    listOf("priceRating", "valueRating", "qualityRating").mapNotNull { review[it]?.toDoubleOrNull() }.takeIf { it.isNotEmpty() }?.average()
                }.map { Math.round(it / 20) }
                fun stat(label: String?, value: Number) = mapOf("label" to label, "value" to value.toDouble())
                ok("") + mapOf("statsImages" to listOf("day", "week", "month", "year").map { if (sold.isEmpty()) "" else server.url("/seller/dashboard/stats")
                        .newBuilder().addQueryParameter("customerToken", url.queryParameter("customerToken")).addQueryParameter("period", it)
                        .addQueryParameter("sales", "${sold.map { order -> order["orderDate"] to grandTotalOf(order) }.hashCode()}").build().toString() },
                        "lifetimeSale" to money(sales), "totalPayout" to money(paid),
                        "remainingAmount" to money(sales - paid),
                        "salesStats" to sold.groupBy { orderStatusLabels[it["state"]] }.map { stat(it.key, it.value.sumOf(::grandTotalOf)) },
                        "orderStats" to orders.groupBy { orderStatusLabels[it["state"]] }.map { stat(it.key, it.value.size) },
                        "reviewStats" to stars.sorted().groupBy { it }.map { stat("${it.key} stars", it.value.size) },
                        "revenueStats" to listOf(stat("Paid", paid), stat("Remaining", sales - paid)),
                        "recentOrderList" to orders.reversed().take(5).map(::sellerOrderRow))
            }
            // A stats image: a bar for the sales of each day, week, month or year of the seller's orders
            // not canceled, in date order, as tall as its share of the highest.
            "GET /seller/dashboard/stats" -> {
                val dates = java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US)
                val sales = sellerOrders.filter { it["customerToken"] == url.queryParameter("customerToken") && it["state"] != "canceled" }.groupBy {
                    val day = java.time.LocalDate.parse(it["orderDate"] as String, dates)
                    when (url.queryParameter("period")) {
                        "week" -> day.with(java.time.DayOfWeek.MONDAY)
                        "month" -> day.withDayOfMonth(1)
                        "year" -> day.withDayOfYear(1)
                        else -> day
                    }
                }.toSortedMap().values.map { it.sumOf(::grandTotalOf) }
                val image = java.awt.image.BufferedImage(40 * sales.size.coerceAtLeast(1), 200, java.awt.image.BufferedImage.TYPE_INT_RGB)
                val graphics = image.createGraphics()
                graphics.color = java.awt.Color.WHITE
                graphics.fillRect(0, 0, image.width, image.height)
                graphics.color = java.awt.Color(0x33, 0x66, 0x99)
                sales.forEachIndexed { i, amount -> (190 * amount / sales.maxOf { it }).toInt().let { graphics.fillRect(40 * i + 5, 200 - it, 30, it) } }
                val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }
                return MockResponse().addHeader("Content-Type", "image/png").setBody(okio.Buffer().write(png.toByteArray()))
            }
            "GET /seller/transactions" -> {
                val page = url.queryParameter("pageNumber")!!.toInt()
                val transactions = sellerTransactions.filter { it["customerToken"] == url.queryParameter("customerToken") }
                ok("") + mapOf("totalCount" to transactions.size, "transactionList" to transactions
                        .drop((page - 1) * SELLER_TRANSACTION_PAGE_SIZE).take(SELLER_TRANSACTION_PAGE_SIZE))
            }
            "GET /seller/products" -> {
                val page = url.queryParameter("pageNumber")!!.toInt()
                val name = url.queryParameter("productName").orEmpty()
                val status = url.queryParameter("status").orEmpty()
                val fromDate = url.queryParameter("fromDate").orEmpty()
                val toDate = url.queryParameter("toDate").orEmpty()
                val products = sellerProducts.filter { it["customerToken"] == url.queryParameter("customerToken") && it["name"].orEmpty().contains(name, true) && (status.isEmpty() || it["status"] == status) &&
                        (fromDate.isEmpty() || it["createdAt"].orEmpty() >= fromDate) && (toDate.isEmpty() || it["createdAt"] ?: "9" <= toDate) }
                ok("") + mapOf("totalCount" to products.size,
                        "productList" to products.drop((page - 1) * SELLER_PRODUCT_PAGE_SIZE).take(SELLER_PRODUCT_PAGE_SIZE))
            }
            "POST /chat/notifyAdmin" -> {
                chatAdminNotifications.add(form)
                ok("")
            }
            // The push service answers with its own JSON and keeps no session; it refuses a push
            // without a server key.
            "POST /fcm/send" -> {
                if (request.getHeader("Authorization").orEmpty().removePrefix("key=").isBlank()) {
                    return MockResponse().setResponseCode(401)
                }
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
            "GET /marketplace/landing" -> ok("") + mapOf("sellersData" to landingSellers)
            "GET /catalog/productPageData" -> {
                val productId = url.queryParameter("productId").orEmpty()
                val seller = productSellers[productId]
                if (seller == null) mapOf("success" to false, "message" to "The product does not exist.", "otherError" to "")
                else ok("") + mapOf("id" to productId, "sellerInfo" to seller)
            }
            "GET /chat/sellerList" -> ok("") + mapOf("apiKey" to CHAT_API_KEY, "sellerList" to chatSellers)
            "GET /seller/customers" -> ok("") + mapOf("totalCount" to sellerCustomers.size, "customerList" to sellerCustomers)
            "POST /seller/becomePartner" -> if (form["customerToken"].isNullOrEmpty())
                mapOf("success" to false, "message" to "Sign in to become a seller.", "otherError" to "")
            else if (form["name"].isNullOrBlank())
                mapOf("success" to false, "message" to "Name is required.", "otherError" to "")
            else {
                partnerRequests.add(form)
                ok("Your request has been sent to the admin.") + mapOf("isPending" to true)
            }
            "GET /customer/checkEmail" ->
                ok("") + mapOf("isCustomerExist" to customers.any { it["email"] == url.queryParameter("email") })
            "GET /customer/accountInfo" -> {
                val customer = customers.firstOrNull { it["customerToken"] == url.queryParameter("customerToken") }
                if (customer == null) {
                    mapOf("success" to false, "message" to "This account no longer exists.", "otherError" to "customerNotExist")
                } else {
                    ok("") + mapOf("prefixValue" to customer["prefix"], "suffixValue" to customer["suffix"],
                            "prefixOptions" to NAME_PREFIXES.split(","), "suffixOptions" to NAME_SUFFIXES.split(","))
                }
            }
            "POST /customer/saveAccountInfo" -> {
                val customer = customers.firstOrNull { it["customerToken"] == form["customerToken"] }
                if (customer == null) {
                    mapOf("success" to false, "message" to "This account no longer exists.", "otherError" to "customerNotExist")
                } else if (form["prefix"] !in NAME_PREFIXES.split(",") || form["suffix"] !in NAME_SUFFIXES.split(",")) {
                    mapOf("success" to false, "message" to "Choose a prefix and a suffix from the lists.", "otherError" to "")
                } else {
                    customers[customers.indexOf(customer)] = customer + mapOf("prefix" to form["prefix"]!!, "suffix" to form["suffix"]!!)
                    ok("Your account information has been saved.")
                }
            }
            "POST /customer/delete" -> if (customers.removeIf { it["customerToken"] == form["customerToken"] })
                ok("Your account has been deleted.")
            else
                mapOf("success" to false, "message" to "This account no longer exists.", "otherError" to "customerNotExist")
            "GET /customer/addressForm" -> {
                val address = addresses[url.queryParameter("addressId")]
                if (!url.queryParameter("addressId").isNullOrEmpty() && address?.get("customerToken") != url.queryParameter("customerToken"))
                    mapOf("success" to false, "message" to "The address does not exist.", "otherError" to "")
                else ok("") + mapOf("countryData" to countries, "allowToChooseState" to false,
                        "prefixOptions" to NAME_PREFIXES.split(","), "suffixOptions" to NAME_SUFFIXES.split(","),
                        "addressData" to address.orEmpty() - "customerToken")
            }
            // The customer's own addresses by id, each on one line.
            "GET /customer/addressBook" -> ok("") + mapOf("addressList" to addresses.entries
                    .filter { it.value["customerToken"] == url.queryParameter("customerToken") }.sortedBy { it.key.toIntOrNull() }
                    .map { (id, address) -> mapOf("id" to id, "value" to listOf("${address["firstname"]} ${address["lastname"]}",
                            address["street"], address["city"], address["postcode"], address["countryName"]).joinToString()) })
            "GET /catalog/productList" -> {
                val page = url.queryParameter("pageNumber")!!.toInt()
                val products = if (url.queryParameter("type") == "advancedSearch") advancedSearch(org.json.JSONObject(url.queryParameter("id")!!))
                else catalogProducts.filter { it["categoryId"] == url.queryParameter("id") }
                if (products == null) mapOf("success" to false, "message" to "Enter dates as dd/mm/yyyy.", "otherError" to "")
                else ok("") + mapOf("totalCount" to products.size, "sortingData" to catalogSortOrders,
                        "productList" to products.drop((page - 1) * CATALOG_PAGE_SIZE).take(CATALOG_PAGE_SIZE))
            }
            "GET /customer/orderDetails" -> {
                val order = customerOrders.firstOrNull { it["incrementId"] == url.queryParameter("incrementId") }
                if (order == null) mapOf("success" to false, "message" to "The order does not exist.", "otherError" to "")
                else if (order["customerToken"] != url.queryParameter("customerToken"))
                    mapOf("success" to false, "message" to "This order belongs to another customer.", "otherError" to "")
                else ok("") + order.minus("customerToken")
            }
            "GET /homePage" -> ok("") + mapOf("featuredCategories" to featuredCategories, "appVersion" to appVersion,
                    "productList" to homeProducts.map { product ->
                        val item = wishLists[url.queryParameter("accessToken")].orEmpty().firstOrNull { it["productId"] == product["id"] }
                        product + mapOf("isInWishlist" to (item != null), "wishlistItemId" to (item?.get("id") ?: ""))
                    })
            "POST /wishlist/remove" -> if (wishLists[form["accessToken"]]?.removeIf { it["id"] == form["itemId"] } == true) {
                ok("The product has been removed from your wish list.")
            } else mapOf("success" to false, "message" to "The product is not in your wish list.", "otherError" to "")
            "POST /cart/moveToWishlist" -> {
                val item = carts[form["accessToken"]].orEmpty().firstOrNull { it["id"] == form["itemId"] }
                if (item != null) {
                    carts[form["accessToken"]]!!.remove(item)
                    wishLists.getOrPut(form["accessToken"]!!) { mutableListOf() }.add(item)
                    ok("The item has been moved to your wish list.")
                } else mapOf("success" to false, "message" to "The item is not in your cart.", "otherError" to "")
            }
            "POST /customer/forgotPassword" -> if (customers.any { it["email"] == form["email"] }) ok("A link to reset your password has been sent to ${form["email"]}.")
            else mapOf("success" to false, "message" to "There is no account with this email.", "otherError" to "")
            "POST /deliveryChat/notify" -> {
                deliveryChatNotifications.add(mapOf("incrementId" to form["incrementId"].orEmpty(), "message" to form["message"].orEmpty()))
                ok("")
            }
            "GET /customer/downloadableProducts" ->
                ok("") + mapOf("downloadsList" to downloadableProducts[url.queryParameter("customerToken")].orEmpty())
            // A signed-in customer's address (as the form's addressData JSON) is kept under its id, a
            // new one under the next free id, once its required fields hold a value; only the owner
            // changes an address.
            "POST /customer/saveAddress" -> {
                @Suppress("UNCHECKED_CAST")
                val address = Gson().fromJson(form["addressData"], Map::class.java) as Map<String, Any?>
                val missing = listOf("firstname", "lastname", "street", "city", "postcode", "telephone", "country_id")
                        .filter { address[it]?.toString().isNullOrBlank() }
                if (form["customerToken"].isNullOrEmpty()) {
                    mapOf("success" to false, "message" to "Sign in to save an address.", "otherError" to "")
                } else if (!form["addressId"].isNullOrEmpty() && addresses[form["addressId"]]?.get("customerToken") != form["customerToken"]) {
                    mapOf("success" to false, "message" to "The address does not exist.", "otherError" to "")
                } else if (missing.isNotEmpty()) {
                    mapOf("success" to false, "message" to "Required: ${missing.joinToString()}.", "otherError" to "")
                } else {
                    val addressId = form["addressId"].takeUnless { it.isNullOrEmpty() }
                            ?: "${(addresses.keys.mapNotNull { it.toIntOrNull() }.maxOrNull() ?: 0) + 1}"
                    addresses[addressId] = address + ("customerToken" to form["customerToken"])
                    ok("The address has been saved.")
                }
            }
            "GET /cart/details" -> ok("") + mapOf("items" to carts[url.queryParameter("accessToken")].orEmpty())
            "GET /wishlist" -> ok("") + mapOf("items" to wishLists[url.queryParameter("accessToken")].orEmpty())
            "POST /customer/login" -> customers.firstOrNull { it["email"] == form["email"] && it["password"] == form["password"] }?.let { signedIn(it) }
                    ?: mapOf("success" to false, "message" to "Invalid email or password.", "otherError" to "")
            "POST /customer/create" -> if (customers.any { it["email"] == form["email"] })
                mapOf("success" to false, "message" to "There is already an account with this email.", "otherError" to "")
            else {
                val customer = mapOf("name" to form["name"].orEmpty(), "email" to form["email"].orEmpty(), "password" to form["password"].orEmpty(),
                        "customerId" to "${++lastCustomerId}", "customerToken" to "customer-$lastCustomerId", "prefix" to "", "suffix" to "")
                customers.add(customer)
                signedIn(customer)
            }
            "POST /seller/contact" -> if (form["query"].isNullOrBlank())
                mapOf("success" to false, "message" to "The message is required.", "otherError" to "")
            else {
                sellerMessages.add(form.filterKeys { it in listOf("sellerId", "productId", "customerToken", "query") })
                ok("Your message has been sent to the seller.")
            }
            "POST /seller/askQuestion" -> if (form["subject"].isNullOrBlank() || form["query"].isNullOrBlank())
                mapOf("success" to false, "message" to "A question needs a subject and its text.", "otherError" to "")
            else {
                sellerQuestions.add(mapOf("storeId" to form["storeId"].orEmpty(), "customerToken" to form["customerToken"].orEmpty(),
                        "subject" to form["subject"]!!.trim(), "query" to form["query"]!!.trim()))
                ok("Your question has been sent to the admin.")
            }
            "GET /seller/printPdfHeader" -> ok("") + mapOf("headerInfo" to
                    printPdfHeaders["${url.queryParameter("storeId")}:${url.queryParameter("customerToken")}"].orEmpty())
            "POST /seller/printPdfHeader" -> {
                printPdfHeaders["${form["storeId"]}:${form["customerToken"]}"] = form["headerInfo"].orEmpty()
                ok("The invoice header has been saved.")
            }
            // The code defaults to the label in lower case with underscores; a drop-down needs options.
            "POST /seller/attribute" -> {
                val label = form["label"].orEmpty().trim()
                val code = form["code"].orEmpty().ifBlank { label.lowercase().replace(Regex("[^a-z0-9]+"), "_").trim('_') }
                val options = request.body.clone().readUtf8().split("&").filter { it.startsWith("option=") }
                        .map { URLDecoder.decode(it.substringAfter("="), "UTF-8") }
                fun refuse(message: String) = mapOf("success" to false, "message" to message, "otherError" to "")
                when {
                    label.isEmpty() -> refuse("An attribute needs a label.")
                    form["inputType"] == "select" && options.isEmpty() -> refuse("A drop-down attribute needs at least one option.")
                    sellerAttributes.any { it["storeId"] == form["storeId"] && it["code"] == code } -> refuse("The attribute code $code is taken.")
                    else -> {
                        sellerAttributes.add(mapOf("storeId" to form["storeId"].orEmpty(), "customerToken" to form["customerToken"].orEmpty(),
                                "label" to label, "code" to code, "inputType" to form["inputType"].orEmpty(), "options" to options))
                        ok("The attribute $label has been saved.")
                    }
                }
            }
            // A guest's order: found by its number and the billing email or ZIP code its entry keeps
            // ("email", "zip"), in any case; its owner's token is not given out.
            "GET /guest/orderDetails" -> {
                val type = url.queryParameter("contactType")
                val order = customerOrders.firstOrNull { it["incrementId"] == url.queryParameter("incrementId") && type in listOf("email", "zip") &&
                        it[type!!]?.toString()?.equals(url.queryParameter("contactValue")?.trim(), ignoreCase = true) == true }
                if (order == null) mapOf("success" to false, "message" to "No order matches this order number and ${if (type == "zip") "ZIP code" else "email"}.", "otherError" to "")
                else ok("") + order.filterKeys { it != "customerToken" }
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
            // An unchanged answer to a client that holds its ETag is HTTP 304 without a body; ETags
            // given before the last reset no longer match.
            val eTag = "\"$resets-${json.hashCode()}\""
            response.addHeader("ETag", eTag)
            if (request.getHeader("If-None-Match") == eTag) {
                return response.setResponseCode(304)
            }
        }
        return response.setBody(json)
    }

    /**
     * What an order action does to the order, and its answer. Shipping needs a tracking number; an
     * order both invoiced and shipped is complete; only an invoiced order takes credit memos, and
     * one refunding all that is left closes it; an invoiced order cannot be canceled.
     */
    private fun sellerOrderAction(path: String, order: MutableMap<String, Any?>, form: Map<String, String>): Map<String, Any?> {
        fun fail(message: String) = mapOf("success" to false, "message" to message, "otherError" to "")
        @Suppress("UNCHECKED_CAST")
        val creditMemos = order["creditMemos"] as MutableList<MutableMap<String, Any?>>
        @Suppress("UNCHECKED_CAST")
        val items = order["items"] as List<Map<String, Any?>>
        fun left(item: Map<String, Any?>) = item["qty"] as Int - creditMemos.sumOf { memo ->
            (memo["itemsList"] as String?)?.let { org.json.JSONObject(it).optInt(item["itemId"] as String) } ?: 0 }
        val shippingLeft = order["shippingAmount"] as Double - creditMemos.sumOf { (it["shippingAmount"] as String?)?.toDoubleOrNull() ?: 0.0 }
        when (path) {
            "/seller/order/mail" -> {
                order["emailsSent"] = order["emailsSent"] as Int + 1
                return ok("The order email has been sent.")
            }
            "/seller/order/ship" -> {
                if (order["state"] == "canceled") return fail("A canceled order cannot be shipped.")
                if (form["trackingNumber"].isNullOrBlank()) return fail("Tracking number is required.")
                if (order["shipmentId"] != "") return fail("The order has been shipped already.")
                order["shipmentId"] = "${++lastSellerOrderDocumentId}"
                order["carrier"] = form["carrier"].orEmpty()
                order["trackingNumber"] = form["trackingNumber"]
                order["state"] = if (order["invoiceId"] != "") "complete" else "processing"
                return ok("The shipment has been created.")
            }
            "/seller/order/invoice" -> {
                if (order["state"] == "canceled") return fail("A canceled order cannot be invoiced.")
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
            // The form offers what is left to refund: each item's quantity less what earlier credit
            // memos refunded, and the shipping likewise.
            "/seller/creditMemo/form" -> {
                if (order["invoiceId"] == "") return fail("The order has no invoice to refund.")
                val formItems = items.filter { left(it) > 0 }.map { it + mapOf("qty" to left(it), "price" to money(it["price"] as Double)) }
                return ok("") + mapOf("itemList" to formItems, "itemsListObject" to Gson().toJson(formItems.associate { it["itemId"] to it["qty"] }),
                        "shippingAmount" to "%.2f".format(shippingLeft), "adjustmentRefund" to "0", "adjustmentFee" to "0",
                        "invoiceId" to order["invoiceId"], "appendComment" to false, "visibleInFrontend" to false,
                        "emailCopyOfCreditMemo" to (order["buyerEmail"] != ""))
            }
            // A credit memo refunds the quantities and amounts asked, within what is left; it comes
            // to its items' prices and the shipping, plus the adjustment refund, less the fee. The
            // order is closed once all its items are refunded.
            "/seller/creditMemo" -> {
                if (order["invoiceId"] == "" || form["invoiceId"] != order["invoiceId"]) return fail("The order has no invoice to refund.")
                val quantities = org.json.JSONObject(form["itemsList"] ?: "{}")
                val amounts = listOf("shippingAmount", "adjustmentRefund", "adjustmentFee").map { form[it]?.toDoubleOrNull() ?: -1.0 }
                if (items.any { quantities.optInt(it["itemId"] as String) !in 0..left(it) } || amounts.any { it < 0 } || amounts[0] > shippingLeft) {
                    return fail("Enter quantities and amounts within what is left to refund.")
                }
                creditMemos.add((mapOf<String, Any?>("id" to "${++lastSellerOrderDocumentId}", "mailsSent" to 0,
                        "total" to items.sumOf { quantities.optInt(it["itemId"] as String) * (it["price"] as Double) } + amounts[0] + amounts[1] - amounts[2]) +
                        form.filterKeys { it !in listOf("storeId", "customerToken", "incrementId") }).toMutableMap())
                if (items.all { left(it) == 0 }) order["state"] = "closed"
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

    /**
     * The catalog's products that match an advanced search's terms: name, sku and description
     * contain what was typed, in any case, and createdAt (yyyy-MM-dd) lies within the dates typed
     * (dateFrom, dateTo as dd/mm/yyyy); an empty term matches all. Null when a date cannot be read.
     */
    private fun advancedSearch(terms: org.json.JSONObject): List<Map<String, String>>? {
        val dates = listOf("dateFrom", "dateTo").map { key ->
            terms.optString(key).takeIf { it.isNotEmpty() }?.let {
                try {
                    java.time.LocalDate.parse(it, java.time.format.DateTimeFormatter.ofPattern("d/M/yyyy")).toString()
                } catch (e: java.time.format.DateTimeParseException) {
                    return null
                }
            }
        }
        return catalogProducts.filter { product ->
            listOf("name", "sku", "description").all { product[it].orEmpty().contains(terms.optString(it), ignoreCase = true) } &&
                    (dates.all { it == null } || product["createdAt"].orEmpty() in (dates[0] ?: "0")..(dates[1] ?: "9"))
        }
    }

    private fun money(amount: Double) = "$%.2f".format(amount)

    private fun grandTotalOf(order: Map<String, Any?>) =
            (order["items"] as List<*>).map { it as Map<*, *> }.sumOf { it["qty"] as Int * (it["price"] as Double) } + order["shippingAmount"] as Double

    /** An order as the order list and the dashboard's recent orders show it, with its products. */
    private fun sellerOrderRow(order: Map<String, Any?>) = mapOf("incrementId" to order["incrementId"], "status" to orderStatusLabels[order["state"]],
            "customerDetails" to mapOf("name" to order["buyerName"], "baseTotal" to order["grandTotal"],
                    "purchaseTotal" to order["grandTotal"], "formattedDate" to order["orderDate"]),
            "items" to (order["items"] as List<*>).map { (it as Map<*, *>).filterKeys { key -> key != "price" } })

    /**
     * An order's totals: its items' subtotal, the shipping, the grand total, and what its credit
     * memos refunded (their "total").
     */
    private fun orderTotals(order: Map<String, Any?>): List<Map<String, String>> {
        val shipping = order["shippingAmount"] as Double
        val refunded = (order["creditMemos"] as List<*>).sumOf { (it as Map<*, *>)["total"] as Double? ?: 0.0 }
        return listOf("Subtotal" to grandTotalOf(order) - shipping, "Shipping" to shipping, "Grand total" to grandTotalOf(order), "Total refunded" to refunded)
                .filter { it.first != "Total refunded" || it.second > 0 }.map { mapOf("label" to it.first, "value" to money(it.second)) }
    }

    /**
     * What the profile page shows of a seller's profile form: the shop, its policies, its location (the
     * locality), the social ids and which are active, the seller's counts, and the average of the ratings
     * of the seller's reviews in stars ("" with none): the app sends each rating as stars times 20.
     */
    private fun sellerProfileOf(sellerId: String, form: Map<String, Any?>): Map<String, Any?> {
        val reviews = sellerReviews.filter { it["sellerId"] == sellerId }
        // The seller's products and orders are kept by the customer token of the seller's account.
        val customerToken = customers.firstOrNull { it["customerId"] == sellerId }?.get("customerToken")
        val ratings = reviews.flatMap { listOf(it["priceRating"], it["valueRating"], it["qualityRating"]) }.mapNotNull { it?.toDoubleOrNull() }
        return form.filterKeys { it in listOf("shopTitle", "backgroundColor", "bannerImage", "profileImage") || it.endsWith("Id") || it.endsWith("Policy") } +
                listOf("facebook", "twitter", "instagram", "pinterest", "youtube", "googleplus", "vimeo").associate {
                    (if (it == "googleplus") "isgoogleplusActive" else "is${it.replaceFirstChar(Char::uppercase)}Active") to (form["${it}Active"] == true)
                } + mapOf("location" to form["companyLocality"], "feedbackCount" to reviews.size,
                "productCount" to sellerProducts.count { customerToken != null && it["customerToken"] == customerToken },
                "orderCount" to sellerOrders.count { customerToken != null && it["customerToken"] == customerToken },
                "averageRatingValue" to if (ratings.isEmpty()) "" else String.format("%.1f", ratings.average() / 20))
    }

    private fun placesAnswer(answer: Map<String, Any?>): MockResponse =
            MockResponse().addHeader("Content-Type", "application/json").setBody(Gson().toJson(answer))

    private fun ok(message: String): Map<String, Any?> = mapOf("success" to true, "message" to message, "otherError" to "")

    /**
     * The parts of a multipart/form-data body by name.
     */
    private fun partsOf(request: RecordedRequest, charset: java.nio.charset.Charset = Charsets.UTF_8): Map<String, String> {
        val boundary = "--" + request.getHeader("Content-Type")!!.substringAfter("boundary=")
        return request.body.readString(charset).split(boundary).filter { it.contains("\r\n\r\n") }.associate {
            Regex("name=\"([^\"]*)\"").find(it)!!.groupValues[1] to it.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }
    }

    private fun formOf(body: String): Map<String, String> = body.split("&").filter { it.contains("=") }.associate {
        URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
    }
}
