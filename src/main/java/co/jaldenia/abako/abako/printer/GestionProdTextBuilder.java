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
 * Builds a fixed 48-column day report for orders or invoices. Output accumulates in bd, which is
 * never cleared, so each build call on one instance appends to the text of earlier calls.
 */
public class GestionProdTextBuilder{
	private StringBuilder bd;
	private int WIDTH;
	private int anchoCampoDescripcion;
	private int anchoCampoValor;
	private int anchoCampoCod;
	private int anchoCampoCliente;
	private ClienteDTO clienteDTO;
	private DBHelper mydb;

	public GestionProdTextBuilder() {
		this.bd = new StringBuilder();
		WIDTH = 48;
		this.anchoCampoDescripcion = 26;
		this.anchoCampoValor = 10;
		this.anchoCampoCod = 10;
		this.anchoCampoCliente = 29;
	}

	/**
	 * Parameters by position: 0 order list, 1 texto1, 2 texto2, 3 razon, 4 regimen, 5 nit, 6
	 * calledFrom ("pedido" or "facturacion"), 7 pre, 8 resolucion. The resolution and both extra
	 * texts print only for "facturacion".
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
		insertCenteredMultiline(razon);
		insertCenteredMultiline(regimen);
		insertCenteredMultiline(nit);
		if (calledFrom.equals("facturacion")){
			insertCenteredMultiline(resolucion);
			insertCenteredMultiline(texto1);
			insertCenteredMultiline(texto2);
		}

		bd.append("\r\n");
		insertCenteredMultiline("Gestion del Dia");

		bd.append("\r\n");
		bd.append("Fecha  : " + DateTimeUtils.changeDateToFormatString(new Date(), "yyyy/MM/dd") + " \r\n");
		bd.append("\r\n");

		bd.append("************************************************\r\n");

		// Declared outside the loop, so an order whose client lookup returns nothing prints the
		// name of the previous order's client.
		String nombreClienteTemp = "";
		double subTotal=0;
		double cargos=0;
		double iva=0;
		int totalUnids = 0;
		for (int index = 0; index < array_list.size(); index++) {
			String nombreClienteRest = null;
			GestionDiaPedidosSync gestionFact = array_list.get(index);
			List<ArticuloFacturaSync> items = mydb.selectItemPedido("WHERE ped.idPedido="+gestionFact.getId()
							+" and p.IdLp = "+gestionFact.getIdListaPrecios()+" and i.Agc="+asesor.getIdAgencia()+" and ped.UM = p.UM"
					,calledFrom);

			// Orders without matching items print nothing and add nothing to the totals.
			if(items.size()>0){
				bd.append("\r\n");
				bd.append("------------------------------------------------\r\n");
				if (calledFrom.equals("pedido")) bd.append("PED       Cliente                      Total    \r\n");
				else bd.append("FAC       Cliente                      Total    \r\n");

				bd.append("------------------------------------------------\r\n");
				StringBuilder blankLine =newBlankLine(WIDTH);
				String titulo = (calledFrom.equals("facturacion")) ? pre+"-"+gestionFact.getIdT() : ""+gestionFact.getIdT();

				List<Cliente> clienteArrayList = clienteDTO.selectClientesSyncsIdEmp(""+gestionFact.getId_emp());
				if (clienteArrayList.size()>0)
				{
					nombreClienteTemp=clienteArrayList.get(0).getNombreComun();
				}

				String formatedNumber=formatter.format(gestionFact.getTotalPedido());
				// Amounts wider than the 10-column value field keep 8 characters plus "..". For
				// example, "12,345,678,901" prints as "12,345,6..".
				if (formatedNumber.length() > anchoCampoValor) {
					formatedNumber = formatedNumber.substring(0, anchoCampoValor - 2).concat("..");
				}
				// Right-aligned: a 7-character amount starts at column 41 and ends at column 48.
				insertField(blankLine,formatedNumber,WIDTH - formatedNumber.length());
				insertField(blankLine,titulo,0);
				// Names longer than 29 characters print their first 29 characters here. The
				// remainder goes into the item loop, which prints it in the description column
				// before the first item.
				if (nombreClienteTemp.length() > anchoCampoCliente) {
					insertField(blankLine,nombreClienteTemp.substring(0,anchoCampoCliente),anchoCampoCod);
					nombreClienteRest = nombreClienteTemp.substring(anchoCampoCliente);
				} else {
					insertField(blankLine,nombreClienteTemp,anchoCampoCod+1);
				}
				bd.append(blankLine);
				bd.append("\r\n");

				bd.append("   Descripcion                Cant     Valor    \r\n");
				bd.append("   ---------------------------------------------\r\n");

				for (int i = 0; i < items.size(); i++) {
					StringBuilder blankLine1 =newBlankLine(WIDTH);
					ArticuloFacturaSync item = items.get(i);
					// The quantity is truncated to a whole number before any arithmetic.
					int cantpedida = (int) item.getCantPedida();
					double precio = item.getPrecio();
					double dsct = item.getDsct();
					// IVA and the other tax are read as text. A value that is not numeric throws
					// NumberFormatException.
					double oIva = Double.parseDouble(item.getIVA());
					double oTImp=0;
					if (item.getOtImp() != null){
						oTImp = Double.parseDouble(item.getOtImp()) * cantpedida *item.getConv();
					}

					// The discount is a fraction of the price. For example, precio 1000 with dsct
					// 0.1 gives 900. The float casts round this to float precision.
					float tempPrecio = (float) ( precio - ( (float) ( precio * dsct ) ) );
					double totProd = ( cantpedida * ( tempPrecio + ( oIva * tempPrecio ) ) ) + oTImp;

					String nombreArt = item.getArt();
					// A pending text rest is printed first; the same item is processed again afterwards
					if (nombreClienteRest != null) {
						i--;
						nombreArt = nombreClienteRest;
					} else {
						iva = iva + ( ( oIva * tempPrecio ) * cantpedida );
						subTotal=subTotal+(cantpedida * tempPrecio);
						cargos = cargos + oTImp;
						totalUnids = totalUnids + cantpedida;
						formatedNumber=formatter.format(totProd);
						if (formatedNumber.length() > anchoCampoValor) {
							formatedNumber = formatedNumber.substring(0, anchoCampoValor - 2).concat("..");
						}
						insertField(blankLine1,formatedNumber,WIDTH - formatedNumber.length());
						insertField(blankLine1,cantpedida+"",anchoCampoDescripcion+4);
					}

					// A description longer than 26 characters prints in 26-character pieces, one
					// line each. The same item repeats until the rest fits.
					if (nombreArt.length() > anchoCampoDescripcion) {
						insertField(blankLine1,nombreArt.substring(0,anchoCampoDescripcion),3);
						nombreClienteRest = nombreArt.substring(anchoCampoDescripcion);
					} else {
						insertField(blankLine1,nombreArt,3);
						nombreClienteRest = null;
					}
					bd.append(blankLine1);
				}

			}
		}
		bd.append("\r\n");
		bd.append("************************************************\r\n");

		String sbcargos =formatter.format(cargos);
		String sbiva =formatter.format(iva);
		String sbSubTotal=formatter.format(subTotal);
		String sbtotal=formatter.format(subTotal+cargos+iva);

		bd.append("\r\n");
		StringBuilder blankLine2 =newBlankLine(WIDTH);
		// The offset works out to 0, so the labels start at the left margin.
		insertField(blankLine2,"Unids Vend.",anchoCampoCod+1-11);
		insertField(blankLine2,totalUnids+"",WIDTH - (totalUnids+"").length());
		bd.append(blankLine2);


		StringBuilder blankLin3 =newBlankLine(WIDTH);
		insertField(blankLin3,"Subtotal   ",anchoCampoCod+1-11);
		insertField(blankLin3,sbSubTotal,WIDTH - sbSubTotal.length());
		bd.append(blankLin3);

		StringBuilder blankLin4 =newBlankLine(WIDTH);
		insertField(blankLin4,"Impuestos  ",anchoCampoCod+1-11);
		insertField(blankLin4,sbcargos,WIDTH - sbcargos.length());
		bd.append(blankLin4);

		StringBuilder blankLin5 =newBlankLine(WIDTH);
		insertField(blankLin5,"IVA        ",anchoCampoCod+1-11);
		insertField(blankLin5,sbiva,WIDTH - sbiva.length());
		bd.append(blankLin5);

		StringBuilder blankLin6 =newBlankLine(WIDTH);
		insertField(blankLin6,"Total      ",anchoCampoCod+1-11);
		insertField(blankLin6,sbtotal,WIDTH - sbtotal.length());
		bd.append(blankLin6);


		bd.append("\r\n");
		bd.append("    Asesor:      " + asesor.getNombre() + "\r\n");
		bd.append("    Software:    contacto@proveedor.example\r\n");
		bd.append("\r\n");

		return bd.toString();
	}

	/**
	 * Inserts the specified text from the argument and centers it into the
	 * container, StringBuilder bd, splitting it into several lines at spaces
	 * when it is longer than WIDTH.
	 *
	 * @param text - multiline string to insert
	 */
	private void insertCenteredMultiline(String text) {
		if (text.length() > WIDTH) {
			LinkedList<String> lineParts = new LinkedList<String>(Arrays.asList((text.split(" "))));
			String singleLine = "";
			while (lineParts.size() > 0) {
				if (singleLine.concat(lineParts.peek()).length() > WIDTH) { // excede el maximo de caracteres de una linea
					if (singleLine.isEmpty()) {
						insertCenteredSingleline(lineParts.peek().substring(0, WIDTH));
						lineParts.set(0, lineParts.peek().substring(WIDTH));
						continue;
					}

					// Drops the trailing space that the else branch adds after every word.
					insertCenteredSingleline(singleLine.substring(0,singleLine.length()-1));

					singleLine = "";
				} else {
					singleLine = singleLine + lineParts.peek() + ' ';
					lineParts.pop(); // removes
				}
			}
			if (singleLine.length() > 0)
				insertCenteredSingleline(singleLine.substring(0,singleLine.length()-1));

		} else {
			insertCenteredSingleline(text);
		}
	}

	/**
	 * Precondition: The length of the text will not exceed WIDTH.
	 * @param text
     */
	private void insertCenteredSingleline(String text) {
		StringBuilder blankLine =newBlankLine(WIDTH);
		insertField(blankLine,text,calcularCentro(text));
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
		// With WIDTH 48, a 15-character text starts at 24 - 7 = 17.
		return WIDTH/2 - campo.length()/2;
	}

	/**
	 * @return a new StringBuilder filled with width space characters,
	 * followed by a line break.
     */
	private StringBuilder newBlankLine(int width) {
		// The result is width + 2 characters long, counting the CRLF.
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
		// The capacity equals the original length. The trimmed text is padded back to that length,
		// so the field keeps its width. For example, "Subtotal   " becomes "Subtotal" plus three
		// spaces.
		StringBuilder textoConEspaciosLibres = new StringBuilder(textFieldValue.length());
		textoConEspaciosLibres.append(textFieldValue.trim());
		int currentLength = textoConEspaciosLibres.length();
		int capacity = textoConEspaciosLibres.capacity();
		if (currentLength < capacity) addNWhiteSpaces(capacity - currentLength,textoConEspaciosLibres);
		// Equal lengths keep the line width unchanged. If the field runs past the line end,
		// replace overwrites the CRLF and the line grows.
		blankLine.replace(offset, offset + textoConEspaciosLibres.length(), textoConEspaciosLibres.toString());
	}

}
