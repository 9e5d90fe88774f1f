/*
 * Lists the clients whose invoices add up to a non-zero balance and opens WalletActivity for the
 * client tapped. cargarClientes rebuilds two parallel lists from DBHelper, clients and their
 * balances at the same index, and tells the inner adapter to redraw. The adapter reads both lists
 * by position. The lists are rebuilt on each resume and on swipe-to-refresh, and cargarClientes
 * relies on onCreateView having set the adapter first.
 */
package co.jaldenia.abako.abako.fragments.cartera;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.data.entities.cartera.CarteraSync;
import co.jaldenia.abako.abako.data.entities.cartera.Cliente;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.databinding.FragmentRecibosBinding;
import co.jaldenia.abako.abako.databinding.ItemClienteCarteraBinding;
import co.jaldenia.abako.abako.mvvm.wallet.WalletActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Receipts: the clients that owe invoices, with their open balance. A row opens the client's
 * wallet (WalletActivity), where the invoices are paid and the receipts kept.
 */
public class FragmentRecibos extends Fragment {

    private FragmentRecibosBinding binding;
    private final List<Cliente> clientes = new ArrayList<>();
    private final List<BigDecimal> saldos = new ArrayList<>();
    private final DecimalFormat format = new DecimalFormat("#,##0.00");

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRecibosBinding.inflate(inflater, container, false);
        binding.linearButtonRecibos.setVisibility(View.GONE);
        binding.btnInicio.setVisibility(View.GONE);
        binding.recyclerFactura.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerFactura.setAdapter(new ClientesAdapter());
        binding.swipeRefresh.setOnRefreshListener(() -> {
            // Loading runs synchronously, so the spinner can be stopped as soon as it returns.
            cargarClientes();
            binding.swipeRefresh.setRefreshing(false);
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A payment made in the wallet lowers the balance, so the list is read again on return.
        cargarClientes();
    }

    private void cargarClientes() {
        DBHelper mydb = DBHelper.getInstance();
        // Both lists are cleared together so their indexes stay paired.
        clientes.clear();
        saldos.clear();
        for (Cliente cliente : mydb.selectClientesSyncs(0)) {
            BigDecimal saldo = BigDecimal.ZERO;
            for (CarteraSync factura : mydb.getWallet(cliente.getIdEmpresa())) {
                // Null balances are skipped; for example, balances of 100.00, null and -30.00 sum
                // to 70.00.
                if (factura.getSld() != null) saldo = saldo.add(factura.getSld());
            }
            // Any non-zero total is kept, negative totals included; 50.00 and -50.00 cancel to 0,
            // and that client is left out.
            if (saldo.signum() != 0) {
                clientes.add(cliente);
                saldos.add(saldo);
            }
        }
        binding.recyclerFactura.getAdapter().notifyDataSetChanged();
    }

    private class ClientesAdapter extends RecyclerView.Adapter<ClientesAdapter.ClienteViewHolder> {

        @NonNull
        @Override
        public ClienteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ClienteViewHolder(ItemClienteCarteraBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ClienteViewHolder holder, int position) {
            Cliente cliente = clientes.get(position);
            ItemClienteCarteraBinding item = holder.item;
            item.razonSocial.setText(cliente.getRazonSocial());
            item.nombreComu.setText(cliente.getNombreComun());
            item.identificacion.setText(cliente.getIdentificacion());
            item.direccion.setText(cliente.getDireccion());
            // #,##0.00 groups thousands and keeps two decimals, so 1234567.5 prints as
            // 1,234,567.50 with the default locale's symbols.
            item.totalCartera.setText("$ " + format.format(saldos.get(position)));
            // A client with no last payment shows empty text instead of a zero amount.
            item.ultimoPago.setText(cliente.getUltmpg() == null ? "" : "$ " + format.format(cliente.getUltmpg()));
            item.fechaUltimoPago.setText(cliente.getFchltmpg());
            item.tableProd.getRoot().setVisibility(View.GONE);
            item.imageMenuCartera.setVisibility(View.GONE);
            item.imagegeoreferenciacion.setVisibility(View.GONE);
            item.imgPendienteRecibosInicio.setVisibility(View.GONE);
            // Captures this position's client, and both listeners are set again on every bind, so
            // a recycled row opens the client it currently shows.
            View.OnClickListener abrir = v -> startActivity(new Intent(getActivity(), WalletActivity.class)
                    .putExtra("idEmp", cliente.getIdEmpresa()));
            item.getRoot().setOnClickListener(abrir);
            item.btnPagar.setOnClickListener(abrir);
        }

        @Override
        public int getItemCount() {
            return clientes.size();
        }

        class ClienteViewHolder extends RecyclerView.ViewHolder {
            private final ItemClienteCarteraBinding item;

            ClienteViewHolder(ItemClienteCarteraBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
