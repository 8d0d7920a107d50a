/*
 * TextView with short setters for color and typeface, and a setTextSize(float) that always uses sp
 * units. The item views rely on this when they pass sizes parsed from string resources.
 */
package vn.dalrerio.mshop.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class CustomTextView extends TextView {

    private Context context;

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setCustomColor(int color) {
        this.setTextColor(color);
    }

    @Override
    public void setTextSize(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);

    }

    public void setCustomFont(Typeface tf) {
        this.setTypeface(tf);
    }
}
