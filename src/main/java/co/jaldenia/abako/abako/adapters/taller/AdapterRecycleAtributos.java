/*
 * Binds one row per vehicle attribute definition and shows a text, date, pick-list or number input
 * depending on the attribute's data type code. Every edit is mirrored into the shared
 * atributosVehiculos list. Each bind first loads the values already saved for the plate in
 * strplaca and prefills text and date rows from them. Those saved records replace any earlier
 * entry for the same attribute id in the list. The text and number watchers, the date picker and
 * the pick-list dialog each remove entries before adding the row's updated record, and the list is
 * the one passed to the constructor, so the caller sees the same edits.
 */
package co.jaldenia.abako.abako.adapters.taller;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.taller.AtributosSync;
import co.jaldenia.abako.abako.data.entities.taller.AtributosVehiculo;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.database.data.taller.VehiculosTallerDTO;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AdapterRecycleAtributos  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context,  context2;
    private Activity activity;
    /**
     * Plate key used on every bind to query the values already saved for this vehicle.
     */
    private String strplaca;
    private List<AtributosSync> items;
    private DatePickerDialog datePickerDialog;
    /**
     * Holds the collected attribute records; this initial empty list is replaced by the
     * constructor's list.
     */
    private List<AtributosVehiculo> atributosVehiculos = new ArrayList<>();
    private DBHelper mydb = DBHelper.getInstance();


    /**
     * Stores references to the given lists, not copies, so the row handlers add to and remove from
     * the caller's atributosVehiculo list directly.
     */
    public AdapterRecycleAtributos(List<AtributosSync> atributosSyncs, Context context, List<AtributosVehiculo> atributosVehiculo, String strplaca, Activity activity) {
        this.items = atributosSyncs;
        this.context = context;
        this.atributosVehiculos = atributosVehiculo;
        this.activity = activity;
        this.strplaca = strplaca;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_atributos, viewGroup, false);

        return new clienteViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        if (viewHolder instanceof clienteViewHolder) {
            final AtributosSync currentItem = getItem(i);

            final clienteViewHolder viewHolder1 = (clienteViewHolder) viewHolder;
            // A recycled holder still carries the watchers from its previous bind. Detaching them
            // before the setText calls below keeps an old row's watcher from firing and writing
            // new text under the old attribute id.
            viewHolder1.txtTexto.removeTextChangedListener(viewHolder1.watcherTexto);
            viewHolder1.txtnumero.removeTextChangedListener(viewHolder1.watcherNumero);
            DecimalFormat formatter = new DecimalFormat("#,###");
            // One record per bind that carries only the attribute id; every input handler in this
            // row sets its value and adds this same instance to the list.
            final AtributosVehiculo atributosVehiculo = new AtributosVehiculo();
            atributosVehiculo.setIdVhAtr(currentItem.getIdVhAtr());

            // The data type code selects which one of the four containers is visible: TT shows
            // contexto, FC shows confecha, LT shows lista, and any other code shows connumero.
            // getMtdt() must not be null, since equals is called on it.
            if (currentItem.getMtdt().equals("TT")) {
                viewHolder1.contexto.setVisibility(View.VISIBLE);
                viewHolder1.confecha.setVisibility(View.GONE);
                viewHolder1.lista.setVisibility(View.GONE);
                viewHolder1.connumero.setVisibility(View.GONE);
            } else if (currentItem.getMtdt().equals("FC")) {
                viewHolder1.lista.setVisibility(View.GONE);
                viewHolder1.contexto.setVisibility(View.GONE);
                viewHolder1.confecha.setVisibility(View.VISIBLE);
                viewHolder1.connumero.setVisibility(View.GONE);

            }else if (currentItem.getMtdt().equals("LT")) {
                viewHolder1.lista.setVisibility(View.VISIBLE);
                viewHolder1.contexto.setVisibility(View.GONE);
                viewHolder1.confecha.setVisibility(View.GONE);
                viewHolder1.connumero.setVisibility(View.GONE);
            }
            else {
                viewHolder1.lista.setVisibility(View.GONE);
                viewHolder1.contexto.setVisibility(View.GONE);
                viewHolder1.confecha.setVisibility(View.GONE);
                viewHolder1.connumero.setVisibility(View.VISIBLE);

            }
            // All four labels get the same formatted name, so whichever container is visible shows
            // it.
            viewHolder1.obser.setText(nombreminuscula(currentItem.getAtr()));
            viewHolder1.nomfe.setText(nombreminuscula(currentItem.getAtr()));
            viewHolder1.nomlista.setText(nombreminuscula(currentItem.getAtr()));
            viewHolder1.nomnumero.setText(nombreminuscula(currentItem.getAtr()));

            // Runs a query for the plate on every bind, so scrolling repeats it once per row
            // shown.
            List<AtributosVehiculo> lista = VehiculosTallerDTO.selecAtributosEditar(strplaca);

            // For each saved record with this row's attribute id, FC rows show its value in edates
            // and TT rows in txtTexto. The saved record then replaces any list entry for that id.
            // LT and number rows are not prefilled here.
            for (int count = 0; count < lista.size(); count++) {
                if (lista.get(count).getIdVhAtr().equals(currentItem.getIdVhAtr())) {

                    if (currentItem.getIdVhAtr().equals(lista.get(count).getIdVhAtr())) {
                        if (currentItem.getMtdt().equals("FC")) {
                            viewHolder1.edates.setText(lista.get(count).getVal());
                            quitarAtributo(currentItem.getIdVhAtr());
                            atributosVehiculos.add(lista.get(count));
                        }
                        if (currentItem.getMtdt().equals("TT")) {
                            // Runs while the text watcher is detached, so prefilling does not
                            // itself trigger an update of the list.
                            viewHolder1.txtTexto.setText(lista.get(count).getVal());
                            quitarAtributo(currentItem.getIdVhAtr());
                            atributosVehiculos.add(lista.get(count));
                        }

                    }

                }
            }

            VehiculosTallerDTO.selecAtributoslista(currentItem.getIdVhAtr());

            // Tapping the pick-list container opens a dialog listing the options returned for this
            // attribute id. Choosing one writes its name, upper-cased, into elista and into the
            // row's record.
            viewHolder1.conelista.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    AlertDialog b;
                    b = new AlertDialog.Builder(activity).create();;
                    LayoutInflater inflater = activity.getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.list_marcas_dialogo_crear, null);
                    RecyclerView recycler = dialogView.findViewById(R.id.recycler);
                    android.widget.SearchView search = dialogView.findViewById(R.id.buscar);

                     View.OnClickListener onClickLinea = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The clicked view's tag must hold an AtributosSync, or this cast
                            // throws.
                            AtributosSync selected = (AtributosSync) view.getTag();
                            for(int i=0; i<atributosVehiculos.size(); i++){
                                if(atributosVehiculos.get(i).getIdVhAtr().equals(selected.getIdVhAtr())){
                                    atributosVehiculos.remove(i--);
                                }
                            }
                            viewHolder1.elista.setText(selected.getAtr().toUpperCase());
                            atributosVehiculo.setVal(selected.getAtr().toUpperCase());
                            atributosVehiculos.add(atributosVehiculo);

                            b.dismiss();
                        }
                    };

                    search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                        @Override
                        public boolean onQueryTextSubmit(String s) {
                            // A string length is never negative, so this always returns false and
                            // the SearchView handles the submit itself.
                            return s.length() < 0;
                        }

                        @Override
                        public boolean onQueryTextChange(String s) {
                            return true;
                        }
                    });

                    List<AtributosSync> consultalinea = VehiculosTallerDTO.selecAtributoslista(currentItem.getIdVhAtr());

                    // A one-column grid lays the options out as a single vertical list.
                    GridLayoutManager layoutManager3 = new GridLayoutManager(App.getContext(), 1);
                    AdapRecyTallerLista adapter2 = new AdapRecyTallerLista(consultalinea, onClickLinea);
                    recycler.setLayoutManager(layoutManager3);
                    recycler.setAdapter(adapter2);


                    // The dialog b is captured by onClickLinea, so picking an option dismisses it.
                    b.setView(dialogView);
                    b.show();
                }
            });

            // The new watcher is stored in the holder field as it is added, which lets the next
            // bind of this holder detach it.
            viewHolder1.txtTexto.addTextChangedListener(viewHolder1.watcherTexto = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Removes every entry for this attribute id, then adds the row's record
                    // holding the full current text. The i-- after each remove re-checks the
                    // element that shifted into the freed slot. Example for id 5 with [A, B(5),
                    // C(5)]: B is removed at index 1, i returns to 1, C now sits at 1 and is
                    // removed, leaving [A] before the add.
                    for(int i=0; i<atributosVehiculos.size(); i++){
                        if(atributosVehiculos.get(i).getIdVhAtr().equals(currentItem.getIdVhAtr())){
                            atributosVehiculos.remove(i--);
                        }
                    }
                    atributosVehiculo.setVal(editable.toString());
                    atributosVehiculos.add(atributosVehiculo);
                }
            });
            // Same replace-then-add as the text watcher; the number field's content is stored as
            // the raw string, without parsing or formatting.
            viewHolder1.txtnumero.addTextChangedListener(viewHolder1.watcherNumero = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

                @Override
                public void afterTextChanged(Editable editable) {
                    for(int i=0; i<atributosVehiculos.size(); i++){
                        if(atributosVehiculos.get(i).getIdVhAtr().equals(currentItem.getIdVhAtr())){
                            atributosVehiculos.remove(i--);
                        }
                    }
                    atributosVehiculo.setVal(editable.toString());
                    atributosVehiculos.add(atributosVehiculo);
                }
            });
            viewHolder1.fecha.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View v) {

                    // Obtenemos la fecha actual con el objeto calendar
                    Calendar c = Calendar.getInstance();

                    // Obtenemos el dia, mes y año de la fecha calendar
                    final int anio = c.get(Calendar.YEAR);
                    final int mes = c.get(Calendar.MONTH);
                    final int dia = c.get(Calendar.DAY_OF_MONTH);

                    // lanzamos el control de fecha
                    datePickerDialog = new DatePickerDialog(v.getContext(), new DatePickerDialog.OnDateSetListener() {

                        // The picker opens on today's date, and these parameters shadow the outer
                        // anio, mes and dia. Calendar months are zero-based, hence mes + 1: month
                        // index 2 is written as 3, with no zero padding on month or day.
                        @Override
                        public void onDateSet(DatePicker view, int anio, int mes, int dia) {
                            // de la variable anio, mes y dia obtenemos la fecha seleccionada y la mostramos en el textview
                            viewHolder1.edates.setText(anio + "/" + (mes + 1) + "/" + dia);
                            for(int i=0; i<atributosVehiculos.size(); i++){
                                if(atributosVehiculos.get(i).getIdVhAtr().equals(currentItem.getIdVhAtr())){
                                    atributosVehiculos.remove(i--);
                                }
                            }
                            // The value is read back from edates, so the stored string matches
                            // what the row shows.
                            atributosVehiculo.setVal(viewHolder1.edates.getText().toString());
                            atributosVehiculos.add(atributosVehiculo);
                            Toast.makeText(context, "Fecha ingresada con Exito", Toast.LENGTH_SHORT).show();
                        }
                    }, anio, mes, dia);

                    // se genera el control en la accion del click del objeto
                    datePickerDialog.show();

                }

            });

        }
    }



    private AtributosSync getItem(int i) {
        return items.get(i);
    }

    /**
     * Walks backwards so a removal never shifts an element that has not been visited yet, and
     * removes every entry with the given id.
     */
    private void quitarAtributo(Object idVhAtr) {
        for (int i = atributosVehiculos.size() - 1; i >= 0; i--) {
            if (atributosVehiculos.get(i).getIdVhAtr().equals(idVhAtr)) {
                atributosVehiculos.remove(i);
            }
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Uses the position itself as the id, so ids follow positions rather than items.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Lower-cases the name, then upper-cases the first character and each character that follows a
     * space, period or comma; "filtro de aire" becomes "Filtro De Aire". The loop stops before the
     * last two positions, so a separator there does not capitalise what follows. Names of length 0
     * or 1 are returned unchanged, and a null name throws.
     */
    public String nombreminuscula(String nombre) {
        if(nombre.length()>1) {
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


    /**
     * Looks up each row view once per holder. watcherTexto and watcherNumero keep the watchers
     * currently attached so a rebind can detach them.
     */
    public static class clienteViewHolder extends RecyclerView.ViewHolder {

        public TextView obser, nomfe, nomlista, nomnumero;
        public LinearLayout contexto, confecha, lista, connumero;
        public EditText txtnumero, edates, txtTexto, elista, spinnerTipoID;
        public RelativeLayout fecha, conelista;
        public TextWatcher watcherTexto, watcherNumero;


        public clienteViewHolder(@NonNull View itemView) {
            super(itemView);

            nomfe = itemView.findViewById(R.id.nomfe);
            nomlista = (itemView.findViewById(R.id.nomlista));
            contexto = (itemView.findViewById(R.id.contexto));
            confecha = (itemView.findViewById(R.id.confecha));
            obser = (itemView.findViewById(R.id.nomser));
            fecha = (itemView.findViewById(R.id.fecha));
            edates = (itemView.findViewById(R.id.edates));
            txtnumero = (itemView.findViewById(R.id.txtnumero));
            txtTexto = (itemView.findViewById(R.id.txtTexto));
            lista = (itemView.findViewById(R.id.lista));
            spinnerTipoID = (itemView.findViewById(R.id.spTipoDoc));
            connumero = (itemView.findViewById(R.id.connumero));
            nomnumero = (itemView.findViewById(R.id.nomnumero));
            conelista = (itemView.findViewById(R.id.conelista));
            elista = (itemView.findViewById(R.id.elista));

        }
    }

}
