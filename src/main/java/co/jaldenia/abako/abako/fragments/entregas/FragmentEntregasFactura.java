/*
 * Hosts one invoice's delivery screen as three tabs (client info, products, notes) in a ViewPager
 * with a SmartTabLayout strip, and passes its own arguments bundle unchanged to every tab. Its
 * options menu writes directly into the static quantity list and adapter of
 * FragmentEntregaProductos, so that tab must already have been created before a menu item is used.
 * The menu appears only when the VRBL_SOLO_NOTAS_CREDITO_TOTALES setting fails validation.
 */
package co.jaldenia.abako.abako.fragments.entregas;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.adapters.entregas.AdapterRecyclerProducto;
import co.jaldenia.abako.abako.data.entities.entregas.FacturaSync;
import co.jaldenia.abako.abako.data.entities.general.Configuracion;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class FragmentEntregasFactura extends Fragment {

    private double id_factura;

    /**
     * Static, so it holds the pager of the most recently created view and is replaced each time
     * onCreateView runs.
     */
    public static ViewPager viewPager;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // When the setting validates, no menu is inflated, so the fill and clear actions below
        // cannot be reached.
        if(!Configuracion.validar(Configuracion.VRBL_SOLO_NOTAS_CREDITO_TOTALES)) {
            inflater.inflate(R.menu.entrega_factura_option_menu, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.LLenar_productos:
                // Copies each article's full quantity into the matching entry, narrowed to int by
                // the cast. Entries and articles are paired by index, so articles needs at least
                // as many items as editTextsCantidades.
                for(int i = 0; i < FragmentEntregaProductos.editTextsCantidades.size(); i++) {
                    int cantidad = (int) FragmentEntregaProductos.articulos.get(i).getCant();
                    FragmentEntregaProductos.editTextsCantidades.set(i,cantidad);
                }
                break;
            case R.id.clear_productos:
                for(int i = 0; i < FragmentEntregaProductos.editTextsCantidades.size(); i++) {
                    FragmentEntregaProductos.editTextsCantidades.set(i, 0);
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        // Only the two handled items reach this point. The flag on AdapterRecyclerProducto is set
        // before the shared adapter rebinds its rows with the new quantities.
        AdapterRecyclerProducto.refreshing = true;
        FragmentEntregaProductos.adapter.notifyDataSetChanged();

        return true;

    }


    public FragmentEntregasFactura() { setHasOptionsMenu(true); }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setHasOptionsMenu(true);

        View v = inflater.inflate(R.layout.fragment_entregas_factura, container, false);
        // Expects a serializable FacturaSync under the key "factura"; its getFctr value is kept in
        // id_factura.
        FacturaSync factura = (FacturaSync) (this.getArguments() != null ?
                this.getArguments().getSerializable("factura") : null);
        id_factura = factura.getFctr();

        FragmentManager fragmentManager = getChildFragmentManager();
        // Each tab receives the same arguments bundle, so info, products and notes all read the
        // same invoice. The child fragment manager ties the tab fragments to this fragment.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(fragmentManager, FragmentPagerItems.with(getContext())
                .add(R.string.menu_entrega_cliente, FragmentEntregaInfo.class,this.getArguments())
                .add(R.string.menu_entrega_productos, FragmentEntregaProductos.class, this.getArguments())
                .add(R.string.menu_entrega_notas, FragmentEntregaNotas.class, this.getArguments())
                .create());

        viewPager = (ViewPager) v.findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);


        SmartTabLayout viewPagerTab = (SmartTabLayout) v.findViewById(R.id.viewpagertab);
        viewPagerTab.setViewPager(viewPager);

        return v;
    }

}
