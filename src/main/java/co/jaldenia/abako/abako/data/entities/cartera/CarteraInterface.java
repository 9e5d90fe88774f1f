/*
 * RecyclerView row holder that exposes one LinearLayout and several TextViews as public fields for
 * a list adapter to fill and read.
 */
package co.jaldenia.abako.abako.data.entities.cartera;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CarteraInterface extends RecyclerView.ViewHolder {

    public LinearLayout list_cliente_factura;
    public TextView txtPeriodo, txtEstado, tv_lbl_vencimiento, tv_lbl_saldo,tv_lbl_id_factura,tv_lbl_fecha_creacion,tv_lbl_dias_ven;
    public TextView tv_saldo_favor,tv_conceptos,tv_pagos_abonos,tv_notas,tv_deduciones,tv_notas_no_aplicadas,tv_mora, tv_btn_pagar;

    /**
     * Only hands itemView to the base class; the context argument is unused, and every view field
     * stays null until other code assigns it.
     */
    public CarteraInterface(View itemView, Context context) {
        super(itemView);
    }
}
