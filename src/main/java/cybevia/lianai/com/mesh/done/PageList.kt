package cybevia.lianai.com.mesh.done

//分页列表数据
data class PageList<T>(
    var total: Int,
    var rows: List<T>,
    var list: List<T>
)
