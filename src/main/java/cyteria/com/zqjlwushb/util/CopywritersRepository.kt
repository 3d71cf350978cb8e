package cyteria.com.zqjlwushb.util

import cyteria.com.zqjlwushb.App

/**
 * Copywriting texts from assets/copywriters.txt: a line "title|type|title detail" starts a detail,
 * the lines after it are its texts. Text lists come in pages of [PAGE_SIZE].
 */
object CopywritersRepository {
    const val PAGE_SIZE = 10

    private class Entry(val title: String, val type: String, val details: String, val text: String)

    private val entries: List<Entry> by lazy {
        val list = mutableListOf<Entry>()
        var head = listOf("", "", "")
        AssetUtils.readAsset(App.getContext(), "copywriters.txt").lines().forEach { line ->
            val parts = line.split('|')
            if (parts.size == 3) head = parts
            else if (line.isNotBlank()) list.add(Entry(head[0], head[1], head[2], line))
        }
        list
    }

    /** The title details of an item, in file order. */
    fun getCopywriters(title: String, type: String): List<String> =
        entries.filter { it.title == title && it.type == type }.map { it.details }.distinct()

    fun getCopywriters(title: String, type: String, titleDetails: String, page: Int): List<String> =
        page(entries.filter { it.title == title && it.type == type && it.details == titleDetails }, page)

    /** Texts containing [keyword]. */
    fun searchCopywriters(keyword: String, page: Int): List<String> =
        page(entries.filter { it.text.contains(keyword) }, page)

    private fun page(list: List<Entry>, page: Int) = list.drop(page * PAGE_SIZE).take(PAGE_SIZE).map { it.text }
}
