package app.seller.model.form

import android.os.Parcel
import android.os.Parcelable

/**
 * A product category the seller can check, with its sub-categories. It travels to the category
 * picker in the fragment arguments.
 */
class CategoryItem() : Parcelable {
    @JvmField
    var categoryId: Int = 0

    @JvmField
    var title: String? = null

    @JvmField
    var checked: Boolean = false

    @JvmField
    var children: ArrayList<CategoryItem> = ArrayList()

    private constructor(parcel: Parcel) : this() {
        categoryId = parcel.readInt()
        title = parcel.readString()
        checked = parcel.readInt() == 1
        parcel.readTypedList(children, CREATOR)
    }

    /**
     * Written as categoryId, title, checked, children; the parcel constructor reads them back in
     * this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(categoryId)
        dest.writeString(title)
        dest.writeInt(if (checked) 1 else 0)
        dest.writeTypedList(children)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryItem> {
        override fun createFromParcel(parcel: Parcel): CategoryItem {
            return CategoryItem(parcel)
        }

        override fun newArray(size: Int): Array<CategoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
