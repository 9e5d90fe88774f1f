package co.jaldenia.abako.abako.data.entities.soporte;

/**
 * Kind of an order backup (key "tipoBackup" of PedidoBackupResponse). No caller reads its fields.
 */
public class TipoBackup {
}
