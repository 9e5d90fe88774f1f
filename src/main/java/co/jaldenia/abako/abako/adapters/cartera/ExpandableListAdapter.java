/*
 * Backs an expandable list of filter groups whose children carry checkboxes, and turns the checked
 * children into SQL condition fragments. The click listener keeps two records of checked state in
 * step: a set of (group, child) position pairs that restores checkboxes when rows are redrawn, and
 * one list per category holding the checked value at each child index. The day category exists
 * only when the extra-route setting is enabled; when its list is null, group indices are shifted
 * by one so the remaining categories keep the same switch cases. filtrar reads the per-category
 * lists, so it reflects only clicks made before it is called.
 */
package co.jaldenia.abako.abako.adapters.cartera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.general.Configuracion;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.utils.ToolsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ExpandableListAdapter extends BaseExpandableListAdapter {
    private DBHelper mybd;
    private Context context;
    private List<String> expandableListTitle;
    private HashMap<String, List<String>> expandableListDetail;
    /**
     * Pairs are (group position, child position) as returned by getGroupId and getChildId, which
     * are plain positions, so entries stay valid only while the group and child order does not
     * change.
     */
    private final Set<Pair<Long, Long>> mCheckedItems = new HashSet<>();

    /**
     * Number of children under each category title, used to size the matching selection lists.
     */
    private int totalFiltrosDia;
    private int totalFiltrosFrecu;
    private int totalFiltrosCanal;
    private int totalFiltrosZona;
    private int totalFiltrosRuta;

    private List<Integer> listCheckDia;
    private List<String> listCheckFrecu;
    private List<String> listCheckCanal;
    private List<String> listCheckZona;
    private List<String> listCheckRuta;

    /**
     * Set once in the constructor from the configuration check; listCheckDia is null exactly when
     * this was false at construction.
     */
    private boolean extraRuta;

    public ExpandableListAdapter(Context context, List<String> expandableListTitle,
                                 HashMap<String, List<String>> expandableListDetail) {
        this.context = context;
        this.expandableListTitle = expandableListTitle;
        this.expandableListDetail = expandableListDetail;

        mybd = DBHelper.getInstance();
        //calculo de la cantidad de items paAra guardar check
        if (extraRuta = Configuracion.validar(Configuracion.VRBL_PERMITIR_HACER_EXTRA_RUTA)) {
            // Reached only when the extra-route setting is on, which the condition above also
            // stores in extraRuta; otherwise totalFiltrosDia stays 0 and listCheckDia is never
            // created.
            totalFiltrosDia = ToolsKt.getCount(expandableListDetail, "DÍA");
        }

        totalFiltrosFrecu = ToolsKt.getCount(expandableListDetail, "FRECUENCIA");
        totalFiltrosCanal = ToolsKt.getCount(expandableListDetail, "CANAL");
        totalFiltrosZona = ToolsKt.getCount(expandableListDetail, "ZONA");
        totalFiltrosRuta = ToolsKt.getCount(expandableListDetail, "RUTA");

        if (extraRuta) {
            // Each list is pre-filled with null so set(pos, ...) works at any child index, and a
            // null slot means that child is unchecked; for example, three frequency children give
            // [null, null, null].
            listCheckDia = new ArrayList<>(totalFiltrosDia);
            for (int i = 0; i < totalFiltrosDia; i++) {
                listCheckDia.add(i, null);
            }
        }

        listCheckFrecu = new ArrayList<>(totalFiltrosFrecu);
        for (int i = 0; i < totalFiltrosFrecu; i++) {
            listCheckFrecu.add(i, null);
        }

        listCheckCanal = new ArrayList<>(totalFiltrosCanal);
        for (int i = 0; i < totalFiltrosCanal; i++) {
            listCheckCanal.add(i, null);
        }

        listCheckZona = new ArrayList<>(totalFiltrosZona);
        for (int i = 0; i < totalFiltrosZona; i++) {
            listCheckZona.add(i, null);
        }

        listCheckRuta = new ArrayList<>(totalFiltrosRuta);
        for (int i = 0; i < totalFiltrosRuta; i++) {
            listCheckRuta.add(i, null);
        }
    }

    @Override
    public Object getChild(int listPosition, int expandedListPosition) {
        return this.expandableListDetail.get(this.expandableListTitle.get(listPosition))
                .get(expandedListPosition);
    }

    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        return expandedListPosition;
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getChildView(final int listPosition, final int expandedListPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final String expandedListText = (String) getChild(listPosition, expandedListPosition);

        // Rows are recycled, so the checkbox's tag, checked state and listener are all reset below
        // on every call rather than only when a view is inflated.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.list_item, null);
        }

        TextView expandedListTextView = (TextView) convertView
                .findViewById(R.id.expandedListItem);

        final CheckBox checkBoxCartera = (CheckBox) convertView.findViewById(R.id.checkBoxCartera);
        // The tag carries the row's identity into the listener, and setChecked restores the box
        // from mCheckedItems because a recycled view may still show another row's state.
        checkBoxCartera.setTag(new Pair<>(getGroupId(listPosition), getChildId(listPosition, expandedListPosition)));
        checkBoxCartera.setChecked(mCheckedItems.contains(new Pair<>(getGroupId(listPosition), getChildId(listPosition, expandedListPosition))));

        // A one-element array lets the anonymous listener write the computed index, since captured
        // locals must be effectively final.
        final int listPosc[] = {0};
        checkBoxCartera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox checkBox = (CheckBox) v;
                Pair<Long, Long> groupAndChildId = (Pair<Long, Long>) v.getTag();

                if (checkBox.isChecked()) {
                    mCheckedItems.add(groupAndChildId);
                    // sin filtro de día los grupos se corren una posición
                    if (listCheckDia == null) {
                        listPosc[0] = listPosition + 1;
                    } else {
                        listPosc[0] = listPosition;
                    }

                    // After the shift the index picks the category: 0 day, 1 frequency, 2 zone, 3
                    // channel, 4 route; any other index stores nothing. For example, without a day
                    // list, group 1 becomes index 2 and writes to the zone list.
                    switch (listPosc[0]) {
                        case 0:
                            // Days are stored one-based, so the first child (position 0) records
                            // day 1, which filtrar later writes as RU.DIA = 1.
                            int pos = expandedListPosition + 1;
                            setListCheckDia(expandedListPosition, pos);
                            break;
                        case 1:
                            setListCheckFrecu(expandedListPosition, expandedListText);
                            break;
                        case 2:
                            setListCheckZona(expandedListPosition, expandedListText);
                            break;
                        case 3:
                            setListCheckCanal(expandedListPosition, expandedListText);
                            break;
                        case 4:
                            setListCheckRuta(expandedListPosition, expandedListText);
                            break;
                    }


                } else {
                    mCheckedItems.remove(groupAndChildId);
                    // Same shift as on check; index 0 is reached only when listCheckDia is
                    // non-null, so the direct set here cannot hit a null list.
                    switch (listCheckDia == null ? listPosition + 1 : listPosition) {
                        case 0:
                            listCheckDia.set(expandedListPosition, null);
                            break;
                        case 1:
                            setListCheckFrecu(expandedListPosition, null);
                            break;
                        case 2:
                            setListCheckZona(expandedListPosition, null);
                            break;
                        case 3:
                            setListCheckCanal(expandedListPosition, null);
                            break;
                        case 4:
                            setListCheckRuta(expandedListPosition, null);
                            break;
                    }
                }
            }
        });


        expandedListTextView.setText(expandedListText);
        return convertView;
    }

    @Override
    public int getChildrenCount(int listPosition) {
        // A title with no entry in the detail map counts as a group with no children instead of
        // failing.
        if (this.expandableListDetail.get(this.expandableListTitle.get(listPosition)) == null) {
            return 0;
        }
        return this.expandableListDetail.get(this.expandableListTitle.get(listPosition))
                .size();
    }

    @Override
    public Object getGroup(int listPosition) {
        return this.expandableListTitle.get(listPosition);
    }

    @Override
    public int getGroupCount() {
        // Null titles give an empty list.
        if (this.expandableListTitle == null) {
            return 0;
        }
        return this.expandableListTitle.size();
    }

    @Override
    public long getGroupId(int listPosition) {
        return listPosition;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getGroupView(int listPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String listTitle = (String) getGroup(listPosition);
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.list_group, null);
        }
        TextView listTitleTextView = (TextView) convertView
                .findViewById(R.id.listTitle);
        listTitleTextView.setTypeface(null, Typeface.BOLD);
        listTitleTextView.setText(listTitle);
        return convertView;
    }

    /**
     * Ids are positions, so they are not stable across changes to the data.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        return true;
    }

    /**
     * Returns the adapter's own set, not a copy, so changes made by the caller also change which
     * checkboxes appear checked on the next redraw.
     */
    public Set<Pair<Long, Long>> getCheckedItems() {
        return this.mCheckedItems;
    }

    private Object getListCheckDia(int pos) {
        return listCheckDia.get(pos);
    }

    /**
     * Ignores the call when there is no day group, so a day click never fails on a null list.
     */
    private void setListCheckDia(int pos, int dato) {
        if (listCheckDia != null) {
            listCheckDia.set(pos, dato);
        }
    }

    private Object getListCheckZona(int pos) {
        return listCheckZona.get(pos);
    }

    private void setListCheckFrecu(int pos, String dato) {
        listCheckFrecu.set(pos, dato);
    }

    private void setListCheckZona(int pos, String dato) {
        listCheckZona.set(pos, dato);
    }

    private Object getListCheckCanal(int pos) {
        return listCheckCanal.get(pos);
    }

    private Object getListCheckRuta(int pos) {
        return listCheckRuta.get(pos);
    }

    private void setListCheckCanal(int pos, String dato) {
        listCheckCanal.set(pos, dato);
    }

    private void setListCheckRuta(int pos, String dato) {
        listCheckRuta.set(pos, dato);
    }

    /**
     * Walks the categories in the order day, frequency, zone, channel, route and emits one
     * fragment per checked child. Only the very first fragment overall starts with "AND"; every
     * later one, in any category, starts with " OR ", so all selections are joined into one OR
     * chain. For example, day 2 and zone Norte checked give ["AND RU.DIA = 2", " OR ZONA =
     * 'Norte'"]. The parameter shadows the field of the same name.
     */
    public List<Object> filtrar(boolean extraRuta) {
        List<Object> datofiltro = new ArrayList<>();

        if (listCheckDia != null && listCheckDia.size() > 0) {
            for (int i = 0; i < listCheckDia.size(); i++) {
                if (getListCheckDia(i) != null) {
                    if (datofiltro.size() == 0) {
                        datofiltro.add("AND RU.DIA = " + getListCheckDia(i));
                    } else {
                        datofiltro.add(" OR RU.DIA = " + getListCheckDia(i));
                    }
                }
            }
        }

        if (listCheckFrecu.size() > 0) {
            for (int i = 0; i < listCheckFrecu.size(); i++) {
                if (getListCheckFrecu(i) != null) {
                    if (datofiltro.size() == 0) {
                        // Two fortnightly labels are replaced by a compound condition on
                        // cli.Inicia, so "Quincenal Semana 1 y 3" becomes "FRECU = 'Quincenal' AND
                        // cli.Inicia= 1 OR FRECU ='Quincenal' AND cli.Inicia= 3"; any other label
                        // is quoted as it stands.
                        String obtenerFrecusemana1y3 = "'Quincenal' AND cli.Inicia= 1 OR FRECU ='Quincenal' AND cli.Inicia= 3";
                        String obtenerFrecusemana2y4 = "'Quincenal' AND cli.Inicia= 2 OR FRECU ='Quincenal' AND cli.Inicia= 4";
                        String obtenerFrecu = "'" + getListCheckFrecu(i).toString() + "'";

                        if (getListCheckFrecu(i).equals("Quincenal Semana 1 y 3")) {
                            obtenerFrecu = obtenerFrecusemana1y3;
                        }

                        if (getListCheckFrecu(i).equals("Quincenal Semana 2 y 4")) {
                            obtenerFrecu = obtenerFrecusemana2y4;
                        }

                        datofiltro.add("AND FRECU = " + obtenerFrecu);
                    } else {
                        // Same substitution as above, differing only in the leading " OR ".
                        String obtenerFrecusemana1y3 = "'Quincenal' AND cli.Inicia= 1 OR FRECU ='Quincenal' AND cli.Inicia= 3";
                        String obtenerFrecusemana2y4 = "'Quincenal' AND cli.Inicia= 2 OR FRECU ='Quincenal' AND cli.Inicia= 4";
                        String obtenerFrecu = "'" + getListCheckFrecu(i).toString() + "'";

                        if (getListCheckFrecu(i).equals("Quincenal Semana 1 y 3")) {
                            obtenerFrecu = obtenerFrecusemana1y3;
                        }

                        if (getListCheckFrecu(i).equals("Quincenal Semana 2 y 4")) {
                            obtenerFrecu = obtenerFrecusemana2y4;
                        }

                        datofiltro.add(" OR FRECU = " + obtenerFrecu);
                    }
                }
            }
        }

        if (listCheckZona.size() > 0) {
            for (int i = 0; i < listCheckZona.size(); i++) {
                if (getListCheckZona(i) != null) {
                    if (datofiltro.size() == 0) {
                        datofiltro.add("AND ZONA = '" + getListCheckZona(i) + "'");
                    } else {
                        datofiltro.add(" OR ZONA = '" + getListCheckZona(i) + "'");
                    }
                }
            }
        }

        if (listCheckCanal.size() > 0) {
            for (int i = 0; i < listCheckCanal.size(); i++) {
                if (getListCheckCanal(i) != null) {
                    if (datofiltro.size() == 0) {
                        datofiltro.add("AND CANAL = '" + getListCheckCanal(i) + "'");
                    } else {
                        datofiltro.add(" OR CANAL = '" + getListCheckCanal(i) + "'");
                    }
                }
            }
        }

        if (listCheckRuta.size() > 0) {
            for (int i = 0; i < listCheckRuta.size(); i++) {
                if (getListCheckRuta(i) != null) {
                    if (datofiltro.size() == 0) {
                        // The route value is matched against the AR.Valor column.
                        datofiltro.add("AND AR.Valor = '" + getListCheckRuta(i) + "'");
                    } else {
                        datofiltro.add(" OR AR.Valor = '" + getListCheckRuta(i) + "'");
                    }
                }
            }
        }

        // With no day group and extraRuta false, results are limited to today's day number,
        // appended after any OR chain built above.
        if (!extraRuta && listCheckDia == null) {
            datofiltro.add(" AND RU.DIA = " + this.obtenerDia() + " ");
        }

        return datofiltro;
    }

    private Object getListCheckFrecu(int pos) {
        return listCheckFrecu.get(pos);
    }

    /**
     * Returns Calendar.DAY_OF_WEEK unchanged, Sunday 1 through Saturday 7, the same numbering the
     * day checkboxes store; num would stay 0 only for a value outside 1 to 7.
     */
    private int obtenerDia() {
        Calendar calendar = Calendar.getInstance();
        int num = 0;

        switch (calendar.get(Calendar.DAY_OF_WEEK)){
            case 1:
                num =  1;
                break;
            case 2:
                num = 2;
                break;
            case 3:
                num = 3;
                break;
            case 4:
                num = 4;
                break;
            case 5:
                num = 5;
                break;
            case 6:
                num = 6;
                break;
            case 7:
                num = 7;
                break;
        }

        return num;
    }
}
