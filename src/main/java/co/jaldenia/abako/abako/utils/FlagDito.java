/*
 * Three document types, each with a lowercase text value and the same key string. findByTipo
 * matches text ignoring case and returns null when nothing matches, including for a null argument.
 * toString returns the text value.
 */
package co.jaldenia.abako.abako.utils;

public enum FlagDito {

	FACTURACION("facturacion", "ITEM_PEDIDO_TIPO_KEY"),
	PEDIDO("pedido", "ITEM_PEDIDO_TIPO_KEY"),
	REMISION("remision", "ITEM_PEDIDO_TIPO_KEY");

	private final String value;
	private final String key;

	FlagDito(String value, String key) {
		this.value = value;
		this.key = key;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	public static FlagDito findByTipo(String tipo) {

		for (FlagDito fd : FlagDito.values()) {

			if (fd.value.equalsIgnoreCase(tipo)) {
				return fd;
			}
		}

		return null;
	}

	@Override
	public String toString() {
		return value;
	}
}
