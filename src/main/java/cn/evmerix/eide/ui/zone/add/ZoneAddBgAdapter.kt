/*
 * Shows background choices in which each entry is a string: a URL, a local file path or a preset
 * name. The same string also serves as the selection key. The activity fills entities and
 * selectName, then calls notifyDataSetChanged. Each bind chooses a loader by the string's prefix,
 * passes clicks to the listener with the bound position, and sets the check mark and the add-photo
 * badge.
 */
package cn.evmerix.eide.ui.zone.add

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.evmerix.eide.R
import cn.evmerix.eide.helper.ZoneHelper
import cn.evmerix.libOss.glide.ImageLoaderHelper

import java.io.File

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_add_zone_bg.*

class ZoneAddBgAdapter : RecyclerView.Adapter<ZoneAddBgAdapter.ViewHolder>() {

    // Clicks read this field, so it must be assigned before any row is tapped; reading an
    // unassigned lateinit throws.
    lateinit var listener: Listener


    val entities = ArrayList<String>()

    // Matched against entries by string equality; an empty value means nothing is selected.
    var selectName = ""


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_add_zone_bg, parent, false)
        return ViewHolder(inflate)
    }

    override fun getItemCount() = entities.size

    override fun onBindViewHolder(viewHolder: ViewHolder, index: Int) {
        val data = entities[index]
        viewHolder.setData(data, index)
    }



    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun setData(bean: String, position: Int) {
            // The prefix picks the source: "http..." loads remotely, "/..." loads as an absolute
            // file, and anything else, such as "bg_1", goes to ZoneHelper as a preset name.
            if (bean.startsWith("http")){
                ImageLoaderHelper.loadImage(ivImage, bean)
            }else if(bean.startsWith("/")){
                ImageLoaderHelper.loadImage(ivImage, File(bean))
            }else{
                ZoneHelper.loadImageIcon(ivImage, bean)
            }
            containerView.setOnClickListener { listener.onClick(bean, position) }
            // The empty check stops the empty slot 0 from matching an empty selectName.
            if (bean == selectName && !TextUtils.isEmpty(selectName)) {
                ivSelect.visibility = View.VISIBLE
            } else {
                ivSelect.visibility = View.INVISIBLE
            }

            // Position 0 is always the add-photo slot, so it keeps the badge even after it shows a
            // picked image.
            if(position ==0){
                ivAddPhoto.visibility = View.VISIBLE
            }else {
                ivAddPhoto.visibility = View.INVISIBLE
            }

        }

    }

    interface Listener {
        fun onClick(bean: String, position: Int)
    }


}
