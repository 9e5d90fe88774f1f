/*
 * Lists the stored reports and opens a chosen one in a pop-up dialog. onCreateView builds the list
 * view, gets the shared DBHelper and creates a non-cancelable spinner. onActivityCreated then
 * creates the view model, shows the spinner and loads the list. Loading reads every report from
 * the database and hands the list, this fragment and the view model to
 * AdapterRecyclerListInformes. When the adapter calls back through onMostrarInforme, the chosen
 * report's results go into a new FragmentVerInformes, which is shown as a dialog.
 */
package co.jaldenia.abako.abako.fragments.informes;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel;
import co.jaldenia.abako.abako.adapters.informes.AdapterRecyclerListInformes;
import co.jaldenia.abako.abako.data.entities.general.Informe;
import co.jaldenia.abako.abako.data.entities.informes.Resultado;
import co.jaldenia.abako.abako.database.DBHelper;

import dagger.hilt.android.AndroidEntryPoint;
import dmax.dialog.SpotsDialog;

import java.util.List;
import java.util.Map;
import co.jaldenia.abako.abako.BaseFragment;

@AndroidEntryPoint(BaseFragment.class)
public class FragmentInformes extends Hilt_FragmentInformes implements AdapterRecyclerListInformes.ListInformesListener {

    private RecyclerView recycler;
    private DBHelper dbHelper;
    private AlertDialog alertDialog;
    private RecyclerView.Adapter adapter;
    private OrdersViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_recibos, container, false);
        recycler = view.findViewById(R.id.recycler_factura);
        RecyclerView.LayoutManager lManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(lManager);
        dbHelper = DBHelper.getInstance();

        alertDialog = new SpotsDialog(getContext(), R.style.Custom);
        // Not cancelable, so the spinner cannot be closed by the user while the list is still
        // being built.
        alertDialog.setCancelable(false);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        // Scoped to this fragment and handed to the adapter, so it must exist before
        // cargarInformes runs.
        viewModel = new ViewModelProvider(this).get(OrdersViewModel.class);
        alertDialog.show();

        // The spinner shown above is dismissed inside this call once the list is ready.
        cargarInformes();
    }

    private void cargarInformes() {

        // The query runs on the calling thread, so the spinner is dismissed as soon as the list
        // returns.
        List<Informe> list = dbHelper.selectListInformes("");
        adapter = new AdapterRecyclerListInformes(requestQueue, list, this, this, viewModel);
        alertDialog.dismiss();
        recycler.setAdapter(adapter);
    }

    @Override
    public void onMostrarInforme(String informe, Map<String, List<Resultado>> mapFinal, List<String> listVariables, List<String> grupos, Map<String, Map<String, List<Resultado>>> mapFinalGrupos) {

        // The report data goes through setters, not the Bundle, so it lives only in the dialog's
        // fields.
        FragmentVerInformes fIn = new FragmentVerInformes();
        Bundle bundle = new Bundle();

        // The value "TG" makes FragmentVerInformes show its bar chart. Any other type shows only
        // the list.
        fIn.setTipo(informe);
        fIn.setItems(mapFinal);
        fIn.setListVariables(listVariables);
        fIn.setGrupos(grupos);
        fIn.setMapFinalGrupos(mapFinalGrupos);

        // The Bundle is empty. If the system recreates the dialog, listVariables comes back null
        // and FragmentVerInformes.onCreate closes it.
        fIn.setArguments(bundle);
        fIn.show(requireFragmentManager(), "");
    }


}
