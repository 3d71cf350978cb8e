/*
 * Holds the built-in copywriting categories as one shared, mutable list. Each category keeps its
 * title, and each of its items is a HomeItemModel that carries that same title, so an item alone
 * knows its category. The items start with no title detail chosen.
 */
package cyteria.com.zqjlwushb.entity

import cyteria.com.zqjlwushb.R

/** A copywriting category and its items. */
class HomeModel(val title: String, val list: MutableList<HomeItemModel>) {
    companion object {
        /**
         * Each Triple is (type, English name, big icon id); the category title is copied into
         * every item.
         */
        private fun of(title: String, vararg items: Triple<String, String, Int>) =
            HomeModel(title, items.mapTo(mutableListOf()) { HomeItemModel(title, it.first, it.second, it.third) })

        /**
         * Ten categories in display order. 节日 has four items and every other category has two. Any
         * change to this list is seen by all code that reads it.
         */
        val data: MutableList<HomeModel> = mutableListOf(
            of("广告", Triple("促销", "Promotion", R.mipmap.ic_advertisement_big01),
                Triple("开业", "Grand Opening", R.mipmap.ic_advertisement_big02)),
            of("校园", Triple("毕业", "Graduation", R.mipmap.ic_campus_big01),
                Triple("开学", "New Term", R.mipmap.ic_campus_big02)),
            of("经典", Triple("诗词", "Poetry", R.mipmap.ic_classic_big01),
                Triple("名言", "Quotes", R.mipmap.ic_classic_big02)),
            of("月份", Triple("一月", "January", R.mipmap.ic_month_big01),
                Triple("十二月", "December", R.mipmap.ic_month_big02)),
            of("自然", Triple("山川", "Mountains", R.mipmap.ic_natural_big01),
                Triple("星空", "Starry Sky", R.mipmap.ic_natural_big02)),
            of("节日", Triple("春节", "Spring Festival", R.mipmap.ic_holiday_big01),
                Triple("中秋", "Mid-Autumn", R.mipmap.ic_holiday_big02),
                Triple("元宵", "Lantern Festival", R.mipmap.ic_holiday_big03),
                Triple("端午", "Dragon Boat", R.mipmap.ic_holiday_big04)),
            of("节气", Triple("立春", "Start of Spring", R.mipmap.ic_solar_terms_big01),
                Triple("冬至", "Winter Solstice", R.mipmap.ic_solar_terms_big02)),
            of("四季", Triple("春天", "Spring", R.mipmap.ic_four_seasons_big01),
                Triple("秋天", "Autumn", R.mipmap.ic_four_seasons_big02)),
            of("情感", Triple("友情", "Friendship", R.mipmap.ic_emotion_big01),
                Triple("思念", "Missing You", R.mipmap.ic_emotion_big02)),
            of("励志", Triple("学习", "Study", R.mipmap.ic_inspirational_big01),
                Triple("奋斗", "Striving", R.mipmap.ic_inspirational_big02))
        )
    }
}
