package cybevia.lianai.com.goods

import android.view.View

/** A click listener that drops the clicks made within [time] ms of an accepted one (see [Debouncer]). */
fun View.setOnSingleClickListener(time: Long, onClick: (View) -> Unit) {
    setOnClickListener { if (Debouncer.canPerform(it, time)) onClick(it) }
}

fun View.setOnSingleClickListener(onClick: (View) -> Unit) = setOnSingleClickListener(500L, onClick)

@JvmName("setOnSingleClickListenerOf")
fun setOnSingleClickListener(view: View, onClick: (View) -> Unit) = view.setOnSingleClickListener(onClick)
