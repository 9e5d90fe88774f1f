/*
 * Turns an x-axis float into a bar label for an MPAndroidChart chart, choosing the source by
 * report type. The sources are truncated line names, truncated brand codes, or the key at that
 * position in a grouped results map. The float is cast to int and used as a position, either in a
 * list or in the iteration order of an inner map. getEntry reads the mapFinal field, which
 * getFormattedValue overwrites before each lookup, so the two methods share that state.
 */
package co.jaldenia.abako.abako.utils;

import co.jaldenia.abako.abako.data.entities.entregas.MarcaSync;
import co.jaldenia.abako.abako.data.entities.informes.Resultado;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Clase para controlar el formato de las barras en las graficas.
 * Muestra los nombres o etiquetas con la maxima cantidad de caracteres
 * definida.
 */
@SuppressWarnings("CanBeFinal")
public class DayAxisValueFormatter2 implements IAxisValueFormatter {

	/**
	 * Outer key is one group, and each inner map goes from label to results. The constructor
	 * replaces this with its argument, which may be null.
	 */
	public Map<String, Map<String, List<Resultado>>> mapFinalGrupos = new TreeMap<>();
	/**
	 * Holds the inner map currently being searched; getEntry iterates it.
	 */
	public Map<String, List<Resultado>> mapFinal = new TreeMap<>();
	private BarLineChartBase<?> chart;
	private List<String> listLineas;
	private List<MarcaSync> marcaSyncList;
	String tipo_;

	public DayAxisValueFormatter2(BarLineChartBase<?> chart, List<String> linesAxis, String tipo_informe, List<MarcaSync> marcaSyncs, Map<String,
			Map<String, List<Resultado>>> mapFinalGrupos) {
		this.listLineas = linesAxis;
		this.chart = chart;
		this.tipo_ = tipo_informe;
		this.marcaSyncList = marcaSyncs;
		this.mapFinalGrupos = mapFinalGrupos;
	}

	@Override
	public String getFormattedValue(float value, AxisBase axis) {
		String newDat = "";
		switch (tipo_) {
			case "lineas":
				// Line names are cut to at most 20 characters, so a 25-character name shows its
				// first 20. Out-of-range positions give an empty string. This branch returns
				// before the group lookup, so groups never override line labels.
				if (listLineas != null && listLineas.size() > ((int) value)) {

					return (listLineas.get((int) value).length() >= 20) ?
							listLineas.get((int) value).substring(0, 20) : listLineas.get((int) value);

				}
				return newDat;
			case "marcas":
				if (marcaSyncList != null && marcaSyncList.size() > ((int) value)) {

					// Brand codes are cut to 8 characters. The group lookup below can still
					// replace this label.
					newDat = (
							marcaSyncList.get((int) value).getMc().length()
									>= 8) ?
							marcaSyncList.get((int) value).getMc().substring(0, 8)
							: marcaSyncList.get((int) value).getMc();

				}
				break;
			// "informe" starts from an empty label and depends only on the group lookup. Unknown
			// types return an empty string at once.
			case "informe":
				break;
			default:
				return "";
		}

		// Las etiquetas de los grupos de resultados tienen prioridad sobre las de marca
		if (mapFinalGrupos != null) {
			// Every group with a non-empty inner map is searched in iteration order. When several
			// groups have an entry at this position, the last one searched wins.
			for (String marcaEnlistaReultados : mapFinalGrupos.keySet()) {
				if (mapFinalGrupos.get(marcaEnlistaReultados).keySet().iterator().hasNext()) {
					mapFinal = mapFinalGrupos.get(marcaEnlistaReultados);
					Map.Entry<String, List<Resultado>> entry = getEntry((int) value);
					if (entry != null) {
						newDat = entry.getKey();
					}
				}

			}
		}

		return newDat;
	}

	/**
	 * Walks the entries of mapFinal counting from 0 and returns the one at index, so index 2
	 * returns the third entry. A negative index, or one at or past the size, gives null. The cost
	 * grows linearly with the index.
	 */
	public Map.Entry<String, List<Resultado>> getEntry(int index) {
		int i = 0;
		for (Map.Entry<String, List<Resultado>> entry : mapFinal.entrySet()) {
			if (i++ == index) {
				return entry;
			}
		}
		return null;
	}
}
