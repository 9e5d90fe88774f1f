/*
 * Lists work groups, and for each group row builds that group's day schedule and its staff list
 * into two nested RecyclerViews. Each bind creates fourteen hourly Cronograma slots from 7:00 to
 * 20:00, all "libre" with fin "0". It then asks CronogramaDTO for a booking at each hour. A
 * booking turns its slot "asignado", with client and plate from PreOrdenDTO, and the booking's
 * remaining minutes turn the following free hours into "espera" slots. The filled list goes to
 * AdapRecCronogramaDia, and the group's employees from MaestrosTallerDTO go to
 * AdapRecGruposTrabajoEmpleados.
 */
package co.jaldenia.abako.abako.adapters.taller;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.taller.Cronograma;
import co.jaldenia.abako.abako.data.entities.taller.CronogramaSync;
import co.jaldenia.abako.abako.data.entities.taller.GruposTrabajoEmpleadosSync;
import co.jaldenia.abako.abako.data.entities.taller.GruposTrabajoSync;
import co.jaldenia.abako.abako.data.entities.taller.PreOrden;
import co.jaldenia.abako.abako.database.data.taller.CronogramaDTO;
import co.jaldenia.abako.abako.database.data.taller.MaestrosTallerDTO;
import co.jaldenia.abako.abako.database.data.taller.PreOrdenDTO;

import java.util.ArrayList;
import java.util.List;

public class AdapRecGruposTrabajoDia extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GruposTrabajoSync> gruposTrabajoSyncs;
    Activity activity;

    public AdapRecGruposTrabajoDia(List<GruposTrabajoSync> gruposTrabajoSyncs, Activity activity) {
        this.gruposTrabajoSyncs = gruposTrabajoSyncs;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_taller_cronograma, parent, false);
        return new clienteViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof clienteViewHolder) {
            GruposTrabajoSync pre = getItem(position);
            clienteViewHolder vh = (clienteViewHolder) holder;

            // Minutes of the most recent booking still to cover after its first hour. While this
            // is positive, the following free slots become "espera".
            int desp = 0;
            // The slots are rebuilt from scratch and the database is queried again on every bind,
            // so nothing carries over from a recycled holder.
            List<Cronograma> lista = new ArrayList<>();
            List<Cronograma> listaservicios = new ArrayList<>();
            Cronograma lectura = new Cronograma();

            Cronograma cronograma = new Cronograma();


            // The hour text is both shown in the row and passed as the hour key to
            // CronogramaDTO.selectCronograma. It is written without a leading zero.
            cronograma.setHora("7:00");
            cronograma.setEstado("libre");
            cronograma.setFin("0");
            lista.add(cronograma);


            cronograma = new Cronograma();
            cronograma.setHora("8:00");
            cronograma.setEstado("libre");
            cronograma.setFin("0");
            lista.add(cronograma);


            cronograma = new Cronograma();
            cronograma.setHora("9:00");
            cronograma.setEstado("libre");
            cronograma.setFin("0");
            lista.add(cronograma);


            cronograma = new Cronograma();
            cronograma.setHora("10:00");
            cronograma.setEstado("libre");
            cronograma.setFin("0");
            lista.add(cronograma);


            cronograma = new Cronograma();
            cronograma.setHora("11:00");
            cronograma.setEstado("libre");
            cronograma.setFin("0");
            lista.add(cronograma);


            cronograma = new Cronograma();
            cronograma.setHora("12:00");
            cronograma.setEstado("libre");
            cronograma.setFin("0");
            lista.add(cronograma);


            cronograma = new Cronograma();
            cronograma.setHora("13:00");
            cronograma.setEstado("libre");
            cronograma.setFin("0");
            lista.add(cronograma);


            cronograma = new Cronograma();
            cronograma.setHora("14:00");
            cronograma.setEstado("libre");
            cronograma.setFin("0");
            lista.add(cronograma);


            cronograma = new Cronograma();
            cronograma.setHora("15:00");
            cronograma.setEstado("libre");
            cronograma.setFin("0");
            lista.add(cronograma);


            cronograma = new Cronograma();
            cronograma.setHora("16:00");
            cronograma.setEstado("libre");
            cronograma.setFin("0");
            lista.add(cronograma);


            cronograma = new Cronograma();
            cronograma.setHora("17:00");
            cronograma.setEstado("libre");
            cronograma.setFin("0");
            lista.add(cronograma);


            cronograma = new Cronograma();
            cronograma.setHora("18:00");
            cronograma.setEstado("libre");
            cronograma.setFin("0");
            lista.add(cronograma);


            cronograma = new Cronograma();
            cronograma.setHora("19:00");
            cronograma.setEstado("libre");
            cronograma.setFin("0");
            lista.add(cronograma);


            cronograma = new Cronograma();
            cronograma.setHora("20:00");
            cronograma.setEstado("libre");
            cronograma.setFin("0");
            lista.add(cronograma);

            // Slots are walked in time order, because desp carries a booking's overflow forward
            // into later slots.
            for (int i = 0; i < lista.size(); i++) {
                // Only the first booking returned for the group and hour is used.
                List<CronogramaSync> cronogramas = CronogramaDTO.selectCronograma(pre.getIdGp(), lista.get(i).getHora());
                if (!cronogramas.isEmpty()) {
                    // The service order id is turned into text to find its pre-order. If none is
                    // found, the client and plate are left blank.
                    List<PreOrden> preOrdens = PreOrdenDTO.selectpreOrdenOrden(String.valueOf(cronogramas.get(0).getIdOrdenesServicio()));

                    if (!preOrdens.isEmpty()) {
                        lista.get(i).setCliente(preOrdens.get(0).getCliente());
                        lista.get(i).setPlaca(preOrdens.get(0).getPlaca());
                        lista.get(i).setOrden("PENDIENTE");
                    } else {
                        lista.get(i).setCliente("");
                        lista.get(i).setPlaca("");
                        lista.get(i).setOrden("PENDIENTE");
                    }
                    lista.get(i).setInicio(lista.get(i).getHora());
                    // The booking's duration in minutes, stored as text, becomes the fin that
                    // AdapRecCronogramaDia parses and formats.
                    lista.get(i).setFin(String.valueOf(cronogramas.get(0).getDuracion()));
                    // The slot's order text ends as the service order id, which replaces the value
                    // set above.
                    lista.get(i).setOrden(String.valueOf(cronogramas.get(0).getIdOrdenesServicio()));
                    lista.get(i).setEstado("asignado");
                    // For example, a 150-minute booking at 9:00 leaves desp = 90. A free 10:00
                    // then becomes "espera" with fin "90" and desp drops to 30. A free 11:00
                    // becomes "espera" with fin "30" and desp drops to -30, so 12:00 stays
                    // "libre". A booking of 60 minutes or less leaves no overflow.
                    desp = cronogramas.get(0).getDuracion() >= 60 ? cronogramas.get(0).getDuracion() : cronogramas.get(0).getDuracion();
                    desp = desp - 60;

                } else {

                    // A free slot changes only while overflow remains; otherwise it keeps "libre"
                    // and fin "0". A later booking resets desp to that booking's own overflow.
                    if (desp > 0) {
                        lista.get(i).setCliente("");
                        lista.get(i).setPlaca("");
                        lista.get(i).setOrden("PENDIENTE");
                        lista.get(i).setInicio(lista.get(i).getHora());
                        lista.get(i).setFin(String.valueOf(desp));
                        // An "espera" slot ends with an empty order text, and AdapRecCronogramaDia
                        // clears the shown texts for it anyway.
                        lista.get(i).setOrden("");
                        lista.get(i).setEstado("espera");
                        desp = desp - 60;

                    }
                }
            }

            // Each bind gives the nested schedule list a new single-column layout manager and
            // adapter, so it always shows this row's group.
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(App.getContext(), 1);
            AdapRecCronogramaDia cronogramaDia = new AdapRecCronogramaDia(lista, activity, pre.getIdGp());
            vh.recy.setLayoutManager(mLayoutManager);
            vh.recy.setAdapter(cronogramaDia);
            vh.grupo.setText(pre.getGpTr());

            RecyclerView.LayoutManager mLayoutManager1 = new GridLayoutManager(App.getContext(), 1);
            List<GruposTrabajoEmpleadosSync> gruposTrabajoEmpleadosSyncs = new ArrayList<>();
            // The employees are looked up with the same group id as the schedule, so both nested
            // lists describe one group.
            gruposTrabajoEmpleadosSyncs = MaestrosTallerDTO.selecGrupoDeTrabajoEmpleados(pre.getIdGp());
            AdapRecGruposTrabajoEmpleados grupos = new AdapRecGruposTrabajoEmpleados(gruposTrabajoEmpleadosSyncs);
            vh.empleados.setLayoutManager(mLayoutManager1);
            vh.empleados.setAdapter(grupos);

        }
    }


    private GruposTrabajoSync getItem(int position) {
        return gruposTrabajoSyncs.get(position);
    }

    @Override
    public int getItemCount() {
        return (gruposTrabajoSyncs.size());

    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable across list changes.
        return position;
    }

    public static class clienteViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recy;
        public RecyclerView empleados;

        public TextView grupo;
        public TextView valor;


        public clienteViewHolder(View v) {
            super(v);
            recy = (RecyclerView) v.findViewById(R.id.recy);
            // Only recy, grupo and empleados are looked up; valor stays null.
            grupo = (TextView) v.findViewById(R.id.grupo);
            empleados = (RecyclerView) v.findViewById(R.id.empleados);
        }
    }


}
