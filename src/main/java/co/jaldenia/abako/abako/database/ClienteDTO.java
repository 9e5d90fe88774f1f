package co.jaldenia.abako.abako.database;

import android.database.Cursor;

import co.jaldenia.abako.abako.abako.data.model.ClientModel;
import co.jaldenia.abako.abako.data.entities.cartera.Cliente;

import java.util.List;

/**
 * Clientes de la tabla ClienteSync de DBHelper (la forma de fila y las consultas las pone DBHelper).
 */
public class ClienteDTO implements ClienteData {

    private final DBHelper dbHelper;

    public ClienteDTO(DBHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    @Override
    public boolean insertClienteSyncS(Cliente cliente) {
        return dbHelper.guardarCliente(cliente);
    }

    public boolean insertClienteSyncSApi(ClientModel cliente) {
        return dbHelper.guardarCliente(DBHelper.clienteDe(cliente));
    }

    /**
     * Clientes con la condicion (con WHERE; alias RU rutero, CANAL, ZONA, FRECU); parametro 20 une los
     * atributos especiales (alias AR) para filtrar por ellos.
     */
    @Override
    public List<Cliente> selectClientesSyncsWhere(String where, int parametro) {
        return dbHelper.leerClientes(dbHelper.sqlClientes(parametro == 20, where));
    }

    @Override
    public List<Cliente> selectClientesSyncsIdEmp(String idemp) {
        return dbHelper.leerClientes(dbHelper.sqlClientes(false, "WHERE Cli.IdEmpresa = ?"), idemp);
    }

    @Override
    public int countAll() {
        return contar("SELECT COUNT(*) FROM ClienteSync");
    }

    /** Clientes del rutero del dia dado. */
    @Override
    public int countByDay(int numero) {
        return contar("SELECT COUNT(DISTINCT IdEmpresa) FROM Rutero WHERE Dia = ?", String.valueOf(numero));
    }

    private int contar(String sql, String... args) {
        try (Cursor c = dbHelper.getWritableDatabase().rawQuery(sql, args.length == 0 ? null : args)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    @Override
    public boolean updateCliente(Cliente cliente) {
        return dbHelper.actualizarCliente(cliente);
    }

    public boolean updateClienteApi(ClientModel cliente) {
        return dbHelper.actualizarCliente(DBHelper.clienteDe(cliente));
    }

    @Override
    public boolean upsertClienteSyncs(List<Cliente> lista) {
        return dbHelper.insertClienteSync(lista);
    }
}
