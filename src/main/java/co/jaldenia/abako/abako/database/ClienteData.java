/*
 * Declares client persistence operations: insert, update and bulk upsert returning a boolean,
 * selects by a where string with an int parameter or by idemp, and two counts.
 */
package co.jaldenia.abako.abako.database;

import co.jaldenia.abako.abako.data.entities.cartera.Cliente;

import java.util.List;

public interface ClienteData {

    /** crea un nuevo cliente
     cliente = nuevo cliente a insertar*/
    boolean insertClienteSyncS(Cliente cliente);

    List<Cliente> selectClientesSyncsWhere(String where, int parametro);

    List<Cliente> selectClientesSyncsIdEmp(String idemp);

    int countAll();

    int countByDay(int numero);

    boolean updateCliente(Cliente cliente);

    boolean upsertClienteSyncs(List<Cliente> lista);
}
