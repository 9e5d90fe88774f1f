/*
 * Formats chart axis values in one of two modes chosen in the constructor. "decimal" gives grouped
 * whole numbers with a " $ " prefix, so 1234567.0 becomes " $ 1,234,567". Any other text gives one
 * decimal place, so 3.14 becomes "3.1".
 */
package co.jaldenia.abako.abako.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class MyAxisValueFormatter implements IAxisValueFormatter
{

	private DecimalFormat mFormat;
	private String tip;

	public MyAxisValueFormatter(String decimal) {
		tip = decimal;
		if (decimal.equals("decimal")) {
			mFormat = new DecimalFormat("###,###,###,##0");
		}
		else mFormat = new DecimalFormat("##0.0");
	}

	@Override
	public String getFormattedValue(float value, AxisBase axis) {
		if (tip.equals("decimal")) {
			return " $ " + mFormat.format(value);
		} else
		return mFormat.format(value);


	}
}
