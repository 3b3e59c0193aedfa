/*
 * Binds the seller shipping-area form to its views and saves a new area. It copies a
 * SellerShipArea's address, latitude and longitude into text fields, and shows or hides the
 * progress bar, content and empty-state layouts from the loading flag and the response data.
 * Setters and field-change callbacks OR bits into mDirtyFlags under a lock and then request a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose bits
 * are set. Typed address text flows back into newArea through addressTextListener, and a click on
 * save validates newArea before posting it through the API.
 */
package app.seller.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mbillshop.android.R
import com.lorvilia.mobikulmp.models.hyperlocal.SellerShipArea
import com.lorvilia.mobikulmp.models.hyperlocal.SellerShipAreaResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import app.seller.handlers.ShippingAreaSaveSubscriber
import app.seller.handlers.ShippingAreaHolder
import app.network.ApiClient
import app.seller.binding.callback.BindingClickListener
import app.common.helpers.prefs.ApiParams
import app.common.BindingAdapters
import app.common.FormHelpers
import androidx.databinding.adapters.TextViewBindingAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The count 2 passed to the parent is the number of observed slots: slot 0 holds responseData and
 * slot 1 holds newArea, both registered with updateRegistration. Each bindings index cast here has
 * to match the index that mapBindings assigned to that view.
 */
class ShipAreaBindingImpl  private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : ActivitySellerShippingAreaBinding(bindingComponent, view, 2, bindings[11] as AppCompatTextView, bindings[12] as AppCompatSpinner, bindings[3] as AutoCompleteTextView, bindings[4] as TextInputLayout, bindings[9] as LinearLayoutCompat, bindings[2] as TextInputLayout, bindings[6] as TextInputLayout, bindings[13] as RecyclerView), BindingClickListener.ClickHandler {

    // listeners
    val addressTextListener = object : InverseBindingListener {
        override fun onChange() {
            // Reads the field's current text. When newArea is null, the text is dropped and
            // nothing is stored.
            val text = TextViewBindingAdapter.getTextString(searchInput)
            // Inverse binding: copies the address text into newArea.
            newArea?.address = text

        }
    }

    // fields
    var mDirtyFlags:  Long = -1L
    val rootLayout: RelativeLayout
    val contentLayout: LinearLayoutCompat
    val progressBar: ProgressBar
    val latitudeInput: TextInputEditText
    val longitudeInput: TextInputEditText
    val saveButton: AppCompatButton
    val saveClickListener: View.OnClickListener

    /**
     * Clears the layout tags that mapBindings used to find each view and registers this binding on
     * the root view. It ends with invalidateAll, so mDirtyFlags goes from -1 (all bits set) to
     * 0x80 and the first executeBindings runs every step.
     */
    init {
        searchInput.setTag(null)
        latitudeLayout.setTag(null)
        emptyStateLayout.setTag(null)
        locationLayout.setTag(null)
        longitudeLayout.setTag(null)
        rootLayout = bindings[0] as RelativeLayout
        rootLayout.setTag(null)
        contentLayout = bindings[1] as LinearLayoutCompat
        contentLayout.setTag(null)
        progressBar = bindings[10] as ProgressBar
        progressBar.setTag(null)
        latitudeInput = bindings[5] as TextInputEditText
        latitudeInput.setTag(null)
        longitudeInput = bindings[7] as TextInputEditText
        longitudeInput.setTag(null)
        saveButton = bindings[8] as AppCompatButton
        saveButton.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // onClick ignores the id, so the 1 given here has no effect on what a click does.
        saveClickListener = BindingClickListener(this, 1)
        invalidateAll()
    }



    /**
     * mapBindings collects 14 views. Tagged views get indices 0 to 10, and sViewsWithIds supplies
     * indices 11 to 13 for the views found by id.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds))
    // variable setters
    override fun setNewArea(area: SellerShipArea?) {
        // Moves observation to the new area, so its property changes reach onChangeNewArea through
        // slot 1. Bit 0x2 then refreshes all three text fields.
        this.updateRegistration(1, area)
        this.newArea = area
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(56)
        super.requestRebind()
    }

    // callback impls
    // Validates the new area form and saves it when every field is filled in.
    override fun onClick(clickId: Int, view: View?) {
        // Nothing happens when no handler is set, and newArea must be set before a click or the !!
        // throws. All four checks run even after one fails, so every missing field is marked at
        // once. Focus ends on the last failing text layout in the order location, latitude,
        // longitude. For example, an empty address and an empty longitude mark both layouts, and
        // focus lands on longitude.
        val handler = handler
        if (handler != null) {
            var isValid = true


            val address = handler.activity.binding.newArea!!.address
            val addAddress = address.trim()

            if (addAddress.length == 0) {
                handler.activity.binding.locationLayout.error = "" + handler.activity.getString(R.string.location) + " " + handler.activity.getString(R.string.is_required)
                FormHelpers.highlightError(handler.activity, handler.activity.binding.locationLayout)
                handler.activity.binding.locationLayout.requestFocus()
                isValid = false
            } else {
                handler.activity.binding.locationLayout.isErrorEnabled =false
                handler.activity.binding.locationLayout.error = null
            }

            val addressType: String? = handler.activity.binding.newArea!!.addressType
            // The address type gets no error text. Its heading turns red instead, and goes back to
            // the secondary colour once a value is present.
            val addressTypeString = addressType!!.trim()

            if (addressTypeString.length == 0) {
                FormHelpers.highlightError(handler.activity, handler.activity.binding.addressTypeHeading)
                FormHelpers.highlightError(handler.activity, handler.activity.binding.addressTypeSp)
                handler.activity.binding.addressTypeHeading.setTextColor(ContextCompat.getColor(handler.activity, android.R.color.holo_red_light))
                 isValid = false
            } else {
                handler.activity.binding.addressTypeHeading.setTextColor(ContextCompat.getColor(handler.activity, R.color.text_color_secondary))
            }

            val latitude = handler.activity.binding.newArea!!.latitude
            val latitudeString = latitude.trim()

            if (latitudeString.length == 0) {
                handler.activity.binding.latitudeLayout.error = "" + handler.activity.getString(R.string.latitude) + " " + handler.activity.getString(R.string.is_required)
                FormHelpers.highlightError(handler.activity, handler.activity.binding.latitudeLayout)
                handler.activity.binding.latitudeLayout.requestFocus()
                isValid = false
            } else {
                handler.activity.binding.latitudeLayout.isErrorEnabled = false
                handler.activity.binding.latitudeLayout.error = null
            }

            val longitude = handler.activity.binding.newArea!!.longitude
            val longitudeString = longitude.trim()

            if (longitudeString.length == 0) {
                handler.activity.binding.longitudeLayout.error = "" + handler.activity.getString(R.string.longitude) + " " + handler.activity.getString(R.string.is_required)
                FormHelpers.highlightError(handler.activity, handler.activity.binding.longitudeLayout)
                handler.activity.binding.longitudeLayout.requestFocus()
                isValid = false
            } else {
                handler.activity.binding.longitudeLayout.isErrorEnabled = false
                handler.activity.binding.longitudeLayout.error = null
            }

            if (isValid) {
                // Through bit 0x4, this shows the progress bar before the request starts.
                handler.activity.binding.setLoading(true)
                val activity = handler.activity
                val  result = handler.activity.binding.newArea!!
                // The request runs on the io scheduler, and ShippingAreaSaveSubscriber receives
                // the result on the main thread.
                ApiClient.getRetrofit()!!.create(MpApiDetails::class.java).saveShipArea(
                        ApiParams.getCustomerId(activity),
                        ApiParams.getCustomerToken(activity),
                        result.address,
                        result.addressType,
                        result.latitude,
                        result.longitude)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(ShippingAreaSaveSubscriber(handler, activity, true))
            }


        }
    }

    // Methods
    override fun executeBindings() {
        // The flags are taken and zeroed under the lock. A change that arrives while this pass
        // runs sets fresh bits, which the next pass handles.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val newArea = newArea
        var addressStr: String? = null
        val responseData = responseData
        val responseDataTotalCount: Int
        var emptyVisibility = 0
        var contentVisibility = 0
        var responseDataIsNull = false
        var progressBarVisibility = 0
        var longitudeStr: String? = null
        var latitudeStr: String? = null
        if (dirtyFlags and 0x84L != 0L) {
            val loading = loading
            // safeUnbox turns a null loading into false, so the progress bar is GONE until loading
            // is set to true.
            val loadingBoolean = ViewDataBinding.safeUnbox(loading)
            if ((dirtyFlags and 0x84L)!= 0L) {
                dirtyFlags = dirtyFlags or if (loadingBoolean) 512L else 256L
            }
            progressBarVisibility = if (loadingBoolean) View.VISIBLE else View.GONE

        }

        // Suppose responseData is null: totalCount falls back to 0, so content is GONE and the
        // empty state is VISIBLE. With a totalCount of 3, content is VISIBLE and the empty state
        // is GONE. With a non-null response and a totalCount of 0, both are VISIBLE.
        if (dirtyFlags and 0x81L!= 0L) {
            responseDataTotalCount = responseData?.totalCount ?: 0
            responseDataIsNull = responseData == null
            if ((dirtyFlags and 0x81L)!= 0L) dirtyFlags = dirtyFlags or if (responseDataIsNull) 2048L else 1024L
            var responseDataTotalCountEqualsZero = responseDataTotalCount == 0
            if (responseDataIsNull) contentVisibility = View.GONE else contentVisibility = View.VISIBLE

            if ((dirtyFlags and 0x81L)!= 0L) dirtyFlags = dirtyFlags or if (responseDataTotalCountEqualsZero) 8192L else 4096L
            if (responseDataTotalCountEqualsZero) emptyVisibility = View.VISIBLE else emptyVisibility = View.GONE
        }



        // Each mask combines 0x80 and 0x2 (the whole area) with one field bit: 0x10 for the
        // address, 0x20 for latitude and 0x40 for longitude. A change to one field therefore
        // rewrites only its own text view.
        if (dirtyFlags and 0xf2L!= 0L) {
            if (dirtyFlags and 0x92L!= 0L) addressStr = if (newArea != null) newArea.address else null
            if (dirtyFlags and 0xa2L!= 0L) latitudeStr = if (newArea != null) newArea.latitude else null
            if (dirtyFlags and 0xc2L!= 0L) longitudeStr = if (newArea != null) newArea.longitude else null


        }



        if (dirtyFlags and 0x92L!= 0L) TextViewBindingAdapter.setText(this.searchInput, addressStr)
        // Only invalidateAll sets 0x80, so the text watcher, the hints and the save listener are
        // installed on the first pass and again after each full invalidation.
        if (dirtyFlags and 0x80L!= 0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, addressTextListener)
            BindingAdapters.setHint(latitudeLayout, latitudeLayout.getResources().getString(R.string.latitude))
            BindingAdapters.setHint(locationLayout, locationLayout.getResources().getString(R.string.search_your_location))
            BindingAdapters.setHint(longitudeLayout, longitudeLayout.getResources().getString(R.string.longitude))
            saveButton.setOnClickListener(saveClickListener)

        }


        if (dirtyFlags and 0x81L!= 0L) {
            emptyStateLayout.setVisibility(emptyVisibility)
            contentLayout.setVisibility(contentVisibility)
        }



        if (dirtyFlags and 0x84L!= 0L) progressBar.setVisibility(progressBarVisibility)
        if (dirtyFlags and 0xa2L!= 0L) TextViewBindingAdapter.setText(this.latitudeInput, latitudeStr)
        if (dirtyFlags and 0xc2L!= 0L) TextViewBindingAdapter.setText(this.longitudeInput, longitudeStr)




    }

    /**
     * This reports true while any bit, including the handler-only bit 0x8, is waiting for
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }


    override fun invalidateAll() {
        synchronized(this) {
            // The assignment replaces any pending bits rather than adding to them. Every mask in
            // executeBindings includes 0x80, so the next pass refreshes all views and repeats the
            // one-time setup.
            mDirtyFlags = 128
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {


        // The slot numbers come from updateRegistration: 0 for responseData and 1 for newArea. Any
        // other slot returns false, meaning nothing was marked dirty.
        when (localFieldId) {
            0 -> {
                return onChangeResponseData(`object`, fieldId)
            }
            1 -> {
                return onChangeNewArea(`object`, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0 marks bit 0x1. Any other property change on the response returns false and
     * leaves the views as they are.
     */
    private fun onChangeResponseData(`object`: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }

        }
        return false
    }

    /**
     * Field 0 marks the whole area (0x2). Fields 1, 47 and 54 mark only the address, latitude or
     * longitude text (0x10, 0x20, 0x40), as the masks in executeBindings show. Any other field id
     * returns false.
     */
    private fun onChangeNewArea(`object`: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
            1 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
            47 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
            54 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * This map gives the heading, the spinner and the RecyclerView indices 11 to 13, which the
         * primary constructor casts in that order.
         */
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.address_type_heading, 11)
            sViewsWithIds.put(R.id.address_type_sp, 12)
            sViewsWithIds.put(R.id.ship_area_rv, 13)
        }
    }
    override fun setResponseData(responseData: SellerShipAreaResponseData?) {
        // Slot 0 starts observing the new response, and bit 0x1 recomputes the content and
        // empty-state visibility.
        this.updateRegistration(0, responseData)
        this.responseData = responseData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }
    override fun setHandler( handler: ShippingAreaHolder?) {
        this.handler = handler
        synchronized(this) {
            // No mask in executeBindings tests bit 0x8, so the handler changes no view. onClick
            // reads it only when the save button is clicked.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }
    override fun setLoading(loading: Boolean?) {
        // Bit 0x4 is part of mask 0x84, so only the progress bar visibility is refreshed.
        this.loading = loading
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(51)
        super.requestRebind()
    }



}
