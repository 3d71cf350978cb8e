package cyteria.com.zqjlwushb.entity

object ResModel {
    // Index 0 is the colour picker tile, the others are brush colours.
    val colorData = arrayListOf(
        0xFFFFFFFF.toInt(), 0xFFF44336.toInt(), 0xFF000000.toInt(), 0xFFFFFFFF.toInt(),
        0xFFFFEB3B.toInt(), 0xFF4CAF50.toInt(), 0xFF2196F3.toInt(), 0xFF9C27B0.toInt()
    )
}
