package co.com.caldetro.printer;

/**
 * Receipt kinds PrinterFactory builds a printer for: TYPE_0 order, TYPE_1 management, TYPE_2 management
 * with products, TYPE_3 workshop order, TYPE_4 receipts, TYPE_5 inventory.
 */
public enum EnumReceipt {
    TYPE_0,
    TYPE_1,
    TYPE_2,
    TYPE_3,
    TYPE_4,
    TYPE_5
}
