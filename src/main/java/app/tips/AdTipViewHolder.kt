/*
 * Holds an ad tip item, which binds no data of its own.
 */
package app.tips

import android.view.View

class AdTipViewHolder(view: View) : TipsBaseHolder(view) {
    override fun bindData(dataPair: Pair<*, *>) {
        //广告项不需要绑定数据
    }
}
