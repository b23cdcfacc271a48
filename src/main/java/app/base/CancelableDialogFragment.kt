package app.base

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.LoadingDialogBinding

class CancelableDialogFragment : BaseDialogFragment<LoadingDialogBinding>() {
    companion object {
        /**
         * The flag is stored in arguments so it survives fragment recreation. bindData applies it.
         */
        fun newInstance(isCancelable: Boolean = false): CancelableDialogFragment {
            return WeakReference(CancelableDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isCancelable", isCancelable)
                }
            }).get()!!
        }
    }

    override fun getLayoutId() = R.layout.cybevia_dialog_loading

    override fun bindData(bundle: Bundle) {
        isCancelable = bundle.getBoolean("isCancelable", false)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // show may be called from any thread. The transaction runs on Main (at once when already
        // on Main), in a scope not tied to any lifecycle, and only while state is not yet saved.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            if (!manager.isStateSaved) {
                super.show(manager, tag)
            }
        }
    }

}
