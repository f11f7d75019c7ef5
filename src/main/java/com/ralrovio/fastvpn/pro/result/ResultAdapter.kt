/*
 * Puts each row's title into item_result's nameTv. The cast always holds because Free is the only
 * subclass of the sealed ResultModel.
 */
package com.ralrovio.fastvpn.pro.result

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrovio.fastvpn.pro.R
import com.ralrovio.fastvpn.pro.model.ResultModel

class ResultAdapter : BaseQuickAdapter<ResultModel, BaseViewHolder>(R.layout.item_result) {
    override fun convert(holder: BaseViewHolder, item: ResultModel) {
        holder.setText(R.id.nameTv, (item as ResultModel.Free).title)
    }
}
