/*
 * Renders one work group's day as hourly slots, one row per Cronograma, and switches each row
 * between empty placeholders and a booked layout according to its estado. A row with estado
 * "asignado" shows its start time, duration, order, plate and client. A row with estado "espera"
 * shows the booked layout with blank texts. Any other estado, such as "libre", keeps only the
 * placeholders. Durations arrive in getFin as minute counts and are turned into hh:mm by
 * formatearMinutosAHoraMinuto.
 */
package co.jaldenia.abako.abako.adapters.taller;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.taller.Cronograma;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdapRecCronogramaDia extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    private List<Cronograma> cronogramas;

    /**
     * Keeps the minutes of the last bound "asignado" row whose fin is 60 or more. As a field, it
     * persists across binds of different rows.
     */
    Integer tiemposervicio = 0;
    String idgrupo;

    public AdapRecCronogramaDia(List<Cronograma> pList1, Activity activity, String idgrupo) {
        this.cronogramas = pList1;
        this.activity = activity;
        this.idgrupo = idgrupo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_cronogama, parent, false);
        return new clienteViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof clienteViewHolder) {
            Cronograma pre = getItem(position);
            clienteViewHolder vh = (clienteViewHolder) holder;
            // getHora must not be null; every row shows its hour, whatever its estado.
            vh.nomTipo.setText(pre.getHora().toUpperCase());
            // The slot is attached to the asignar layout as its tag, so code holding that view can
            // recover which Cronograma it shows.
            vh.asignar.setTag(pre);
            // Every bind first resets the row to the empty layout, because a recycled holder may
            // still show the booked layout of an earlier row.
            vh.iniciobasio.setVisibility(View.VISIBLE);
            vh.finbasio.setVisibility(View.VISIBLE);
            vh.inicio.setVisibility(View.GONE);
            vh.fin.setVisibility(View.GONE);
            // getEstado must not be null, because equals is called on it here and again below.
            if (pre.getEstado().equals("asignado")) {
                vh.iniciobasio.setVisibility(View.GONE);
                vh.finbasio.setVisibility(View.GONE);
                vh.inicio.setVisibility(View.VISIBLE);
                vh.fin.setVisibility(View.VISIBLE);
                int tiempo = 0;
                // A null fin skips the duration parsing, and the row shows only its start time.
                if (pre.getFin() != null) {

                    // tiempo is the duration in whole hours, for example "150" gives 2. Only a fin
                    // of 60 or more is also stored in tiemposervicio.
                    if (Integer.parseInt(pre.getFin()) >= 60) {
                        tiempo = Integer.parseInt(pre.getFin()) / 60;
                        tiemposervicio = Integer.parseInt(pre.getFin());
                    } else {
                        tiempo = Integer.parseInt(pre.getFin()) / 60;
                    }
                }
                // When present, getFin must parse as a whole number of minutes. For example, inicio
                // "9:00" with fin "90" shows "9:00- Duracion 01:30".
                vh.horafin.setText(pre.getFin() != null ? pre.getInicio() + "- Duracion " + formatearMinutosAHoraMinuto(Integer.parseInt(pre.getFin())) : pre.getInicio());
                vh.orden.setText("ORDEN " + pre.getOrden());
                vh.placa.setText("PLACA " + pre.getPlaca());
                vh.cliente.setText(pre.getCliente());
            }

            // "espera" marks an hour still covered by an earlier service's duration. Visibility
            // changes here and the slot texts are cleared.
            if (pre.getEstado().equals("espera")) {
                vh.iniciobasio.setVisibility(View.GONE);
                vh.finbasio.setVisibility(View.GONE);
                vh.inicio.setVisibility(View.VISIBLE);
                vh.fin.setVisibility(View.VISIBLE);
                vh.horafin.setText("");
                vh.orden.setText("");
                vh.placa.setText("");
                vh.cliente.setText("");

            }

            if (pre.getHora().equals("8:00")) {
            }

            if (pre.getHora().equals("8:00")) {
            }
            if (pre.getHora().equals("11:00")) {
            }

            if (pre.getHora().equals("12:00")) {
            }
        }
    }


    private Cronograma getItem(int position) {
        return cronogramas.get(position);
    }

    @Override
    public int getItemCount() {
        return (cronogramas.size());

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class clienteViewHolder extends RecyclerView.ViewHolder {


        public LinearLayout inicio;
        public LinearLayout medio;
        public LinearLayout asignar;
        public LinearLayout fin;

        public TextView nomTipo;
        public TextView horafin;
        public TextView orden;
        public TextView placa;
        public TextView cliente;

        public TextView iniciobasio;
        public TextView finbasio;

        /**
         * Views are looked up once per holder; medio is looked up but never changed by this
         * adapter.
         */
        public clienteViewHolder(View v) {
            super(v);
            nomTipo = (TextView) v.findViewById(R.id.txtTexto);
            horafin = (TextView) v.findViewById(R.id.horafin);
            orden = (TextView) v.findViewById(R.id.orden);
            placa = (TextView) v.findViewById(R.id.placa);
            cliente = (TextView) v.findViewById(R.id.cliente);

            iniciobasio = (TextView) v.findViewById(R.id.iniciobasio);
            finbasio = (TextView) v.findViewById(R.id.finbasio);

            inicio = (LinearLayout) v.findViewById(R.id.inicio);
            medio = (LinearLayout) v.findViewById(R.id.medio);
            fin = (LinearLayout) v.findViewById(R.id.fin);
            asignar = (LinearLayout) v.findViewById(R.id.asignar);


        }
    }


    /**
     * Splits a minute count into hours and leftover minutes and pads each part to two digits. For
     * example, 135 gives 2 hours and 135 - 120 = 15 minutes, so the result is "02:15".
     */
    public String formatearMinutosAHoraMinuto(int minutos) {
        long horas = TimeUnit.MINUTES.toHours(minutos);
        // The leftover is the total minus the whole hours converted back to minutes. For a
        // non-negative input this equals minutos % 60.
        long minutosRestantes = TimeUnit.MINUTES.toMinutes(minutos) - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(minutos));
        // %02d pads but never truncates, so 6000 minutes prints as "100:00".
        return String.format("%02d:%02d", horas, minutosRestantes);
    }

}
