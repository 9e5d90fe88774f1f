/*
 * Acts as a pass-through into the warehouse menu: onCreate reads the "tipo" extra and at once
 * calls retornar, which starts ActBodegaMenu with "validacion" set to true and the same tipo, then
 * finishes itself. A fragment can register an OnBackPressedListener to take over the back button;
 * without one, back just finishes the activity.
 */
package co.jaldenia.abako.abako.activities.bodega;

import android.content.Intent;
import android.os.Bundle;

import co.jaldenia.abako.abako.BaseActivity;
import co.jaldenia.abako.abako.R;

public class ActBodega extends BaseActivity {

    protected OnBackPressedListener onBackPressedListener;
    public String tipo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_bodega_inicio);
        tipo = getIntent().getStringExtra("tipo");
        retornar();
    }

    public void retornar(){
        // CLEAR_TOP with SINGLE_TOP reuses an ActBodegaMenu already in the task and closes
        // whatever sits above it, instead of stacking a second copy.
        Intent newIntent = new Intent(this, ActBodegaMenu.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        newIntent.putExtra("validacion", true);
        newIntent.putExtra("tipo", tipo);
        startActivity(newIntent);
        finish();
    }

    public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    public interface OnBackPressedListener {
        void doBack();
    }

    @Override
    public void onBackPressed() {
        if (onBackPressedListener != null)
            onBackPressedListener.doBack();
        else
            finish();
    }

    @Override
    protected void onDestroy() {
        onBackPressedListener = null;
        super.onDestroy();
    }
}
