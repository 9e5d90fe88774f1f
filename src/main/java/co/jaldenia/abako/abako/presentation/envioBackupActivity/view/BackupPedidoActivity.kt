/*
 * A development screen that lists, in a plain ListView, the orders and receipts in the backup
 * returned by App.backUpDocument. It builds a BackupPedidoPresenter, attaches itself as the view
 * and asks for pending documents of type "1". It then adds a line for each order the presenter
 * reports through updateAdapter. The presenter is detached in onDestroy.
 */
package co.jaldenia.abako.abako.presentation.envioBackupActivity.view

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.VisualInteractionImpl
import co.jaldenia.abako.abako.presentation.envioBackupActivity.BackupPedidoContract
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import java.lang.ref.WeakReference
import unnamed.BackupPedidoPresenter

/**
 * Pantalla de desarrollo: los pedidos y recibos guardados en Documents.json (BackUpDocument).
 */
class BackupPedidoActivity : AppCompatActivity(), BackupPedidoContract.View {
    private lateinit var presenter: BackupPedidoPresenter
    private lateinit var adapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, mutableListOf())
        setContentView(ListView(this).also { it.adapter = adapter })
        title = "Backup de documentos"
        presenter = BackupPedidoPresenter(VisualInteractionImpl(WeakReference(this)))
        presenter.attachView(this)
        presenter.getPedidosPendientes("1")
        // A null backup, or null order or receipt lists, simply add no lines.
        App.backUpDocument.getFileBackup()?.let { backup ->
            backup.pedidoRequest?.forEach { adapter.add("Pedido ${it.rfv} · ${it.fc} · ${it.nombreC}") }
            backup.recibos?.forEach { adapter.add("Recibo · ${it.fecha}") }
        }
        // The placeholder is added only when neither the presenter nor the backup has produced a
        // line by this point.
        if (adapter.isEmpty) adapter.add("Sin documentos en el backup")
    }

    override fun showProgressBar() {
    }

    override fun updateAdapter(pedido: PedidoRequest) {
        adapter.add("Pedido ${pedido.rfv} procesado")
    }

    override fun onDestroy() {
        // Detaches the presenter before the activity is torn down.
        presenter.detachView()
        super.onDestroy()
    }
}
