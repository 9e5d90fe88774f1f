/*
 * Integer ids for data-binding properties and variables, numbered consecutively from 0 in name
 * order, each unique. Data binding uses these ids in place of property names when variables are
 * set or changes are announced.
 */
package co.jaldenia.abako.abako;

public class BR {
  /**
   * Id 0 stands for every property at once; notifying it makes all bound expressions refresh.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int adapterExterior = 2;

  public static final int adapterInside = 3;

  public static final int adapterMotor = 4;

  public static final int adapterNC = 5;

  public static final int adapterNV = 6;

  public static final int adapterObject = 7;

  public static final int adapterValue = 8;

  public static final int aplCtt = 9;

  public static final int attribute = 10;

  public static final int category = 11;

  public static final int check = 12;

  public static final int checked = 13;

  public static final int data = 14;

  public static final int detail = 15;

  public static final int digVer = 16;

  public static final int dirDet = 17;

  public static final int dirIdBarr = 18;

  public static final int dirInter = 19;

  public static final int dirNum = 20;

  public static final int email = 21;

  public static final int fe = 22;

  public static final int homeData = 23;

  public static final int idCnl = 24;

  public static final int idCont = 25;

  public static final int idEmp = 26;

  public static final int idNt = 27;

  public static final int idPref = 28;

  public static final int idSgt = 29;

  public static final int idTpDoc = 30;

  public static final int idVehicle = 31;

  public static final int idZn = 32;

  public static final int isChecked = 33;

  public static final int listener = 34;

  public static final int mail = 35;

  public static final int message = 36;

  public static final int nameCli = 37;

  public static final int nmbCmn = 38;

  public static final int nmbCtt = 39;

  public static final int novedad = 40;

  public static final int obs = 41;

  public static final int order = 42;

  public static final int otDiscount = 43;

  public static final int other = 44;

  public static final int phone = 45;

  public static final int photoVehicle = 46;

  public static final int plc = 47;

  public static final int product = 48;

  public static final int quality = 49;

  public static final int report = 50;

  public static final int routerData = 51;

  public static final int rzScl = 52;

  public static final int search = 53;

  public static final int sync = 54;

  public static final int valueData = 55;

  /**
   * Highest id, so the class defines 57 ids, 0 through 56.
   */
  public static final int viewModel = 56;
}
