/*
 * Runs off the UI thread, downloading a URL into path/filename while reporting percent progress on
 * the fragment's mProgressBar. When the download finishes, it shares the saved file through QQ
 * when type is 1 and through WeChat otherwise. Any failure, including an unknown size, is logged
 * and passed to DownloadUtils.downloadFailed on the UI thread. The finally block closes whichever
 * streams were opened.
 */
package com.evdezo.fragment

import android.util.Log
import com.evdezo.utils.DownloadUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL

class DownloadFileRunnable(private val fragment: CollectFragment, private val myURL: URL, private val path: String, private val filename: String, private val startTime: Long, private val type: Int) : Runnable {

    override fun run() {
        var `is`: InputStream? = null
        var fos: FileOutputStream? = null
        try {
            val conn = myURL.openConnection()
            conn.connect()
            `is` = conn.getInputStream()
            val fileSize = conn.getContentLength()//根据响应获取文件大小
            // A non-positive content length, meaning the size is unknown, aborts the download,
            // since the percentage below divides by it.
            if (fileSize <= 0) throw RuntimeException("无法获知文件大小 ")
            if (`is` == null) throw RuntimeException("stream is null")

            val file1 = File(path)
            if (!file1.exists()) {//判断文件目录是否存在
                file1.mkdirs()
            }
            fos = FileOutputStream("$path/$filename")

            val buf = ByteArray(1024)//缓冲

            var downLoadFileSize = 0
            while (true) {
                val numread = `is`.read(buf)
                if (numread == -1) {
                    break
                }
                fos.write(buf, 0, numread)
                downLoadFileSize = downLoadFileSize + numread

                // Long math keeps 100 * bytes from overflowing Int on large files; for example,
                // 1024 of 4096 bytes gives 100*1024/4096 = 25.
                val ces = (100L * downLoadFileSize / fileSize).toInt()
                fragment.mProgressBar.setProgress(ces)
                Log.i("DOWNLOAD", "downLoadFileSize $downLoadFileSize")
                Log.i("DOWNLOAD", "fileSize $fileSize")
                Log.i("DOWNLOAD", "ces$ces")
            }
            Log.i("DOWNLOAD", "download success")
            Log.i("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime))
            fragment.mProgressBar.dismiss()

            val file = File("$path/$filename")

            val fragmentActivity = fragment.activity
            // Sharing runs on the UI thread and is skipped if the fragment has lost its activity.
            fragmentActivity?.runOnUiThread { if (1 == type) fragment.shareQQ(file) else fragment.shareWechat(file) }
        } catch (e: Exception) {
            Log.e("DOWNLOAD", "error: " + e.message, e)
            fragment.activity?.runOnUiThread { DownloadUtils.downloadFailed(fragment.mProgressBar) }
        } finally {
            fos?.close()
            `is`?.close()
        }
    }
}
