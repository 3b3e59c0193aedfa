/*
 * Binds a seller's order-details screen. A SellerOrderDetailsModel, a loading flag and an
 * OrderActionHandler come in through three setters; each sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits and updates only the views tied to
 * them. From the model it derives the texts and decides, from the order state and ids, which
 * address, payment, buyer, tracking and action sections are visible. Edits to the carrier and
 * tracking-number fields flow back into the model through inverse listeners, and taps on the five
 * action views reach onClick by numeric id, which shows a confirmation dialog or starts the
 * credit-memo screen through the handler's fragment.
 */
package app.seller.databinding

import android.app.Dialog
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mbillshop.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.OrderData
import com.lorvilia.mobikulmp.activities.CreateCreditMemoActivity
import com.lorvilia.mobikulmp.models.seller.SellerOrderDetailsModel
import app.common.BindingAdapters
import app.ui.actions.DialogDismissListener
import app.common.FormHelpers
import app.seller.binding.callback.BindingClickListener
import app.seller.handlers.CancelOrderListener
import app.seller.handlers.CreateInvoiceConfirmListener
import app.seller.handlers.OrderActionHandler
import app.seller.handlers.SendEmailConfirmListener
import app.seller.handlers.ShippingConfirmListener
import app.common.StringUtils

/**
 * Takes the views that mapBindings found, indexed by their slot in the bindings array, and hands
 * five of them (two TextInputLayouts, a text view and two RecyclerViews) to
 * OrderDetailBindingBase; the rest are cast and stored in init. Implementing ClickHandler lets the
 * BindingClickListener instances route taps back into onClick.
 */
class SellerOrderDetailsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : OrderDetailBindingBase(
    bindingComponent,
    root,
    1,
    bindings[16] as TextInputLayout,
    bindings[31] as AppCompatTextView,
    bindings[29] as RecyclerView,
    bindings[30] as RecyclerView,
    bindings[18] as TextInputLayout
),
    BindingClickListener.ClickHandler {

    /**
     * mapBindings walks the root's view tree into a 32-slot array. It uses sViewsWithIds for views
     * found by id rather than by binding tag, which fills slots 29 to 31.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds)
    )

    /**
     * Bit set of pending work: 1 for the order model, 2 for the handler, 4 for the loading flag
     * and 8 for a full refresh from invalidateAll. It starts with every bit set, and init then
     * narrows it to 8. The methods here read and write it only under synchronized(this).
     */
    var mDirtyFlags: Long = -1
    /**
     * Each view below is filled in init from a fixed slot of the bindings array. The view in that
     * slot must have the cast type, or construction throws ClassCastException.
     */
    val rootLayout: RelativeLayout
    val shippingInfoLayout: LinearLayoutCompat
    val shippingAddressLabel: AppCompatTextView
    val shippingAddressText: AppCompatTextView
    val billingAddressLabel: AppCompatTextView
    val billingAddressText: AppCompatTextView
    val shippingMethodLabel: AppCompatTextView
    val shippingMethodText: AppCompatTextView
    val carrierEditText: TextInputEditText
    val trackingNumberEditText: TextInputEditText
    val orderIdText: AppCompatTextView
    val paymentMethodLabel: AppCompatTextView
    val paymentMethodText: AppCompatTextView
    val billingInfoLayout: LinearLayoutCompat
    val creditMemoLayout: LinearLayoutCompat
    val shipButton: Button
    val invoiceButton: Button
    val creditMemoButton: Button
    val cancelOrderLayout: RelativeLayout
    val progressBar: ProgressBar
    val emailButton: AppCompatImageView
    val orderDateText: AppCompatTextView
    val statusText: AppCompatTextView
    val buyerInfoLayout: LinearLayoutCompat
    val buyerNameText: AppCompatTextView
    val buyerEmailText: AppCompatTextView
    val itemsCountText: AppCompatTextView
    /**
     * Each click listener carries the source id that onClick switches on: 1 email, 2 ship, 3
     * invoice, 4 credit memo, 5 cancel order. The ids are assigned in init.
     */
    val creditMemoClickListener: View.OnClickListener

    val cancelOrderClickListener: View.OnClickListener

    val shipClickListener: View.OnClickListener

    val invoiceClickListener: View.OnClickListener

    val emailClickListener: View.OnClickListener

    /**
     * The inverse listeners copy edited field text into the current model, so the ship action
     * reads what the user typed rather than what was last bound.
     */
    val carrierInverseListener: InverseBindingListener

    val trackingNumberInverseListener: InverseBindingListener

    /**
     * Sets bit 2. None of the masks tested in executeBindings (0xC, 9, 8) includes 2, so no view
     * is rebound. onClick reads mHandler when a tap arrives, so the new handler takes effect from
     * the next click.
     */
    override fun setHandler(handler: OrderActionHandler?) {
        this.mHandler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }

    /**
     * Sets bit 4. The next pass updates only the progress bar, because 4 and 0xC is nonzero while
     * 4 and 9 is zero. A null value unboxes to false, which hides the bar.
     */
    override fun setLoading(loading: Boolean?) {
        this.mLoading = loading
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(51)
        super.requestRebind()
    }

    /**
     * updateRegistration(0, ...) moves the change subscription in slot 0 from any previous model
     * to this one, so later notifications from the model reach onFieldChange with localFieldId 0.
     * Bit 1 then makes the next pass recompute every view derived from the model.
     */
    override fun setOrderDetails(orderDetails: SellerOrderDetailsModel?) {
        updateRegistration(0, orderDetails)
        this.mOrderDetails = orderDetails
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Stores each view, clears the tag that was used to locate it and links the root to this
     * binding. The listeners are built before invalidateAll because the first pass attaches them
     * under bit 8.
     */
    init {
        carrierTil.setTag(null)
        this.rootLayout = bindings[0] as RelativeLayout
        rootLayout.setTag(null)
        this.shippingInfoLayout = bindings[1] as LinearLayoutCompat
        shippingInfoLayout.setTag(null)
        this.shippingAddressLabel = bindings[10] as AppCompatTextView
        shippingAddressLabel.setTag(null)
        this.shippingAddressText = bindings[11] as AppCompatTextView
        shippingAddressText.setTag(null)
        this.billingAddressLabel = bindings[12] as AppCompatTextView
        billingAddressLabel.setTag(null)
        this.billingAddressText = bindings[13] as AppCompatTextView
        billingAddressText.setTag(null)
        this.shippingMethodLabel = bindings[14] as AppCompatTextView
        shippingMethodLabel.setTag(null)
        this.shippingMethodText = bindings[15] as AppCompatTextView
        shippingMethodText.setTag(null)
        this.carrierEditText = bindings[17] as TextInputEditText
        carrierEditText.setTag(null)
        this.trackingNumberEditText = bindings[19] as TextInputEditText
        trackingNumberEditText.setTag(null)
        this.orderIdText = bindings[2] as AppCompatTextView
        orderIdText.setTag(null)
        this.paymentMethodLabel = bindings[20] as AppCompatTextView
        paymentMethodLabel.setTag(null)
        this.paymentMethodText = bindings[21] as AppCompatTextView
        paymentMethodText.setTag(null)
        this.billingInfoLayout = bindings[22] as LinearLayoutCompat
        billingInfoLayout.setTag(null)
        this.creditMemoLayout = bindings[23] as LinearLayoutCompat
        creditMemoLayout.setTag(null)
        this.shipButton = bindings[24] as Button
        shipButton.setTag(null)
        this.invoiceButton = bindings[25] as Button
        invoiceButton.setTag(null)
        this.creditMemoButton = bindings[26] as Button
        creditMemoButton.setTag(null)
        this.cancelOrderLayout = bindings[27] as RelativeLayout
        cancelOrderLayout.setTag(null)
        this.progressBar = bindings[28] as ProgressBar
        progressBar.setTag(null)
        this.emailButton = bindings[3] as AppCompatImageView
        emailButton.setTag(null)
        this.orderDateText = bindings[4] as AppCompatTextView
        orderDateText.setTag(null)
        this.statusText = bindings[5] as AppCompatTextView
        statusText.setTag(null)
        this.buyerInfoLayout = bindings[6] as LinearLayoutCompat
        buyerInfoLayout.setTag(null)
        this.buyerNameText = bindings[7] as AppCompatTextView
        buyerNameText.setTag(null)
        this.buyerEmailText = bindings[8] as AppCompatTextView
        buyerEmailText.setTag(null)
        this.itemsCountText = bindings[9] as AppCompatTextView
        itemsCountText.setTag(null)
        this.trackingNumberTil.setTag(null)
        setRootTag(root)
        // listeners
        creditMemoClickListener = BindingClickListener(this, 4)
        cancelOrderClickListener = BindingClickListener(this, 5)
        shipClickListener = BindingClickListener(this, 2)
        invoiceClickListener = BindingClickListener(this, 3)
        emailClickListener = BindingClickListener(this, 1)
        // Reads the field text back as a String and writes it into the model's carrier. With no
        // model set, the edit stays only in the view; the tracking-number listener below follows
        // the same rule.
        carrierInverseListener = object : InverseBindingListener {
            override fun onChange() {
                val textString = TextViewBindingAdapter.getTextString(carrierEditText)
                val orderDetailsModel = mOrderDetails
                if (orderDetailsModel != null) {
                    orderDetailsModel.carrier = textString
                }
            }
        }
        trackingNumberInverseListener = object : InverseBindingListener {
            override fun onChange() {
                val textString = TextViewBindingAdapter.getTextString(trackingNumberEditText)
                val orderDetailsModel = mOrderDetails
                if (orderDetailsModel != null) {
                    orderDetailsModel.trackingNumber = textString
                }
            }
        }
        // Sets the flags to exactly 8 and requests the first binding pass.
        invalidateAll()
    }

    /**
     * Snapshots the flags and clears them under the lock. A setter that runs during the pass then
     * sets bits for a later pass instead of having them wiped after they were read.
     */
    override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val loading = mLoading
        val orderDetails = mOrderDetails
        var progressVisibility = View.VISIBLE
        // 0xC is bits 4 and 8, so the progress bar is recomputed after setLoading or after a full
        // refresh.
        if ((dirtyFlags and 0xCL) != 0L) {
            progressVisibility = if (ViewDataBinding.safeUnbox(loading)) View.VISIBLE else View.GONE
        }
        var paymentMethod: String? = null
        var billingAddress: String? = null
        var trackingNumber: String? = null
        var statusLabel: String? = null
        var buyerEmail: String? = null
        var buyerName: String? = null
        var orderDate: String? = null
        var shippingMethod: String? = null
        var shippingAddress: String? = null
        var carrier: String? = null
        var state: String? = null
        var orderIdLabel: String? = null
        var itemsOrderedLabel: String? = null
        // These VISIBLE defaults never reach a view: the block that writes to the views uses the
        // same mask 9 as the block that overwrites them.
        var contentVisibility = View.VISIBLE
        var shippingAddressVisibility = View.VISIBLE
        var billingAddressVisibility = View.VISIBLE
        var shippingMethodVisibility = View.VISIBLE
        var paymentMethodVisibility = View.VISIBLE
        var buyerInfoVisibility = View.VISIBLE
        var emailVisibility = View.VISIBLE
        var creditMemoButtonVisibility = View.VISIBLE
        var billingInfoVisibility = View.VISIBLE
        var creditMemoLayoutVisibility = View.VISIBLE
        var shipButtonVisibility = View.VISIBLE
        var invoiceButtonVisibility = View.VISIBLE
        var cancelOrderVisibility = View.VISIBLE
        var trackingFieldsVisibility = View.VISIBLE
        // 9 is bits 1 and 8, so everything derived from the model is recomputed when the model was
        // set or changed, or on a full refresh. With a null model every string stays null and
        // every flag false, and the content section is hidden.
        if ((dirtyFlags and 9L) != 0L) {
            var showBuyerInformation = false
            var manageOrder = false
            var incrementId: String? = null
            var sendEmailButton = false
            var shipmentId: String? = null
            var orderData: OrderData? = null
            var invoiceId: String? = null
            var creditMemoButtonShown = false
            if (orderDetails != null) {
                paymentMethod = orderDetails.paymentMethod
                billingAddress = orderDetails.billingAddress
                trackingNumber = orderDetails.trackingNumber
                statusLabel = orderDetails.statusLabel
                showBuyerInformation = orderDetails.showBuyerInformation
                buyerEmail = orderDetails.buyerEmail
                buyerName = orderDetails.buyerName
                manageOrder = orderDetails.manageOrder
                incrementId = orderDetails.incrementId
                sendEmailButton = orderDetails.sendEmailButton
                shipmentId = orderDetails.shipmentId
                orderDate = orderDetails.orderDate
                shippingMethod = orderDetails.shippingMethod
                orderData = orderDetails.orderData
                invoiceId = orderDetails.invoiceId
                shippingAddress = orderDetails.shippingAddress
                creditMemoButtonShown = orderDetails.creditMemoButton
                carrier = orderDetails.carrier
                state = orderDetails.state
            }
            buyerInfoVisibility = if (showBuyerInformation) View.VISIBLE else View.GONE
            // incrementId is still null here when no model is set.
            orderIdLabel = orderIdText.resources.getString(R.string.order_x, incrementId)
            emailVisibility = if (sendEmailButton) View.VISIBLE else View.GONE
            creditMemoButtonVisibility = if (creditMemoButtonShown) View.VISIBLE else View.GONE
            contentVisibility = if (orderDetails == null) View.GONE else View.VISIBLE
            // A null id is not counted as empty: with a null shipmentId the ship button and
            // tracking fields stay hidden, and with a null invoiceId the invoice button stays
            // hidden.
            val shipmentIdEmpty = shipmentId?.isEmpty() ?: false
            val invoiceIdEmpty = invoiceId?.isEmpty() ?: false
            // State checks are exact string comparisons, and a null state matches none of them.
            val complete = state == "complete"
            // blank checks use the same trimming as java.lang.String.trim()
            val paymentMethodEmpty = paymentMethod?.trim { it <= ' ' }?.isEmpty() ?: false
            val billingAddressEmpty = billingAddress?.trim { it <= ' ' }?.isEmpty() ?: false
            val shippingMethodEmpty = shippingMethod?.trim { it <= ' ' }?.isEmpty() ?: false
            val shippingAddressEmpty = shippingAddress?.trim { it <= ' ' }?.isEmpty() ?: false
            // The count is 0 when the order data or its item list is null.
            val itemCount = orderData?.items?.size ?: 0
            paymentMethodVisibility = if (paymentMethodEmpty) View.GONE else View.VISIBLE
            billingAddressVisibility = if (billingAddressEmpty) View.GONE else View.VISIBLE
            shippingMethodVisibility = if (shippingMethodEmpty) View.GONE else View.VISIBLE
            itemsOrderedLabel = itemsCountText.resources.getString(R.string.x_items_ordered, itemCount)
            shippingAddressVisibility = if (shippingAddressEmpty) View.GONE else View.VISIBLE

            // visibility of the order actions, derived from the order state
            val canceled = state == "canceled"
            val closed = state == "closed"
            // An empty string or "0" counts as no shipment yet. A non-empty blank id such as " "
            // does not count.
            val shipmentMissing = shipmentIdEmpty || shipmentId == "0"
            val invoiceMissing = invoiceIdEmpty || invoiceId == "0"
            billingInfoVisibility =
                if (manageOrder && !canceled && !closed) View.VISIBLE else View.GONE
            // Only complete and canceled hide the credit memo section; closed and manageOrder do
            // not affect it. The button inside the section has its own flag, creditMemoButton.
            creditMemoLayoutVisibility = if (!complete && !canceled) View.VISIBLE else View.GONE
            // Shipping needs a shipping address: when that address is blank after trimming, the
            // ship button and the tracking fields are both hidden.
            shipButtonVisibility =
                if (shipmentMissing && !shippingAddressEmpty) View.VISIBLE else View.GONE
            invoiceButtonVisibility = if (invoiceMissing) View.VISIBLE else View.GONE
            // Cancel is offered only with manageOrder and only while the state is none of
            // complete, closed or canceled.
            cancelOrderVisibility =
                if (manageOrder && !complete && !closed && !canceled) View.VISIBLE else View.GONE
            trackingFieldsVisibility =
                if (!complete && !closed && shipmentMissing && !shippingAddressEmpty) View.VISIBLE else View.GONE
        }
        // Writes the values computed above. Using the same mask keeps this write step in step with
        // the compute step.
        if ((dirtyFlags and 9L) != 0L) {
            carrierTil.setVisibility(trackingFieldsVisibility)
            shippingInfoLayout.setVisibility(contentVisibility)
            shippingAddressLabel.setVisibility(shippingAddressVisibility)
            shippingAddressText.setVisibility(shippingAddressVisibility)
            BindingAdapters.setFormattedText(shippingAddressText, shippingAddress)
            billingAddressLabel.setVisibility(billingAddressVisibility)
            billingAddressText.setVisibility(billingAddressVisibility)
            BindingAdapters.setFormattedText(billingAddressText, billingAddress)
            shippingMethodLabel.setVisibility(shippingMethodVisibility)
            shippingMethodText.setVisibility(shippingMethodVisibility)
            BindingAdapters.setFormattedText(shippingMethodText, shippingMethod)
            // On the first pass these texts are set before the watchers below are installed, so
            // that initial write does not call back into the model. On later passes a changed text
            // fires the watcher, which stores the same value back into the model.
            TextViewBindingAdapter.setText(carrierEditText, carrier)
            TextViewBindingAdapter.setText(trackingNumberEditText, trackingNumber)
            TextViewBindingAdapter.setText(orderIdText, orderIdLabel)
            paymentMethodLabel.setVisibility(paymentMethodVisibility)
            paymentMethodText.setVisibility(paymentMethodVisibility)
            BindingAdapters.setFormattedText(paymentMethodText, paymentMethod)
            billingInfoLayout.setVisibility(billingInfoVisibility)
            creditMemoLayout.setVisibility(creditMemoLayoutVisibility)
            shipButton.setVisibility(shipButtonVisibility)
            invoiceButton.setVisibility(invoiceButtonVisibility)
            creditMemoButton.setVisibility(creditMemoButtonVisibility)
            cancelOrderLayout.setVisibility(cancelOrderVisibility)
            emailButton.setVisibility(emailVisibility)
            TextViewBindingAdapter.setText(orderDateText, orderDate)
            TextViewBindingAdapter.setText(statusText, statusLabel)
            BindingAdapters.setStatusStyle(statusText, state)
            buyerInfoLayout.setVisibility(buyerInfoVisibility)
            TextViewBindingAdapter.setText(buyerNameText, buyerName)
            TextViewBindingAdapter.setText(buyerEmailText, buyerEmail)
            TextViewBindingAdapter.setText(itemsCountText, itemsOrderedLabel)
            trackingNumberTil.setVisibility(trackingFieldsVisibility)
        }
        // Bit 8 comes only from invalidateAll, so the text watchers and click listeners are
        // attached on the first pass and again only after another full refresh. Changes to the
        // model or the loading flag leave them in place.
        if ((dirtyFlags and 8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(carrierEditText, null, null, null, carrierInverseListener)
            TextViewBindingAdapter.setTextWatcher(trackingNumberEditText, null, null, null, trackingNumberInverseListener)
            shipButton.setOnClickListener(shipClickListener)
            invoiceButton.setOnClickListener(invoiceClickListener)
            creditMemoButton.setOnClickListener(creditMemoClickListener)
            cancelOrderLayout.setOnClickListener(cancelOrderClickListener)
            emailButton.setOnClickListener(emailClickListener)
        }
        // Applied last; progressVisibility was computed at the top under this same mask.
        if ((dirtyFlags and 0xCL) != 0L) {
            progressBar.setVisibility(progressVisibility)
        }
    }

    /**
     * Returns true while any bit is set, including bit 2 from setHandler.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces all pending bits with 8 instead of adding to them. Because 8 is in both the 0xC and
     * 9 masks, the next pass rebuilds every view and reattaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        super.requestRebind()
    }

    /**
     * Only slot 0, the order model registered in setOrderDetails, is observed. A notification with
     * fieldId 0 marks the model dirty and returns true, which makes data binding schedule a
     * rebind. Notifications for any other fieldId return false and trigger nothing.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    /**
     * Dispatches taps by the source id given to each BindingClickListener. Every branch does
     * nothing while mHandler is null, and the ship branch also needs a model.
     */
    override fun onClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val sellerOrderActionHandler: OrderActionHandler? = mHandler
                if (sellerOrderActionHandler != null) {
                    val fragment = sellerOrderActionHandler.mFragmentContext
                    // The fragment's context must be a BaseActivity, or the cast throws. Its
                    // mCustomDialog decides below whether a dialog may be shown.
                    val activity = fragment.context as BaseActivity
                    val title: String? = fragment.getString(R.string.are_you_sure)
                    val message: String? = fragment.getString(R.string.confirm_email_send)
                    val positiveText: String? = fragment.getString(R.string.yes)
                    val positiveListener = SendEmailConfirmListener(sellerOrderActionHandler)
                    val negativeText: String? = fragment.getString(R.string.cancel)
                    val negativeListener = DialogDismissListener
                    if (title != null && message != null) {
                        // Returns without building anything while the activity's custom dialog is
                        // showing, so no confirmation is added on top of it.
                        if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                            return
                        }
                        val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                        builder.setTitle(title)
                        builder.setMessage(message)
                        builder.setCancelable(true)
                        // Without a positive text, the button falls back to an OK bound to
                        // DialogDismissListener instead of the confirm listener.
                        if (positiveText != null) {
                            builder.setPositiveButton(positiveText, positiveListener)
                        } else {
                            builder.setPositiveButton(activity.resources.getString(R.string.ok), DialogDismissListener)
                        }
                        if (negativeText != null) {
                            builder.setNegativeButton(negativeText, negativeListener)
                        }
                        // If StringUtils.createDialog returns null, nothing is shown.
                        val dialog: Dialog? = StringUtils.createDialog(builder, activity)
                        dialog?.show()
                    }
                }
            }
            2 -> {
                val sellerOrderActionHandler2: OrderActionHandler? = mHandler
                val sellerOrderDetailsModel: SellerOrderDetailsModel? = mOrderDetails
                if (sellerOrderActionHandler2 != null && sellerOrderDetailsModel != null) {
                    // The model's carrier and tracking number must be non-null when ship is
                    // tapped, because !! throws otherwise. An empty carrier is accepted, but an
                    // empty tracking number is not.
                    val carrier2: String = sellerOrderDetailsModel.carrier!!
                    val trackingNumber2: String = sellerOrderDetailsModel.trackingNumber!!
                    val fragment2 = sellerOrderActionHandler2.mFragmentContext
                    // Validation works on the fragment's contentBinding.trackingNumberTil rather
                    // than on this binding's field. On success the error is cleared, and the
                    // confirm dialog passes the carrier and tracking number to
                    // ShippingConfirmListener.
                    if (trackingNumber2.length > 0) {
                        val trackingNumberLayout: TextInputLayout = fragment2.contentBinding.trackingNumberTil
                        trackingNumberLayout.setErrorEnabled(false)
                        fragment2.contentBinding.trackingNumberTil.setError(null)
                        val activity = fragment2.context as BaseActivity
                        val title: String? = fragment2.getString(R.string.are_you_sure)
                        val message: String? = fragment2.getString(R.string.shipping_confirm_message)
                        val positiveText: String? = fragment2.getString(R.string.yes)
                        val positiveListener = ShippingConfirmListener(sellerOrderActionHandler2, carrier2, trackingNumber2)
                        val negativeText: String? = fragment2.getString(R.string.cancel)
                        val negativeListener = DialogDismissListener
                        if (title != null && message != null) {
                            if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                                return
                            }
                            val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                            builder.setTitle(title)
                            builder.setMessage(message)
                            builder.setCancelable(true)
                            if (positiveText != null) {
                                builder.setPositiveButton(positiveText, positiveListener)
                            } else {
                                builder.setPositiveButton(activity.resources.getString(R.string.ok), DialogDismissListener)
                            }
                            if (negativeText != null) {
                                builder.setNegativeButton(negativeText, negativeListener)
                            }
                            val dialog: Dialog? = StringUtils.createDialog(builder, activity)
                            dialog?.show()
                        }
                    } else {
                        // Empty tracking number: the error text joins two string resources with a
                        // space, FormHelpers highlights the field, the field takes focus and no
                        // dialog appears. fragment2.context must be non-null here.
                        val trackingNumberLayout: TextInputLayout = fragment2.contentBinding.trackingNumberTil
                        trackingNumberLayout.setError(
                            StringBuilder()
                                .append(fragment2.getString(R.string.tracking_number)).append(" ")
                                .append(fragment2.getString(R.string.is_required)).toString()
                        )
                        val context = fragment2.context!!
                        FormHelpers.highlightError(context, fragment2.contentBinding.trackingNumberTil)
                        fragment2.contentBinding.trackingNumberTil.requestFocus()
                    }
                }
            }
            3 -> {
                val sellerOrderActionHandler3: OrderActionHandler? = mHandler
                if (sellerOrderActionHandler3 != null) {
                    val fragment3 = sellerOrderActionHandler3.mFragmentContext
                    val activity = fragment3.context as BaseActivity
                    val title: String? = fragment3.getString(R.string.are_you_sure)
                    val message: String? = fragment3.getString(R.string.create_invoice_confirm_message)
                    val positiveText: String? = fragment3.getString(R.string.yes)
                    // Same confirmation flow as the email branch, with
                    // CreateInvoiceConfirmListener as the positive action.
                    val positiveListener = CreateInvoiceConfirmListener(sellerOrderActionHandler3)
                    val negativeText: String? = fragment3.getString(R.string.cancel)
                    val negativeListener = DialogDismissListener
                    if (title != null && message != null) {
                        if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                            return
                        }
                        val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                        builder.setTitle(title)
                        builder.setMessage(message)
                        builder.setCancelable(true)
                        if (positiveText != null) {
                            builder.setPositiveButton(positiveText, positiveListener)
                        } else {
                            builder.setPositiveButton(activity.resources.getString(R.string.ok), DialogDismissListener)
                        }
                        if (negativeText != null) {
                            builder.setNegativeButton(negativeText, negativeListener)
                        }
                        val dialog: Dialog? = StringUtils.createDialog(builder, activity)
                        dialog?.show()
                    }
                }
            }
            4 -> {
                val sellerOrderActionHandler4: OrderActionHandler? = mHandler
                if (sellerOrderActionHandler4 != null) {
                    // Starts CreateCreditMemoActivity with the handler's incrementId, not the
                    // model's, under the key "incrementId". The result returns to the fragment's
                    // activity with request code 1015, and nothing starts if the fragment has no
                    // activity.
                    val intent = Intent(sellerOrderActionHandler4.mFragmentContext.context, CreateCreditMemoActivity::class.java)
                    intent.putExtra("incrementId", sellerOrderActionHandler4.incrementId)
                    val activity: FragmentActivity? = sellerOrderActionHandler4.mFragmentContext.activity
                    activity?.startActivityForResult(intent, 1015)
                }
            }
            5 -> {
                val sellerOrderActionHandler5: OrderActionHandler? = mHandler
                if (sellerOrderActionHandler5 != null) {
                    val fragment5 = sellerOrderActionHandler5.mFragmentContext
                    val activity = fragment5.context as BaseActivity
                    val title: String? = fragment5.getString(R.string.are_you_sure)
                    val message: String? = fragment5.getString(R.string.cancel_order_confirm_message)
                    val positiveText: String? = fragment5.getString(R.string.yes)
                    // Same confirmation flow, with CancelOrderListener as the positive action. The
                    // layout that triggers it is visible only under the cancel rule in
                    // executeBindings.
                    val positiveListener = CancelOrderListener(sellerOrderActionHandler5)
                    val negativeText: String? = fragment5.getString(R.string.cancel)
                    val negativeListener = DialogDismissListener
                    if (title != null && message != null) {
                        if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                            return
                        }
                        val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                        builder.setTitle(title)
                        builder.setMessage(message)
                        builder.setCancelable(true)
                        if (positiveText != null) {
                            builder.setPositiveButton(positiveText, positiveListener)
                        } else {
                            builder.setPositiveButton(activity.resources.getString(R.string.ok), DialogDismissListener)
                        }
                        if (negativeText != null) {
                            builder.setNegativeButton(negativeText, negativeListener)
                        }
                        val dialog: Dialog? = StringUtils.createDialog(builder, activity)
                        dialog?.show()
                    }
                }
            }
        }
    }

    /**
     * Maps the three views located by id rather than by binding tag to slots 29, 30 and 31 of the
     * bindings array. The private constructor reads those slots for three of the views it passes
     * to the base class.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            sparseIntArray.put(R.id.order_items_rv, 29)
            sparseIntArray.put(R.id.order_totals_rv, 30)
            sparseIntArray.put(R.id.order_details_reorder_btn, 31)
        }
    }
}
