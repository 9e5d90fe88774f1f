package co.jaldenia.abako.abako.mvvm.infoProduct

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.mvvm.infoProduct.fragment.DetailProductFragment
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The product dialog's pages live in the activity's fragments, as its pager adds them. */
@RunWith(RobolectricTestRunner::class)
class DetailProductFragmentTest {

    /** Rotated, the system rebuilds a page without the product it was given (the plain dialog that showed it is gone): the page is dropped. */
    @Test
    fun aPageRecreatedWithoutItsProductIsDropped() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val act = controller.setup().get()
        act.supportFragmentManager.beginTransaction().add(DetailProductFragment.newInstance(ArticuloFacturaSync(), 1), "f1").commitNow()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("f1"))
    }
}
