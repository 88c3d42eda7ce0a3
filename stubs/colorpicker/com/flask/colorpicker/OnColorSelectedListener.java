// Stand-in for the colour-picker library com.flask.colorpicker, which no registry here serves:
// written for this app from its callers, with only the members the chart screens call.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
