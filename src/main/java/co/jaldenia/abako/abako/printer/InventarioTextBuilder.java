/*
 * Lays out a fixed-width plain-text inventory report in which every line is WIDTH characters
 * followed by CRLF, all appended to one shared StringBuilder. buildInventario reads the product
 * list and business details from its positional arguments. It writes a centered header, a column
 * header row and one block of rows per product, then an advisor and contact footer, and returns
 * the accumulated text. Each line starts as a row of spaces from newBlankLine, and insertField
 * overwrites columns in place. Since bd is never cleared, a second buildInventario call on the
 * same instance returns the first report followed by the second.
 */
package co.jaldenia.abako.abako.printer;

import android.content.Context;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.data.entities.cartera.LegalesSync;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.mvp.databases.dto.NegocioDTO;
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO;
import co.jaldenia.abako.abako.mvp.models.configApp.Negocio;
import co.jaldenia.abako.abako.mvp.models.views.PriceOrInventory;
import co.jaldenia.abako.common.data.old.UsuarioResponse;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * This class builds a string representing the inventory report and all its content.
 */
public class InventarioTextBuilder {

   private Context context ;
    private StringBuilder bd = new StringBuilder();
    /**
     * Column widths are recomputed from the line width in the constructor, so these initial values
     * are replaced there.
     */
    private int WIDTH, anchoCampoDescripcion = 29, anchoCampoValor = 10;

    /**
     * With width 38, the description column becomes round(22.8) = 23 characters and the value
     * column becomes round(7.6) = 8.
     */
    public InventarioTextBuilder(int width) {
        this.WIDTH = width;
        anchoCampoDescripcion=(int) Math.round(width*0.6);
        anchoCampoValor=(int) Math.round(WIDTH*0.2);
    }

    /**
     * Positional arguments in order: the PriceOrInventory list, title, subtitle, business name,
     * address, phone, tax id and tax regime.
     */
    public String buildInventario(Object... parameters) {
        DBHelper instance = DBHelper.getInstance();
        DecimalFormat formateador = new DecimalFormat("#,###");
        String titulo = null, subtitulo = null, nombreNegocio, direccion, tel1, nit;



        Negocio negocio = null;

        // A failed business lookup is only logged; negocio then stays null and the extra
        // tax-status line below is skipped.
        try {
            NegocioDTO dto = new NegocioDTO();
            negocio = dto.getNegocio();

        } catch (Exception e) {
            e.printStackTrace();
        }

        List<PriceOrInventory> list = (List<PriceOrInventory>) parameters[0];
        titulo = (String) parameters[1];
        subtitulo = (String) parameters[2];
        nombreNegocio = (String) parameters[3];
        direccion = (String) parameters[4];
        tel1 = (String) parameters[5];
        nit = (String) parameters[6];
        String regimen =(String) parameters[7];
        Empleado empleado = instance.recuperarInfoEmpleado();

        insertMultiline(nombreNegocio, true);


        if (regimen != null && !regimen.isEmpty()) {
            insertMultiline(regimen, true);
        }

        // The extra tax-status line is printed only for one specific business identifier.
        if(negocio != null && negocio.getNegocio().equals("licosabana")) {

            insertMultiline("No Grandes Contribuyentes - No Retenedores de IVA", true);
        }


        insertMultiline(direccion, true);
        insertMultiline(tel1, true);
        bd.append("\r\n");
        insertMultiline("Inventario", true);

        insertSeparator();
        StringBuilder blankLine = newBlankLine(WIDTH);
        // The header labels line up with the product rows: Inven at the start of the value column,
        // Emb one character after the description column, and Descripcion at column 0.
        insertField(blankLine, "Inven", WIDTH - anchoCampoValor);
        insertField(blankLine, "Emb", anchoCampoDescripcion + 1);
        insertField(blankLine, "Descripcion", 0);
        bd.append(blankLine);
        insertSeparator();
        // Remaining description text of the previous product that still has to be printed
        String line = null;

        for (int i = 0; i < list.size(); i++) {
             blankLine = newBlankLine(WIDTH);
            PriceOrInventory product = list.get(i);

            // Code and lower-cased description are joined and capped at 35 characters, then
            // wrapped over as many description-width rows as needed.
            String codigoDescripcion = product.getCodigo() + "-" + product.getDescripcion().toLowerCase();
            if (codigoDescripcion.length() > 35) {
                codigoDescripcion = codigoDescripcion.substring(0, 35);
            }

            // With width 38 (description column 23), a 35-character text prints 23 characters on
            // the product's own row, and the remaining 12 go on the next iteration; decrementing i
            // means the next product is still handled after that.
            if (line != null) {
                // Continuation line of the previous product; process this product again afterwards
                i--;
            } else {
                // A separator comes before each product's first row, never before its continuation
                // rows.
                insertSeparator();
                // Inventory is truncated toward zero, so 12.9 prints as 12; digits wider than the
                // value column are cut to two fewer characters plus two dots, e.g. 123456789 in an
                // 8-wide column prints as 123456..
                String cantidad = String.valueOf(new Double(product.getInventory()).intValue());
                if (cantidad.length() > anchoCampoValor) {

                    cantidad = cantidad.substring(0, anchoCampoValor - 2).concat("..");
                }
                // Starting at WIDTH minus the text length right-aligns the quantity so that it
                // ends just before the line break.
                insertField(blankLine, "" + cantidad, (WIDTH) - cantidad.length());
                insertField(blankLine, "" + product.getEmb(), anchoCampoDescripcion + 1);
                line = codigoDescripcion;

            }
            int length = line.length();
            // A chunk takes at most anchoCampoDescripcion characters, and line keeps the rest for
            // the next row; null marks the product as fully printed.
            if (length > anchoCampoDescripcion) {
                insertField(blankLine, line.substring(0, anchoCampoDescripcion), 0);
                line = line.substring(anchoCampoDescripcion);
            } else {
                insertField(blankLine, line, 0);
                line = null;
            }


            bd.append(blankLine);
        }

        // The last product can still have text left when the loop ends, because no later iteration
        // would print it; this loop emits it chunk by chunk.
        while (line != null) {
            blankLine = newBlankLine(WIDTH);
            int end = Math.min(anchoCampoDescripcion, line.length());
            insertField(blankLine, line.substring(0, end), 0);
            line = end < line.length() ? line.substring(end) : null;
            bd.append(blankLine);
        }

        String vtotalFactura = formateador.format(0.0);
        String vdescuentos = formateador.format(0.0);
        String vpropina = formateador.format(0.0);
        String vbonos = formateador.format(0.0);
        insertSeparator();

        bd.append("\r\n");

        bd.append("    " + "Asesor: " + "  " + empleado.getNombre() + "          \r\n");


        // A missing or failing user lookup drops only the phone line.
        try {
            UsuarioDTO usaurioDTO = new UsuarioDTO();
            UsuarioResponse user = usaurioDTO.getUsuario();
            if (user.getTelefono() != null) {
                bd.append("Tel: " + user.getTelefono() + "\n\r");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The email of the first legal record is printed only when at least one record exists.
        List<LegalesSync> legalesSync = App.myDbHelper.selectLegales();
        if (!legalesSync.isEmpty())
            bd.append(legalesSync.get(0).correo + "\n\r");


        bd.append("    Software: www.proveedor.example" + "   " + "\n");
        bd.append("\r\n");


        return bd.toString();
    }

    /**
     * Longer text is packed greedily: words split on single spaces are added while the line plus
     * the next word fits in WIDTH, and otherwise the line is emitted without its trailing space. A
     * single word longer than WIDTH is cut into WIDTH-sized pieces. With WIDTH 10, "abc defg
     * hijkl" prints "abc defg" and then "hijkl".
     */
    private void insertMultiline(String bigText, boolean isCentered) {
        if (bigText.length() > WIDTH) {
            LinkedList<String> textWords = new LinkedList<>(Arrays.asList(bigText.split(" ")));
            String textLine = "";
            while (true) {
                while (textWords.size() > 0) {
                    if (textLine.concat(textWords.peek()).length() > WIDTH) {
                        if (textLine.isEmpty()) {
                            insertSingleline(textWords.peek().substring(0, WIDTH), isCentered);
                            textWords.set(0, textWords.peek().substring(WIDTH));
                            continue;
                        }
                        insertSingleline(textLine.substring(0, textLine.length() - 1), isCentered);
                        textLine = "";
                        continue;
                    }
                    textLine = textLine.concat(textWords.peek()) + " ";
                    textWords.pop();
                }
                if (textLine.length() > 0) {
                    insertSingleline(textLine.substring(0, textLine.length() - 1), isCentered);
                }
                return;

            }
        }
        insertSingleline(bigText, isCentered);
    }


    /**
     * Produces exactly WIDTH dashes followed by CRLF.
     */
    private void insertSeparator() {
        StringBuilder separatorLine = newBlankLine(WIDTH);
        StringBuilder sb = new StringBuilder(WIDTH);

        for (int i = 0; i < WIDTH; i++) {
            sb.append('-');
        }

        separatorLine.replace(0, sb.length(), sb.toString());
        bd.append(separatorLine);
    }

    private void insertSingleline(String line, boolean isTitle) {
        StringBuilder blankLine = newBlankLine(WIDTH);
        int centeredTextOffset = 0;
        if (isTitle) {
            centeredTextOffset = calcularCentro(line);
        }
        insertField(blankLine, line, centeredTextOffset);
        bd.append(blankLine);
    }

    /**
     * Integer halves are used: with WIDTH 38 and the 10-character "Inventario", the offset is 19 -
     * 5 = 14. Text no longer than WIDTH keeps the offset at zero or above.
     */
    private int calcularCentro(String campo) {
        return ((WIDTH / 2) - (campo.length() / 2));
    }

    private StringBuilder newBlankLine(int width) {
        StringBuilder sb = new StringBuilder(width);
        addNWhiteSpaces(width, sb);
        return sb.append("\r\n");
    }

    private void addNWhiteSpaces(int n, StringBuilder sb) {
        for (int i = 0; i < n; i++) {
            sb.append(" ");
        }
    }

    /**
     * The field is trimmed and then padded back to its untrimmed length, so it always covers
     * exactly field.length() columns starting at tab and overwrites them. The line keeps its
     * WIDTH-plus-CRLF length as long as tab plus that length stays within WIDTH.
     */
    private void insertField(StringBuilder line, String field, int tab) {
        int length = field.length();
        StringBuilder text = new StringBuilder(length);
        text.append(field.trim());
        if (text.length() < text.capacity()) {
            addNWhiteSpaces(text.capacity() - text.length(), text);
        }
        line.replace(tab, tab + text.length(), text.toString());
    }
}
