/*
 * Shows an app-update dialog built from an UpdateEntity passed in the fragment arguments and
 * drives the update. Depending on the entity, the update opens the Play Store page, opens the
 * download address in a browser, or downloads the APK in-dialog. During a download, progress
 * callbacks update the bar and the MB counter. On completion the file's MD5 is recorded, and
 * installApp re-checks it before installing. The isLoading and isLoadCompleted flags decide what a
 * press of the update button does next.
 */
package cybevia.lianai.com.up

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseDialogFragment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import permission.PermissionRequester
import rxhttp.toDownloadFlow
import rxhttp.wrapper.param.RxHttp
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ProgressButtonBinding
import cybevia.lianai.com.goods.DataStoreUtils
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.goods.withScopeLaunch
import cybevia.lianai.com.mesh.download.Android10DownloadFactory
import cybevia.lianai.com.mesh.getErrorCode
import cybevia.lianai.com.mesh.getErrorMsg

class UpdateDialogFragment : BaseDialogFragment<ProgressButtonBinding>() {
    /**
     * Total download size in whole MB, set only while still 0. A file under 1 MB therefore leaves
     * it at 0 and it is recomputed on each progress event.
     */
    private var maxSize = 0
    private lateinit var updateEntity: UpdateEntity
    private var downloadJob: Job? = null
    private var isShowSize = true
    /**
     * True between downloadJob's launch and its completion or failure; while set, the update
     * button only shows a toast.
     */
    var isLoading = false
    var isLoadCompleted = false
    var apkUri: Uri? = null
    /**
     * MD5 of the downloaded file, taken when the download finishes. installApp compares it with a
     * fresh hash of the file at apkUri.
     */
    var fileMD5 = ""
    override fun getLayoutId(): Int {
        return R.layout.cybevia_dialog_fg_update
    }

    override fun bindData(bundle: Bundle) {
        // Throws if the arguments lack a serializable UpdateEntity under this key, so the fragment
        // must be created through newInstance.
        updateEntity = bundle.getSerializable("updateEntity") as UpdateEntity
    }

    override fun bindListener() {
        mDataBinding.iconImage.setOnClickListener {
            if (isLoading) {
                // The running download is cancelled before dismissing, so it does not keep writing
                // or calling installApp after the dialog is gone.
                downloadJob?.cancel(CancellationException(getString(R.string.lite_http_download_stop)))
            }
            dismiss()
        }
        setOnSingleClickListener(mDataBinding.btnUpdate) {
            if (isLoading) {
                ToastUtils.showShort(R.string.lite_http_downloading)
                return@setOnSingleClickListener
            }
            // After a finished download, a second press reinstalls from the cached URI instead of
            // downloading again.
            if (isLoadCompleted) {
                installApp(fileMD5, apkUri!!)
                return@setOnSingleClickListener
            }

            PermissionRequester.requestPermissions(
                requireActivity(),
                listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), {
                update()
            })

        }
        setOnSingleClickListener(mDataBinding.tvIgnore) {
            // Saves the offered version under the key updateIgnoreCode so other code can skip
            // offering that version.
            putUpdateIgnoreCode(updateEntity.getAppVersion().toString())
            dismiss()
        }
    }

    override fun initView(view: View) {
        // The dialog cannot be dismissed by back or outside touch, so only the close icon, ignore
        // link or install path ends it.
        dialog?.setCancelable(false)
        if (isShowSize) {
            mDataBinding.countText.visibility = View.VISIBLE
        }
        mDataBinding.detailText.text = String.format(
            getString(R.string.lite_http_update_app_version), updateEntity.getAppVersionStr()
        )
        mDataBinding.titleText.text = updateEntity.msg()
        // A forced update hides both the close icon and the ignore link, leaving update as the
        // only action.
        if (updateEntity.isForce()) {
            mDataBinding.iconImage.visibility = View.GONE
            mDataBinding.tvIgnore.visibility = View.GONE
        }
        if (!updateEntity.isIgnoreAble()) {
            mDataBinding.tvIgnore.visibility = View.GONE
        }
    }

    fun update() {
        if (updateEntity.getDownloadAddress().isNullOrEmpty()) {
            ToastUtils.showShort("url is null ")
            return
        }
        // When Play Store checking is on but the store app is absent, the same in-app download or
        // browser choice runs as the fallback.
        if (updateEntity.isCheckAppStore()) {
            skipAppStore {
                if (updateEntity.isInUpdate()) {
                    downLoadApk()
                } else {
                    skip2Browser()
                }
            }
        } else {
            if (updateEntity.isInUpdate()) {
                downLoadApk()
            } else {
                skip2Browser()
            }
        }


    }

    fun skipAppStore(onFallback: (() -> Unit)? = null) {
        // The fallback runs only when the Play Store package is missing. If it is installed, the
        // store detail page opens and nothing else happens here.
        if (AppUtils.isAppInstalled("com.android.vending")) {
            val appPackageName = AppUtils.getAppPackageName()
            val marketPackageName = "com.android.vending"
            AppStoreUtils.launchAppDetail(requireContext(), appPackageName, marketPackageName)
        } else {
            onFallback?.invoke()
        }
    }

    private fun skip2Browser() {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.data = Uri.parse(updateEntity.getDownloadAddress())
        startActivity(intent)
    }

    fun downLoadApk(isSupportAppend: Boolean = false) {
        isLoading = true
        mDataBinding.footerLayout.visibility = View.VISIBLE
        mDataBinding.btnUpdate.text = getString(R.string.lite_http_downloading)
        downloadJob = lifecycleScope.withScopeLaunch({
            // 直接下载并安装
            val downloadFactory = Android10DownloadFactory(
                requireContext(), "${updateEntity.getAppVersionStr()}.apk"
            )
            // Assembly is disabled so the GET goes to getDownloadAddress exactly as given. The
            // file is named after the version string, e.g. "2.1.0.apk".
            RxHttp.get(updateEntity.getDownloadAddress()).setAssemblyEnabled(false).toDownloadFlow(
                downloadFactory,
                isSupportAppend
            ).onProgress {
                val progress = it.progress
                val majorProgress = it.currentSize
                val totalSize = it.totalSize
                setMaxSize(totalSize)
                setProgress(progress)
            }.catch {
                // HTTP 416 means the requested range is not satisfiable. Without append, the file
                // already saved by downloadFactory is emitted as if freshly downloaded. With
                // append, the download restarts without it.
                if (it.getErrorCode() == 416) {
                    if (!isSupportAppend) {
                        // 使用缓存 直接安装
                        val queryAndroid10FileName = downloadFactory.query()!!
                        val Uri2File = UriUtils.uri2File(queryAndroid10FileName)
                        setMaxSize(FileUtils.getLength(Uri2File))
                        setProgress(100)
                        this.emit(queryAndroid10FileName)
                    } else {
                        downLoadApk(false)
                    }
                } else {
                    // Any other error is rethrown, so it reaches the error block passed to
                    // withScopeLaunch.
                    throw it
                }
            }.collect { e ->
                // uri
                mDataBinding.btnUpdate.text = getString(R.string.lite_http_download_complete)
                isLoading = false
                isLoadCompleted = true
                val file = UriUtils.uri2File(e)
                fileMD5 = FileUtils.getFileMD5ToString(file)
                apkUri = e
                installApp(
                    fileMD5 = fileMD5,
                    uri = e
                )

            }
        }, {
            // The error block clears the loading state and relabels the button so a press starts
            // the download again.
            isLoading = false
            mDataBinding.footerLayout.visibility = View.GONE
            mDataBinding.btnUpdate.text = getString(R.string.lite_http_download_again)
            ToastUtils.showShort(it.getErrorMsg())
        })
    }

    // 安装
    fun installApp(fileMD5: String, uri: Uri) {

        // Hashes the file again and installs only if it matches the MD5 recorded at completion.
        if (fileMD5 == FileUtils.getFileMD5ToString(UriUtils.uri2File(uri))) {
            AppUtils.installApp(UriUtils.uri2File(uri))
        } else {
            ToastUtils.showShort(R.string.lite_http_download_md5_fail)
        }

    }

    private fun putUpdateIgnoreCode(code: String) {
        DataStoreUtils.putSyncData("updateIgnoreCode", code)
    }

    fun setMaxSize(totalSize: Long) {
        if (maxSize == 0) {
            // Divides by 1048576 bytes per MB using integer division. For example, 52428800 bytes
            // gives 50 and 1000000 bytes gives 0.
            maxSize = totalSize.toInt() / 1048576
        }
    }

    fun setProgress(progress: Int) {
        mDataBinding.priceText.text = "$progress%"
        mDataBinding.progressBar.progress = progress
        // With maxSize 50 and progress 40 this shows "20MB/50MB". The downloaded part is estimated
        // from the percentage, not from currentSize.
        mDataBinding.countText.text = String.format(
            "%2dMB/%1dMB",
            (maxSize * progress) / 100,
            maxSize
        )
    }

    companion object {
        /**
         * Callers create the dialog here, which puts the entity in the arguments that bindData
         * reads.
         */
        fun newInstance(updateEntity: UpdateEntity): UpdateDialogFragment {
            val fragment = UpdateDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("updateEntity", updateEntity)
            fragment.arguments = bundle
            val weakRefImpl = WeakReference(fragment)
            return weakRefImpl.get()!!
        }
    }
}
