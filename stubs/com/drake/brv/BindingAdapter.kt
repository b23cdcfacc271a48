/*
 * Stand-in for BRV's BindingAdapter (liangjingkanji/BRV, served only by JitPack); a working
 * replacement: a RecyclerView adapter over data binding. Each model's type picks its item layout
 * (addType), footers follow the models, an item view is bound with DataBindingUtil on its first
 * getBinding, and onCreate/onBind/onClick blocks run on a BindingViewHolder.
 */
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Modifier
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Item layouts of class types: each block gets the model and its position, and returns a layout. */
    val typePool = mutableMapOf<KType, Any.(Int) -> Int>()

    /** Item layouts of interface types, matched by instance after the class types. */
    val interfacePool = mutableMapOf<KType, Any.(Int) -> Int>()

    private var rv: RecyclerView? = null
    private var createBlock: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var bindBlock: (BindingViewHolder.() -> Unit)? = null
    private val clickBlocks = LinkedHashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private var list: MutableList<Any?>? = null
    private val headers = ArrayList<Any?>()
    private val footers = ArrayList<Any?>()

    /** Attached to the RecyclerView this adapter is set on (drag and swipe). */
    var itemTouchHelper: ItemTouchHelper? = null
        set(value) {
            field?.attachToRecyclerView(null)
            field = value
            value?.attachToRecyclerView(rv)
        }

    /** Models of type [M] use [layout]. */
    inline fun <reified M> addType(@LayoutRes layout: Int) {
        addType<M> { layout }
    }

    /** Models of type [M] use the layout [block] returns for them (given the position). */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        val pool = if (Modifier.isInterface(M::class.java.modifiers)) interfacePool else typePool
        pool[typeOf<M>()] = block as Any.(Int) -> Int
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        createBlock = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        bindBlock = block
    }

    /** A tap on the view [id] of an item (or the item itself) runs [block] with that id. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickBlocks[i] = block
    }

    fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickBlocks[this] = block
    }

    /** The models, between the headers and the footers; setting them redraws the list. */
    var models: List<Any?>?
        get() = list
        set(value) {
            @Suppress("UNCHECKED_CAST")
            list = when (value) {
                null -> null
                is ArrayList<*> -> value as MutableList<Any?>
                else -> ArrayList(value)
            }
            notifyDataSetChanged()
        }

    /** The models as a list that can be changed in place (an empty one if there are none). */
    @Suppress("UNCHECKED_CAST")
    var mutable: MutableList<*>
        get() = list ?: ArrayList<Any?>().also { list = it }
        set(value) {
            models = value as List<Any?>
        }

    val modelCount: Int
        get() = list?.size ?: 0

    val footerCount: Int
        get() = footers.size

    /** Appends [models] after the current ones. */
    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val target = list ?: ArrayList<Any?>().also { list = it }
        val start = headers.size + target.size
        target.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    /** Adds [model] as the last footer. */
    fun addFooter(model: Any?) {
        footers.add(model)
        notifyItemInserted(itemCount - 1)
    }

    fun clearFooter() {
        val count = footers.size
        if (count == 0) return
        footers.clear()
        notifyItemRangeRemoved(headers.size + modelCount, count)
    }

    fun isHeader(position: Int) = position >= 0 && position < headers.size

    fun isFooter(position: Int) = footers.isNotEmpty() && position >= headers.size + modelCount && position < itemCount

    /** The header, model or footer at the adapter [position]. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = when {
        isHeader(position) -> headers[position]
        isFooter(position) -> footers[position - headers.size - modelCount]
        else -> list!![position - headers.size]
    } as M

    override fun getItemCount() = headers.size + modelCount + footers.size

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position) ?: error("BRV: null model at $position")
        val type = model.javaClass
        val block = typePool.entries.firstOrNull { it.key.javaClass() == type }?.value
            ?: typePool.entries.firstOrNull { it.key.javaClass()?.isInstance(model) == true }?.value
            ?: interfacePool.entries.firstOrNull { it.key.javaClass()?.isInstance(model) == true }?.value
            ?: error("BRV: add a type for ${type.name}: addType<${type.simpleName}>(R.layout.item)")
        return model.block(position)
    }

    private fun KType.javaClass(): Class<*>? = (classifier as? KClass<*>)?.javaObjectType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        for ((id, block) in clickBlocks) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        createBlock?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
        bindBlock?.invoke(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        if (rv === recyclerView) rv = null
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val adapter: BindingAdapter = this@BindingAdapter

        /** The item's binding, made by the first getBinding. */
        var viewBinding: ViewBinding? = null

        private var model: Any? = null

        internal fun bind(model: Any?) {
            this.model = model
        }

        /** The model this item shows. */
        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)!!

        /** The item view's data binding (DataBindingUtil.bind), made once and kept. */
        @Suppress("UNCHECKED_CAST")
        fun <B : ViewBinding> getBinding(): B {
            val binding = viewBinding
                ?: DataBindingUtil.bind<ViewDataBinding>(itemView)
                ?: error("BRV: the item layout has no data binding")
            viewBinding = binding
            return binding as B
        }
    }
}
