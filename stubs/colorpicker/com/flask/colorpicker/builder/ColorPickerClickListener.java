// Stand-in for the colour-picker library com.flask.colorpicker, which no registry here serves:
// written for this app from its callers, with only the members the chart screens call.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
