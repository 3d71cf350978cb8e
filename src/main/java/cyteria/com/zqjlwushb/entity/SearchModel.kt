package cyteria.com.zqjlwushb.entity

import org.litepal.crud.LitePalSupport

/** One search keyword of the copywriting search history. */
class SearchModel : LitePalSupport() {
    var content: String = ""
}
