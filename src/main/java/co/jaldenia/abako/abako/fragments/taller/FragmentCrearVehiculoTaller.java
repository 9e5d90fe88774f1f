/*
 * Shows a form for registering a workshop vehicle whose plate arrives through setTxt_Placa, and
 * pre-fills brand and color from the locally synced vehicle record when one exists. The
 * atributosVehiculo field collects plate, model, brand id and color id as the user types or picks
 * from searchable brand and color dialogs. The atributosVehiculos list is shared with the
 * attribute adapter and holds the extra attributes. Pressing add validates the form, stores the
 * attributes locally and sends a CrearVehiculo to the server, then downloads the created vehicle
 * to mark the pre-order registered and refresh the order menu. setTxt_Placa and setPreOrden must
 * both be called before the view is built and a save completes.
 */
package co.jaldenia.abako.abako.fragments.taller;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.BaseFragment;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.taller.TallerActivity;
import co.jaldenia.abako.abako.adapters.taller.AdapRecyTallerColores;
import co.jaldenia.abako.abako.adapters.taller.AdapRecyTallerMarcas;
import co.jaldenia.abako.abako.adapters.taller.AdapterRecycleAtributos;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.taller.AtributosSync;
import co.jaldenia.abako.abako.data.entities.taller.AtributosVehiculo;
import co.jaldenia.abako.abako.data.entities.taller.ColoresVehiculosSync;
import co.jaldenia.abako.abako.data.entities.taller.CrearVehiculo;
import co.jaldenia.abako.abako.data.entities.taller.CrearVehiculoDetalle;
import co.jaldenia.abako.abako.data.entities.taller.DetalleVehiculoResponse;
import co.jaldenia.abako.abako.data.entities.taller.MarcasVehiculosSync;
import co.jaldenia.abako.abako.data.entities.taller.PreOrden;
import co.jaldenia.abako.abako.data.entities.taller.VehiculoSync;
import co.jaldenia.abako.abako.data.entities.taller.Vehiculotaller;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.database.data.taller.MaestrosTallerDTO;
import co.jaldenia.abako.abako.database.data.taller.PreOrdenDTO;
import co.jaldenia.abako.abako.database.data.taller.VehiculosTallerDTO;
import co.jaldenia.abako.abako.database.servicios.taller.GetDetalleVehiculo;
import co.jaldenia.abako.abako.database.servicios.taller.SetCrearVehiuclo;
import co.jaldenia.abako.abako.metodos.taller.AppViewTaller;
import co.jaldenia.abako.abako.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FragmentCrearVehiculoTaller extends BaseFragment {


    /**
     * Enables the options menu for this fragment so the activity's menu callbacks reach it.
     */
    public FragmentCrearVehiculoTaller() {
        setHasOptionsMenu(true);
    }

    /**
     * Set through setTxt_Placa and read in onCreateView, so it is still null there unless that
     * setter ran first.
     */
    private String placa;
    /**
     * Updated once the vehicle is created and downloaded, so it must be set through setPreOrden
     * before a save succeeds.
     */
    private PreOrden preOrden;
    private GetDetalleVehiculo getDetalleVehiculo;
    /**
     * Handed to AdapterRecycleAtributos and read back, as the same list object, from the add
     * button's tag when saving.
     */
    private List<AtributosVehiculo> atributosVehiculos = new ArrayList<>();
    /**
     * Form state being built: plate, model text, brand id and color id, all checked before saving.
     */
    private AtributosVehiculo atributosVehiculo = new AtributosVehiculo();
    private Empleado empleado = new Empleado();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        view = inflater.inflate(R.layout.fragment_dialog_vehiculo_taller, container, false);

        // Built with the fragment's request queue; the save callback uses it to fetch the new
        // vehicle by plate.
        getDetalleVehiculo = new GetDetalleVehiculo(requestQueue,this);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            ((TallerActivity) getActivity()).toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }

        EditText txt_placa = (EditText) view.findViewById(R.id.txt_Placa);
        EditText txt_modelo = (EditText) view.findViewById(R.id.txt_Modelo);

        TextView btn_add = (TextView) view.findViewById(R.id.tv_btn_add_vehi);

        RecyclerView atributos = (RecyclerView) view.findViewById(R.id.Atributos);

        RelativeLayout emarcas = (RelativeLayout) view.findViewById(R.id.emarcas);
        RelativeLayout ecolor = (RelativeLayout) view.findViewById(R.id.ecolor);

        EditText nomarca = (EditText) view.findViewById(R.id.nomarca);
        EditText nomcolor = (EditText) view.findViewById(R.id.nomcolor);

        // The caller fixes the plate, so the field is read-only and the form state starts from it.
        txt_placa.setEnabled(false);
        txt_placa.setText(placa);
        atributosVehiculo.setPla(placa);

        // When the plate is already in the local vehicle table, the first match supplies the brand
        // and color names. Each name is then looked up in the masters to recover its id, and an id
        // stays unset if that lookup returns nothing.
        List<VehiculoSync> res = VehiculosTallerDTO.selectVehiculosSync(placa);
        if (!res.isEmpty()){
            nomarca.setText(res.get(0).getMrc());
            nomcolor.setText(res.get(0).getClr());
            atributosVehiculo.setPla(placa);
            List<MarcasVehiculosSync> resm = MaestrosTallerDTO.marcasVehiculosSyncs(res.get(0).getMrc());
            if (!resm.isEmpty()){
                atributosVehiculo.setMar(resm.get(0).getIdMc());
            }
            List<ColoresVehiculosSync> resc = MaestrosTallerDTO.coloresVehiculosSyncs(res.get(0).getClr());
            if (!resc.isEmpty()){
                atributosVehiculo.setClr(resc.get(0).getIdClr());
            }
        }

        txt_modelo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit copies the whole model text into the form state, so it always holds
                // the latest value.
                atributosVehiculo.setMol(editable.toString());
            }
        });

        // Opens a dialog listing brands; picking one writes its name to the field and its id to
        // the form state, then closes the dialog.
        emarcas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                View dialogView = getActivity().getLayoutInflater().inflate(R.layout.list_marcas_dialogo_crear, null);

                RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recycler);
                SearchView buscar = (SearchView) dialogView.findViewById(R.id.buscar);

                // Expects each row's view tag to hold its MarcasVehiculosSync, which is cast back
                // here.
                final View.OnClickListener onMarcaClick = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MarcasVehiculosSync mar = (MarcasVehiculosSync) v.getTag();
                        nomarca.setText(mar.getMc());
                        atributosVehiculo.setMar(mar.getIdMc());
                        dialog.dismiss();
                    }
                };

                buscar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // A length is never below zero, so this returns false and the SearchView
                        // keeps its default submit handling.
                        return query.length()<0;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Every keystroke re-queries the brand masters with the typed text and
                        // swaps in a new adapter and layout manager.
                        List<MarcasVehiculosSync> listFiltro = MaestrosTallerDTO.marcasVehiculosSyncs(newText);
                        GridLayoutManager gridManagerFiltro = new GridLayoutManager(getContext(), 1);
                        AdapRecyTallerMarcas adapterFiltro = new AdapRecyTallerMarcas(listFiltro, onMarcaClick);
                        recyclerView.setLayoutManager(gridManagerFiltro);
                        recyclerView.setAdapter(adapterFiltro);
                        return true;
                    }
                });

                // The list shown before any typing comes from the same query, given an empty text.
                List<MarcasVehiculosSync> elem = MaestrosTallerDTO.marcasVehiculosSyncs("");
                GridLayoutManager gridManager = new GridLayoutManager(getContext(), 1);
                AdapRecyTallerMarcas adapter = new AdapRecyTallerMarcas(elem, onMarcaClick);

                recyclerView.setLayoutManager(gridManager);
                recyclerView.setAdapter(adapter);
                dialog.setView(dialogView);
                dialog.show();

            }
        });

        // Same dialog layout and flow as the brand picker, but backed by the color masters and
        // writing the color id.
        ecolor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                View dialogView = getActivity().getLayoutInflater().inflate(R.layout.list_marcas_dialogo_crear, null);

                RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recycler);
                SearchView buscar = (SearchView) dialogView.findViewById(R.id.buscar);

                final View.OnClickListener onColorClick = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ColoresVehiculosSync col = (ColoresVehiculosSync) v.getTag();
                        nomcolor.setText(col.getClr());
                        atributosVehiculo.setClr(col.getIdClr());

                        dialog.dismiss();
                    }
                };

                buscar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Always false for the same reason as in the brand dialog, leaving submit
                        // to the SearchView.
                        return query.length()<0;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        List<ColoresVehiculosSync> listFiltro = MaestrosTallerDTO.coloresVehiculosSyncs(newText);
                        GridLayoutManager gridManagerFiltro = new GridLayoutManager(getContext(), 1);
                        AdapRecyTallerColores adapterFiltro = new AdapRecyTallerColores(listFiltro, onColorClick);
                        recyclerView.setLayoutManager(gridManagerFiltro);
                        recyclerView.setAdapter(adapterFiltro);
                        return true;
                    }
                });

                List<ColoresVehiculosSync> elem = MaestrosTallerDTO.coloresVehiculosSyncs("");
                GridLayoutManager gridManager = new GridLayoutManager(getContext(), 1);
                AdapRecyTallerColores adapter = new AdapRecyTallerColores(elem, onColorClick);

                recyclerView.setLayoutManager(gridManager);
                recyclerView.setAdapter(adapter);
                dialog.setView(dialogView);
                dialog.show();


            }
        });


        // Storing the shared list as the tag lets the click handler reach it through the clicked
        // view.
        btn_add.setTag(atributosVehiculos);

        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<AtributosVehiculo> atributos = (List<AtributosVehiculo>) v.getTag();
                Vehiculotaller vehiculotaller = new Vehiculotaller();
                List<CrearVehiculoDetalle> crearVehiculoDetalleProcesosTaller = new ArrayList<>();

                // All four parts are required: an empty plate or model, or a missing brand or
                // color id, shows an alert and nothing is saved.
                if (atributosVehiculo.getPla().equals("") || atributosVehiculo.getClr() == null || atributosVehiculo.getMar() == null || atributosVehiculo.getMol().equals("")) {
                    App.showAlertDialog("Vehiculo Incompleto", getActivity());
                } else {
                    // The loop starts at index 1, so the first entry of the list is neither sent
                    // nor stored. Each other entry becomes a detail line and a local attribute row
                    // for this plate, and its getIdVhAtr must parse as an integer or parseInt
                    // throws.
                    for (int k = 1; k < atributos.size(); k++) {
                        CrearVehiculoDetalle detalle = new CrearVehiculoDetalle();
                        detalle.setAtr(atributos.get(k).getVal());
                        detalle.setIdVhAtr(Integer.parseInt(atributos.get(k).getIdVhAtr()));
                        crearVehiculoDetalleProcesosTaller.add(detalle);
                        MaestrosTallerDTO.insertAtributosVehiculo(atributos.get(k).getIdVhAtr(), atributosVehiculo.getPla(), atributos.get(k).getVal());
                        vehiculotaller.setStrplaca(atributosVehiculo.getPla());
                    }

                    DBHelper dbAdapter = DBHelper.getInstance();
                    // The employee record from the local database supplies the id sent as the
                    // creating user, widened to double.
                    empleado = dbAdapter.recuperarInfoEmpleado();

                    Date fecha = new Date();

                    CrearVehiculo crearVehiculo = new CrearVehiculo();
                    crearVehiculo.setFc(DateTimeUtils.changeDateToFormatString(fecha, "yyy/MM/dd"));
                    crearVehiculo.setIdClr(atributosVehiculo.getClr());
                    crearVehiculo.setIdMc(atributosVehiculo.getMar());
                    // The model must be integer text, because parseInt throws
                    // NumberFormatException otherwise: "2015" passes, "2015a" does not.
                    crearVehiculo.setMdl(Integer.parseInt(atributosVehiculo.getMol()));
                    crearVehiculo.setPlc(atributosVehiculo.getPla());
                    crearVehiculo.setUsr((double) empleado.getIdEmpleado());
                    crearVehiculo.setDll(crearVehiculoDetalleProcesosTaller);

                    // Two requests run in sequence: the vehicle is downloaded by plate only after
                    // the server confirms creation.
                    SetCrearVehiuclo.setCrearVehiculo(crearVehiculo, new SetCrearVehiuclo.ListenerVehiculo() {
                        @Override
                        public void onSuccess() {
                            getDetalleVehiculo.descargarVehiculo(atributosVehiculo.getPla(), new GetDetalleVehiculo.ListenerDescarga() {
                                @Override
                                public void onSuccess(DetalleVehiculoResponse detalleVehiculoResponse) {
                                    // The first vehicle in the response is taken as the new one.
                                    // The pre-order is marked registered with that id and saved
                                    // locally, the order menu fragment is refreshed, and this
                                    // screen is closed.
                                    preOrden.setEstadoVehiculo("registrado");
                                    preOrden.setIdVehiculo(String.valueOf(detalleVehiculoResponse.getVehiculo().get(0).getIdVeh()));
                                    PreOrdenDTO.uppreOrden(preOrden);
                                    AppViewTaller.getFragmentMenuCrearOrden().actulizar();
                                    getActivity().onBackPressed();
                                }

                                @Override
                                public void onError(String error) {

                                }
                            });
                        }

                        // Errors from either request are ignored, so the form stays open with no
                        // message.
                        @Override
                        public void onError(String error) {

                        }
                    });

                }
            }
        });

        // Attribute rows come from the synced attribute definitions, and the adapter also receives
        // the shared list, the plate and the activity.
        List<AtributosSync> atributosSyncs = MaestrosTallerDTO.selecAtributosSync();
        GridLayoutManager gridManager = new GridLayoutManager(getContext(), 1);
        AdapterRecycleAtributos adapter = new AdapterRecycleAtributos(atributosSyncs, getContext(),atributosVehiculos,placa,getActivity());

        atributos.setLayoutManager(gridManager);
        atributos.setAdapter(adapter);
        return view;
    }

    /**
     * Must be called before the view is created, since onCreateView reads the plate once.
     */
    public void setTxt_Placa(String placa) {
        this.placa = placa;
    }

    public PreOrden getPreOrden() {
        return preOrden;
    }

    /**
     * Needed before a save completes, since the download callback updates and stores this object.
     */
    public void setPreOrden(PreOrden preOrden) {
        this.preOrden = preOrden;
    }
}
