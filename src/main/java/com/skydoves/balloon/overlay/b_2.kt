/*
 * Single-instance subtype of the sealed d_2 with no data of its own.
 */
package com.skydoves.balloon.overlay

object b_2 : d_2()
