/*
 * Holds shared state for the portfolio screens in static fields: receipt item and receipt maps,
 * synced portfolio entries, views, a fragment manager, a context and a filtered client list.
 * Instance() lazily creates one object, but every getter and setter reads or writes the static
 * fields, so all callers see the same data. Setters assign the caller's collection itself, so the
 * caller and this class share one map or list. limpiarTodo and limpiar remove entries; limpiar
 * removes only those for one id_empresa.
 */
package co.jaldenia.abako.abako.utils;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import co.jaldenia.abako.abako.data.entities.cartera.CarteraSync;
import co.jaldenia.abako.abako.data.entities.cartera.Cliente;
import co.jaldenia.abako.abako.data.entities.cartera.ItemsRecibos;
import co.jaldenia.abako.abako.data.entities.cartera.Recibos;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SingletonCarteraCliente {

	/**
	 * Set by Instance() on its first call.
	 */
	private static SingletonCarteraCliente _instance = null;
	public static Context mContextCarteraRecibo;
	/**
	 * Keyed by an integer. Each value carries an id_emp that limpiar compares to select entries.
	 */
	public static Map<Integer, ItemsRecibos> listViewHashMapItemRecibos = new HashMap<>();
	/**
	 * Keyed by the same id_empresa string that limpiar removes.
	 */
	public static Map<String, Recibos> listViewHashMapRecibos = new HashMap<>();
	public static Map<String,CarteraSync> _listCartera = new HashMap<>();
	public static View vCarteraRecibo;
	public static View vCarteraFactura;
	public static int  facturaRecibosSync;
	public static FragmentManager fmCarteraRecibo;
	public static List<Cliente> listFilter = new ArrayList<>();


	private SingletonCarteraCliente () {
	}

	/**
	 * The first call builds the object; later calls return the same one.
	 */
	public static SingletonCarteraCliente Instance() {
		if (_instance == null) {
			_instance = new SingletonCarteraCliente ();
		}
		return _instance;
	}

	public Context getmContextCarteraRecibo() {
		return mContextCarteraRecibo;
	}

	public void setmContextCarteraRecibo(Context mContextCarteraRecibo) {
		SingletonCarteraCliente.mContextCarteraRecibo = mContextCarteraRecibo;
	}

	public Map<Integer, ItemsRecibos> getListViewHashMapItemRecibos() {
		return listViewHashMapItemRecibos;
	}

	public void setListViewHashMapItemRecibos(Map<Integer, ItemsRecibos> listViewHashMapItemRecibos) {
		SingletonCarteraCliente.listViewHashMapItemRecibos = listViewHashMapItemRecibos;
	}

	public void setListViewHashMapRecibos(Map<String, Recibos> listViewRr) {
		SingletonCarteraCliente.listViewHashMapRecibos = listViewRr;
	}

	public Map<String, Recibos> getListViewHashMapRecibos() {
		return listViewHashMapRecibos;
	}

	public Map<String, CarteraSync> get_listCarteraSync() {
		return _listCartera;
	}

	public void set_listCarteraSync(Map<String, CarteraSync> _listCartera) {
		SingletonCarteraCliente._listCartera = _listCartera;
	}

	public View getvCarteraRecibo() {
		return vCarteraRecibo;
	}

	public void setvCarteraRecibo(View vCarteraRecibo) {
		SingletonCarteraCliente.vCarteraRecibo = vCarteraRecibo;
	}

	public int getFacturaRecibosSync() {
		return facturaRecibosSync;
	}

	public void setFacturaRecibosSync(int facturaRecibosSync) {
		SingletonCarteraCliente.facturaRecibosSync = facturaRecibosSync;
	}

	public View getvCarteraFactura() {
		return vCarteraFactura;
	}

	public void setvCarteraFactura(View vCarteraFactura) {
		SingletonCarteraCliente.vCarteraFactura = vCarteraFactura;
	}

	public FragmentManager getFmCarteraRecibo() {
		return fmCarteraRecibo;
	}

	public void setFmCarteraRecibo(FragmentManager fmCarteraRecibo) {
		SingletonCarteraCliente.fmCarteraRecibo = fmCarteraRecibo;
	}

	public List<Cliente> getListFilter() {
		return listFilter;
	}

	public void setListFilter(List<Cliente> listFilter) {
		SingletonCarteraCliente.listFilter = listFilter;
	}

	/**
	 * Clears only the two receipt maps. _listCartera, listFilter, the views and the context keep
	 * their values.
	 */
	public void limpiarTodo()
	{
		listViewHashMapItemRecibos.clear();
		listViewHashMapRecibos.clear();
	}

	public void limpiar(String id_empresa) {

		Iterator<Integer> iterator = listViewHashMapItemRecibos.keySet().iterator();
		while (iterator.hasNext()) {
			Integer key = iterator.next();

			// Drops every item whose id_emp equals the given id. For example, with items for "1",
			// "2" and "1" and id "1", only the "2" item remains.
			if(listViewHashMapItemRecibos.get(key).getId_emp().equals(id_empresa))
				iterator.remove(); // Iterator.remove() permite eliminar del mapa mientras se recorre
		}

		// These two maps are keyed directly by the id, so one remove clears that id's entry. A
		// missing key is ignored.
		listViewHashMapRecibos.remove(id_empresa);
		_listCartera.remove(id_empresa);
	}
}
