package cyteria.com.zqjlwushb.entity

import com.google.gson.Gson

/** Answer of flash recognition: code 0 is success, the text is in flash_result. */
class ToTextModel(val code: Int = -1, val message: String = "", val flash_result: List<Item>? = null) {

    class Item(val text: String = "")

    companion object {
        @JvmStatic
        fun getGsonModel(json: String): ToTextModel = Gson().fromJson(json, ToTextModel::class.java)
    }
}
