/*
 * Shows VIP packages in a three-column grid, lets the user pick a package and a payment channel,
 * and requests an order. Each priceList emission fills the grid and selects the first package.
 * Every selection is copied into the view model's selectedPackage, vipType and selectedIndex
 * fields. Order, orderLive and payChannel changes go to dedicated callback classes, and PayUtils
 * reports its result through PayResultCallback. A cached VIP config is applied first, then a fresh
 * one is requested from the server.
 */
package com.mivolio.aichatool.frm

import android.os.Message
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.mivolio.aichatool.R
import com.mivolio.aichatool.act.VipAct
import com.mivolio.aichatool.adp.VipTypeItemAdapter
import com.mivolio.aichatool.base.BaseVMFragment
import com.mivolio.aichatool.base.EventMessage
import com.mivolio.aichatool.databinding.FragmentVipBinding
import com.mivolio.aichatool.ext.observe
import com.mivolio.aichatool.ext.request
import com.mivolio.aichatool.ext.setClickListeners
import com.mivolio.aichatool.ext.setupRecyclerView
import com.mivolio.aichatool.ext.showToast
import com.mivolio.aichatool.util.PayUtils
import com.mivolio.aichatool.util.SPUtil
import com.mivolio.aichatool.vm.BuyResponseCallback
import com.mivolio.aichatool.vm.fetchVipConfigCoroutine
import com.mivolio.aichatool.vm.FrmVipVM
import com.mivolio.aichatool.vm.payMemberCoroutine
import com.mivolio.aichatool.vm.ResponseErrorHandler
import com.mivolio.aichatool.vm.VipConfigCallback
import org.greenrobot.eventbus.EventBus

class VipFM : BaseVMFragment<FrmVipVM, FragmentVipBinding>() {
    /**
     * Assigned in initConfig. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var payUtils: PayUtils

    /**
     * Created with no data; filled from viewModel.priceList in initListeners.
     */
    val typeAdapter =
        VipTypeItemAdapter(layoutResId = R.layout.vip_type_item, data = null)




    override fun getLayoutId(): Int = R.layout.fragment_vip


    override fun initView() {

        binding.recyclerView.setupRecyclerView(
            typeAdapter,
            GridLayoutManager(requireContext(), 3)
        )
        // The container is visible only when the host activity is VipAct.
        if (mActivity is VipAct) {
            binding.container.visibility = View.VISIBLE
        } else {
            binding.container.visibility = View.GONE
        }

    }

    /**
     * view_we_chat_pay selects type 1 and view_ali_pay selects type 2; any other id is ignored.
     */
    override fun onItemClick(v: View?) {

        when (v?.id) {
            R.id.view_we_chat_pay -> {
                selectPayType(1)
            }

            R.id.view_ali_pay -> {
                selectPayType(2)
            }


        }


    }


    override fun onClick(v: View?) {
        // Ids not matched here fall through to onItemClick, so the pay-channel views are handled
        // from either entry point.
        when (v?.id) {
            R.id.view_buy_click -> {
                val vm = viewModel
                // Starts payMemberCoroutine through the view model's request helper; a response
                // goes to BuyResponseCallback and an error to toastError.
                vm.request({ vm.payMemberCoroutine() }, BuyResponseCallback(vm), ResponseErrorHandler.toastError, true)


            }

            R.id.rl_left_back -> {

                // 如果是关闭页面
                mActivity?.onBackPressed()

            }

            else -> onItemClick(v)


        }


    }

    override fun initConfig() {
        // Must run before initListeners, which registers the pay callback on payUtils.
        payUtils = PayUtils(mActivity)
    }

    override fun initListeners() {


        binding.apply {
            // The receiver is the fragment, not the binding, so clicks on these views reach
            // onClick.
            this@VipFM.setClickListeners(
                vipDetailBottom,
                topDivider,
                titleText,
                container
            )
        }
        // Each new list replaces the adapter data and then fires the item click listener for
        // position 0. If an emission arrives before the listener below is set,
        // getOnItemClickListener returns null and nothing is selected.
        viewModel.priceList.observe {

            typeAdapter.setList(it)
            typeAdapter.getOnItemClickListener()?.onItemClick(typeAdapter, binding.recyclerView, 0)


        }


        typeAdapter.setOnItemClickListener { adapter, view, position ->
            // 选取套餐并切换选中状态
            typeAdapter.selectedPosition = position
            // Rebinds every row so each one re-reads selectedPosition.
            typeAdapter.notifyDataSetChanged()
            viewModel.apply {
                selectedPackage.set(typeAdapter.getItem(position))
                vipType.set(typeAdapter.getItem(position).type)
                selectedIndex.set(position.toString())
            }


        }
        // The order from the server goes to the pay SDK
        viewModel.order.observe(PayMoneyCallback(this@VipFM))

        // 支付工具回调
        payUtils.setIPayUtilCallback(PayResultCallback(this@VipFM))
        // Unlike the other observers, orderLive is observed with this fragment as the lifecycle
        // owner.
        viewModel.orderLive.observe(
            this,
            OpenUrlCallback(this@VipFM)
        )
        // 当支付渠道状态改变时
        viewModel.payChannel.observe(
            TabSelectedCallback(this@VipFM)
        )


        val vm = viewModel
        // The cached config is applied before the network request, so the page has prices while
        // the request is pending or if it fails.
        SPUtil.getVIPBean()?.apply {
            vm.applyConfig(this)
        }

        // VipConfigCallback handles the fresh config, and errors go to toastErrorAlt.
        vm.request({ fetchVipConfigCoroutine() },VipConfigCallback(vm), ResponseErrorHandler.toastErrorAlt)


    }

    override fun onResume() {
        super.onResume()

        // A new, empty EventMessage is posted to the default EventBus on every resume.
        EventBus.getDefault().post(EventMessage())

    }


    override fun handleMessage(msg: Message?) {
        // Only a what value of 2033 is handled; a null message or any other value is ignored.
        when (msg?.what) {
            2033 -> {

                val eventMessage = EventMessage()
                EventBus.getDefault().post(eventMessage)
                // 支付成功，把弹窗关闭
                (mActivity as? VipAct)?.backDialog?.dismiss()
                showToast("开通成功")


            }


        }
    }


    override fun initBinding(viewBinding: FragmentVipBinding, model: FrmVipVM) {
        // Exposes the view model to the layout's expressions.
        viewBinding.setViewModel(model)


    }

    /**
     * Type 1 sets payType to wx, puts select_pay_bg on vipDetailBottom and the select icon on
     * rightIcon. Any other type sets ali and swaps both, so exactly one side is marked at a time.
     */
    fun selectPayType(type: Int) {

        if (type == 1) {
            binding.vipDetailBottom.setBackgroundResource(R.drawable.select_pay_bg)
            binding.topDivider.setBackgroundResource(R.drawable.pay_divider_bg)
            viewModel.apply {
                payType.set("wx")

            }
            binding.rightIcon.setBackgroundResource(R.mipmap.select)
            binding.leftIcon.setBackgroundResource(R.mipmap.default_icon)

        } else {
            binding.vipDetailBottom.setBackgroundResource(R.drawable.pay_divider_bg)
            binding.topDivider.setBackgroundResource(R.drawable.select_pay_bg)
            viewModel.apply {
                payType.set("ali")
            }
            binding.rightIcon.setBackgroundResource(R.mipmap.default_icon)
            binding.leftIcon.setBackgroundResource(R.mipmap.select)
        }

    }
}
