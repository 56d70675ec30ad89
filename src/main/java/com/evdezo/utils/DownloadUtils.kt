/*
 * Downloads a file from a URL into the root of external storage while a horizontal progress dialog
 * is shown, then hands the saved file to one of two messaging apps through an explicit ACTION_SEND
 * intent. getShare builds a chooser dialog at the bottom of the screen, and its two image views
 * call downloadFile with different type codes. downloadFile copies the data on a new thread, then
 * uses runOnUiThread to call shareQQ or shareWechat. mProgressBar is instance state shared by the
 * calling thread and the worker thread, and each downloadFile call replaces it.
 */
package com.evdezo.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Intent
import android.os.Environment
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.FileProvider
import com.evdezo.R
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL

class DownloadUtils {

    /**
     * downloadFailed is static so that both the worker thread's catch and the synchronous catch
     * can use it; it takes its toast context from the dialog, so no Activity has to be passed in.
     */
    companion object {
        /** 下载失败：关闭进度框并提示 */
        fun downloadFailed(progressBar: ProgressDialog) {
            progressBar.dismiss()
            Toast.makeText(progressBar.context, "下载失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Assigned at the start of every downloadFile call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mProgressBar: ProgressDialog

    /**
     * context must be non-null, or the !! throws NullPointerException. Neither image listener
     * dismisses this dialog, so the chooser stays open beneath the progress dialog.
     */
    fun getShare(context: Activity?, url: String) {

        //获取新建的布局
        val rootView = LayoutInflater.from(context!!).inflate(R.layout.layout_dialog_share, null)
        // 设置参数
        var builder = AlertDialog.Builder(context)
        builder.setView(rootView)
        var imageView = rootView.findViewById<ImageView>(R.id.imageView)
        var imageView2 = rootView.findViewById<ImageView>(R.id.imageView2)
        // imageView uses type 2, which later routes to shareWechat; imageView2 uses type 1, which
        // routes to shareQQ.
        imageView.setOnClickListener {
            downloadFile(context, 2, url)
        }
        imageView2.setOnClickListener {
            downloadFile(context, 1, url)
        }
        var dialog = builder.create()
        dialog.show()
        val window: Window = dialog.getWindow()!!
        //AlertDialog 从底部出现
        window.setGravity(Gravity.BOTTOM)


    }


    /**
     * 下载
     * @param type  1-QQ，2-微信
     */
    fun downloadFile(context: Activity?, type: Int, url: String) {
        // Setup runs on the caller's thread, and only the connection and copy run on the worker
        // below. The outer catch therefore only covers dialog setup, URL parsing and starting the
        // thread.
        try {
            mProgressBar = ProgressDialog(context!!)
            mProgressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            mProgressBar.setCanceledOnTouchOutside(false)
            mProgressBar.setMessage("正在下载")
            //设置进度条最大值
            mProgressBar.max = 100
            //ProgressDialog 显示
            mProgressBar.show()
            //文件保存路径
            val filePath = Environment.getExternalStorageDirectory().absolutePath
            val startTime = System.currentTimeMillis()
            Log.i("DOWNLOAD", "startTime=$startTime")
            //文件名字
            val filename = url.substring(url.lastIndexOf("/") + 1)

            val myURL = URL(url)
            Thread(Runnable {
                var inputStream: InputStream? = null
                var fos: FileOutputStream? = null
                try {
                    //连接网络
                    val conn = myURL.openConnection()
                    conn.connect()
                    inputStream = conn.getInputStream()
                    //获取文件大小
                    val fileSize = conn.contentLength
                    //无法获知文件大小时
                    if (fileSize <= 0) {
                        // A missing or non-positive Content-Length aborts the download, because
                        // that length is the divisor for progress; the exception lands in the
                        // inner catch.
                        throw RuntimeException("无法获知文件大小 ")
                    }
                    //流为空时
                    if (inputStream == null) {
                        throw RuntimeException("stream is null")
                    }
                    //创建保存目录
                    val file = File(filePath)
                    // If mkdirs fails, the FileOutputStream constructor below throws and the inner
                    // catch reports the failure.
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    //文件保存
                    fos = FileOutputStream("$filePath/$filename")
                    //写入文件
                    val buf = ByteArray(1024)
                    var downLoadFileSize = 0
                    // Copies the data in chunks of up to 1024 bytes until read returns -1 at the
                    // end of the stream.
                    do {
                        val numread = inputStream.read(buf)
                        if (numread == -1) {
                            break
                        }
                        fos.write(buf, 0, numread)
                        // The running count feeds the percentage set next. Multiplying by 100L
                        // keeps the product in Long, so large files do not overflow Int; for
                        // example, 512 of 2048 bytes gives 51200 / 2048 = 25.
                        downLoadFileSize += numread
                        //下载进度
                        mProgressBar.progress = (downLoadFileSize * 100L / fileSize).toInt()
                        Log.i("DOWNLOAD", "downLoadFileSize $downLoadFileSize")
                        Log.i("DOWNLOAD", "fileSize $fileSize")
                        Log.i("DOWNLOAD", "ces" + (downLoadFileSize * 100L / fileSize).toInt())
                    } while (true)
                    Log.i("DOWNLOAD", "download success")
                    Log.i("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime))
                    //下载完成后分享
                    mProgressBar.dismiss()


                    // Rebuilds the same path the stream wrote to, so fileZip refers to the
                    // downloaded file.
                    val dir = Environment.getExternalStorageDirectory().absolutePath
                    val fileZip = File("$dir/$filename")


                    // Sharing starts an activity or shows a toast, so it is posted to the UI
                    // thread; type 1 selects shareQQ and any other value selects shareWechat.
                    context.runOnUiThread(Runnable {
                        if (1 == type) {
                            shareQQ(context, fileZip)
                        } else {
                            shareWechat(context, fileZip)
                        }
                    })
                } catch (e: Exception) {
                    Log.e("DOWNLOAD", "error: " + e.message, e)
                    // Failure handling dismisses a dialog and shows a toast, so it is posted to
                    // the UI thread.
                    context.runOnUiThread { downloadFailed(mProgressBar) }
                } finally {
                    // The streams are closed on both success and failure; the null checks cover
                    // failures that happen before either stream was opened.
                    inputStream?.close()
                    fos?.close()
                }
            }).start()
        } catch (e: Exception) {
            Log.e("DOWNLOAD", "error: " + e.message, e)
            downloadFailed(mProgressBar)
        }
    }

    /**
     * Targets a fixed activity class inside the PACKAGE_MOBILE_QQ package. Because the component
     * is explicit, no app chooser appears, and if PlatformUtil reports the package as missing,
     * only a toast is shown.
     */
    fun shareQQ(context: Activity?, fileZip: File) {
        if (PlatformUtil.isInstallApp(context!!, PlatformUtil.PACKAGE_MOBILE_QQ)) {

            val intent = Intent(Intent.ACTION_SEND)
            // 或text/plain
            intent.setType("application/zip")
            // The file is passed as a content URI, not a path; FileProvider throws
            // IllegalArgumentException if fileZip lies outside the paths configured for this
            // authority.
            val uri = FileProvider.getUriForFile(context, "com.evdezo.fileProvider", fileZip)

            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.component = ComponentName(
                PlatformUtil.PACKAGE_MOBILE_QQ,"com.tencent.mobileqq.activity.JumpActivity"
            )

            context.startActivity(intent)

        } else {

            Toast.makeText(context, "您需要安装QQ客户端", Toast.LENGTH_LONG).show()
            return
        }
    }

    /**
     * Follows the same flow as shareQQ, but targets the share activity in the PACKAGE_WECHAT
     * package.
     */
    fun shareWechat(context: Activity?, fileZip: File) {

        if (PlatformUtil.isInstallApp(context!!, PlatformUtil.PACKAGE_WECHAT)) {

            val intent = Intent()
            intent.component = ComponentName(
                PlatformUtil.PACKAGE_WECHAT,
                "com.tencent.mm.ui.tools.ShareImgUI"
            )
            intent.action = Intent.ACTION_SEND
            // 或text/plain
            intent.type = "application/zip"
            val uri = FileProvider.getUriForFile(context, "com.evdezo.fileProvider", fileZip)
            intent.putExtra(Intent.EXTRA_STREAM,uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)

        } else {
            Toast.makeText(context, "您需要安装微信客户端", Toast.LENGTH_LONG).show()
            return
        }
    }

}
