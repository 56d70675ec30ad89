/*
 * Downloads a zipped font archive to the root of external storage and hands it to QQ or WeChat
 * through ACTION_SEND. A click first checks storage permission. downloadFile1 then shows a
 * horizontal ProgressDialog and streams the URL into the file on a background thread. That loop
 * runs only while the dialog is showing, so cancelling the dialog aborts the download and deletes
 * the partial file. On success the dialog is dismissed, and the type argument chooses shareQQ or
 * shareWechat. Both switch to the UI thread and send a FileProvider URI to an explicit component
 * of the target app.
 */
package com.evdezo.loadFont

import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider

import com.evdezo.R
import com.evdezo.base.BaseActivity
import com.evdezo.utils.DownloadUtils
import com.evdezo.utils.PermissionUtils
import com.evdezo.utils.PlatformUtil
import com.wega.library.loadingDialog.LoadingDialog

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import java.net.URLConnection

class LoadFontActivity : BaseActivity() {

    lateinit var loadingDialog: LoadingDialog
    /**
     * Rebuilt on each downloadFile1 call. The download thread polls isShowing to decide whether to
     * continue, and the WeChat button attaches a cancel listener to it after downloadFile1
     * returns.
     */
    lateinit var mProgressBar: ProgressDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_load_font)
        loadingDialog = LoadingDialog(this)
        initView()
        initData()
    }

    /**
     * type 1 shares the finished file with QQ; any other value shares it with WeChat. The dialog
     * is created and shown synchronously before the thread starts, so mProgressBar is ready as
     * soon as this returns.
     */
    fun downloadFile1(type: Int){
        try {
            mProgressBar = ProgressDialog(this)
            mProgressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL); //水平进度条
            mProgressBar.setCanceledOnTouchOutside(false)
            mProgressBar.setMessage("正在下载")
            mProgressBar.setMax(100);
            mProgressBar.show()

            var filePath:String = Environment.getExternalStorageDirectory().absolutePath
            var startTime: Long = System.currentTimeMillis()

            Log.i("DOWNLOAD", "startTime="+startTime)
            var absoluteUrl: String = "https://downloads.example/fonts/siyuan.zip"
            // Takes everything after the last slash, giving siyuan.zip. The share step rebuilds
            // that same path by hand, so the two must stay in step.
            var filename:String = absoluteUrl.substring(absoluteUrl.lastIndexOf("/") + 1)

            var myURL: URL = URL(absoluteUrl);
            // 下载文件
            Thread(Runnable {
                var `is`: InputStream? = null
                var fos: FileOutputStream? = null
                try {
                    var conn: URLConnection = myURL.openConnection();
                    conn.connect()
                    `is` = conn.getInputStream()

                    // getContentLength returns -1 when no length is sent. The size is the divisor
                    // for the percentage, so unknown or zero sizes are treated as errors.
                    var fileSize: Int = conn.getContentLength();//根据响应获取文件大小
                    if (fileSize <= 0) {
                        throw RuntimeException("无法获知文件大小 ");
                    }
                    if (`is` == null) {
                        throw RuntimeException("stream is null");
                    }


                    var file: File?=  File(filePath);
                    if (!file!!.exists()) {
                        file.mkdirs()
                    }
                    fos = FileOutputStream(filePath+"/" +filename)
                    var buf: ByteArray = ByteArray(1024)
                    var downLoadFileSize: Int = 0
                    // Cancelling the dialog with back still works (only outside touches are
                    // disabled). It makes isShowing false, and the loop ends after the current
                    // chunk.
                    while (mProgressBar.isShowing) {
                        var numread: Int = `is`.read(buf)
                        if (numread == -1) {
                            break
                        }
                        fos.write(buf, 0, numread)
                        downLoadFileSize += numread

                        // Multiplying by 100L keeps the product in Long, so large files cannot
                        // overflow Int. For example, 512000 of 2048000 bytes gives 51200000 /
                        // 2048000 = 25.
                        mProgressBar.setProgress((downLoadFileSize * 100L / fileSize).toInt())
                        Log.i("DOWNLOAD", "downLoadFileSize " + downLoadFileSize)
                        Log.i("DOWNLOAD", "fileSize " + fileSize)
                        Log.i("DOWNLOAD", "ces" + (downLoadFileSize * 100L / fileSize))
                    }
                    // 进度框被取消：停止下载并删除未下完的文件
                    if (!mProgressBar.isShowing) {
                        File(filePath + "/" + filename).delete()
                        return@Runnable
                    }
                    Log.i("DOWNLOAD", "download success")
                    Log.i("DOWNLOAD", "totalTime=" + (System.currentTimeMillis()-startTime))
                    mProgressBar.dismiss()
                    var sdpath =  Environment.getExternalStorageDirectory().absolutePath;//获得根目录
                    var fileZip :File = File(sdpath+"/siyuan.zip")
                    if(1==type){
                        shareQQ(fileZip)
                    }else{
                        shareWechat(fileZip)
                    }

                } catch (e: Exception) {
                    Log.e("DOWNLOAD", "error: " + e.message, e)
                    // Failures in connecting, in the size checks or during I/O land here; the
                    // dialog is passed to DownloadUtils.downloadFailed on the UI thread.
                    runOnUiThread { DownloadUtils.downloadFailed(mProgressBar) }
                } finally {
                    // Runs on success, error and the early return@Runnable alike, so both streams
                    // are closed on every path.
                    fos?.close()
                    `is`?.close()
                }
            }).start()

        } catch (e: Exception) {
            // Only setup failures before the thread starts, such as a malformed URL, reach this
            // catch.
            Log.e("DOWNLOAD","error: "+e.message, e)
        }
    }

    private fun initView() {
        setTitle("下载字体")
        var textView: TextView = findViewById(R.id.tv_load_content)
        textView.setText("    请在下方下载好安装包之后，解压缩复制到C\\Windows\\Fonts文件夹，完成思源黑体的字体安装。\r\n" +
                " \r\n" +
                "     该字体用于更好的显示发送到微信或QQ以便打印的法规文档。")

        findViewById<Button>(R.id.btn_submit).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // When the permission check returns false, the click is ignored. This button
                // always downloads afresh and then shares via QQ.
                if (!PermissionUtils.isGrantExternalRW(this@LoadFontActivity, 1)) {
                    return
                }
                //动态权限获取
                downloadFile1(1)
            }

        })

        findViewById<Button>(R.id.btn_submit_wechat).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (!PermissionUtils.isGrantExternalRW(this@LoadFontActivity, 1)) {
                    return
                }
                //动态权限获取
                var filePath:String = Environment.getExternalStorageDirectory().absolutePath
                // An archive left on disk by an earlier download is shared straight away, skipping
                // the network.
                var file: File=  File(filePath+"/siyuan.zip");
                if(file.exists()){
                    shareWechat(file)
                }else{
                    downloadFile1(2)
                    // Set after downloadFile1 has created this download's dialog, so cancelling it
                    // deletes the file on top of the deletion the loop itself performs.
                    mProgressBar.setOnCancelListener(DeleteFileOnCancelListener(file))
                }

            }

        })
    }

    fun shareQQ(fileZip: File){
        // Also called from the download thread, so the intent is built and launched on the UI
        // thread.
        runOnUiThread(object :Runnable{
            override fun run() {
                if(PlatformUtil.isInstallApp(this@LoadFontActivity,PlatformUtil.PACKAGE_MOBILE_QQ)){
                    val share_intent = Intent(Intent.ACTION_SEND)
                    share_intent.type = "application/zip"
                    // The authority must match the app's declared FileProvider, or getUriForFile
                    // throws IllegalArgumentException.
                    var uri = FileProvider.getUriForFile(this@LoadFontActivity,"com.evdezo.fileProvider" , fileZip)
                    share_intent.putExtra(Intent.EXTRA_STREAM, uri)
                    share_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非常重要
                    val comp = ComponentName(
                        PlatformUtil.PACKAGE_MOBILE_QQ,
                        "com.tencent.mobileqq.activity.JumpActivity"
                    )
                    share_intent.component = comp


                    startActivity(share_intent)
                }else{
                    Toast.makeText(this@LoadFontActivity, "您需要安装QQ客户端",Toast.LENGTH_LONG).show()
                }
            }

        })

    }
    fun shareWechat(fileZip: File){
        runOnUiThread(object :Runnable{
            override fun run() {
                // Same pattern as shareQQ, aimed at the WeChat share activity. The install check
                // prevents an ActivityNotFoundException from the explicit component.
                if(PlatformUtil.isInstallApp(this@LoadFontActivity,PlatformUtil.PACKAGE_WECHAT)){
                    val mIntent = Intent()
                    val comp = ComponentName(
                        PlatformUtil.PACKAGE_WECHAT,
                        "com.tencent.mm.ui.tools.ShareImgUI"
                    )
                    mIntent.setComponent(comp)
                    mIntent.setAction(Intent.ACTION_SEND)
                    mIntent.setType("application/zip")

                    var uri = FileProvider.getUriForFile(
                        this@LoadFontActivity,
                        "com.evdezo.fileProvider",
                        fileZip
                    )
                    mIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    startActivity(mIntent)

                }else{
                    Toast.makeText(this@LoadFontActivity, "您需要安装微信客户端",Toast.LENGTH_LONG).show()
                }
            }
        })

    }
    private fun initData() {

    }
}
