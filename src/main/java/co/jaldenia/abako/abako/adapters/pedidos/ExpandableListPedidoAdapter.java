/*
 * Backs an expandable list whose groups are title strings and whose children are the objects
 * stored under each title in a map of raw Lists. getChildView picks each line's text by the
 * child's runtime type, so one map may mix ArticuloFacturaSync, CambioSync and any other object.
 * Views are reused from convertView, with list_group for titles and list_item for children.
 */
package co.jaldenia.abako.abako.adapters.pedidos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.data.entities.pedidos.CambioSync;

import java.util.HashMap;
import java.util.List;

/**
 * Expandable list of the articles of a document: one group per title, one line per article
 * (quantity and name) for ArticuloFacturaSync and CambioSync children.
 */
public class ExpandableListPedidoAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<String> expandableListTitle;
    /**
     * The values are raw Lists, so the element type is checked only in getChildView.
     */
    private final HashMap<String, List> expandableListDetail;

    public ExpandableListPedidoAdapter(Context context, List<String> expandableListTitle,
                                       HashMap<String, List> expandableListDetail) {
        this.context = context;
        this.expandableListTitle = expandableListTitle;
        this.expandableListDetail = expandableListDetail;
    }

    /**
     * Both getters return the adapter's own list and map, not copies, so changes made through them
     * alter what the adapter reports.
     */
    public List<String> getExpandableListTitle() {
        return expandableListTitle;
    }

    public HashMap<String, List> getExpandableListDetail() {
        return expandableListDetail;
    }

    @Override
    public int getGroupCount() {
        return expandableListTitle.size();
    }

    @Override
    public int getChildrenCount(int listPosition) {
        // A title with no map entry gives zero children rather than an error.
        List hijos = expandableListDetail.get(expandableListTitle.get(listPosition));
        return hijos == null ? 0 : hijos.size();
    }

    @Override
    public Object getGroup(int listPosition) {
        return expandableListTitle.get(listPosition);
    }

    @Override
    public Object getChild(int listPosition, int expandedListPosition) {
        return expandableListDetail.get(expandableListTitle.get(listPosition)).get(expandedListPosition);
    }

    @Override
    public long getGroupId(int listPosition) {
        return listPosition;
    }

    /**
     * Child ids are positions within the group, so two groups share ids; hasStableIds returning
     * false matches that.
     */
    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        return expandedListPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int listPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.listTitle)).setText((String) getGroup(listPosition));
        return convertView;
    }

    @Override
    public View getChildView(int listPosition, int expandedListPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        }
        // The checkbox is hidden on each bind, not only on inflation, so a reused row never shows
        // it.
        convertView.findViewById(R.id.checkBoxCartera).setVisibility(View.GONE);
        Object hijo = getChild(listPosition, expandedListPosition);
        String texto;
        if (hijo instanceof ArticuloFacturaSync) {
            ArticuloFacturaSync art = (ArticuloFacturaSync) hijo;
            // The quantity goes through the shared App.numberFormat, followed by a dash and the
            // article name; CambioSync uses its cant field the same way.
            texto = App.numberFormat.format(art.getCantPedida()) + " - " + art.getArt();
        } else if (hijo instanceof CambioSync) {
            CambioSync cambio = (CambioSync) hijo;
            texto = App.numberFormat.format(cambio.getCant()) + " - " + cambio.getArt();
        } else {
            // Any other child shows its toString, or the text "null" for a null element.
            texto = String.valueOf(hijo);
        }
        ((TextView) convertView.findViewById(R.id.expandedListItem)).setText(texto);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        return true;
    }
}
