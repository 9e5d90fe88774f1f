/*
 * One card per work group, each holding two nested lists. For every bind it builds fourteen hourly
 * slots from 7:00 to 20:00, all starting as "libre". It then queries local storage for each group
 * and hour: a stored row marks the slot "asignado", and the hours that its duration still covers
 * become "espera". The slots go to a nested AdapterCronograma with the group id and presenter, and
 * the group's employees go to a second nested list. Slots with no stored row get the pre-order's
 * number, which is the order that tapping them assigns.
 */
package co.jaldenia.abako.abako.mvp2.workShop.cronograma;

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

public class AdapterGruposTrabajo extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<GruposTrabajoSync> gruposTrabajoSyncs;
    Activity activity;
    /**
     * Its getNumero value is written as orden on every slot without a stored row, so it must be
     * non-null before any bind.
     */
    PreOrden preOrden;
    /**
     * Not used here directly; it is passed to each nested AdapterCronograma so an assignment can
     * trigger a refresh.
     */
    CronogramaPresenter presenter;

    public static class clienteViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recy;
        public TextView valor;
        public TextView grupo;
        public RecyclerView empleados;

        public clienteViewHolder(View v) {
            super(v);
            recy = (RecyclerView) v.findViewById(R.id.recy);
            grupo = (TextView) v.findViewById(R.id.grupo);
            empleados = (RecyclerView) v.findViewById(R.id.empleados);

        }

    }

    public AdapterGruposTrabajo(List<GruposTrabajoSync> gruposTrabajoSyncs, Activity activity, PreOrden preOrden, CronogramaPresenter presenter) {
        this.gruposTrabajoSyncs = gruposTrabajoSyncs;
        this.activity = activity;
        this.preOrden = preOrden;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_taller_cronograma, viewGroup, false);
        return new AdapterGruposTrabajo.clienteViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof AdapterGruposTrabajo.clienteViewHolder) {

            final GruposTrabajoSync gruposTrabajoSync = getItem(i);
            AdapterGruposTrabajo.clienteViewHolder clienteViewHolder = (AdapterGruposTrabajo.clienteViewHolder) viewHolder;

            // The slots are rebuilt and the storage queried on every bind: fourteen schedule
            // queries plus the employee query per group card.
            List<Cronograma> cronogramalist = new ArrayList<>();
            List<CronogramaSync> cronogramaSyncList = new ArrayList<>();
            Cronograma cronograma = new Cronograma();
            cronograma = new Cronograma();
            cronograma.setHora("7:00");
            cronograma.setEstado("libre");
            cronogramalist.add(cronograma);

            cronograma = new Cronograma();
            cronograma.setHora("8:00");
            cronograma.setEstado("libre");
            cronogramalist.add(cronograma);

            cronograma = new Cronograma();
            cronograma.setHora("9:00");
            cronograma.setEstado("libre");
            cronogramalist.add(cronograma);

            cronograma = new Cronograma();
            cronograma.setHora("10:00");
            cronograma.setEstado("libre");
            cronogramalist.add(cronograma);

            cronograma = new Cronograma();
            cronograma.setHora("11:00");
            cronograma.setEstado("libre");
            cronogramalist.add(cronograma);

            cronograma = new Cronograma();
            cronograma.setHora("12:00");
            cronograma.setEstado("libre");
            cronogramalist.add(cronograma);

            cronograma = new Cronograma();
            cronograma.setHora("13:00");
            cronograma.setEstado("libre");
            cronogramalist.add(cronograma);

            cronograma = new Cronograma();
            cronograma.setHora("14:00");
            cronograma.setEstado("libre");
            cronogramalist.add(cronograma);

            cronograma = new Cronograma();
            cronograma.setHora("15:00");
            cronograma.setEstado("libre");
            cronogramalist.add(cronograma);

            cronograma = new Cronograma();
            cronograma.setHora("16:00");
            cronograma.setEstado("libre");
            cronogramalist.add(cronograma);

            cronograma = new Cronograma();
            cronograma.setHora("17:00");
            cronograma.setEstado("libre");
            cronogramalist.add(cronograma);

            cronograma = new Cronograma();
            cronograma.setHora("18:00");
            cronograma.setEstado("libre");
            cronogramalist.add(cronograma);

            cronograma = new Cronograma();
            cronograma.setHora("19:00");
            cronograma.setEstado("libre");
            cronogramalist.add(cronograma);

            cronograma = new Cronograma();
            cronograma.setHora("20:00");
            cronograma.setEstado("libre");
            cronogramalist.add(cronograma);


            // Minutos que una orden asignada sigue ocupando en las horas siguientes
            int excente = 0;
            for (int b = 0; b < cronogramalist.size(); b++) {
                // Looks up rows for this group at exactly this hour string, for example "9:00",
                // and uses only the first row returned.
                cronogramaSyncList = CronogramaDTO.selectCronograma(gruposTrabajoSync.getIdGp(),cronogramalist.get(b).getHora());

                if (!cronogramaSyncList.isEmpty()){
                    List<PreOrden> preOrdens = new ArrayList<>();
                    // The pre-order is found through the stored order id. If none is found, client
                    // and plate are left empty.
                    preOrdens = PreOrdenDTO.selectpreOrdenOrden(String.valueOf(cronogramaSyncList.get(0).getIdOrdenesServicio()));
                    if (!preOrdens.isEmpty()){
                        cronogramalist.get(b).setCliente(preOrdens.get(0).getCliente());
                        cronogramalist.get(b).setPlaca(preOrdens.get(0).getPlaca());
                        cronogramalist.get(b).setOrden("PENDIENTE");
                    } else {
                        cronogramalist.get(b).setCliente("");
                        cronogramalist.get(b).setPlaca("");
                        cronogramalist.get(b).setOrden("PENDIENTE");
                    }

                    // The stored order id replaces the "PENDIENTE" set just above, so assigned
                    // slots always end with the numeric id.
                    cronogramalist.get(b).setOrden(String.valueOf(cronogramaSyncList.get(0).getIdOrdenesServicio()));
                    cronogramalist.get(b).setInicio(cronogramalist.get(b).getHora());
                    // fin keeps the duration in minutes, which AdapterCronograma shows as hh:mm.
                    cronogramalist.get(b).setFin(String.valueOf(cronogramaSyncList.get(0).getDuracion()));
                    cronogramalist.get(b).setEstado("asignado");
                    if (cronogramaSyncList.get(0).getDuracion()>=60){
                        excente = cronogramaSyncList.get(0).getDuracion();
                    } else {
                        excente = cronogramaSyncList.get(0).getDuracion();
                    }


                    // This slot's own hour is used up. For example, 150 minutes at 9:00 leaves 90,
                    // so 10:00 becomes "espera" with fin "90", then 11:00 gets "espera" with fin
                    // "30", and 12:00 stays free. A duration of 60 leaves 0, so the next hour
                    // stays free. A later stored row resets the count to its own duration.
                    excente-=60;
                } else {
                   if (excente>0){
                       cronogramalist.get(b).setCliente("");
                       cronogramalist.get(b).setPlaca("");
                       cronogramalist.get(b).setOrden("PENDIENTE");

                       cronogramalist.get(b).setInicio(cronogramalist.get(b).getHora());
                       cronogramalist.get(b).setFin(String.valueOf(excente));
                       cronogramalist.get(b).setOrden("");
                       cronogramalist.get(b).setEstado("espera");

                       excente-=60;
                   }
                    // This runs for both free and waiting slots, so it replaces the empty orden
                    // just given to "espera" slots. AdapterCronograma clears that text and refuses
                    // taps on waiting slots anyway.
                    cronogramalist.get(b).setOrden(preOrden.getNumero());

                }


            }

            GridLayoutManager managerP = new GridLayoutManager(App.getContext(), 1);
            // The group's getIdGp value becomes the nested adapter's idgrupo, which must be
            // numeric for the assignment to parse it.
            AdapterCronograma adapterCronograma = new AdapterCronograma(cronogramalist, activity, gruposTrabajoSync.getIdGp(),presenter);
            clienteViewHolder.recy.setLayoutManager(managerP);
            clienteViewHolder.recy.setAdapter(adapterCronograma);
            clienteViewHolder.grupo.setText(gruposTrabajoSync.getGpTr());

            GridLayoutManager managerempleados = new GridLayoutManager(App.getContext(), 1);
            List<GruposTrabajoEmpleadosSync> gruposTrabajoEmpleadosSyncs = new ArrayList<>();
            gruposTrabajoEmpleadosSyncs = MaestrosTallerDTO.selecGrupoDeTrabajoEmpleados(gruposTrabajoSync.getIdGp());
            // The employee list uses the adapter from the adapters.taller package, named in full,
            // not the class of the same name in this package.
            co.jaldenia.abako.abako.adapters.taller.AdapRecGruposTrabajoEmpleados adapRecGruposTrabajoEmpleados = new co.jaldenia.abako.abako.adapters.taller.AdapRecGruposTrabajoEmpleados(gruposTrabajoEmpleadosSyncs);
            clienteViewHolder.empleados.setLayoutManager(managerempleados);
            clienteViewHolder.empleados.setAdapter(adapRecGruposTrabajoEmpleados);





        }

    }

    private GruposTrabajoSync getItem(int position) {

        return gruposTrabajoSyncs.get(position);
    }

    @Override
    public int getItemCount() {
        return gruposTrabajoSyncs.size();
    }



    @Override
    public long getItemId(int position) {
        return position;
    }


}
