/*
 * Stateless UI and storage helpers: comma-list conversion, cache size and clearing, dialog
 * de-duplication, tab text styling, HTML parsing, browser launching and centered toasts, each
 * working on its own.
 */
package cybevia.lianai.com.goods

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.Gravity
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.manager.PictureCacheManager

object BaseUtils {
    /** "a,b,c" → [a, b, c]; empty parts are dropped. */
    fun getStringListByStr(str: String?, separator: String = ","): MutableList<String> =
        str.orEmpty().split(separator).filter { it.isNotEmpty() }.toMutableList()

    /**
     * Only the inverse of getStringListByStr for lists without empty items; an empty list gives an
     * empty string.
     */
    fun getStrByStringList(list: List<String>, separator: String = ","): String = list.joinToString(separator)

    fun clearCache(context: Context) {
        CleanUtils.cleanInternalCache()
        CleanUtils.cleanExternalCache()
    }

    /**
     * Bytes in the internal cache dir plus the external one; when external storage is unavailable
     * externalCacheDir is null and adds 0.
     */
    fun getCacheSize(context: Context): Long =
        FileUtils.getLength(context.cacheDir) + (context.externalCacheDir?.let { FileUtils.getLength(it) } ?: 0L)

    fun clearPictureSelCache() {
        PictureCacheManager.deleteAllCacheDirFile(Utils.getApp())
    }

    /** Removes a dialog still shown under [tag], so showing it again does not stack a second one. */
    fun handleDialogFragmentRepeat(manager: FragmentManager, tag: String) {
        // commitAllowingStateLoss lets the removal run after the state is saved without throwing.
        manager.findFragmentByTag(tag)?.let { manager.beginTransaction().remove(it).commitAllowingStateLoss() }
    }

    /** A selected tab's text is bold. */
    fun updateTextStyle(text: String, selected: Boolean): CharSequence =
        SpanUtils().append(text).setTypeface(if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT).create()

    fun skipBrowser(context: Context, url: String) {
        // If no installed app handles the URL, startActivity throws ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun fromHtml(str: String): CharSequence = HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_LEGACY)

    fun toastCenter(msg: String) {
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(msg)
    }
}
