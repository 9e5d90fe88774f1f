/*
 * Shows one card per key of a map from group name to Ventas rows; each card holds a header row and
 * one row per Ventas entry. Cards follow the map's key iteration order: onBindViewHolder walks a
 * fresh key iterator up to the bound position, so a position maps to the same key only while the
 * map is unchanged. Each bind clears the card's LinearLayout, then rebuilds the header row from
 * the four header strings and the detail rows from the group's list, all built in code rather than
 * taken from the layout.
 */
package co.jaldenia.abako.abako.adapters.proveedores;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.proveedores.Ventas;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class AdapterRecyclerActivacionesProveedores extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Group name to its rows; getItemCount is the number of keys, so a key whose list is empty
     * still gets a card, showing only the headers.
     */
    private HashMap<String,List<Ventas>> map = new HashMap<>();
    public static final int TYPE_ITEM = 1;
    private Iterator<String> keySetIterator;
    private Context context;
    /**
     * Formats numbers with grouping and no decimals, for example 1234567.6 shows as 1,234,568 in
     * an English locale.
     */
    private DecimalFormat formatea = new DecimalFormat("#,###");
    /**
     * Column titles; cargarHeaders reads indexes 0 to 3, so at least four entries are needed.
     */
    private final List<String> headers;

    public AdapterRecyclerActivacionesProveedores(HashMap<String, List<Ventas>> mapGrupoSegmentos, Context context,
                                                  List<String> header) {
        this.map = mapGrupoSegmentos;
        // Each bind restarts this iterator and advances it to the key at the bound position.
        keySetIterator = mapGrupoSegmentos.keySet().iterator();
        notifyDataSetChanged();
        this.context = context;
        this.headers = header;
    }

    public int getItemCount() {
        return map.size();
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the view itself, while parent still supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_texview3, parent, false);
        view.setTop(70);
        return new prodPedidosViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof prodPedidosViewHolder){
            prodPedidosViewHolder prodPedidosViewHolder = (prodPedidosViewHolder) holder;

            keySetIterator = map.keySet().iterator();
            // Skips position keys from a fresh iterator: with keys iterated as A, B, C, position 2
            // skips A and B and binds C. A position past the last key leaves hasNext false and the
            // card is not rebound.
            for (int i = 0; i < position && keySetIterator.hasNext(); i++) {
                keySetIterator.next();
            }
            if (keySetIterator.hasNext()) {
                String key = keySetIterator.next();

                // Units, sales and discount labels are hidden on every bind; the holder
                // constructor hides only units, so the other two rely on this step.
                prodPedidosViewHolder.tv_unidades.setVisibility(View.GONE);
                prodPedidosViewHolder.tv_ventas.setVisibility(View.GONE);
                prodPedidosViewHolder.tv_descuento.setVisibility(View.GONE);
                prodPedidosViewHolder.tv_categoria.setText(key);

                List<Ventas> listGrupoSegmentos = map.get(key);

                // The old rows are cleared, then the header row and the detail rows are added.
                prodPedidosViewHolder.linearLayout.removeAllViews();
                cargarHeaders(prodPedidosViewHolder.linearLayout);
                cargarDetalleGrupo(prodPedidosViewHolder.linearLayout, listGrupoSegmentos);

            }
        }
    }

    /**
     * Adds one horizontal row of four equal-weight, centred 11sp columns holding headers 0 to 3,
     * with 8 pixels of bottom padding separating it from the detail rows.
     */
    private void cargarHeaders(LinearLayout list_view_factura){

        LinearLayout detalle = new LinearLayout(context);
        LinearLayout.LayoutParams linearLayoutParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        detalle.setLayoutParams(linearLayoutParam);
        detalle.setPadding(0,0,0,8);
        detalle.setOrientation(LinearLayout.HORIZONTAL);

        TextView segmento = new TextView(context);
        segmento.setText(headers.get(0));
        LinearLayout.LayoutParams textView_param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        segmento.setLayoutParams(textView_param);
        segmento.setGravity(Gravity.CENTER);
        segmento.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        detalle.addView(segmento);

        TextView unidades = new TextView(context);
        unidades.setText(headers.get(1));
        textView_param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        unidades.setLayoutParams(textView_param);
        unidades.setGravity(Gravity.CENTER);
        unidades.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        detalle.addView(unidades);

        TextView ventas = new TextView(context);
        ventas.setText(headers.get(2));
        textView_param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        ventas.setLayoutParams(textView_param);
        ventas.setGravity(Gravity.CENTER);
        ventas.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        detalle.addView(ventas);

        TextView activaciones = new TextView(context);
        activaciones.setText(headers.get(3));
        textView_param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        activaciones.setLayoutParams(textView_param);
        activaciones.setGravity(Gravity.CENTER);
        activaciones.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        detalle.addView(activaciones);

        list_view_factura.addView(detalle);

    }

    /**
     * Adds one horizontal row per Ventas entry with the same four equal weights as the header, so
     * the columns line up. The segment is left-aligned, followed by the formatted units and value
     * and then activaciones, all in grey 11sp text.
     */
    private void cargarDetalleGrupo(LinearLayout list_view_factura, List<Ventas> listGrupoSegmentos){

        // An empty list adds no rows, leaving the card with just its header row.
        for(int i = 0; i< listGrupoSegmentos.size(); i++){
            LinearLayout detalle = new LinearLayout(context);
            LinearLayout.LayoutParams linearLayoutParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            detalle.setLayoutParams(linearLayoutParam);
            detalle.setPadding(0,0,0,8);
            detalle.setOrientation(LinearLayout.HORIZONTAL);

            TextView segmento = new TextView(context);
            segmento.setText(listGrupoSegmentos.get(i).getSegmento());
            LinearLayout.LayoutParams textView_param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            segmento.setLayoutParams(textView_param);
            segmento.setGravity(Gravity.LEFT);
            segmento.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            segmento.setTextColor(Color.parseColor("#B6B6B6"));
            detalle.addView(segmento);

            TextView unidades = new TextView(context);
            // Units and value go through the shared grouping format; activaciones below is passed
            // to setText as it is.
            unidades.setText(formatea.format(listGrupoSegmentos.get(i).getUnidades()) );
            textView_param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            unidades.setLayoutParams(textView_param);
            unidades.setGravity(Gravity.CENTER);
            unidades.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            unidades.setTextColor(Color.parseColor("#B6B6B6"));
            detalle.addView(unidades);

            TextView ventas = new TextView(context);
            ventas.setText(formatea.format(listGrupoSegmentos.get(i).getValor()) );
            textView_param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            ventas.setLayoutParams(textView_param);
            ventas.setGravity(Gravity.CENTER);
            ventas.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            ventas.setTextColor(Color.parseColor("#B6B6B6"));
            detalle.addView(ventas);


            TextView activaciones = new TextView(context);
            activaciones.setText(listGrupoSegmentos.get(i).getActivaciones());
            textView_param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            activaciones.setLayoutParams(textView_param);
            activaciones.setGravity(Gravity.CENTER);
            activaciones.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            activaciones.setTextColor(Color.parseColor("#B6B6B6"));
            detalle.addView(activaciones);

            list_view_factura.addView(detalle);

        }

    }

    /**
     * Holds the card's label views and the LinearLayout that receives the rows built in code.
     */
    public static class prodPedidosViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_categoria;
        public TextView tv_descuento;
        public TextView tv_ventas;
        public TextView tv_unidades;
        public LinearLayout linearLayout;

        public prodPedidosViewHolder(View v) {
            super(v);
            tv_categoria = v.findViewById(R.id.tv_lbl_desc);
            tv_descuento = v.findViewById(R.id.tv_lbl_dsct);
            tv_ventas = v.findViewById(R.id.tv_lbl_cant);
            tv_unidades = v.findViewById(R.id.tv_lbl_uni);
            linearLayout = v.findViewById(R.id.linear_proveedor);
            // Units is hidden here at creation and again on every bind.
            tv_unidades.setVisibility(View.GONE);
        }
    }
}
