/*
 * Shows one delivery invoice and lets the user confirm that it was delivered. onCreate reads the
 * arguments, registers a back-stack listener and builds the progress dialog. onCreateView loads
 * the business list, the customer (matched by the invoice's company id) and the advisor from the
 * local database, then fills the header, the detail fields and the delivery button state.
 * onViewCreated attaches a child map whose onMapReady callback reads the name, address and
 * coordinates stored earlier. One shared click listener handles every tap: the frame or the
 * ENTREGADO text starts enviarentrega, and each image button opens the dialer, mail or maps app.
 */
package co.jaldenia.abako.abako.fragments.entregas;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.BaseFragment;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.gps.GPSTrackerProviderLocationListener;
import co.jaldenia.abako.abako.activities.gps.SeguimientoGPSManager;
import co.jaldenia.abako.abako.data.entities.cartera.Cliente;
import co.jaldenia.abako.abako.data.entities.entregas.AsesorSync;
import co.jaldenia.abako.abako.data.entities.entregas.EntregaSync;
import co.jaldenia.abako.abako.data.entities.entregas.FacturaSync;
import co.jaldenia.abako.abako.data.mvp.login.LoginResponse;
import co.jaldenia.abako.abako.database.ClienteDTO;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.utils.CurrencyUtils;
import co.jaldenia.abako.abako.utils.DateTimeUtils;
import co.jaldenia.abako.abako.utils.SimpleSpanBuilder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import dmax.dialog.SpotsDialog;

import java.util.Date;
import java.util.List;

public class FragmentEntregaInfo extends BaseFragment implements OnMapReadyCallback {
    private AlertDialog alertDialog;
    private EntregaSync entregaSync;
    private FacturaSync facturaSync;
    private List<LoginResponse> negocioSync;
    private ClienteDTO clienteDTO;
    private DBHelper mydb;
    private AsesorSync asesorSync;
    private List<Cliente> clientes;
    /**
     * Taken from the first matching customer in onCreateView; onMapReady later uses it as the
     * marker title.
     */
    private String razon_soc, adress;
    /**
     * Customer coordinates for the map marker; they stay 0.0 when no customer row is found, which
     * puts the marker at 0,0.
     */
    private double latitud, longitud;
    /**
     * Invoice number cut to an int; it is used in the SQL where clauses and in
     * updateFacturaEntrega.
     */
    private int codigofactura;
    private TextView entregadoBtn;
    private FrameLayout entregadoFrame;
    public Context context;

    private SupportMapFragment mapFragment;
    private FragmentManager.OnBackStackChangedListener backStackListener;

    /**
     * Written only by geolocalizar; the confirmation callback declares its own lon and lat, so
     * these fields are not what gets passed to the tracking call.
     */
    double lon = 0.0;
    double lat = 0.0;

    /**
     * Despite its name, this shows an alert dialog through App.showAlertDialog for the current
     * activity.
     */
    private void toast(String mensaje) {
        App.showAlertDialog(mensaje, getActivity());
    }

    public FragmentEntregaInfo() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "entrega" is read only when arguments exist; without them entregaSync stays null.
        if (getArguments() != null) {
            entregaSync = (EntregaSync) getArguments().getSerializable("entrega");
        }
        // When this fragment's own back stack becomes empty, the parent fragment is removed
        // through the activity's manager, so the fragment must be hosted inside a parent fragment.
        backStackListener = new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (getFragmentManager().getBackStackEntryCount() == 0)
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .remove(getParentFragment())
                            .commit();
            }
        };
        getFragmentManager().addOnBackStackChangedListener(backStackListener);
        alertDialog = new SpotsDialog(getContext(), R.style.Custom);

    }

    @Override
    public void onDestroy() {
        // Unregisters the listener added in onCreate, so it cannot run against a destroyed
        // fragment.
        getFragmentManager().removeOnBackStackChangedListener(backStackListener);
        super.onDestroy();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_entrega_info, container, false);

        mydb = DBHelper.getInstance();
        clienteDTO = new ClienteDTO(mydb);
        // The next statement dereferences facturaSync, so the fragment needs a "factura" argument
        // even though this line allows null.
        facturaSync = getArguments() != null ? (FacturaSync) getArguments().getSerializable("factura") : null;

        codigofactura = (int) facturaSync.getFctr();
        // Boxed as Double, so the query string below reads like "12.0" for company id 12, not
        // "12".
        Double IdEmp = (double) facturaSync.getIdEmp();
        Double IdAssr = facturaSync.getIdAssr();
        Button clienteMapaButton = (Button) view.findViewById(R.id.btnClienteMapa);
        ImageButton logo = (ImageButton) view.findViewById(R.id.imageButton);
        entregadoBtn = (TextView) view.findViewById(R.id.btn_entregado);
        entregadoBtn.setOnClickListener(clickListener);
        entregadoFrame = (FrameLayout) view.findViewById(R.id.frame_entrega_info);
        entregadoFrame.setOnClickListener(clickListener);
        SimpleSpanBuilder ssb = new SimpleSpanBuilder();
        // The dialog is shown and then dismissed later in this same method, around the synchronous
        // database queries.
        alertDialog.show();
        negocioSync = mydb.selectNegocios();
        clientes = clienteDTO.selectClientesSyncsIdEmp("" + IdEmp);
        asesorSync = mydb.selectAsesor(IdAssr);
        // With no matching customer, the header, the details and the delivery button are left
        // unfilled, and estadoEntrega is not run.
        if (clientes.size() > 0) {
            razon_soc = clientes.get(0).getRazonSocial();
            String nombreComun = clientes.get(0).getNombreComun();
            // Assumes at least one business row; the logo and the Nit both come from the first
            // one.
            String img = negocioSync.get(0).getUrlImg();
            latitud = clientes.get(0).getLatitud();
            longitud = clientes.get(0).getLongitud();
            adress = clientes.get(0).getDireccion();
            // The logo image is replaced only when the URL is non-null and non-empty.
            if (img != null && !img.equals("")) {
                Uri myUri = Uri.parse(img);
                logo.setImageURI(myUri);
            }

            // When the legal name equals the common name it is printed once, enlarged and gray,
            // followed by the Nit and the code; otherwise the common name adds a second gray line
            // at normal size.
            if (razon_soc.equals(nombreComun)) {
                String finalSoc = razon_soc.toUpperCase() + "\n";
                String nit = "Nit " + negocioSync.get(0).getCodigoNegocio() + "\n";
                String cod = "Cod " + clientes.get(0).getCodigo() + "\n";
                ssb.append(finalSoc, new RelativeSizeSpan(1.4f), new ForegroundColorSpan(Color.GRAY)).append(nit).append(cod);

            } else {
                String rSoc = razon_soc.toUpperCase() + "\n";
                String nComun = nombreComun.toUpperCase() + "\n";
                String nit = "Nit " + negocioSync.get(0).getCodigoNegocio() + "\n";
                String cod = "Cod " + clientes.get(0).getCodigo() + "\n";
                ssb.append(rSoc, new RelativeSizeSpan(1.4f), new ForegroundColorSpan(Color.GRAY))
                        .append(nComun, new RelativeSizeSpan(1f), new ForegroundColorSpan(Color.GRAY)).append(nit).append(cod);

            }
            clienteMapaButton.setText(ssb.build());
            // Details are filled first; estadoEntrega then sets whether the delivery frame shows
            // for this invoice.
            cargarDatos(view, clientes, asesorSync);
            estadoEntrega();

        }
        alertDialog.dismiss();

        return view;
    }

    /**
     * Fills the detail views from the first customer, the advisor and the invoice; a null advisor
     * would fail at the first getAssr call.
     */
    private void cargarDatos(View view, List<Cliente> clientes, AsesorSync asesorSync) {
        ImageButton img_dir, img_tel_cli, img_tel;
        img_dir = (ImageButton) view.findViewById(R.id.imgDire);
        img_tel_cli = (ImageButton) view.findViewById(R.id.imgTelCli);
        img_tel = (ImageButton) view.findViewById(R.id.imgTel);
        TextView tv_channel, tv_zone,tv_codigo, tv_fecha, tv_forma_pago, tv_total, tv_asesor, tv_id_cliente, tv_dir_cliente, tv_tel_cliente, tv_asesor_tel;

        tv_channel = (TextView) view.findViewById(R.id.tv_value_channel);
        tv_zone= (TextView) view.findViewById(R.id.tv_value_zone);
        tv_codigo= (TextView) view.findViewById(R.id.tv_value_codigo);
        tv_fecha = (TextView) view.findViewById(R.id.tv_value_fecha);
        tv_forma_pago = (TextView) view.findViewById(R.id.tv_value_forma_pago);
        tv_total = (TextView) view.findViewById(R.id.tv_value_total);
        tv_asesor = (TextView) view.findViewById(R.id.tv_nombre_asesor);

        tv_id_cliente = (TextView) view.findViewById(R.id.tv_id_cliente);
        tv_dir_cliente = (TextView) view.findViewById(R.id.tv_direcc);
        tv_tel_cliente = (TextView) view.findViewById(R.id.tv_tel_cli);
        tv_asesor_tel = (TextView) view.findViewById(R.id.tv_tel);
        tv_channel.setText(clientes.get(0).getCanal());
        tv_zone.setText(clientes.get(0).getZona());
        tv_asesor.setText(asesorSync.getAssr());
        tv_id_cliente.setText("Id: " + clientes.get(0).getIdentificacion());
        // An icon gets its tag and click listener only when its value is non-null, so tapping it
        // does nothing when the data is missing; the listener reads the tag.
        if (clientes.get(0).getDireccion() != null) {
            tv_dir_cliente.setText(clientes.get(0).getDireccion());
            img_dir.setTag(clientes.get(0).getDireccion());
            img_dir.setOnClickListener(clickListener);
        }
        if (clientes.get(0).getTelefono() != null) {
            tv_tel_cliente.setText(clientes.get(0).getTelefono());
            img_tel_cli.setTag(clientes.get(0).getTelefono());
            img_tel_cli.setOnClickListener(clickListener);
        }
        if (asesorSync.getTlAssr() != null) {
            tv_asesor_tel.setText(asesorSync.getTlAssr());
            img_tel.setTag(asesorSync.getTlAssr());
            img_tel.setOnClickListener(clickListener);
        }

        // The invoice number is cast to int before display, so any fractional part is dropped.
        tv_codigo.setText((int) facturaSync.getFctr()+"");
        tv_fecha.setText(facturaSync.getFc());
        // The total is cut to a long before currency formatting, so decimals are not shown.
        tv_total.setText(CurrencyUtils.formatCurrency((long)facturaSync.getTotal()));
        codigofactura = (int) facturaSync.getFctr();
        int formapago = (int) facturaSync.getFP();
        // Payment code 1 shows "Contado", 4 shows "Crédito", and any other code shows "Otro".
        switch (formapago) {
            case 1:
                tv_forma_pago.setText("Contado");
                break;

            case 4:
                tv_forma_pago.setText("Crédito");
                break;

            default:
                tv_forma_pago.setText("Otro");
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reuses a tagged map fragment that already exists, for example after recreation, so a
        // second map is not added.
        FragmentManager fm = getChildFragmentManager();
        mapFragment = (SupportMapFragment) fm.findFragmentByTag("mapFragment");
        if (mapFragment == null) {
            mapFragment = new SupportMapFragment();
            FragmentTransaction tx = fm.beginTransaction();
            tx.add(R.id.mapFragmentContainer, mapFragment, "mapFragment");
            tx.commit();
            // Runs the add at once so the map fragment is attached before getMapAsync.
            fm.executePendingTransactions();
        }
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Uses the coordinates stored in onCreateView, at zoom 18, which shows street level.
        LatLng destino = new LatLng(latitud, longitud);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(destino, 18.0f));
        // razon_soc is null when no customer was found, so an empty title is used instead.
        if (razon_soc == null)
            razon_soc = "";
        else
            razon_soc = razon_soc.toUpperCase();

        googleMap.addMarker(new MarkerOptions().title(razon_soc).snippet(adress).position(destino));
        // The marker is placed first; the my-location layer is turned on only when fine or coarse
        // location permission is granted.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        googleMap.setMyLocationEnabled(true);

    }


    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent;
            String uri;

            // ImageButton is not a TextView subclass, so image buttons go to the last branch.
            if (view instanceof FrameLayout || view instanceof TextView) {

                if (view instanceof FrameLayout) {
                    enviarentrega();
                } else if (view instanceof TextView) {
                    // The TextView starts delivery only while its text equals "ENTREGADO".
                    if (((TextView) view).getText().equals("ENTREGADO")) {
                        enviarentrega();
                    }
                }
            } else if (view instanceof ImageButton) {
                // The action is chosen by the button's content description, and the tag holds the
                // value set in cargarDatos; an unknown description shows "Error".
                switch (view.getContentDescription().toString()) {
                    case ("call"):
                        // ACTION_DIAL opens the dialer with the trimmed number filled in, without
                        // placing the call.
                        String tag_cli = "tel:" + ((String) view.getTag()).trim();
                        intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse(tag_cli));
                        startActivity(Intent.createChooser(intent, "Llamar..."));
                        break;
                    case ("mail"):
                        // Each part is URI-encoded, so spaces or symbols in the address, subject
                        // or body do not break the mailto URI.
                        uri = "mailto:" + Uri.encode((String) view.getTag()) +
                                "?subject=" + Uri.encode("Asesoría") +
                                "&body=" + Uri.encode("the body of the message");
                        intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse(uri));
                        startActivity(Intent.createChooser(intent, "Enviar correo..."));
                        break;
                    case ("location"):
                        // geo:0,0 with a q parameter makes the maps app search by the address text
                        // instead of coordinates.
                        uri = "geo:0,0?q=" + Uri.encode((String) view.getTag());
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(uri));
                        startActivity(Intent.createChooser(intent, "Localizar..."));
                        break;
                    default:
                        toast("Error");
                }
            }
        }
    };

    /**
     * Copies the tracker's current location into the lat and lon fields; a null location leaves
     * their previous values.
     */
    private void geolocalizar() {

        GPSTrackerProviderLocationListener gpsTrackerProviderLocationListener;
        // GPS TRACKER
        gpsTrackerProviderLocationListener = GPSTrackerProviderLocationListener.getInstance(getContext());
        Location location = gpsTrackerProviderLocationListener.getCurrentLocation();
        if (location != null) {
            lat = location.getLatitude();
            lon = location.getLongitude();
        }

    }

    /**
     * Asks for confirmation unless the database already has this invoice as ENTREGADO, in which
     * case it shows a toast and returns.
     */
    private void enviarentrega() {
        String where = "WHERE Estfac='ENTREGADO' and Fctr=" + codigofactura;
        List<FacturaSync> facturas = mydb.selectFacturas(where);
        if (facturas.size() > 0) {
            App.showToast("Factura Confirmada");
            return;
        }
        context = getContext();
        new AlertDialog.Builder(getContext())
                .setTitle("")
                .setMessage("¿Desea Confirmar La Entrega?")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        double lon = 0.0d;
                        double lat = 0.0d;
                        try {
                            // Coordinates come from the stored "lon" and "lat" preferences,
                            // defaulting to "0"; a value that does not parse leaves 0.0 and prints
                            // the stack trace.
                            lon = Double.parseDouble(App.prefs.getString("lon", "0"));
                            lat = Double.parseDouble(App.prefs.getString("lat", "0"));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        String fecha[] = { DateTimeUtils.changeDateToFormatString(new Date(), "yyy/MM/dd HH:mm")};

                        geolocalizar();

                        // Records a tracking entry of type "EN" for this invoice and company, with
                        // the preference coordinates and the formatted timestamp.
                        new SeguimientoGPSManager(requestQueue, FragmentEntregaInfo.this)
                                .guardarSeguimientoGPS("EN", codigofactura, facturaSync.getIdEmp(), lon, lat, fecha[0], requireContext());

                        // In this same callback the frame is hidden and the invoice is marked as
                        // delivered, so later checks see it as confirmed.
                        entregadoFrame.setVisibility(View.INVISIBLE);
                        mydb.updateFacturaEntrega(codigofactura);
                    }
                })
                .setNegativeButton(android.R.string.no, null).show();

    }

    /**
     * Runs the same query as enviarentrega, so the frame stays hidden for invoices already
     * delivered each time the view is built.
     */
    private void estadoEntrega() {
        String where = "WHERE Estfac='ENTREGADO' and Fctr=" + codigofactura;
        List<FacturaSync> facturas = mydb.selectFacturas(where);
        if (facturas.size() > 0) {
            entregadoFrame.setVisibility(View.INVISIBLE);
        } else {
            entregadoFrame.setVisibility(View.VISIBLE);
        }
    }
}
