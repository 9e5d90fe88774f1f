/*
 * Holds an employee's login data and, in static methods, resolves the server address the app talks
 * to. getIpSeleccionada prefers a non-empty App.url, then the cached IP_SELECCIONADA. Failing
 * both, it builds an address from the first business returned by selectNegocios. Both
 * setIpSeleccionada overloads append a "servicio" entry after a base value with "/", then cache
 * the result in the shared static field unless it contains "null".
 */
package co.jaldenia.abako.abako.data.entities.general;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.data.entities.cartera.ListIp;
import co.jaldenia.abako.abako.data.mvp.login.LoginResponse;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.List;

public class Empleado {

    private String usuario;
    private String password;
    private String nombre;
    private int idEmpleado;
    private int idAgencia;
    /**
     * Process-wide cache of the resolved address, written only by the setIpSeleccionada overloads.
     */
    private static String IP_SELECCIONADA;

    public static String getIpSeleccionada() {
        if (App.url != null && !App.url.isEmpty()) {
            return App.url;
        }
        // A cached value containing "null" counts as no cache, so the address is rebuilt from the
        // stored businesses.
        if (IP_SELECCIONADA == null || IP_SELECCIONADA.contains("null")) {
            List<LoginResponse> negocios = DBHelper.getInstance().selectNegocios();
            if (negocios != null && negocios.size() > 0 && negocios.get(0).getListIp().size() > 0) {
                return setIpSeleccionada(negocios.get(0).getListIp());
            }
            // With no stored business or no entries, returns "" without caching anything.
            return "";
        } else {
            return IP_SELECCIONADA;
        }
    }

    /**
     * The base is the entry at index, so value "host" with servicio "api" gives "host/api". An
     * index outside the list throws IndexOutOfBoundsException.
     */
    public static String setIpSeleccionada(List<ListIp> listIps, int index) {
        String ipseleccionada;
        String servicio = "";

        for (ListIp ip : listIps) {
            if (ip.getKey().equals("servicio")) {
                servicio = ip.getValue();
                break;
            }
        }
        if (!servicio.isEmpty()) {
            ipseleccionada = listIps.get(index).getValue().concat("/").concat(servicio);
        } else {
            ipseleccionada = listIps.get(index).getValue();
        }
        // A result containing "null" is returned as "" and leaves the earlier cache in place.
        if (!ipseleccionada.contains("null")) {
            IP_SELECCIONADA = ipseleccionada;
        } else {
            ipseleccionada = "";
        }
        return ipseleccionada;
    }

    public static String setIpSeleccionada(List<ListIp> listIps) {
        String ipseleccionada;
        String servicio = "";
        for (ListIp ip : listIps) {
            if (ip.getKey().equals("servicio")) {
                servicio = ip.getValue();
                break;
            }
        }
        if (!servicio.isEmpty()) {
            // Without a primary public URL the result is just "/" plus the service
            String primaria = "";
            for (ListIp ip : listIps) {
                if ("UrlPublicaPrimaria".equals(ip.getKey())) {
                    primaria = "".concat(ip.getValue());
                    break;
                }
            }
            // Unlike the indexed overload, the base comes from the UrlPublicaPrimaria entry, not
            // from a list position.
            ipseleccionada = primaria.concat("/").concat(servicio);
        } else if (!listIps.isEmpty()) {
            ipseleccionada = listIps.get(0).getValue();
        } else {
            // An empty list yields "", which is cached as well, so later getIpSeleccionada calls
            // return "" without querying the database.
            ipseleccionada = "";
        }
        if (!ipseleccionada.contains("null")) {
            IP_SELECCIONADA = ipseleccionada;
        } else {
            ipseleccionada = "";
        }
        return ipseleccionada;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public int getIdEmpleado() {
        return idEmpleado;
    }

    public void setIdEmpleado(int idEmpleado) {
        this.idEmpleado = idEmpleado;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public int getIdAgencia() {
        return idAgencia;
    }

    public void setIdAgencia(int idAgencia) {
        this.idAgencia = idAgencia;
    }

}
