/*
 * Text view that sets its typeface from a font file in the assets fonts folder. Each constructor
 * calls applyCustomFont, which reads an integer font choice from the CustomFontTextView styled
 * attributes and maps it to a string resource that holds the file name. setFontName later swaps
 * the font by name, using the context the constructors stored.
 */
package co.jaldenia.abako.abako.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import co.jaldenia.abako.abako.R;

/**
 * Custom TextView que cambia el tipo y peso de letra de acuerdo a lo definido.
 */
public class CustomFontTextView extends AppCompatTextView {

    String customFont;
    Context context;

    public CustomFontTextView(Context context) {
        super(context);
        this.context = context;
        applyCustomFont(context, null);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        applyCustomFont(context, attrs);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        applyCustomFont(context, attrs);
    }

    public void applyCustomFont(Context context, AttributeSet attrs) {
        this.context = context;

        TypedArray attributeArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.CustomFontTextView);

        // Index 0 is the first attribute of the CustomFontTextView styleable. When that attribute
        // is absent the value is 0, so the font falls back to the regular one.
        int fontNameId = attributeArray.getInteger(0, 0);

        int stringId = R.string.SourceSansPro_Regular;

        // Codes 1, 2, 4, 5 and 6 pick other fonts, while 0, 3 and any other value keep the regular
        // one.
        switch (fontNameId) {
            case 1:
                stringId = R.string.SourceSansPro_Bold;
                break;
            case 2:
                stringId = R.string.SourceSansPro_SemiBold;
                break;
            case 4:
                stringId = R.string.SourceSansPro_Light;
                break;
            case 5:
                stringId = R.string.SourceSansPro_ExtraLight;
                break;
            case 6:
                stringId = R.string.Tangerine_Bold;
                break;
        }

        customFont = context.getResources().getString(stringId);

        // The string resource holds a bare file name, so a name X loads fonts/X.ttf from the
        // assets.
        Typeface tf = Typeface.createFromAsset(context.getAssets(),
                "fonts/" + customFont + ".ttf");
        setTypeface(tf);

        attributeArray.recycle();
    }

    public void setFontName(String customFont) {
        this.customFont = customFont;
        Typeface tf = Typeface.createFromAsset(context.getAssets(),
                "fonts/" + this.customFont + ".ttf");
        setTypeface(tf);
    }
}
