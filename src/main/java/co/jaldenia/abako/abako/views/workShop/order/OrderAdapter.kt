/*
 * Binds each WorkShopOrder to an item_order row. It fills a nested OrderDetailAdapter with the
 * order's dll list and passes the click listener to the binding. btnMore opens the workshop popup
 * menu for that order, and layoutDetail toggles an animated detail section. Whether the section is
 * expanded is stored on the order itself in isShowDetail, so each tap reads that flag and flips
 * it.
 */
package co.jaldenia.abako.abako.views.workShop.order

import android.view.View
import android.view.animation.AnimationUtils
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseAdapter
import co.jaldenia.abako.abako.base.IOnClickListener
import co.jaldenia.abako.abako.base.IPopupClickListener
import co.jaldenia.abako.abako.data.model.WorkShopOrder
import co.jaldenia.abako.abako.databinding.ItemOrderBinding
import co.jaldenia.abako.abako.utils.popupWorkshop

class OrderAdapter(
    private val listener: IOnClickListener<WorkShopOrder>,
    private val listenerPopup: IPopupClickListener<WorkShopOrder>
) : BaseAdapter<ItemOrderBinding, WorkShopOrder>() {
    override fun getLayoutId() = R.layout.item_order
    override fun refreshItem(item: WorkShopOrder) {}
    override fun bind(binding: ItemOrderBinding, item: WorkShopOrder) {
        // A new nested adapter is built on every bind and loaded with this order's dll entries, so
        // a recycled row never shows another order's details.
        val detailAdapter = OrderDetailAdapter()
        detailAdapter.onLoadData(item.dll)
        binding.order = item
        binding.rcDetail.apply {
            adapter = detailAdapter
        }
        binding.listener = listener

        binding.btnMore.setOnClickListener {
            it.popupWorkshop(R.menu.work_shop_option_menu, listenerPopup, item)
        }

        binding.layoutDetail.setOnClickListener {
            // On collapse, slide_down plays and the section is hidden 200 ms later so the
            // animation can run first. The arrow then points down.
            if (binding.order?.isShowDetail == true) {
                binding.layoutDescription.startAnimation(AnimationUtils.loadAnimation(it.context, R.anim.slide_down))
                binding.layoutDescription.postDelayed({
                    binding.layoutDescription.visibility = View.GONE
                }, 200)
                binding.lblCount.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_arrow_down, 0)
                binding.order?.isShowDetail = false
            } else {
                binding.layoutDescription.startAnimation(AnimationUtils.loadAnimation(it.context, R.anim.slide_up))
                binding.layoutDescription.postDelayed({
                    binding.layoutDescription.visibility = View.VISIBLE
                }, 200)
                binding.lblCount.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_arrow_up, 0)
                binding.order?.isShowDetail = true
            }
        }

        // Runs the pending binding updates now instead of on the next frame, so the row shows the
        // new order right away.
        binding.executePendingBindings()
    }
}
