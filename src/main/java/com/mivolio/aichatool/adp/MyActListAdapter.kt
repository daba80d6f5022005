/*
 * Builds the account function list from MyActFunListItemBean on a layout supplied by the caller.
 * Each row shows a name and an icon. Its arrow and switch are shown according to showArr and
 * showCheckBox, and the switch's checked state comes from switchChecked.
 */
package com.mivolio.aichatool.adp

import android.widget.ImageView
import android.widget.Switch
import com.mivolio.aichatool.R
import com.mivolio.aichatool.beans.MyActFunListItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import listener.SwitchCheckListener

class MyActListAdapter(layoutResId: Int, data: MutableList<MyActFunListItemBean>?) :
    BaseQuickAdapter<MyActFunListItemBean, BaseViewHolder>(layoutResId, data) {

    companion object{
        const val defaultPosition=0
    }

    override fun convert(holder: BaseViewHolder, item: MyActFunListItemBean) {
        holder.setText(R.id.name, item.text)
        holder.getView<ImageView>(R.id.image)
            .setBackgroundResource(item.icon)
        holder.setVisible(R.id.arrImg1,item.showArr)
            .setVisible(R.id.chSwitch,item.showCheckBox)

        // The checked state is assigned on every bind, including rows whose switch is not visible.
        holder.getView<Switch>(R.id.chSwitch).isChecked=item.switchChecked
        // A new SwitchCheckListener is attached on each bind, but only for rows that show the
        // switch.
        if(item.showCheckBox){
            holder.getView<Switch>(R.id.chSwitch).setOnCheckedChangeListener(
                SwitchCheckListener()
            )
        }
    }
}
