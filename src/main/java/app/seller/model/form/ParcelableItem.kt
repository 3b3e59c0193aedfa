/*
 * An observable form item with title, hint, value and count that Android can carry in a Parcel
 * between components. writeToParcel writes the four fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package app.seller.model.form

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

class ParcelableItem : BaseObservable, Parcelable {
    var title: String = ""
    var hint: String = ""
    var value: String = ""
    var count: Int = 0

    constructor(context: Context?) : super() {

    }

    /**
     * Reads back what writeToParcel wrote, in its order.
     */
    constructor(parcel: Parcel) : super() {
        // readString can return null, so each string falls back to "" to keep these fields
        // non-null.
        title = parcel.readString() ?: ""
        hint = parcel.readString() ?: ""
        value = parcel.readString() ?: ""
        count = parcel.readInt()
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(hint)
        dest.writeString(value)
        dest.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a static field by that name when it
     * rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ParcelableItem> {
        override fun createFromParcel(parcel: Parcel) = ParcelableItem(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ParcelableItem>(size)
    }



}
