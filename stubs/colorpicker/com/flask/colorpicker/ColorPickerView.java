// Stand-in for the colour-picker library com.flask.colorpicker, which no registry here serves:
// written for this app from its callers, with only the members the chart screens call.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour wheel of density rings: hue runs around the centre, saturation grows outward. A touch
 * selects the swatch under it.
 */
public class ColorPickerView extends View {

    /**
     * This stub offers only FLOWER and nothing in it reads the type, while the library's
     * WHEEL_TYPE also has CIRCLE.
     */
    public enum WHEEL_TYPE { FLOWER }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int density = 10;
    private int selectedColor = Color.BLACK;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f * 0.9f;
    }

    private int swatchCount(int ring) {
        return Math.max(1, Math.round((float) (2 * Math.PI * ring)));
    }

    private int swatchColor(int ring, int index) {
        float hue = 360f * index / swatchCount(ring);
        return Color.HSVToColor(new float[]{hue, ring / (float) (density - 1), 1f});
    }

    /** The colour of the swatch nearest to (x, y) in view coordinates. */
    private int colorAt(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        float distance = Math.min(1f, (float) Math.hypot(dx, dy) / radius());
        int ring = Math.round(distance * (density - 1));
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
        int index = (int) Math.round(angle / 360 * swatchCount(ring)) % swatchCount(ring);
        return swatchColor(ring, index);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float step = radius() / (density - 1);
        paint.setStyle(Paint.Style.FILL);
        for (int ring = 0; ring < density; ring++) {
            for (int i = 0; i < swatchCount(ring); i++) {
                double a = Math.toRadians(360.0 * i / swatchCount(ring));
                paint.setColor(swatchColor(ring, i));
                canvas.drawCircle(cx + (float) (Math.cos(a) * ring * step),
                        cy + (float) (Math.sin(a) * ring * step), step * 0.45f, paint);
            }
        }
        paint.setColor(selectedColor);
        canvas.drawRect(0, 0, step * 2, step * 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        selectedColor = colorAt(event.getX(), event.getY());
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onColorSelected(selectedColor);
        }
        return true;
    }
}
