/*
 * Holds integer app status codes: -1 killed process, 1 normal.
 */
package cybevia.lianai.com.overstory

object JAppStatusConstant {

    /**
     * 杀掉进程
     */
    const val KILLED = -1

    /**
     * 正常
     */
    const val NORMAL = 1

}
