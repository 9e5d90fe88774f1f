/*
 * Caches references to the views of one list row, so a RecyclerView adapter can fill them on each
 * bind without repeating the lookups. The constructor runs findViewById once per view against the
 * row it is given. Every reference stays public and mutable, so the adapter reads and writes them
 * directly. The row layout must contain each id used here; findViewById returns null for an id the
 * layout lacks, leaving that field null.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;

public class PedidosInterface extends RecyclerView.ViewHolder {

    /**
     * Several fields have names that differ from their view ids: cod_clien finds cod_cliente, and
     * img_estado finds img_estado_pedido. Search by id, not by field name, when changing the
     * layout.
     */
    public TextView nombre_comun_clien, razon_social_clien, cod_clien, dir_client, list_price,zona_client,canal_client;
    public TextView btn_pedido, tv_date_ult_pedido,tv_lbl_way_pay, tv_list_price, tv_direccion, tv_zona, tv_canal;
    public TextView way_pay,idordenruta;
    public ImageView img_menu_pedidos,img_estado,img_localizacion,img_prod_suggested,img_prod_foc;
    public View separadorNovedades,separadorPedidos;
    public LinearLayout pedidos_linear,novedades_linear;

    public PedidosInterface(View itemView) {
        // super(itemView) must come first. RecyclerView keeps this row as the holder's itemView
        // and reuses the holder, cached references included, for other positions.
        super(itemView);
        nombre_comun_clien  = itemView.findViewById(R.id.nombre_comun_clien);
        razon_social_clien  = itemView.findViewById(R.id.razon_social_clien);
        cod_clien           = itemView.findViewById(R.id.cod_cliente);
        dir_client          = itemView.findViewById(R.id.dir_client);
        zona_client         = itemView.findViewById(R.id.zona_client);
        canal_client        = itemView.findViewById(R.id.canal_client);
        btn_pedido          = itemView.findViewById(R.id.btn_pedido);
        tv_date_ult_pedido  = itemView.findViewById(R.id.tv_date_ult_pedido);
        pedidos_linear      = itemView.findViewById(R.id.pedidos_linear);
        img_menu_pedidos    = itemView.findViewById(R.id.img_menu_pedidos);
        separadorPedidos    = itemView.findViewById(R.id.separadorPedidos);
        list_price          = itemView.findViewById(R.id.list_price);
        way_pay             = itemView.findViewById(R.id.way_pay);
        img_estado          = itemView.findViewById(R.id.img_estado_pedido);
        novedades_linear    = itemView.findViewById(R.id.novedades_linear);
        separadorNovedades  = itemView.findViewById(R.id.separadorNovedades);
        img_localizacion    = itemView.findViewById(R.id.img_geolocalizacion);
        img_prod_foc        = itemView.findViewById(R.id.img_prod_foc);
        img_prod_suggested  = itemView.findViewById(R.id.img_prod_suggested);
        // list_price and tv_list_price are separate views with separate ids, as are dir_client and
        // tv_direccion, and zona_client and tv_zona, so setting one does not change the other.
        tv_list_price       = itemView.findViewById(R.id.tv_list_price);
        tv_lbl_way_pay      = itemView.findViewById(R.id.tv_lbl_way_pay);
        tv_direccion        = itemView.findViewById(R.id.tv_dir_client);
        tv_zona             = itemView.findViewById(R.id.tv_zona_client);
        tv_canal            = itemView.findViewById(R.id.tv_canal);
        idordenruta         = itemView.findViewById(R.id.idordenruta);
    }

}
