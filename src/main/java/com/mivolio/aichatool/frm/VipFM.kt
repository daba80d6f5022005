package com.mivolio.aichatool.frm

import android.os.Message
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.mivolio.aichatool.R
import com.mivolio.aichatool.act.VipAct
import com.mivolio.aichatool.adp.VipTypeItemAdapter
import com.mivolio.aichatool.base.BaseVMFragment
import com.mivolio.aichatool.base.BaseViewModel
import com.mivolio.aichatool.base.EventMessage
import com.mivolio.aichatool.base.FunctionObserver
import com.mivolio.aichatool.databinding.FragmentVipBinding
import com.mivolio.aichatool.ext.observe
import com.mivolio.aichatool.ext.request
import com.mivolio.aichatool.ext.setClickListeners
import com.mivolio.aichatool.ext.setupRecyclerView
import com.mivolio.aichatool.ext.showToast
import com.mivolio.aichatool.util.PayUtils
import com.mivolio.aichatool.util.SPUtil
import com.mivolio.aichatool.vm.BuyResponseCallback
import com.mivolio.aichatool.vm.FetchVipConfigCoroutine
import com.mivolio.aichatool.vm.FrmVipVM
import com.mivolio.aichatool.vm.PayMemberCoroutine
import com.mivolio.aichatool.vm.ResponseErrorHandler
import com.mivolio.aichatool.vm.VipConfigCallback

class VipFM : BaseVMFragment<FrmVipVM, FragmentVipBinding>() {
    /**
     * Assigned in prepareData. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var payUtils: PayUtils

    val typeAdapter =
        VipTypeItemAdapter(resId = R.layout.vip_type_item, data = null)




    override fun getLayoutId(): Int = R.layout.fragment_vip


    override fun initViews() {

        // Three package cards per grid row.
        binding.rvVipTypes.setupRecyclerView(
            typeAdapter,
            GridLayoutManager(requireContext(), 3)
        )
        // The back control shows only when VipAct hosts this fragment. Any other host hides it.
        if (mActivity is VipAct) {
            binding.rlLeftBack.visibility = View.VISIBLE
        } else {
            binding.rlLeftBack.visibility = View.GONE
        }

    }

    override fun onViewClicked(v: View?) {

        when (v?.id) {
            R.id.wxTypeView -> {
                selectPayType(1)
            }

            R.id.aliTypeView -> {
                selectPayType(2)
            }


        }


    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buyMemberButton -> {
                val vm = viewModel as FrmVipVM
                vm.request(PayMemberCoroutine(vm, null), BuyResponseCallback(vm), ResponseErrorHandler.PAY_ERROR, true)


            }

            R.id.backBtn -> {

                // 如果是关闭页面
                mActivity?.onBackPressed()

            }


        }


    }

    override fun prepareData() {
        // Must run before setupListeners, which registers the pay callback on payUtils.
        payUtils = PayUtils(mActivity)
    }

    override fun setupListeners() {


        binding.apply {
            setClickListeners(
                this@VipFM,
                viewWeChatPay,
                viewAliPay,
                viewBuyClick,
                rlLeftBack
            )
        }
        observe((viewModel as FrmVipVM).priceList) {

            typeAdapter.p(it)
            // Calls the item click handler for position 0, so every new price list starts with the
            // first package selected. The ?. skips this while the handler is still unset.
            typeAdapter.f?.a(typeAdapter, binding.rvVipTypes, 0)


        }


        typeAdapter.f = d2.a_2 { adapter, view, position ->
            // 选取套餐并切换选中状态
            (viewModel as FrmVipVM).selectedPackage.set(position)


        }
        observe(
            (viewModel as FrmVipVM).selectedPackage,
            PayMoneyCallback(this@VipFM)
        )

        // 支付工具回调
        payUtils.setIPayUtilCallback(PayResultCallback(this@VipFM))
        (viewModel as FrmVipVM).orderLive.observe(
            this,
            FunctionObserver(
                OpenUrlCallback(this@VipFM), 3
            )
        )
        // 当支付渠道状态改变时
        observe(
            (viewModel as FrmVipVM).payChannel,
            TabSelectedCallback(this@VipFM)
        )


        val vm = viewModel as FrmVipVM
        // A cached VIP bean, if present, is applied before the network fetch, so the screen has a
        // config until the fetch callback runs. Null skips it.
        SPUtil.getVIPBean()?.apply {
            vm.applyConfig(this)
        }

        vm.request(FetchVipConfigCoroutine(1, null),VipConfigCallback(vm), ResponseErrorHandler.CONFIG_ERROR)


    }

    override fun onResume() {
        super.onResume()

        d4.e_2.b().e(EventMessage())

    }


    override fun handleMessage(msg: Message?) {
        when (msg?.what) {
            2033 -> {

                val eventMessage = EventMessage()
                d4.e_2.b().e(eventMessage)
                // 支付成功，把弹窗关闭
                dialog?.dismiss()
                showToast("开通成功")


            }


        }
    }


    override fun initBinding(viewBinding: ViewDataBinding, viewMode: BaseViewModel) {
        viewBinding as FragmentVipBinding
        val vm = viewMode as FrmVipVM
        // Exposes the view model to the layout's expressions. The other casts throw
        // ClassCastException on a wrong type.
        viewBinding.viewModel = vm


    }

    /**
     * Type 1 selects "wx" and any other value selects "ali". Each branch also swaps both
     * backgrounds and both icons, keeping exactly one option marked.
     */
    fun selectPayType(type: Int) {

        if (type == 1) {
            binding.viewWeChatPay.setBackgroundResource(R.drawable.select_pay_bg)
            binding.viewAliPay.setBackgroundResource(R.drawable.pay_divider_bg)
            (viewModel as FrmVipVM).apply {
                payType.set("wx")

            }
            binding.rightIcon.setBackgroundResource(R.mipmap.select)
            binding.leftIcon.setBackgroundResource(R.mipmap.default_icon)

        } else {
            binding.viewWeChatPay.setBackgroundResource(R.drawable.pay_divider_bg)
            binding.viewAliPay.setBackgroundResource(R.drawable.select_pay_bg)
            (viewModel as FrmVipVM).apply {
                payType.set("ali")
            }
            binding.rightIcon.setBackgroundResource(R.mipmap.default_icon)
            binding.leftIcon.setBackgroundResource(R.mipmap.select)
        }

    }
}
