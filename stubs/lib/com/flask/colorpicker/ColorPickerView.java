// Stand-in for com.github.QuadFlask:colorpicker (ColorPickerView), which is not served.
package com.flask.colorpicker;

/**
 * Holds the wheel types the dialog builder takes.
 */
public class ColorPickerView {
    public enum WHEEL_TYPE {
        FLOWER
    }
}
