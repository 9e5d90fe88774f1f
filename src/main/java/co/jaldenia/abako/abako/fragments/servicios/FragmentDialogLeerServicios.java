/*
 * Shows a dialog with a search box in which typing a product code looks the article up in the
 * local database and writes its description below the box. The dialog is resized to full width in
 * onResume. Each text change calls buscar, which builds a where clause on the article code and
 * shows the first match. The class also has static helpers that test text for emptiness in three
 * modes. In the full mode, isEmpty hands the work to trim, which strips only trailing blanks,
 * including the full-width space.
 */
package co.jaldenia.abako.abako.fragments.servicios;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.fragment.app.DialogFragment;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.database.DBHelper;

import dmax.dialog.SpotsDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class FragmentDialogLeerServicios extends DialogFragment {

    private DBHelper mydb;
    // cuadro espera
    private AlertDialog alertDialog;
    SearchView buscador;
    TextView tv_desc_prod_leer;
    public FragmentDialogLeerServicios() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_leer_servicios, container, false);
        mydb = DBHelper.getInstance();
        buscador = (SearchView) view.findViewById(R.id.buscar_articulo_leer);
        tv_desc_prod_leer = (TextView) view.findViewById(R.id.tv_desc_prod_leer);
        buscador.setQueryHint("Código producto");
        // Opens the search view expanded, so the field is ready for input as soon as the dialog
        // appears.
        buscador.setIconified(false);
        buscador.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting clears the field and collapses the box. Returning false leaves the
                // SearchView free to run its default submit handling.
                buscador.setQuery("", false);
                buscador.setIconified(true);
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs a lookup on every change, so each typed character queries the database with
                // the partial code typed so far.
                buscar(newText);
                return false;
            }
        });
        // Removes the dialog's title bar. requestFeature only works before the window content is
        // set, which is why it runs here in onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        alertDialog = new SpotsDialog(getContext(),R.style.Custom);
        // The progress dialog cannot be cancelled, so back or outside taps do not close it while
        // it is shown.
        alertDialog.setCancelable(false);
        return view;
    }
    /**
     * Looks up one article by exact code. For example, typing 12'A builds the condition a.CodArt=
     * '12''A', because each quote is doubled.
     */
    public void buscar(String cam_buscar){
        mydb = DBHelper.getInstance();
        // escapar comillas simples para no romper la consulta
        String codigo = cam_buscar != null ? cam_buscar.replace("'", "''") : null;
        String where = " a.CodArt= '"+codigo+"'";
        List<ArticuloFacturaSync> listArticulo = mydb.selectArticulos(where, 3);
        // Only the first row is used. When nothing matches, the TextView keeps the description it
        // already showed, so it only changes when another code matches.
        if(listArticulo.size() > 0) {
            ArticuloFacturaSync a = listArticulo.get(0);
            tv_desc_prod_leer.setText(a.getArt());
        }
    }

    /**
     * Sizing runs here because the dialog window is ready once the fragment resumes, and it is
     * applied again on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        DisplayMetrics metrics = new DisplayMetrics();
        Window window =getDialog().getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int screenWidth = metrics.widthPixels;
        // Height is the screen height minus a fixed 680 pixels. On a 1080x1920 screen the dialog
        // is 1080 wide and 1240 tall, centred.
        int dialogUsedHeight = metrics.heightPixels - 680;

        window.setLayout(screenWidth, dialogUsedHeight);
        window.setGravity(Gravity.CENTER);
    }

    //limpieza texto
    @IntDef({DEFAULT, ASCII_TRIM, FULL_TRIM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface EmptyType {}
    //若沒有給相對應的模式下，會使用預設來進行判斷
    public static final int DEFAULT = 0;
    //只有 ASCII TRIM 模式(文字間的空白不會被 trim 掉)
    public static final int ASCII_TRIM = 1;
    //TRIM 模式(結尾的空白與全形空白會被 trim 掉)
    public static final int FULL_TRIM = 2;
    /**
     * 判斷文字是否為空
     *
     * @param text 待判斷的文字
     * @return true : 為空字串<br>
     * false : 不為空字串<br>
     */

    public static boolean isEmpty(CharSequence text) {
        // Null or zero-length text is empty at once. Any other text goes to the DEFAULT mode,
        // which returns false for it, so "  " counts as not empty here.
        if (text == null || text.length() == 0) return true;
        if (!isEmpty(text, DEFAULT)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判斷文字是否為空
     *
     * @param text      待判斷的文字
     * @param emptyType 判斷的模式
     * @see #DEFAULT
     * @see #ASCII_TRIM
     * @see #FULL_TRIM
     * @return true : 為空字串<br>
     * false : 不為空字串<br>
     */
    public static boolean isEmpty(CharSequence text, @EmptyType int emptyType) {
        // The same guard means null never reaches toString in any of the modes below.
        if (text == null || text.length() == 0) return true;

        if (emptyType == DEFAULT) {
            return text.toString().isEmpty();
        } else if (emptyType == ASCII_TRIM) {
            // String.trim strips characters up to ' ' at both ends, so "  " is empty here. A lone
            // full-width space is not, because its code is above ' '.
            return text.toString().trim().isEmpty();
        } else {
            return trim(text.toString()).isEmpty();
        }
    }
    /**
     * @param str 要处理的字符串
     * @return String 返回处理后的字符串
     */
    public static String trim(String str) {
        String ret;
        if (str == null) return null;
        char[] value = str.toCharArray();
        int len = value.length;
        int st = 0;
        char[] val = value;

        // Walks back from the end while the last character is at most ' ' or is the full-width
        // space. st never changes, so st < len only stops the walk at zero, and an all-blank
        // string becomes "".
        while ((st < len) && ((val[len - 1] <= ' ') || (val[len - 1] == '　'))) {
            len--;
        }
        // When nothing was cut, the same string object is returned rather than a substring.
        if(len < value.length) {
            ret = str.substring(0,len);
        } else {
            ret = str;
        }
        return ret;
    }
}
