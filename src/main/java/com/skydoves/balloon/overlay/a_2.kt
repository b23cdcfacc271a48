/*
 * Subtype of the sealed d_2 that carries an optional Float and an optional Int, readable only
 * through its getters.
 */
package com.skydoves.balloon.overlay

class a_2 protected constructor() : d_2() {

  private var a: Float? = null
  private var b: Int? = null

  fun a(): Float? = this.a

  fun b(): Int? = this.b

}
