package app.seller.handlers

import android.content.DialogInterface
import com.flask.colorpicker.builder.ColorPickerClickListener

/**
 * OK of the background colour picker: the chosen colour becomes the profile's background colour,
 * written as #RRGGBB.
 */
class ColorPickerCallback(val owner: SellerProfileEditPresenter) : ColorPickerClickListener {
    override fun onClick(dialog: DialogInterface, selectedColor: Int, allColors: Array<Int>?) {
        owner.mContext.mContentViewBinding.mProfile?.backgroundColor = String.format("#%06X", 0xFFFFFF and selectedColor)
    }
}
