/*
 * Adapter for the hourly slots of one work group. Each Cronograma row switches between an empty
 * layout and an occupied layout depending on its estado. Tapping the assign area of a slot that is
 * neither "asignado" nor "espera" opens a confirmation. On confirmation it builds a CronogramaSync
 * whose duration is the sum of the order's article times and sends it with SetCronograma. Only
 * after that send succeeds does it download the schedule again with GetCronograma and then call
 * presentActualizar on the presenter. The group id and the presenter come from the constructor,
 * and the slots are built by AdapterGruposTrabajo.
 */
package co.jaldenia.abako.abako.mvp2.workShop.cronograma;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.taller.AtributosArticulos;
import co.jaldenia.abako.abako.data.entities.taller.Cronograma;
import co.jaldenia.abako.abako.data.entities.taller.CronogramaSync;
import co.jaldenia.abako.abako.database.data.taller.AtributosArticulosDTO;
import co.jaldenia.abako.abako.database.data.taller.MaestrosFacturasDTO;
import co.jaldenia.abako.abako.database.servicios.taller.GetCronograma;
import co.jaldenia.abako.abako.database.servicios.taller.SetCronograma;
import co.jaldenia.abako.abako.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdapterCronograma extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<Cronograma> cronogramas;
    Activity activity;
    /**
     * The work-group id as text. It is parsed with Integer.parseInt when a slot is assigned, so it
     * must be numeric.
     */
    String idgrupo;
    /**
     * Refreshed through presentActualizar only after both the upload and the following download
     * succeed.
     */
    CronogramaPresenter presenter;

    public static class clienteViewHolder extends RecyclerView.ViewHolder {
        public TextView nomTipo;
        public TextView horafin;
        public TextView orden;
        public TextView placa;
        public TextView cliente;
        public TextView iniciobasio;
        public TextView finbasio;
        public LinearLayout inicio;
        public LinearLayout fin;
        public LinearLayout medio;
        public LinearLayout asignar;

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

    public AdapterCronograma(List<Cronograma> cronogramas, Activity activity, String idgrupo, CronogramaPresenter presenter) {
        this.cronogramas = cronogramas;
        this.activity = activity;
        this.idgrupo = idgrupo;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_cronogama, viewGroup, false);
        return new AdapterCronograma.clienteViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof AdapterCronograma.clienteViewHolder) {

            final Cronograma cronograma = getItem(i);
            AdapterCronograma.clienteViewHolder clienteViewHolder = (AdapterCronograma.clienteViewHolder) viewHolder;

            // Every bind first resets to the empty layout because holders are recycled. Without
            // this reset, a recycled row that once showed an occupied slot would keep that layout
            // for a free slot.
            clienteViewHolder.iniciobasio.setVisibility(View.VISIBLE);
            clienteViewHolder.finbasio.setVisibility(View.VISIBLE);

            clienteViewHolder.inicio.setVisibility(View.GONE);
            clienteViewHolder.fin.setVisibility(View.GONE);

           clienteViewHolder.nomTipo.setText(cronograma.getHora().toUpperCase());
           // The tag carries this row's slot, so the click handler acts on the item bound to this
           // holder, even after recycling.
           clienteViewHolder.asignar.setTag(cronograma);
           clienteViewHolder.asignar.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   final Cronograma cronogramavista = (Cronograma) v.getTag();
                   // Slots marked "asignado" or "espera" are refused with an alert, and any other
                   // estado goes on to the confirmation. estado must be non-null.
                   if (cronogramavista.getEstado().equals("asignado") || cronogramavista.getEstado().equals("espera")){
                       App.showAlertDialog("HORARIO YA ASIGNADO",activity);
                   } else {
                       AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                       builder.setMessage("¿Está seguro de asignar la orden con hora de inicio " + cronogramavista.getHora() + "?")

                               .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                                   public void onClick(DialogInterface dialog, int id) {
                                       dialog.cancel();
                                   }
                               })
                               .setPositiveButton("ASIGNAR", new DialogInterface.OnClickListener() {
                                   public void onClick(DialogInterface dialog, int id) {
                                       MaestrosFacturasDTO.selectMaestrosFacturas();
                                       Date date = new Date();
                                       String fechaactual = "";
                                       fechaactual = DateTimeUtils.changeDateToFormatString(date, "dd-MM-yyy HH:mm");
                                       // This one date string is used as both fecha and
                                       // fechaAsignacion.
                                       String fechaactualfor = DateTimeUtils.changeDateToFormatString(date,"yyy/MM/dd");
                                       CronogramaSync cronogramaSync = new CronogramaSync();
                                       cronogramaSync.setIdCronograma(0);
                                       cronogramaSync.setAgencia("12");
                                       cronogramaSync.setFecha(fechaactualfor);
                                       List<AtributosArticulos> atributosArticulos = new ArrayList<>();
                                       // Article times are looked up by the bound slot's orden.
                                       // For free slots, AdapterGruposTrabajo sets this to the
                                       // pre-order number, and it must parse as an int at
                                       // setIdOrdenesServicio.
                                       atributosArticulos = AtributosArticulosDTO.selecttiempos(cronograma.getOrden());
                                       // Duración total de la orden: suma de los tiempos de sus artículos
                                       int tiempototal = 0;
                                       // Each getVr value is parsed as whole minutes and added up.
                                       // For example, "30" and "45" give a duration of 75. A
                                       // non-numeric value throws NumberFormatException before
                                       // anything is sent, and no articles give a duration of 0.
                                       for (int j = 0; j < atributosArticulos.size(); j++) {
                                           int valor = Integer.parseInt(atributosArticulos.get(j).getVr());
                                           tiempototal += valor;
                                       }
                                       cronogramaSync.setDuracion(tiempototal);
                                       cronogramaSync.setIdOrdenesServicio(Integer.parseInt(cronograma.getOrden()));
                                       cronogramaSync.setIdGrupoTrabajo(Integer.parseInt(idgrupo));
                                       // The assigning user is the employee stored in the local
                                       // helper.
                                       cronogramaSync.setIdUsuarioAsignacion(App.myDbHelper.recuperarInfoEmpleado().getIdEmpleado());
                                       cronogramaSync.setFechaAsignacion(fechaactualfor);
                                       cronogramaSync.setHora(cronogramavista.getHora());

                                       // The calls are chained so the schedule is downloaded again
                                       // only after the assignment is stored, and the presenter
                                       // refreshes only after that download returns.
                                       SetCronograma.setCronograma(cronogramaSync, new SetCronograma.ListenerCronograma() {
                                           @Override
                                           public void onSuccess() {

                                               GetCronograma.descargarCronograma(new GetCronograma.ListenerCronograma() {
                                                   @Override
                                                   public void onSuccess(String responseDatos) {
                                                       presenter.presentActualizar();
                                                   }

                                                   @Override
                                                   public void onError(String E) {

                                                   }
                                               });

                                           }

                                           @Override
                                           public void onError(String E) {

                                           }
                                       });

                                   }
                               }).show();
                   }
               }
           });

           // For assigned slots, fin holds the duration in minutes, as written by
           // AdapterGruposTrabajo, and must be numeric because it is parsed here.
           if (cronograma.getEstado().equals("asignado")) {
               clienteViewHolder.iniciobasio.setVisibility(View.GONE);
               clienteViewHolder.finbasio.setVisibility(View.GONE);

               clienteViewHolder.inicio.setVisibility(View.VISIBLE);
               clienteViewHolder.fin.setVisibility(View.VISIBLE);

               int hora = 0;
               if (Integer.parseInt(cronograma.getFin())>=60){
                   hora = Integer.parseInt(cronograma.getFin())/60;
               } else {
                   hora = Integer.parseInt(cronograma.getFin());
               }

               // Shows the start hour plus the duration as hh:mm. For example, inicio "9:00" and
               // fin "90" give "9:00- Duracion 01:30".
               clienteViewHolder.horafin.setText(cronograma.getInicio() + "- Duracion " + formatearMinutosAHoraMinuto(Integer.parseInt(cronograma.getFin())));
               clienteViewHolder.orden.setText("ORDEN " + cronograma.getOrden());
               clienteViewHolder.placa.setText("PLACA " + cronograma.getPlaca());
               // cliente may be an empty string when no pre-order was found, but it must not be
               // null because toUpperCase is called on it.
               clienteViewHolder.cliente.setText(cronograma.getCliente().toUpperCase());

           }
            // Waiting slots use the occupied layout, with the order details cleared.
            if (cronograma.getEstado().equals("espera")) {
                clienteViewHolder.iniciobasio.setVisibility(View.GONE);
                clienteViewHolder.finbasio.setVisibility(View.GONE);

                clienteViewHolder.inicio.setVisibility(View.VISIBLE);
                clienteViewHolder.fin.setVisibility(View.VISIBLE);
                clienteViewHolder.horafin.setText("");
                clienteViewHolder.orden.setText("");
                clienteViewHolder.placa.setText("");
                clienteViewHolder.cliente.setText("");
            }
        }

    }

    private Cronograma getItem(int position) {
        return cronogramas.get(position);
    }

    @Override
    public int getItemCount() {
        return cronogramas.size();
    }

    /**
     * Hours come from whole-minute division by 60, and minutes from what remains after subtracting
     * those hours. For example, 135 gives 2 and 15, shown as "02:15", and 45 gives "00:45".
     */
    public String formatearMinutosAHoraMinuto(int totalMinutos) {
        long horas = TimeUnit.MINUTES.toHours(totalMinutos);
        long minutos = TimeUnit.MINUTES.toMinutes(totalMinutos) - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(totalMinutos));
        return String.format("%02d:%02d", horas, minutos);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it is not tied to the slot itself.
        return position;
    }


}
