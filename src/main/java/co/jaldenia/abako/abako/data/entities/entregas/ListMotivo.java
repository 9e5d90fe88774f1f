/*
 * Pairs a reason key with its text and renders as that text; both fields stay mutable.
 */
package co.jaldenia.abako.abako.data.entities.entregas;

/**
 * Motivo de devolucion (IdMot, Mot).
 */
public class ListMotivo {
    private String key;
    private String value;

    public ListMotivo() {
    }

    public ListMotivo(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Widgets that show items through toString display value, and this returns null while value is
     * unset.
     */
    @Override
    public String toString() {
        return value;
    }
}
