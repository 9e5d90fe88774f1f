/*
 * Loads every configuration row through the DBHelper singleton and returns new Configuracion
 * objects for the rows that are both visible and active, keeping the database order. Only
 * description, value, edit flag, variable, source and data-type fields are copied, so vis and act
 * are not carried over to the returned objects.
 */
package co.jaldenia.abako.abako.adapters.cartera;

import android.content.Context;

import co.jaldenia.abako.abako.data.entities.general.Configuracion;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class ListConfiguracion {

    static public List<Configuracion> getData(Context context) {
        DBHelper mybd = DBHelper.getInstance();
        List<Configuracion> dato = new ArrayList<Configuracion>();
        List<Configuracion> resultado_ = mybd.selectConfiguracion();

        if (resultado_.size() > 0) {
            for (int i = 0; i < resultado_.size(); i++) {
                // Both flags must be exactly the string "1"; any other value skips the row.
                if(resultado_.get(i).getVis().equals("1") && resultado_.get(i).getAct().equals("1")){
                    Configuracion obj = new Configuracion();
                    obj.setDscp(resultado_.get(i).getDscp());
                    obj.setVlr(resultado_.get(i).getVlr());
                    obj.setEdi(resultado_.get(i).getEdi());
                    obj.setVrbl(resultado_.get(i).getVrbl());
                    obj.setFnt(resultado_.get(i).getFnt());
                    obj.setMtdt(resultado_.get(i).getMtdt());
                    dato.add(obj);
                }
            }
        }

        return dato;
    }
}
