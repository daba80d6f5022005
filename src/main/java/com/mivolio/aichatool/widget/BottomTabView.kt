/*
 * A four-item bottom navigation bar that inflates a layout of four clickable containers, each
 * holding an icon and a title, and turns clicks into tab selections. selectTab records the chosen
 * tab. If a change listener is set, it maps the tab to a pager page index that allows for hidden
 * leading tabs, posts a "HOME_TAB_CHANGE" event on the default EventBus and moves the MainActivity
 * pager without animation. It then restyles all four titles and icons so that only the chosen one
 * looks selected. onClick ignores taps on the tab that is already current.
 */
package com.mivolio.aichatool.widget

import app.device.DeviceInfo

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.mivolio.aichatool.MainActivity
import com.mivolio.aichatool.R
import com.mivolio.aichatool.base.EventMessage

import org.greenrobot.eventbus.EventBus

import tab.OnTabChangeListener
import tab.TabType

class BottomTabView : LinearLayout, View.OnClickListener {
    lateinit var rlTabHome: RelativeLayout
    lateinit var rlTabChat: RelativeLayout
    lateinit var rlTabVip: RelativeLayout
    private lateinit var rlTabMy: RelativeLayout
    private var ivTabHome: ImageView? = null
    private var ivTabChat: ImageView? = null
    private var ivTabVip: ImageView? = null
    private var ivTabMy: ImageView? = null
    private var tvTabHome: TextView? = null
    private var tvTabChat: TextView? = null
    private var tvTabVip: TextView? = null
    private var tvTabMy: TextView? = null
    private var tabChangeListener: OnTabChangeListener? = null
    /**
     * Starts as HOME_1 even though no icon or title has been styled yet, so a tap on Home is
     * ignored until selectTab has been called with another tab.
     */
    private var currentTab = TabType.HOME_1
    val tabCount = 4

    /**
     * Assigned in every constructor before initViews runs, because initViews and setTabTextStyle
     * read it for inflation and colours.
     */
    private val mContext: Context
    constructor(context: Context) : super(context) {
        this.mContext = context
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mContext = context
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.mContext = context
        initViews()
    }

    /**
     * Exactly one of the four icons gets its selected drawable and the other three get the
     * unselected one, so the previous selection never needs to be cleared separately.
     */
    private fun setIvBg(tabType: TabType) {
        when (tabType) {
            TabType.HOME_1 -> {
                ivTabHome!!.setBackgroundResource(R.drawable.ic_home_1)
                ivTabChat!!.setBackgroundResource(R.drawable.ic_chat_interface_0)
                ivTabVip!!.setBackgroundResource(R.drawable.ic_vip_interface_0)
                ivTabMy!!.setBackgroundResource(R.drawable.ic_me_interface_0)
            }

            TabType.CHAT_2 -> {
                ivTabHome!!.setBackgroundResource(R.drawable.ic_home_interface_0)
                ivTabChat!!.setBackgroundResource(R.drawable.ic_chat_1)
                ivTabVip!!.setBackgroundResource(R.drawable.ic_vip_interface_0)
                ivTabMy!!.setBackgroundResource(R.drawable.ic_me_interface_0)
            }

            TabType.VIP_3 -> {
                ivTabHome!!.setBackgroundResource(R.drawable.ic_home_interface_0)
                ivTabChat!!.setBackgroundResource(R.drawable.ic_chat_interface_0)
                ivTabVip!!.setBackgroundResource(R.drawable.ic_vip_1)
                ivTabMy!!.setBackgroundResource(R.drawable.ic_me_interface_0)
            }

            TabType.MY_4 -> {
                ivTabHome!!.setBackgroundResource(R.drawable.ic_home_interface_0)
                ivTabChat!!.setBackgroundResource(R.drawable.ic_chat_interface_0)
                ivTabVip!!.setBackgroundResource(R.drawable.ic_vip_interface_0)
                ivTabMy!!.setBackgroundResource(R.drawable.ic_me_1)
            }
        }
    }

    /**
     * Each title is styled from an equality test against tabType, so exactly one title is bold and
     * dark and the rest are normal and grey.
     */
    private fun setTabTextColor(tabType: TabType) {
        val homeSelect = (TabType.HOME_1 == tabType)
        setTabTextStyle(tvTabHome, homeSelect)

        val chatSelect = (TabType.CHAT_2 == tabType)
        setTabTextStyle(tvTabChat, chatSelect)

        val vipSelect = (TabType.VIP_3 == tabType)
        setTabTextStyle(tvTabVip, vipSelect)

        val meSelect = (TabType.MY_4== tabType)
        setTabTextStyle(tvTabMy, meSelect)
    }

    fun initViews() {
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // the lookups below search this bar's own children.
        val rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_tabs_view, this)

        // The containers are lateinit and asserted non-null, so a layout without one of these ids
        // fails here rather than on a later click; the icon and title views stay nullable and are
        // only asserted when styled.
        rlTabHome = rootView.findViewById(R.id.rlTabHomeItem)!!
        ivTabHome = rootView.findViewById(R.id.iv_tab_1)
        tvTabHome = rootView.findViewById(R.id.tv_title_1)

        rlTabChat = rootView.findViewById(R.id.rlTabChatItem)!!
        ivTabChat = rootView.findViewById(R.id.iv_tab_2)
        tvTabChat = rootView.findViewById(R.id.tv_title_2)

        rlTabVip = rootView.findViewById(R.id.rlTabVipItem)!!
        ivTabVip = rootView.findViewById(R.id.iv_tab_3)
        tvTabVip = rootView.findViewById(R.id.tv_title_3)

        rlTabMy = rootView.findViewById(R.id.rlTabMyItem)!!
        ivTabMy = rootView.findViewById(R.id.iv_tab_4)
        tvTabMy = rootView.findViewById(R.id.tv_title_4)

        // The bar is the single click listener for all four containers, and onClick tells them
        // apart by view id.
        rlTabHome.setOnClickListener(this)
        rlTabChat.setOnClickListener(this)
        rlTabVip.setOnClickListener(this)
        rlTabMy.setOnClickListener(this)
    }

    /**
     * 切换 Tab
     */
    fun selectTab(tabType: TabType) {
        currentTab = tabType
        // Page switching and the event post happen only when a listener is set; the text and icon
        // restyling below runs either way.
        tabChangeListener?.let {
            // Page index depends on which of the leading tabs are visible
            var tabIndex = 0
            // The index counts only the visible leading tabs. For example, with Home hidden and
            // Chat visible, VIP_3 maps to 1, and MY_4 maps to 2. The MY_4 branch does not look at
            // the VIP container's visibility.
            when (tabType) {
                TabType.HOME_1 -> tabIndex = 0
                TabType.CHAT_2 -> {
                    tabIndex = if (rlTabHome.visibility != View.VISIBLE) {
                        0
                    } else 1
                }

                TabType.VIP_3 -> {
                    tabIndex = if(rlTabHome.visibility != View.VISIBLE){
                        if(rlTabChat.visibility != View.VISIBLE){
                            0
                        }else 1
                    }else{
                        if(rlTabChat.visibility != View.VISIBLE){
                            1
                        }else 2
                    }
                }

                TabType.MY_4 -> {
                    tabIndex = if(rlTabHome.visibility != View.VISIBLE){
                        if(rlTabChat.visibility != View.VISIBLE){
                            1
                        }else 2
                    }else{
                        if(rlTabChat.visibility != View.VISIBLE){
                            2
                        }else 3
                    }
                }
            }

            // The listener must be a DeviceInfo whose target is a MainActivity, otherwise these
            // casts throw ClassCastException.
            val mainActivity = (it as DeviceInfo).target as MainActivity
            // The event payload follows the computed page index, not the tab type. With Home
            // hidden, selecting CHAT_2 posts "home".
            when(tabIndex){
                0 -> run {
                    EventBus.getDefault().post(
                        EventMessage(
                            "HOME_TAB_CHANGE",
                            "home"
                        )
                    )
                }

                1 -> run {
                    EventBus.getDefault().post(
                        EventMessage(
                            "HOME_TAB_CHANGE",
                            "chat"
                        )
                    )
                }

                2 -> run {
                    EventBus.getDefault().post(
                        EventMessage(
                            "HOME_TAB_CHANGE",
                            "vip"
                        )
                    )
                }

                3 -> run {
                    EventBus.getDefault().post(
                        EventMessage(
                            "HOME_TAB_CHANGE",
                            "mine"
                        )
                    )
                }
            }

            // Passing false switches pages immediately, with no scroll animation.
            mainActivity.binding.pager.setCurrentItem(tabIndex, false)
        }

        // Restyling runs after the page switch, and it runs on every call, even when tabType
        // equals the current tab.
        setTabTextColor(tabType)

        setIvBg(tabType)
    }

    /**
     * A null textView throws NullPointerException at the non-null assertion.
     */
    fun setTabTextStyle(textView: TextView?, isSelected: Boolean) {
        if (isSelected) {
            textView!!.setTextColor(ContextCompat.getColor(mContext, R.color.color_382B1B))
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            textView!!.setTextColor(ContextCompat.getColor(mContext, R.color.color_C2C2C2))
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
    }

    /**
     * The guard prevents reselecting the current tab from a tap, which would repost the event and
     * reset the pager. Calling selectTab directly has no such guard.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.rlTabHomeItem -> if (currentTab != TabType.HOME_1) selectTab(TabType.HOME_1)
            R.id.rlTabChatItem -> if (currentTab != TabType.CHAT_2) selectTab(TabType.CHAT_2)
            R.id.rlTabVipItem -> if (currentTab != TabType.VIP_3) selectTab(TabType.VIP_3)
            R.id.rlTabMyItem -> if (currentTab != TabType.MY_4) selectTab(TabType.MY_4)
        }
    }

    /**
     * Passing null turns off page switching and event posting in selectTab, while restyling still
     * happens.
     */
    fun setTabChangeListener(listener: OnTabChangeListener?) {
        this.tabChangeListener = listener
    }
}
