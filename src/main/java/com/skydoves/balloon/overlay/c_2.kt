/*
 * Subtype of the sealed d_2 that carries an optional pair of Floats and an optional pair of Ints,
 * readable only through its getters.
 */
package com.skydoves.balloon.overlay

class c_2 protected constructor() : d_2() {

  private var a: Pair<Float, Float>? = null
  private var b: Pair<Int, Int>? = null

  fun a(): Pair<Float, Float>? = this.a

  fun b(): Pair<Int, Int>? = this.b

}
