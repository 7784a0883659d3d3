/*
 * A button that draws a square bitmap icon just left of its centred text, and shifts the whole
 * drawing right so that icon, gap and text are centred together. The constructor reads the
 * spacing, the size and the icon from styled attributes, and turns any non-bitmap drawable into a
 * bitmap once. It creates the paint and source rectangle only when an icon was found, and onDraw
 * uses those fields each frame.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

import app.server.ResourceIds;

public final class IconButton extends Button {
    public Bitmap icon;
    public int iconSpacing;
    public int iconSize;
    public Paint iconPaint;
    public Rect iconBounds;

    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, ResourceIds.attrIds);
        int typedArraySize = array.getIndexCount();

        for (int i = 0; i < typedArraySize; i++) {
            // getIndex gives the position within ResourceIds.attrIds, so 0, 1 and 2 select that
            // array's first three entries; attributes absent from the layout never appear, leaving
            // spacing and size at 0.
            int attr = array.getIndex(i);
            if (attr == 0) {
                this.iconSpacing = array.getDimensionPixelSize(attr, 0);
            } else if (attr == 1) {
                this.iconSize = array.getDimensionPixelSize(attr, 0);
            } else if (attr == 2) {
                Drawable iconDrawable = array.getDrawable(attr);
                Bitmap iconBitmap;
                if (iconDrawable instanceof BitmapDrawable) {
                    iconBitmap = ((BitmapDrawable) iconDrawable).getBitmap();
                } else {
                    // render any other drawable into a bitmap of its intrinsic size
                    iconBitmap = Bitmap.createBitmap(iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(iconBitmap);
                    iconDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    iconDrawable.draw(canvas);
                }

                this.icon = iconBitmap;
            }
        }
        // The icon was already copied out as a bitmap, so recycling the array here loses nothing.
        array.recycle();

        // Without an icon attribute, iconPaint and iconBounds stay null and onDraw skips the icon.
        if (icon != null) {
            iconPaint = new Paint();
            iconBounds = new Rect(0, 0, icon.getWidth(), icon.getHeight());
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        // Shifts everything right by half of icon plus gap with integer division, e.g. size 24 and
        // spacing 8 give 16 pixels.
        canvas.translate((iconSize + iconSpacing) / 2, 0);
        super.onDraw(canvas);
        try {
            if (icon != null) {
                // Starts at the text's left edge and steps back by icon and gap: width 200, text
                // 80, size 24, spacing 8 gives 100-40-24-8=28, drawn at 44 after the shift,
                // leaving 8 pixels before the text at 76.
                int iconLeft = (int) (getWidth() / 2f - getPaint().measureText(getText().toString()) / 2f - iconSize - iconSpacing);
                int iconTop = getHeight() / 2 - iconSize / 2;
                Rect src = iconBounds;
                Rect dst = new Rect(iconLeft, iconTop, iconLeft + iconSize, iconTop + iconSize);
                Paint paint = iconPaint;
                canvas.drawBitmap(icon, src, dst, paint);
            }
        } catch (Exception e) {
        }
        // Undoes the translate so later drawing is not shifted.
        canvas.restore();
    }
}
