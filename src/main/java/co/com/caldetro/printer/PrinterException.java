package co.com.caldetro.printer;

/**
 * Failure while sending text to the Bluetooth printer.
 */
public class PrinterException extends Exception {
    public PrinterException(String message) {
        super(message);
    }
}
