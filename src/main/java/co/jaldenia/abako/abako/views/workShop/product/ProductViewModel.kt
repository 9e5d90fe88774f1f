/*
 * Loads one article category and its workshop products for an order, keeps the set of products the
 * user has checked, and saves that set as order details. onLoadProducts must run first. It stores
 * idOrder, clears the old selection, posts the title, category and product list, and seeds the
 * selection from products that arrive already checked. onClick toggles one product and keeps the
 * selection list and its count LiveData in step. onSaveDetail deletes the stored details, then
 * upserts one detail per selected product.
 */
package co.jaldenia.abako.abako.views.workShop.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.base.IOnClickListener
import co.jaldenia.abako.abako.data.model.ArticleCategorySync
import co.jaldenia.abako.abako.data.model.WorkShopOrderDetail
import co.jaldenia.abako.abako.domain.model.WorkShopProduct
import co.jaldenia.abako.abako.domain.useCase.DeleteWorkShopOrderDetailUseCase
import co.jaldenia.abako.abako.domain.useCase.GetArticleCategoryUseCase
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopQueryUseCase
import co.jaldenia.abako.abako.domain.useCase.UpsertWorkShopOrderDetailUseCase
import co.jaldenia.abako.abako.utils.DitoException
import co.jaldenia.abako.abako.utils.firstToUpperCase
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
internal class ProductViewModel @Inject constructor(
    private val getArticleCategoryUseCase: GetArticleCategoryUseCase,
    private val getWorkShopQueryUseCase: GetWorkShopQueryUseCase,
    private val upsertWorkShopOrderDetailUseCase: UpsertWorkShopOrderDetailUseCase,
    private val deleteWorkShopOrderDetailUseCase: DeleteWorkShopOrderDetailUseCase,
) : BaseVM(), IOnClickListener<WorkShopProduct> {

    val category: LiveData<ArticleCategorySync> get() = _category
    val titleCategory: LiveData<String> get() = _titleCategory
    val products: LiveData<List<WorkShopProduct>> get() = _products
    val product: LiveData<WorkShopProduct> get() = _product
    val productsSelectCount: LiveData<Int> get() = _productsSelectCount

    /**
     * Set by onLoadProducts. Only its sign is used: a positive id maps to the key -1 and anything
     * else to 0, both for the delete and for each saved detail.
     */
    private var idOrder: Int = 0
    private val _category = MutableLiveData<ArticleCategorySync>()
    private val _titleCategory = MutableLiveData<String>()
    private val _products = MutableLiveData<List<WorkShopProduct>>()
    private val _product = MutableLiveData<WorkShopProduct>()
    /**
     * A plain list, not LiveData, shared by onClick and the coroutines; observers see only its
     * size through _productsSelectCount.
     */
    private val _productsSelect = mutableListOf<WorkShopProduct>()
    private val _productsSelectCount = MutableLiveData(0)

    fun onLoadProducts(idCt: Int, idOrder: Int) {
        // Reset before loading so a reload does not keep the picks or rows of the previous
        // category.
        _productsSelect.clear()
        _products.postValue(arrayListOf())
        this.idOrder = idOrder
        viewModelScope.launch {
            val category = try {
                getArticleCategoryUseCase.invoke(idCt)
            } catch (e: DitoException) {
                warning.postValue(e.message)
                null
            } ?: return@launch
            _titleCategory.postValue(category.ct.lowercase().firstToUpperCase())
            _category.postValue(category)
            val products = try {
                getWorkShopQueryUseCase.invoke(idCt, idOrder)
            } catch (e: DitoException) {
                warning.value = e.message
                null
            } ?: return@launch
            _products.postValue(products)
            // Seeds the selection from the query result, e.g. 3 of 10 products arriving checked
            // gives a count of 3.
            products.forEach { product ->
                if (product.isChecked) _productsSelect.add(product)
            }
            refreshCountSelect()
        }
    }

    fun onSaveDetail() {
        viewModelScope.launch {
            // The count starts at 0, so the non-null assertion holds; with nothing selected only
            // the alert is posted and nothing is deleted or written.
            if (productsSelectCount.value!! <= 0) {
                _msgAlertWarning.postValue("Debe seleccionar al menos 1 Item")
                return@launch
            }
            // Deleting first makes a save replace the stored details instead of adding to them;
            // for idOrder 15 the key is -1, for 0 it is 0.
            deleteWorkShopOrderDetailUseCase.invoke(if (idOrder > 0) -1 else 0)
            _productsSelect.forEach { product ->
                try {
                    val detail = WorkShopOrderDetail(
                        product.idArt,
                        product.codArt,
                        product.art,
                        product.um,
                        product.subTotal,
                        product.price
                    )
                    detail.idOrder = if (idOrder > 0) -1 else 0
                    upsertWorkShopOrderDetailUseCase.invoke(detail)
                } catch (e: DitoException) {
                    e.printStackTrace()
                }
            }
            successOld.postValue(true)
        }
    }

    private fun refreshCountSelect() {
        _productsSelectCount.postValue(_productsSelect.size)
    }

    /**
     * Reads the list itself, so it is current even before the posted count reaches observers.
     */
    fun isNotEmptySelect(): Boolean = _productsSelect.isNotEmpty()

    fun cleanOrder() {
        viewModelScope.launch {
            deleteWorkShopOrderDetailUseCase.invoke(if (idOrder > 0) -1 else 0)
        }
    }

    override fun onClick(t: WorkShopProduct) {
        t.isChecked = !t.isChecked
        _product.postValue(t)
        // Matched by idArt rather than by instance, so unchecking removes the stored entry for
        // that article even if it is a different object.
        val product = _productsSelect.firstOrNull { it.idArt == t.idArt }
        if (product != null && !t.isChecked)
            _productsSelect.remove(product)
        else if (t.isChecked)
            _productsSelect.add(t)
        refreshCountSelect()
    }

}
