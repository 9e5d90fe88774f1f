/*
 * Backs an expandable filter list of three groups whose children each show a checkbox, and turns
 * the ticked children into SQL filter fragments. getChildView restores every checkbox from
 * mCheckedItems on bind. On click it records or clears the child's text in the check list that
 * matches its group position (0 línea, 1 categoría, 2 marca). filtrar later walks those three
 * lists in that order and joins every non-null entry into one parenthesised OR clause appended to
 * the caller's sentence. The checked set and the three lists are shared state, written by clicks
 * and the setters and read by filtrar at call time.
 */
package co.jaldenia.abako.abako.adapters.pedidos;

import android.content.Context;
import android.database.DatabaseUtils;
import android.graphics.Typeface;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import co.jaldenia.abako.abako.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ExpandableListPedidosAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> expandableListTitle;
    private HashMap<String, List<String>> expandableListDetail;
    /**
     * Keys are (group position, child position) pairs, because getGroupId and getChildId return
     * plain positions; a set makes ticking the same child twice leave a single entry.
     */
    private final Set<Pair<Long, Long>> mCheckedItems = new HashSet<>();
    /**
     * Child counts of the three groups, read once in the constructor; they fix the length of the
     * matching check lists.
     */
    int totalFiltrosLinea, totalFiltrosCategoria, totalFiltrosMarca;
    /**
     * Slot i holds the text of child i while it is checked, or null while it is not; filtrar skips
     * the null slots.
     */
    private List<String> listCheckLinea,listCheckCategoria, listCheckMarca;

    public ExpandableListPedidosAdapter(Context context, List<String> expandableListTitle,
                                        HashMap<String, List<String>> expandableListDetail) {
        this.context = context;
        this.expandableListTitle = expandableListTitle;
        this.expandableListDetail = expandableListDetail;

        // The detail map must hold the keys "Línea", "Categoría" and "Marca"; a missing key makes
        // get return null and the size() call fail.
        totalFiltrosLinea = expandableListDetail.get("Línea").size();
        totalFiltrosCategoria = expandableListDetail.get("Categoría").size();
        totalFiltrosMarca = expandableListDetail.get("Marca").size();

        // Each list is filled with nulls up to its child count so that the setters can call
        // set(position, ...) for any child index; the capacity argument alone reserves space but
        // leaves size 0, and set would throw.
        listCheckLinea = new ArrayList<>(totalFiltrosLinea);

        for(int i=0; i<totalFiltrosLinea;i++){
            listCheckLinea.add(i, null);
        }

        listCheckCategoria = new ArrayList<>(totalFiltrosCategoria);

        for(int i=0; i<totalFiltrosCategoria;i++){
            listCheckCategoria.add(i,null);
        }

        listCheckMarca = new ArrayList<>(totalFiltrosMarca);

        for(int i=0; i<totalFiltrosMarca;i++){
            listCheckMarca.add(i,null);
        }

    }

    @Override
    public Object getChild(int listPosition, int expandedListPosition) {
        // Resolves the group's title first, then takes the child at that index in the title's
        // list.
        return this.expandableListDetail.get(this.expandableListTitle.get(listPosition))
                .get(expandedListPosition);
    }

    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        // Ids are positions, in line with hasStableIds returning false, so the pairs in
        // mCheckedItems name list slots rather than particular items.
        return expandedListPosition;
    }

    @Override
    public View getChildView(final int listPosition, final int expandedListPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final String expandedListText = (String) getChild(listPosition, expandedListPosition);
        // A recycled row is reused as it is; a new row is inflated only when none is supplied.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.list_item, null);
        }

        TextView expandedListTextView = (TextView) convertView
                .findViewById(R.id.expandedListItem);

        CheckBox checkBox =  convertView.findViewById(R.id.checkBoxCartera);

        // Built from positions, so a pair from a later bind equals the one stored by an earlier
        // click and the contains check below finds it.
        Pair pair = new Pair<>(getGroupId(listPosition), getChildId(listPosition, expandedListPosition));

        checkBox.setTag(pair);
        // A recycled row still carries its previous checkbox state, so it is reset from
        // mCheckedItems here; the listener is replaced too, so it captures this row's positions
        // and text.
        checkBox.setChecked(mCheckedItems.contains(pair));
        checkBox.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                CheckBox checkBox = (CheckBox) v;

                // The tag set at bind time identifies the child; the captured listPosition picks
                // which check list to update.
                Pair pair = (Pair) v.getTag();
                if (checkBox.isChecked()) {
                    mCheckedItems.add(pair);
                    // Group positions 0, 1 and 2 are taken to be the línea, categoría and marca
                    // titles, since each writes into the list sized from that key; any other group
                    // changes only mCheckedItems.
                    if(listPosition == 0) {
                        setListCheckLinea(expandedListPosition, expandedListText);
                    }else if (listPosition==1) {
                        setListCheckCategoria(expandedListPosition, expandedListText);
                    }else if(listPosition==2){
                        setListCheckMarca(expandedListPosition, expandedListText);
                    }
                } else {
                    mCheckedItems.remove(pair);
                    // An unchecked item must no longer take part in the filter
                    if(listPosition == 0) {
                        setListCheckLinea(expandedListPosition, null);
                    }else if (listPosition==1) {
                        setListCheckCategoria(expandedListPosition, null);
                    }else if(listPosition==2){
                        setListCheckMarca(expandedListPosition, null);
                    }
                }

            }
        });

        expandedListTextView.setText(expandedListText);
        return convertView;
    }

    @Override
    public int getChildrenCount(int listPosition) {
        // A title with no entry in the detail map shows as an empty group instead of failing.
        if(this.expandableListDetail.get(
                this.expandableListTitle.get(listPosition)) == null){
            return 0;
        }else {
            return this.expandableListDetail.get(
                    this.expandableListTitle.get(listPosition)).size();
        }
    }

    @Override
    public Object getGroup(int listPosition) {
        return this.expandableListTitle.get(listPosition);
    }

    @Override
    public int getGroupCount() {
        // A null title list yields no groups.
        if(this.expandableListTitle==null){
            return 0;
        }else{
            return this.expandableListTitle.size();
        }
    }

    @Override
    public long getGroupId(int listPosition) {
        return listPosition;
    }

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

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        return true;
    }

    /**
     * Returns the live set, not a copy, so changes made by the caller are seen by later binds.
     */
    public Set<Pair<Long,Long>> getCheckedItems(){
        return mCheckedItems;
    }

    public Object getListCheckLinea(int position){
        return this.listCheckLinea.get(position);
    }

    public void setListCheckLinea(int position, String linea){

        listCheckLinea.set(position, linea);

    }

    /**
     * Entries of this group are stored as "X / Y" text, and the second part, trimmed, is returned:
     * "Bebidas / Gaseosas" gives "Gaseosas". The stored text needs at least one "/" for valores[1]
     * to exist.
     */
    public Object getListCheckCategoria(int position){
        String cat="";
        String subCategoria= this.listCheckCategoria.get(position);
        if(subCategoria!=null) {
            String[] valores = subCategoria.split("/");
            cat = valores[1].trim();
            return cat;
        }
        return null;
    }

    public void setListCheckCategoria(int position, String categoria){

        listCheckCategoria.set(position, categoria);
    }

    public Object getListCheckMarca(int position){
        return this.listCheckMarca.get(position);
    }

    public void setListCheckMarca(int position, String marca){

        listCheckMarca.set(position,marca);
    }

    /**
     * Builds the filter as ordered fragments meant to be joined. The first checked value carries
     * the caller's sentencia and opens "AND (", each later one adds " OR ...", and a final ")"
     * closes the clause, so all three groups share one OR. Example: sentencia "WHERE A=1" with
     * línea L1 and marca M2 checked gives ["WHERE A=1 AND (Linea = 'L1' ", " OR Marca = 'M2'",
     * ")"]. With nothing checked the list is empty and sentencia is not included.
     */
    public List<Object> filtrar(String sentencia){

        List<Object> sentenciaFinal = new ArrayList<>();

        if(listCheckLinea.size()>0){
            for(int i=0; i<listCheckLinea.size();i++){
                if(getListCheckLinea(i)!=null){
                    if(sentenciaFinal.size()==0) {
                        sentenciaFinal.add(sentencia+" AND (Linea = "+literal(getListCheckLinea(i))+" ");
                    }else if(sentenciaFinal.size()>0){
                        sentenciaFinal.add(" OR Linea = "+literal(getListCheckLinea(i)));
                    }
                }
            }
        }

        if(listCheckCategoria.size()>0){
            for(int i=0; i<listCheckCategoria.size();i++){
                if(getListCheckCategoria(i)!=null){
                    if(sentenciaFinal.size()==0) {
                        // Categories come through getListCheckCategoria, so only the part after
                        // the "/" is compared.
                        sentenciaFinal.add(sentencia+" AND (Categoria = "+literal(getListCheckCategoria(i)));
                    }else if(sentenciaFinal.size()>0){
                        sentenciaFinal.add(" OR Categoria = "+literal(getListCheckCategoria(i)));
                    }
                }
            }
        }

        if(listCheckMarca.size()>0){
            for(int i=0; i<listCheckMarca.size();i++){
                if(getListCheckMarca(i)!=null){
                    if(sentenciaFinal.size()==0) {
                        sentenciaFinal.add(sentencia+ " AND (Marca = "+literal(getListCheckMarca(i)));
                    }else if(sentenciaFinal.size()>0){
                        sentenciaFinal.add(" OR Marca = "+literal(getListCheckMarca(i)));
                    }
                }
            }
        }

        // The closing parenthesis is added only when an opening one was written.
        if(sentenciaFinal.size()>0){
            sentenciaFinal.add(")");
        }

        return sentenciaFinal;
    }

    /**
     * sqlEscapeString wraps the text in single quotes and doubles any inner quote, so it's becomes
     * 'it''s'.
     */
    private static String literal(Object valor){
        return DatabaseUtils.sqlEscapeString(String.valueOf(valor));
    }

}
