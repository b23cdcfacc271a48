/*
 * Sealed base type, so its subtypes a_2, b_2 and c_2 form a closed set that when-expressions can
 * match exhaustively.
 */
package com.skydoves.balloon.overlay

sealed class d_2
