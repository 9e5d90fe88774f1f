package co.com.caldetro.printer;

/**
 * Keys of the extras PrinterService reads: the printer's Bluetooth MAC address.
 */
public final class PrinterActivity {
    public static final String MAC_DEVICE_ADDRESS_KEY = "mac_device_address";

    private PrinterActivity() {
    }
}
