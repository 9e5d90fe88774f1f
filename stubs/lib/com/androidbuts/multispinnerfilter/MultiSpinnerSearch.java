// Stand-in (stubs/lib) for MultiSelectSpinner (com.androidbuts.multispinnerfilter), not served here: only what the app calls.
package com.androidbuts.multispinnerfilter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the selected names; a tap opens a dialog (built in code) with a search box and a
 * multiple-choice list. Confirming hands the selected options to the listener; the clear button
 * unselects all and calls onClear.
 */
public class MultiSpinnerSearch extends TextView {
    private List<KeyPairBoolData> items = new ArrayList<>();
    private MultiSpinnerListener listener;
    private boolean searchEnabled = true;
    private String searchHint = "";
    private String clearText = "Clear";

    public MultiSpinnerSearch(Context context) { this(context, null); }

    /**
     * Extends TextView, not a spinner as the library's view does, so spinner adapter and selection
     * methods are not available; a tap only opens the dialog built below.
     */
    public MultiSpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> showDialog());
    }

    public void setSearchEnabled(boolean enabled) { searchEnabled = enabled; }

    public void setSearchHint(String hint) { searchHint = hint; }

    public void setClearText(String text) { clearText = text; }

    public void setItems(List<KeyPairBoolData> items, MultiSpinnerListener listener) {
        this.items = items;
        this.listener = listener;
        showSelection();
    }

    private List<KeyPairBoolData> selected() {
        List<KeyPairBoolData> list = new ArrayList<>();
        for (KeyPairBoolData item : items) if (item.isSelected()) list.add(item);
        return list;
    }

    private void showSelection() {
        StringBuilder sb = new StringBuilder();
        for (KeyPairBoolData item : selected()) sb.append(sb.length() > 0 ? ", " : "").append(item.getName());
        setText(sb);
    }

    private void showDialog() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(context);
        search.setHint(searchHint);
        if (searchEnabled) root.addView(search);
        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        root.addView(list);
        List<KeyPairBoolData> shown = new ArrayList<>();
        Runnable fill = () -> {
            String q = search.getText().toString().toLowerCase();
            shown.clear();
            List<String> names = new ArrayList<>();
            for (KeyPairBoolData item : items) {
                String name = item.getName() == null ? "" : item.getName();
                if (name.toLowerCase().contains(q)) {
                    shown.add(item);
                    names.add(name);
                }
            }
            list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_multiple_choice, names));
            for (int i = 0; i < shown.size(); i++) list.setItemChecked(i, shown.get(i).isSelected());
        };
        fill.run();
        list.setOnItemClickListener((parent, view, position, id) ->
                shown.get(position).setSelected(list.isItemChecked(position)));
        search.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) { }

            @Override public void onTextChanged(CharSequence s, int a, int b, int c) { }

            @Override public void afterTextChanged(Editable s) { fill.run(); }
        });
        new AlertDialog.Builder(context)
                .setView(root)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    showSelection();
                    if (listener != null) listener.onItemsSelected(selected());
                })
                .setNeutralButton(clearText, (d, w) -> {
                    for (KeyPairBoolData item : items) item.setSelected(false);
                    showSelection();
                    if (listener instanceof SingleSpinnerListener) ((SingleSpinnerListener) listener).onClear();
                })
                .show();
    }
}
