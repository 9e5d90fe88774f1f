package co.jaldenia.abako.abako.printer;

import co.jaldenia.abako.abako.data.entities.cartera.Cliente;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.pedidos.GestionDiaPedidosSync;
import co.jaldenia.abako.abako.database.ClienteDTO;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.utils.DateTimeUtils;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * GestionTextBuilder
 * <p>
 * A printable text builder, building gestion printable receipt.
 */
public class GestionTextBuilder {

    /**
     * Output accumulates here and is never cleared, so repeated build calls on one instance return
     * all earlier reports as well.
     */
    private StringBuilder bd;
    private int WIDTH;
    private int anchoCampoCod;
    private int anchoCampoCliente;
    private int anchoCampoValor;
    private ClienteDTO clienteDTO;
    private DBHelper mydb;

    public GestionTextBuilder(int width) {
        this.bd = new StringBuilder();
        WIDTH = width;
        this.anchoCampoCod = 10;
        anchoCampoCliente = (int)Math.round(width * 0.6);
        anchoCampoValor = (int)Math.round(width * 0.20);
        anchoCampoCod = WIDTH - anchoCampoCliente - anchoCampoValor;
    }

    /**
     * Parameters use the same positions as GestionProdTextBuilder. Here pre prefixes every order
     * number whenever it is not empty.
     */
    public String build(Object... parameters) {
        mydb = DBHelper.getInstance();
        clienteDTO = new ClienteDTO(mydb);
        DecimalFormat formatter = new DecimalFormat("#,###");

        List<GestionDiaPedidosSync> array_list = (List<GestionDiaPedidosSync>) parameters[0];
        String texto1= (String) parameters[1];
        String texto2= (String) parameters[2];
        String razon=  (String) parameters[3];
        String regimen=  (String) parameters[4];
        String nit=  (String) parameters[5];
        String calledFrom=  (String) parameters[6];
        String pre= (String) parameters[7];
        String resolucion= (String) parameters[8];

        Empleado asesor = mydb.recuperarInfoEmpleado();
        insertMultiline(razon,true);
        insertMultiline(regimen,true);
        insertMultiline(nit,true);
        if (calledFrom.equals("facturacion")){
            insertMultiline(resolucion,true);
            insertMultiline(texto1,true);
            insertMultiline(texto2,true);
        }

        bd.append("\r\n");
        insertMultiline("Gestion del Dia",true);

        bd.append("\r\n");
        // insertField trims away the embedded CRLF and trailing space, then pads back with spaces,
        // so this stays a single WIDTH-wide line.
        insertMultiline("Fecha  : " + DateTimeUtils.changeDateToFormatString(new Date(), "yyyy/MM/dd") + " \r\n", false);
        insertSeparator();
        StringBuilder line = newBlankLine(WIDTH);
        if (calledFrom.equals("pedido")) insertField(line,"PED",0);
        else insertField(line,"FAC",0);

        // "Total" starts at the value column, where right-aligned amounts of full field width
        // begin.
        insertField(line,"Total",WIDTH - anchoCampoValor);

        insertField(line,"Cliente",anchoCampoCod+1);
        bd.append(line);

        insertSeparator();

        String nombreClienteTemp = "";
        double subTotal=0;
        double cargos=0;
        double iva=0;
        int totalUnids = 0;
        // Declared outside the loop, so a pending name remainder survives the index-- that repeats
        // the order.
        String nombreClienteRest = null;
        // Each order prints a single line here: number, client and total. Item lines are never
        // printed.
        for (int index = 0; index < array_list.size(); index++) {
            GestionDiaPedidosSync gestionFact = array_list.get(index);
            List<ArticuloFacturaSync> items = mydb.selectItemPedido("WHERE ped.idPedido="+gestionFact.getId()
                            +" and p.IdLp = "+gestionFact.getIdListaPrecios()+" and i.Agc="+asesor.getIdAgencia()+" and ped.UM = p.UM"
                    ,calledFrom);

            if(items.size()>0){
                StringBuilder blankLine =newBlankLine(WIDTH);
                String titulo = (pre.isEmpty()) ? ""+gestionFact.getIdT() : pre+"-"+gestionFact.getIdT();

                List<Cliente> clienteArrayList = clienteDTO.selectClientesSyncsIdEmp(""+gestionFact.getId_emp());
                if (clienteArrayList.size()>0)
                {
                    nombreClienteTemp=clienteArrayList.get(0).getNombreComun();
                }
                // The rest of a long client name goes on an extra line; the same order is processed again
                boolean continuacion = nombreClienteRest != null;
                if (continuacion){
                    index--;
                    // Must come after the client lookup above, which would otherwise put the full
                    // name back.
                    nombreClienteTemp = nombreClienteRest;
                } else {
                    String formatedNumber=formatter.format(gestionFact.getTotalPedido());
                    if (formatedNumber.length() > anchoCampoValor) {
                        formatedNumber = formatedNumber.substring(0, anchoCampoValor - 2).concat("..");
                    }
                    insertField(blankLine,formatedNumber,WIDTH - formatedNumber.length());
                    insertField(blankLine,titulo,0);
                }
                // At width 48, a 40-character name prints 29 characters here and the other 11 on
                // the repeat line. Long names start one column further left than short ones.
                if (nombreClienteTemp.length() > anchoCampoCliente) {
                    insertField(blankLine,nombreClienteTemp.substring(0,anchoCampoCliente),anchoCampoCod);
                    nombreClienteRest = nombreClienteTemp.substring(anchoCampoCliente);
                } else {
                    nombreClienteRest = null;
                    insertField(blankLine,nombreClienteTemp,anchoCampoCod+1);
                }
                bd.append(blankLine);

                // This loop only accumulates totals. Items print no lines of their own.
                for (int i = 0; !continuacion && i < items.size(); i++) {
                    ArticuloFacturaSync item = items.get(i);
                    // The quantity stays fractional for the money totals.
                    double cantpedida = item.getCantPedida();
                    double precio = item.getPrecio();
                    double dsct = item.getDsct();
                    double oIva = Double.parseDouble(item.getIVA());
                    double oTImp=0;
                    if (item.getOtImp() != null){
                        oTImp = Double.parseDouble(item.getOtImp()) * cantpedida *item.getConv();
                    }
                    // The discounted price is rounded to float precision before it is stored as a
                    // double.
                    double tempPrecio = (float) ( precio - ( (float) ( precio * dsct ) ) );
                    subTotal=subTotal+(cantpedida * tempPrecio);
                    cargos = cargos + oTImp;
                    iva = iva + ( ( oIva * tempPrecio ) * cantpedida );
                    // The running unit count is truncated at each step. For example, 1.5 and 1.5
                    // give 1, then 2.
                    totalUnids = (int) (totalUnids + cantpedida);
                }
            }
        }

        String sbcargos =formatter.format(cargos);
        String sbiva =formatter.format(iva);
        String sbSubTotal=formatter.format(subTotal);
        // The grand total is subtotal plus other taxes plus IVA, each formatted without decimals.
        String sbtotal=formatter.format(subTotal+cargos+iva);
        insertSeparator();

        StringBuilder blankLine2 =newBlankLine(WIDTH);
        // The labels start at the left margin. The values are right-aligned to WIDTH.
        insertField(blankLine2,"Unids Vend.",0);
        insertField(blankLine2,totalUnids+"",WIDTH - (totalUnids+"").length());
        bd.append(blankLine2);


        StringBuilder blankLin3 =newBlankLine(WIDTH);
        insertField(blankLin3,"Subtotal   ",0);
        insertField(blankLin3,sbSubTotal,WIDTH - sbSubTotal.length());
        bd.append(blankLin3);

        StringBuilder blankLin4 =newBlankLine(WIDTH);
        insertField(blankLin4,"Impuestos  ",0);
        insertField(blankLin4,sbcargos,WIDTH - sbcargos.length());
        bd.append(blankLin4);

        StringBuilder blankLin5 =newBlankLine(WIDTH);
        insertField(blankLin5,"IVA        ",0);
        insertField(blankLin5,sbiva,WIDTH - sbiva.length());
        bd.append(blankLin5);

        StringBuilder blankLin6 =newBlankLine(WIDTH);
        insertField(blankLin6,"Total      ",0);
        insertField(blankLin6,sbtotal,WIDTH - sbtotal.length());
        bd.append(blankLin6);


        bd.append("\r\n");
        bd.append("    Asesor:      " + asesor.getNombre() + "\r\n");
        bd.append("    Software:    contacto@proveedor.example\r\n");
        bd.append("\r\n");

        return bd.toString();
    }

    /**
     * Inserts the specified text from the argument into the
     * container, StringBuilder bd, splitting it into several lines at spaces
     * when it is longer than WIDTH.
     *
     * @param text - multiline string to insert
     * @param centered - whether each line is centered or starts at the left margin
     */
    private void insertMultiline(String text, boolean centered) {
        if (text.length() > WIDTH) {
            LinkedList<String> lineParts = new LinkedList<String>(Arrays.asList((text.split(" "))));
            String singleLine = "";
            while (lineParts.size() > 0) {
                // Each word is added with a trailing space. The check excludes that space, so a
                // line can reach exactly WIDTH characters.
                if (singleLine.concat(lineParts.peek()).length() > WIDTH) { // excede el maximo de caracteres de una linea
                    if (singleLine.isEmpty()) {
                        insertSingleline(lineParts.peek().substring(0, WIDTH), centered);
                        lineParts.set(0, lineParts.peek().substring(WIDTH));
                        continue;
                    }

                    insertSingleline(singleLine.substring(0,singleLine.length()-1), centered);

                    singleLine = "";
                } else {
                    singleLine = singleLine + lineParts.peek() + ' ';
                    lineParts.pop(); // removes
                }
            }
            if (singleLine.length() > 0)
                insertSingleline(singleLine.substring(0,singleLine.length()-1), centered);

        } else {
            insertSingleline(text, centered);
        }
    }

    private void insertSeparator() {
        StringBuilder line =newBlankLine(WIDTH);
        StringBuilder equalSignArray = new StringBuilder(WIDTH);
        for (int i = 0; i < WIDTH; i++) {
            equalSignArray.append('-');
        }
        // Overwrites the spaces with WIDTH dashes and leaves the CRLF in place.
        line.replace(0, equalSignArray.length(), equalSignArray.toString());
        bd.append(line);
    }

    /**
     * Precondition: The length of the text will not exceed WIDTH.
     * @param text
     */
    private void insertSingleline(String text, boolean centered) {
        StringBuilder blankLine =newBlankLine(WIDTH);
        insertField(blankLine,text, centered ? calcularCentro(text) : 0);
        bd.append(blankLine);
    }


    /**
     * Calculate the position from where a certain text,
     * represented by a string of characters, should be centered into
     * the container, StringBuilder bd, to achieve its central placing.
     *
     * Precondition: The length of the specified text will not exceed WIDTH.
     *
     * @param campo single line string
     * @return an index of how many spaces should be padded before starting writing the text.
     */
    private int calcularCentro(String campo) {
        // With WIDTH 32, a 15-character text starts at 16 - 7 = 9.
        return WIDTH/2 - campo.length()/2;
    }

    /**
     * @return a new StringBuilder filled with width space characters,
     * followed by a line break.
     */
    private StringBuilder newBlankLine(int width) {
        StringBuilder sb = new StringBuilder(width);
        addNWhiteSpaces(width,sb);
        return sb.append("\r\n");

    }

    /**
     * Appends the containing StringBuilder, sb, with an N number of white spaces,
     * represented by the number width.
     *
     * @param width - the number of white spaces to be appended to the container, sb.
     * @param sb - the container, a StringBuilder to be appended with the specified number of white spaces.
     */
    private void addNWhiteSpaces(int width, StringBuilder sb) {
        for(int i=0; i < width; i++){
            sb.append(" ");
        }
    }
    /**
     * Inserts the specified value into a blank line, a StringBuilder filled with white spaces,
     * starting from the desired initial offset.
     *
     * Precondition: The length of textFieldValue will not exceed the WIDTH - offset proportion.
     * Example:
     * if blankLine is: [__________________________]
     * the offset is: 3
     * textFieldValue is: [ABC]
     * then the resultant blankLine will be: [___ABC____________________]
     *
     * @param blankLine - the specified blank line, StringBuilder, to insert the textFieldValue into.
     * @param textFieldValue - the specified value for the field to be inserted in the blankLine.
     * @param offset the initial starting point, from which the textFieldValue should be inserted.
     */
    private void insertField(StringBuilder blankLine, String textFieldValue, int offset) {
        StringBuilder textoConEspaciosLibres = new StringBuilder(textFieldValue.length());
        textoConEspaciosLibres.append(textFieldValue.trim());
        int currentLength = textoConEspaciosLibres.length();
        int capacity = textoConEspaciosLibres.capacity();
        if (currentLength < capacity) addNWhiteSpaces(capacity - currentLength,textoConEspaciosLibres);
        // Equal lengths keep the line width unchanged. A field that runs past the end overwrites
        // the CRLF and lengthens the line.
        blankLine.replace(offset, offset + textoConEspaciosLibres.length(), textoConEspaciosLibres.toString());
    }
}
