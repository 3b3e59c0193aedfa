// Stand-in for com.github.QuadFlask:colorpicker (ColorPickerClickListener), which is not served.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/**
 * Told the colour chosen when the picker's positive button is pressed.
 */
public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
