// Stand-in (stubs/lib) for MaskedEditText (com.github.reinaldoarrosi.maskededittext), not served here: the app
// uses it as a plain EditText (text, filters, error, editor action); the input mask is not rebuilt.
package com.github.reinaldoarrosi.maskededittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MaskedEditText extends EditText {
    public MaskedEditText(Context context) { super(context); }

    public MaskedEditText(Context context, AttributeSet attrs) { super(context, attrs); }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
}
