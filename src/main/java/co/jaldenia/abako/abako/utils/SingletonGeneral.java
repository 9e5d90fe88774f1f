/*
 * Keeps an app-wide client order map and client list in static fields, read and replaced through
 * static accessors. Instance() lazily creates an object that holds no state of its own, so the
 * accessors work without it. Setters store the caller's collection itself, so later changes the
 * caller makes are seen here.
 */
package co.jaldenia.abako.abako.utils;

import co.jaldenia.abako.abako.data.entities.cartera.Cliente;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingletonGeneral {

	private static SingletonGeneral _instance = null;
	/**
	 * Maps an integer key to a string and is replaced as a whole by setMapOrdenClente.
	 */
	public static Map<Integer, String> mapOrdenClente = new HashMap<>();
	private static List<Cliente> listaClientes = new ArrayList<>();


	private SingletonGeneral () {

	}

	public static SingletonGeneral Instance() {
		if (_instance == null) {
			_instance = new SingletonGeneral ();
		}
		return _instance;
	}

	public static Map<Integer, String> getMapOrdenClente() {
		return mapOrdenClente;
	}

	public static void setMapOrdenClente(Map<Integer, String> mapOrdenClente) {
		SingletonGeneral.mapOrdenClente = mapOrdenClente;
	}

	public static void setListaClientes(List<Cliente> listaClientes) {
		SingletonGeneral.listaClientes = listaClientes;
	}

	public static List<Cliente> getListaClientes() {
		return listaClientes;
	}

}
