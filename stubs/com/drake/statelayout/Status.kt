/*
 * Stand-in for StateLayout's Status (liangjingkanji/StateLayout 1.4.x, served only by JitPack); a working
 * replacement: the four states a StateLayout can show.
 */
package com.drake.statelayout

enum class Status {
    LOADING,
    EMPTY,
    ERROR,
    CONTENT
}
