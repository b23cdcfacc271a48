/*
 * Stand-in for BRV's DividerOrientation (liangjingkanji/BRV, served only by JitPack); a working
 * replacement: how DefaultDecoration lays its dividers out. HORIZONTAL lines part the rows of a
 * vertical list, VERTICAL lines the columns of a horizontal one; GRID spaces every side of a cell.
 */
package com.drake.brv.annotaion

enum class DividerOrientation {
    HORIZONTAL,
    VERTICAL,
    GRID
}
