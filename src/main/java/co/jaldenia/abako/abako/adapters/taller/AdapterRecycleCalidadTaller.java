/*
 * Shows one row per quality checklist observation, with three mutually exclusive checkboxes for
 * the states OK, FALTA and NO. Checking a box records the state in the in-memory estados map,
 * keyed by observation id, and each bind reads that map so recycled rows show the right box.
 * Checking also inserts a CalidadOrden row with the state, the observation id and the order code
 * given to the constructor. Unchecking a box only clears the map entry and makes no database call.
 */
package co.jaldenia.abako.abako.adapters.taller;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.taller.CalidadOrden;
import co.jaldenia.abako.abako.data.entities.taller.ObservacionesTaller;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.database.data.taller.CalidadOrdenDTO;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdapterRecycleCalidadTaller extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ObservacionesTaller> items;
    private List<ObservacionesTaller> seleccion = new ArrayList<>();
    /**
     * Chosen state per observation id; a null value or a missing key means no box is checked.
     * Holders are recycled, so the state is kept here rather than in the views.
     */
    private Map<Object, String> estados = new HashMap<>();
    private DBHelper mydb = DBHelper.getInstance();
    /**
     * Incremented on each checking click and never reset in this adapter.
     */
    private Integer contador = 0;
    /**
     * ordenCalidad comes from the constructor and goes into the database rows. orden is reloaded
     * from preferences on each bind and is only set on the ObservacionesTaller objects.
     */
    public String ordenCalidad, orden;

    public AdapterRecycleCalidadTaller(List<ObservacionesTaller> observacionesTallers, String ordenCalidad) {
        this.items = observacionesTallers;
        this.ordenCalidad = ordenCalidad;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item__calidad, viewGroup, false);

        return new clienteViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        if (viewHolder instanceof clienteViewHolder) {
            final ObservacionesTaller currentItem = getItem(i);
            final clienteViewHolder viewHolder1 = (clienteViewHolder) viewHolder;

            // Reads key "ordencalidad" from the "Mis_preferences" file and falls back to "No hay
            // dato" when the key is absent.
            SharedPreferences sp = App.getContext()
                    .getSharedPreferences("Mis_preferences", Context.MODE_PRIVATE);
            orden = sp.getString("ordencalidad", "No hay dato");


            DecimalFormat formatter = new DecimalFormat("#,###");
            viewHolder1.obser.setText(nombreminuscula(currentItem.getObser()));
            // setChecked does not fire the OnClickListener, so restoring the boxes on bind inserts
            // nothing.
            String estado = estados.get(currentItem.getId());
            viewHolder1.c1.setChecked("OK".equals(estado));
            viewHolder1.c2.setChecked("FALTA".equals(estado));
            viewHolder1.c3.setChecked("NO".equals(estado));

            // A click handler runs after the box has toggled, so isChecked() is the new state.
            // Each check calls insertCalidad, so switching between boxes inserts one row per
            // check.
            viewHolder1.c1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    estados.put(currentItem.getId(), viewHolder1.c1.isChecked() ? "OK" : null);
                    if (viewHolder1.c1.isChecked()) {
                        ObservacionesTaller obj = new ObservacionesTaller();
                        obj.setOrden(orden);
                        obj.setObser(currentItem.getObser());
                        obj.setTipo("OK");
                        obj.setGrupo(currentItem.getGrupo());
                        seleccion.add(obj);
                        CalidadOrden calidadOrden = new CalidadOrden();
                        calidadOrden.setEstado("OK");
                        calidadOrden.setCodigo(currentItem.getId());
                        calidadOrden.setOrden(ordenCalidad);
                        CalidadOrdenDTO.insertCalidad(calidadOrden);
                        seleccion.clear();
                        // setChecked on the sibling boxes does not run their listeners, so the map
                        // keeps only this box's state for the id.
                        viewHolder1.c2.setChecked(false);
                        viewHolder1.c3.setChecked(false);
                        contador = contador + 1;
                    }
                }
            });

            // Same as the OK handler, but with state FALTA.
            viewHolder1.c2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    estados.put(currentItem.getId(), viewHolder1.c2.isChecked() ? "FALTA" : null);
                    if (viewHolder1.c2.isChecked()) {
                        ObservacionesTaller obj = new ObservacionesTaller();
                        obj.setOrden(orden);
                        obj.setObser(currentItem.getObser());
                        obj.setTipo("FALTA");
                        obj.setGrupo(currentItem.getGrupo());
                        seleccion.add(obj);
                        seleccion.clear();
                        CalidadOrden calidadOrden = new CalidadOrden();
                        calidadOrden.setEstado("FALTA");
                        calidadOrden.setCodigo(currentItem.getId());
                        calidadOrden.setOrden(ordenCalidad);
                        CalidadOrdenDTO.insertCalidad(calidadOrden);
                        viewHolder1.c1.setChecked(false);
                        viewHolder1.c3.setChecked(false);
                        contador = contador + 1;
                    }

                }
            });

            // Same as the OK handler, but with state NO.
            viewHolder1.c3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    estados.put(currentItem.getId(), viewHolder1.c3.isChecked() ? "NO" : null);
                    if (viewHolder1.c3.isChecked()) {
                        ObservacionesTaller obj = new ObservacionesTaller();
                        obj.setOrden(orden);
                        obj.setObser(currentItem.getObser());
                        obj.setTipo("NO");
                        obj.setGrupo(currentItem.getGrupo());
                        seleccion.add(obj);
                        CalidadOrden calidadOrden = new CalidadOrden();
                        calidadOrden.setEstado("NO");
                        calidadOrden.setCodigo(currentItem.getId());
                        calidadOrden.setOrden(ordenCalidad);
                        CalidadOrdenDTO.insertCalidad(calidadOrden);
                        viewHolder1.c1.setChecked(false);
                        viewHolder1.c2.setChecked(false);
                        contador = contador + 1;
                    }

                }
            });
        }
    }

    private ObservacionesTaller getItem(int i) {
        return items.get(i);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Same capitalisation as in AdapterRecycleAtributos: lower-cases the name, then upper-cases
     * the first character and each character after a space, period or comma, except in the last
     * two positions. Names shorter than two characters are returned unchanged.
     */
    public String nombreminuscula(String nombre) {
        if (nombre.length() > 1) {
            char[] charArray = nombre.toLowerCase().toCharArray();
            charArray[0] = Character.toUpperCase(charArray[0]);

            for (int i = 0; i < nombre.length() - 2; i++) {
                if (charArray[i] == ' ' || charArray[i] == '.' || charArray[i] == ',') {
                    charArray[i + 1] = Character.toUpperCase(charArray[i + 1]);
                }
            }
            nombre = new String(charArray);
        }
        return nombre;
    }


    public static class clienteViewHolder extends RecyclerView.ViewHolder {

        public TextView obser;
        public CheckBox c1, c2, c3;

        public clienteViewHolder(@NonNull View itemView) {
            super(itemView);

            obser = itemView.findViewById(R.id.nomser);
            c1 = itemView.findViewById(R.id.c1);
            c2 = itemView.findViewById(R.id.c2);
            c3 = itemView.findViewById(R.id.c3);


        }
    }

    public void habilitar(CheckBox c1) {
    }
}
