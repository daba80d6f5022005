/*
 * Builds the "my" page: a three-row function list with a header, and the header's layout shares
 * the fragment's view model. Row taps open the refund or settings screens. Header taps either
 * start one-key login or open the VIP screen. User info is refreshed through the view model on
 * resume, on reload and on refresh.
 */
package com.mivolio.aichatool.frm

import app.login.OneKeyLogin
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.mivolio.aichatool.App
import com.mivolio.aichatool.BuildConfig
import com.mivolio.aichatool.R
import com.mivolio.aichatool.act.RefundAct
import com.mivolio.aichatool.act.SettingAct
import com.mivolio.aichatool.act.VipAct
import com.mivolio.aichatool.adp.MyActListAdapter
import com.mivolio.aichatool.base.BaseVMFragment
import com.mivolio.aichatool.base.BaseViewModel
import com.mivolio.aichatool.beans.MyActFunListItemBean
import com.mivolio.aichatool.databinding.FragmentMyBinding
import com.mivolio.aichatool.databinding.HeaderOfMyBinding
import com.mivolio.aichatool.ext.setClickListeners
import com.mivolio.aichatool.ext.setupRecyclerView
import com.mivolio.aichatool.util.SPUtil
import com.mivolio.aichatool.vm.FrmMyVM

class MyFM : BaseVMFragment<FrmMyVM, FragmentMyBinding>() {
    /**
     * Created with no data; initView supplies the rows and the header.
     */
    val actAdapter =
        MyActListAdapter(layoutResId = R.layout.act_function_list_item_layout, data = null)

    override fun getLayoutId(): Int =R.layout.fragment_my

    override fun onItemClick(v: View?) {


    }

    override fun initListeners() {
        // Click positions follow the order of actList in initView: 0 opens RefundAct and 2 opens
        // SettingAct. Reordering that list means updating this mapping.
        actAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    openActivity(RefundAct::class.java)
                }

                // Position 1 is the switch row, so a tap on it does nothing here.
                1 -> {

                }

                2 -> {
                    openActivity(SettingAct::class.java)
                }
            }
        }
    }

    override fun initView() {
        // A fresh list is built on every initView call; its order fixes the positions handled in
        // initListeners.
        val actList =
            arrayListOf(

                MyActFunListItemBean(
                    R.mipmap.question_icon,
                    "联系客服",
                    true,
                    false
                ),

                MyActFunListItemBean(
                    R.mipmap.vipicon2,
                    "个性化推荐",
                    false,
                    true
                ).apply {
                    // The switch starts from the persisted messagePushState, so it is rebuilt from
                    // storage each time initView runs.
                    switchChecked = SPUtil.getMessagePushState()
                },
                MyActFunListItemBean(
                    R.mipmap.settingicon,
                    "设置",
                    true,
                    false
                )
            )
        // Replace the adapter's list instance only when it is a different one
        if (actList !== actAdapter.data) {
            actAdapter.setNewInstance(actList)
        }
        // With a null parent, the header root's XML layout attributes are not turned into layout
        // params at inflation.
        val headerView = LayoutInflater.from(mActivity).inflate(R.layout.header_of_my,null)

        // bind returns null when the view is not a data-binding layout; the !! below then throws
        // NullPointerException.
        val headerBinding = DataBindingUtil.bind<HeaderOfMyBinding>(headerView)
        headerBinding!!.apply {
            actAdapter.addHeaderView(root,-1,LinearLayout.VERTICAL)

            // onClick below handles both of these ids.
            setClickListeners(
                headerView.findViewById<View>(R.id.vipInfoView)!!,
                headerView.findViewById<View>(R.id.sharePopView)!!
            )

            // A long press starts one-key login only in debug builds. Returning true in every
            // build consumes the long press, so no click follows it.
            headerView.findViewById<TextView>(R.id.appNameText)!!.setOnLongClickListener {
                if (BuildConfig.DEBUG) {
                    OneKeyLogin.instance.login()
                }

                true
            }

            // Gives the header layout the same view model that refreshUserInfo updates, so header
            // bindings follow refreshed user info.
            setViewModel(viewModel)


        }



        binding.recyclerView.setupRecyclerView(actAdapter)
        // The colour span runs from index 2 to the end. The first two characters keep the default
        // colour, and the rest, including the space, use vip_text.
        val memberText = SpannableString("会员 畅享全部特权")
        // Without a context the colour falls back to 0, which as an ARGB value is fully
        // transparent.
        memberText.setSpan(ForegroundColorSpan(context?.getColor(R.color.vip_text) ?: 0),2,memberText.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // headerBinding is smart-cast to non-null here because the !! above already succeeded.
        headerBinding.msg.text = memberText



    }


    /**
     * 在此写点击事件
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.vipInfoView->{


                // A logged-in user's tap on vipInfoView does nothing.
                if (App.isLogin.not()){
                    OneKeyLogin.instance.login()
                }



            }

            R.id.sharePopView->{
                openActivity(VipAct::class.java)
            }

        }

    }

    override fun refreshData() {

        viewModel.refreshUserInfo()
    }

    override fun onReload() {
        viewModel.refreshUserInfo()
    }

    /**
     * Refreshing on each resume shows user-info changes made while another screen was in front.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshUserInfo()
    }

    override fun initConfig() {
    }

    /**
     * Nothing is bound here; the header gets the view model in initView instead.
     */
    override fun initBinding(viewBinding: FragmentMyBinding, model: FrmMyVM) {
    }


}
