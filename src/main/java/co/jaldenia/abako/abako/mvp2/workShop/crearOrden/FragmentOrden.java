/*
 * Builds a new workshop order from a form. Typing a plate or pressing the client search asks
 * OrdenPresenter for matching vehicles or companies, which come back through showPlacas and
 * showClientes as lists whose row clicks fill the form. Every edit writes into one shared
 * OrdenTaller, and the discount, email, phone, notes and selection handlers then hand it to the
 * HomePresenter through presentOrden; focus changes on the inputs are reported to that same
 * presenter. The delivery time and articles of value are saved as Observaciones records keyed by
 * plate, so a vehicle must be set before either can be stored. setPresen must be called before the
 * view receives input events.
 */
package co.jaldenia.abako.abako.mvp2.workShop.crearOrden;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.BaseFragment;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.adapters.taller.AdapRecyEmpresaSync;
import co.jaldenia.abako.abako.adapters.taller.AdapRecyTallerObjetosValor;
import co.jaldenia.abako.abako.base.TimePickerFragment;
import co.jaldenia.abako.abako.data.entities.taller.ContactoSyncResponse;
import co.jaldenia.abako.abako.data.entities.taller.EmpresaSync;
import co.jaldenia.abako.abako.data.entities.taller.ObjetosValor;
import co.jaldenia.abako.abako.data.entities.taller.Observaciones;
import co.jaldenia.abako.abako.data.entities.taller.OrdenTaller;
import co.jaldenia.abako.abako.data.entities.taller.VehiculoSync;
import co.jaldenia.abako.abako.database.data.taller.ContactosDTO;
import co.jaldenia.abako.abako.database.data.taller.EmpresaDTO;
import co.jaldenia.abako.abako.database.data.taller.ObjetosValorDTO;
import co.jaldenia.abako.abako.database.data.taller.ObservacionesDTO;
import co.jaldenia.abako.abako.database.servicios.taller.GetContactos;
import co.jaldenia.abako.abako.database.servicios.taller.GetDetalleVehiculo;
import co.jaldenia.abako.abako.metodos.taller.MetodosTaller;
import co.jaldenia.abako.abako.mvp2.workShop.AppTaller;
import co.jaldenia.abako.abako.mvp2.workShop.homeOrden.HomePresenter;
import co.jaldenia.abako.abako.mvvm.crearClienteFragment.view.CrearClienteFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FragmentOrden extends BaseFragment implements OrdenContract.View {
    /**
     * Handles the plate and client searches and the articles request; it is created in
     * onCreateView with a GetDetalleVehiculo built on the base fragment's requestQueue.
     */
    private OrdenPresenter presenter;
    /**
     * Supplied from outside through setPresen and dereferenced by every focus listener and most
     * watchers, so it must be set before the user can interact with the form.
     */
    private HomePresenter presen;
    private EditText placa, cliente, descuento, articulos, correo, telefono, observaciones;
    private ImageView  buscarCliente, buscardefault;
    public RecyclerView vehiculos, empresas;
    /**
     * The order being assembled; listeners change this one instance in place and pass it to
     * presen.presentOrden, so the presenter receives the latest field values.
     */
    private OrdenTaller ordenTallerNueva = new OrdenTaller();
    private TextView lblHoraEntrega;

    RelativeLayout objetos;

    public void setPresen(HomePresenter presen) {
        this.presen = presen;
    }

    /**
     * Saves the label's delivery time as the type "H" observation for the current plate and
     * company: if selectObservaciones finds none for that plate and type it inserts a new record,
     * otherwise it updates. Only called after the time picker has confirmed a plate is set.
     */
    private void upsetHoraEntrega() {
        List<Observaciones> listComentarios = ObservacionesDTO.selectObservaciones(ordenTallerNueva.getPlaca(), "H");
        final String fechaEntrega = lblHoraEntrega.getText().toString();
        Observaciones observacionesNueva = new Observaciones();
        observacionesNueva.setDetalle(fechaEntrega);
        observacionesNueva.setIdEmpresa(ordenTallerNueva.getIdEmpresa());
        observacionesNueva.setPlaca(ordenTallerNueva.getPlaca());
        observacionesNueva.setTipo("H");
        observacionesNueva.setOrden("pendiente");
        if (listComentarios.isEmpty()) {
            ObservacionesDTO.insertObservaciones(observacionesNueva);
        } else {
            ObservacionesDTO.updateObservaciones(observacionesNueva);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_crear_orden_dis, container, false);
        // A new presenter is created each time the view is created, bound to this fragment as its
        // view.
        presenter = new OrdenPresenter(this, new GetDetalleVehiculo(requestQueue, this));
        placa = view.findViewById(R.id.placa);
        lblHoraEntrega = view.findViewById(R.id.lblHoraEntrega);

        // A plate must be set, non-null and non-empty, before picking a time, because the chosen
        // time is stored under that plate.
        lblHoraEntrega.setOnClickListener(clickedView -> {
            if(ordenTallerNueva.getPlaca() != null && !ordenTallerNueva.getPlaca().isEmpty()) {
                TimePickerFragment.Companion.newInstance(
                        (view1, hourOfDay, minute) -> {
                            // Both calendars are today's date with seconds cleared, so at 14:30:45
                            // picking 14:29 is rejected while 14:31 is accepted; the chosen time
                            // always falls on the current day.
                            Calendar ahora = Calendar.getInstance();
                            ahora.set(Calendar.SECOND, 0);

                            Calendar horaSeleccionada = Calendar.getInstance();
                            horaSeleccionada.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            horaSeleccionada.set(Calendar.MINUTE, minute);
                            horaSeleccionada.set(Calendar.SECOND, 0);

                            if(horaSeleccionada.getTimeInMillis() < ahora.getTimeInMillis()) {
                                showMessage("La hora de entrega no puede ser menor a la actual");
                                return;
                            }

                            // The label is updated before saving because upsetHoraEntrega reads
                            // the time back from the label text.
                            lblHoraEntrega.setText(App.timeFormat.format(horaSeleccionada.getTime()));
                            upsetHoraEntrega();
                        }
                ).show(requireActivity().getSupportFragmentManager(), "time-picker");
            } else {
                showMessage("Debe seleccionar vehiculo primero");
            }
        });
        vehiculos = view.findViewById(R.id.vehiculos);
        cliente = view.findViewById(R.id.cliente);
        empresas = view.findViewById(R.id.empresas);
        buscarCliente = view.findViewById(R.id.buscarCliente);
        buscardefault = view.findViewById(R.id.buscardefault);
        objetos = view.findViewById(R.id.objetos);
        articulos = view.findViewById(R.id.articulos);
        descuento = view.findViewById(R.id.descuento);
        correo = view.findViewById(R.id.correo);
        telefono = view.findViewById(R.id.telefono);
        observaciones = view.findViewById(R.id.observaciones);

        // Each of the seven views below reports its focus state to presen in the same way.
        placa.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                presen.presetanEstado(hasFocus);
            }
        });


        cliente.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                presen.presetanEstado(hasFocus);
            }
        });


        objetos.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                presen.presetanEstado(hasFocus);
            }
        });



        observaciones.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                presen.presetanEstado(hasFocus);
            }
        });



        correo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                presen.presetanEstado(hasFocus);
            }
        });


        telefono.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                presen.presetanEstado(hasFocus);
            }
        });



        descuento.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                presen.presetanEstado(hasFocus);
            }
        });


        placa.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable ed) {
                // Any plate edit, whether typed or set by a selection, marks the vehicle pending
                // with the fixed id "48.0" and starts a new plate search; choosing a vehicle from
                // the list overwrites the id and state afterward.
                ordenTallerNueva.setPlaca(placa.getText().toString());
                ordenTallerNueva.setEstadoVechiulo("pendiente");
                ordenTallerNueva.setIdVehiculo("48.0");
                presenter.presentPlaca(ed.toString());
            }
        });


        cliente.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable cli) {
                // Any edit to the client name marks the client pending with a fixed company id and
                // stores the text in AppTaller; a company selection overwrites the id, name and
                // state after this runs.
                ordenTallerNueva.setNombreEmpresa(cli.toString());
                ordenTallerNueva.setEstadoCliente("pendiente");
                ordenTallerNueva.setIdEmpresa(String.valueOf(3722.0));
                AppTaller.setPlacaBusqueda(cli.toString());
            }
        });

        buscarCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank names are not searched.
                if (cliente.getText().toString().length() > 0) {
                    presenter.presentCliente(cliente.getText().toString());
                }
            }
        });

        buscardefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Client creation requires the barrio table to hold data, so without synced
                // location data only a message is shown.
                boolean barrios = App.myDbHelper.validarTabla("barrio", "");
                if (barrios) {
                    MetodosTaller.fragmentVista(new CrearClienteFragment(), getActivity());
                } else {
                    showMessage("Por favor sincronice datos de localización en el menu sincronizar");
                }

            }
        });


        objetos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the presenter for the articles of value, which answers through showObjetos.
                presenter.presentObjetos();
            }
        });


        descuento.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both dots and commas are stripped, so "1.250,00" becomes "125000" and "1,250"
                // becomes "1250"; the digits are kept as text.
                String valor = s.toString().replace(".", "").replace(",", "");
                presen.presentDescuento(valor.trim());
                ordenTallerNueva.setDescuento(valor.trim());
                presen.presentOrden(ordenTallerNueva);
            }
        });


        correo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Email, phone and notes are stored as typed, and the order is re-sent to presen
                // after every change.
                ordenTallerNueva.setCorreo(editable.toString());
                presen.presentOrden(ordenTallerNueva);
            }
        });

        telefono.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                ordenTallerNueva.setTelefono(editable.toString());
                presen.presentOrden(ordenTallerNueva);
            }
        });


        observaciones.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                ordenTallerNueva.setObservaciones(editable.toString());
                presen.presentOrden(ordenTallerNueva);
            }
        });


        return view;
    }


    @Override
    public void showPlacas(List<VehiculoSync> vehiculos) {

        // An empty result hides the list; otherwise a new adapter replaces the old one, wired to
        // this fragment's onClicklistener so row clicks land in its vehiculoSeleccionado case.
        if (vehiculos.isEmpty()) {
            this.vehiculos.setVisibility(View.GONE);

        } else {
            this.vehiculos.setVisibility(View.VISIBLE);
            GridLayoutManager managerVise = new GridLayoutManager(getContext(), 1);
            AdapterVehciuloSync recyclerVise = new AdapterVehciuloSync(vehiculos, onClicklistener);
            this.vehiculos.setLayoutManager(managerVise);
            this.vehiculos.setAdapter(recyclerVise);

        }
    }

    @Override
    public void showClientes(List<EmpresaSync> empresas) {

        // Same pattern as showPlacas, with company rows handled through the shared listener's
        // empresaSeleccionado case.
        if (empresas.isEmpty()) {
            this.empresas.setVisibility(View.GONE);

        } else {
            this.empresas.setVisibility(View.VISIBLE);
            GridLayoutManager managerVise = new GridLayoutManager(getContext(), 1);
            AdapRecyEmpresaSync recyclerVise = new AdapRecyEmpresaSync(empresas, onClicklistener);
            this.empresas.setLayoutManager(managerVise);
            this.empresas.setAdapter(recyclerVise);

        }
    }


    /**
     * Shared by the vehicle and company lists and dispatched on the clicked view's id; each case
     * reads the row's tag to get the selected entity.
     */
    public View.OnClickListener onClicklistener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.vehiculoSeleccionado:
                    final VehiculoSync vehiculo = (VehiculoSync) view.getTag();
                    // setText fires the plate watcher, which resets the id and state and runs a
                    // new search, so the selected id, plate and "registrado" state must be
                    // assigned after it.
                    placa.setText(vehiculo.getPlc().toUpperCase().toUpperCase());
                    vehiculos.setVisibility(View.GONE);
                    ordenTallerNueva.setIdVehiculo(String.valueOf(vehiculo.getIdVeh()));
                    ordenTallerNueva.setPlaca(vehiculo.getPlc().toUpperCase());
                    ordenTallerNueva.setEstadoVechiulo("registrado");
                    presen.presentOrden(ordenTallerNueva);
                    break;

                case R.id.empresaSeleccionado:
                    final EmpresaSync empresa = (EmpresaSync) view.getTag();
                    // setText triggers the client watcher first, and the lines below then restore
                    // the real company id, the name as received and the registered state.
                    cliente.setText(empresa.getNomCom().toUpperCase());
                    ordenTallerNueva.setIdEmpresa(String.valueOf(empresa.getIdEpm()));
                    ordenTallerNueva.setNombreEmpresa(empresa.getNomCom());
                    // The chosen company is written to local storage as a one-element list, and
                    // its contacts are then fetched and saved one by one when the response's msgId
                    // is not -1.
                    List<EmpresaSync> empresas = new ArrayList<>();
                    empresas.add(empresa);
                    EmpresaDTO.insertEmpresas(empresas);
                    FragmentOrden.this.empresas.setVisibility(View.GONE);
                    ordenTallerNueva.setEstadoCliente("registrado");
                    presen.presentOrden(ordenTallerNueva);
                    GetContactos.getContacto(String.valueOf(empresa.getIdEpm()), new GetContactos.ListenerContacto() {
                        @Override
                        public void onSuccess(ContactoSyncResponse contactoSyncResponse) {
                            if(contactoSyncResponse.getMsgId() != -1) {
                                for(int i = 0; i < contactoSyncResponse.getContacto().size(); i++) {
                                    ContactosDTO.insertContacto(contactoSyncResponse.getContacto().get(i));
                                }
                            }
                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
                    break;
            }
        }
    };


    @Override
    public void showObjetos(List<ObjetosValor> objetosValors) {
        // Builds the articles dialog: a list of stored ObjetosValor, a free-text field for a new
        // article, a search box, and accept and cancel buttons.
        final AlertDialog builderVusual = new AlertDialog.Builder(getActivity()).create();
        LayoutInflater inflaterVisual = getActivity().getLayoutInflater();
        final View dialogLayoutVisual = inflaterVisual.inflate(R.layout.list_marcas_dialogo, null);
        RecyclerView mRecyclerView = dialogLayoutVisual.findViewById(R.id.recycler);
        final EditText otro = dialogLayoutVisual.findViewById(R.id.otro);
        final TextView cancelar = dialogLayoutVisual.findViewById(R.id.cancelar);
        final TextView aceptar = dialogLayoutVisual.findViewById(R.id.aceptar);
        final SearchView buscar = dialogLayoutVisual.findViewById(R.id.buscar);


        // Dialog-local listener that shadows the fragment's field. Tapping a listed article copies
        // its text to articulos and saves it as a type "A" observation for the plate; if no plate
        // is set, it closes the dialog and shows an alert instead.
        View.OnClickListener onClicklistener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The plate is non-null once the plate watcher has run at least once or a vehicle
                // has been selected.
                if (ordenTallerNueva.getPlaca() != null) {
                    final ObjetosValor objetosValor = (ObjetosValor) view.getTag();
                    articulos.setText(objetosValor.getDetalle());
                    Observaciones observacionesNueva = new Observaciones();
                    observacionesNueva.setDetalle(articulos.getText().toString());
                    observacionesNueva.setIdEmpresa(ordenTallerNueva.getIdEmpresa());
                    observacionesNueva.setPlaca(ordenTallerNueva.getPlaca());
                    observacionesNueva.setTipo("A");
                    observacionesNueva.setOrden("pendiente");
                    ObservacionesDTO.insertObservaciones(observacionesNueva);
                    Toast.makeText(getActivity(), "Ingresado", Toast.LENGTH_SHORT).show();
                    builderVusual.dismiss();
                } else {
                    builderVusual.dismiss();
                    App.showAlertDialog("SELECCIONAR VEHICULO", getActivity());
                }
            }
        };

        aceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new article needs both a set plate and non-empty text; the text is
                // upper-cased, stored through insertObjetosvalor, shown in articulos and saved as
                // a type "A" observation.
                if (ordenTallerNueva.getPlaca() != null) {
                    if (otro.getText().toString().length() > 0) {
                        ObjetosValor objetosValor = new ObjetosValor();
                        objetosValor.setDetalle(otro.getText().toString().toUpperCase());
                        ObjetosValorDTO.insertObjetosvalor(objetosValor);
                        articulos.setText(otro.getText().toString().toUpperCase());
                        Observaciones observacionesNueva = new Observaciones();
                        observacionesNueva.setDetalle(otro.getText().toString().toUpperCase());
                        observacionesNueva.setIdEmpresa(ordenTallerNueva.getIdEmpresa());
                        observacionesNueva.setPlaca(ordenTallerNueva.getPlaca());
                        observacionesNueva.setTipo("A");
                        observacionesNueva.setOrden("pendiente");
                        ObservacionesDTO.insertObservaciones(observacionesNueva);
                        Toast.makeText(getActivity(), "Ingresado", Toast.LENGTH_SHORT).show();
                        builderVusual.dismiss();
                    } else {
                        App.showAlertDialog("INGRESAR OTRO O SELECCIONAR", getActivity());
                    }

                } else {
                    App.showAlertDialog("SELECCIONAR VEHICULO", getActivity());

                }
            }
        });

        cancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builderVusual.dismiss();
            }
        });
        buscar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {

                return s.length() < 0;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return true;
            }
        });
        GridLayoutManager mgrVise = new GridLayoutManager(getContext(), 1);
        // Rows are read from ObjetosValorDTO with an empty filter and bound to the dialog-local
        // listener above.
        List<ObjetosValor> valores = ObjetosValorDTO.selectDescuentos("");
        AdapRecyTallerObjetosValor recyclerVisual = new AdapRecyTallerObjetosValor(valores, onClicklistener);
        mRecyclerView.setLayoutManager(mgrVise);
        mRecyclerView.setAdapter(recyclerVisual);
        builderVusual.setView(dialogLayoutVisual);
        builderVusual.show();


    }
}
